/*
 * Binds the activity_refine_info layout to nine typed, non-null view fields plus its
 * ConstraintLayout root. Either inflate overload builds the view tree, optionally adds it to a
 * parent, and hands it to bind. bind looks up each child by id and calls the private constructor
 * only when every lookup succeeds; otherwise it throws before any binding exists. The fields are
 * final, so a binding always refers to the views it was created with.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityRefineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton btnNextStep;

  @NonNull
  public final ImageView ivBoySelected;

  @NonNull
  public final ImageView ivGirlSelected;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWomen;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final SuperTextView tvSexMan;

  @NonNull
  public final SuperTextView tvSexWomen;

  /**
   * Only bind calls this, passing the views in field order. Four ImageView parameters sit in a
   * row, so swapping two of those arguments still compiles and silently wires the fields to the
   * wrong views.
   */
  private ActivityRefineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton btnNextStep, @NonNull ImageView ivBoySelected,
      @NonNull ImageView ivGirlSelected, @NonNull ImageView ivMan, @NonNull ImageView ivWomen,
      @NonNull RecyclerView rvInterest, @NonNull TextView tvHint,
      @NonNull SuperTextView tvSexMan, @NonNull SuperTextView tvSexWomen) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.ivBoySelected = ivBoySelected;
    this.ivGirlSelected = ivGirlSelected;
    this.ivMan = ivMan;
    this.ivWomen = ivWomen;
    this.rvInterest = rvInterest;
    this.tvHint = tvHint;
    this.tvSexMan = tvSexMan;
    this.tvSexWomen = tvSexWomen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from. The layout_*
    // attributes on the layout's root are therefore not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false. The parent only supplies layout params, and
    // attaching happens below, so the returned view is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_refine_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true but parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefineInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnNextStep;
      SuperButton btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.ivBoySelected;
      ImageView ivBoySelected = rootView.findViewById(id);
      if (ivBoySelected == null) {
        break missingId;
      }

      id = R.id.ivGirlSelected;
      ImageView ivGirlSelected = rootView.findViewById(id);
      if (ivGirlSelected == null) {
        break missingId;
      }

      id = R.id.ivMan;
      ImageView ivMan = rootView.findViewById(id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.ivWomen;
      ImageView ivWomen = rootView.findViewById(id);
      if (ivWomen == null) {
        break missingId;
      }

      id = R.id.rvInterest;
      RecyclerView rvInterest = rootView.findViewById(id);
      if (rvInterest == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSexMan;
      SuperTextView tvSexMan = rootView.findViewById(id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tvSexWomen;
      SuperTextView tvSexWomen = rootView.findViewById(id);
      if (tvSexWomen == null) {
        break missingId;
      }

      // If the view passed in is not a ConstraintLayout, for instance the root of a different
      // layout, this throws ClassCastException.
      return new ActivityRefineInfoBinding((ConstraintLayout) rootView, btnNextStep, ivBoySelected,
          ivGirlSelected, ivMan, ivWomen, rvInterest, tvHint, tvSexMan, tvSexWomen);
    }
    // Only a break reaches this line, and the message names just the first view found missing. For
    // example, if both tvHint and tvSexMan are absent, it cites tvHint alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
