/*
 * Gives typed access to the five child views of the item_system layout through one object. inflate
 * creates the tree from that layout and passes its root to bind. bind looks up each child by id
 * and builds the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class ItemSystemBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout after the lookups, so the layout's top element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as the xuexiang SuperTextView, unlike the com.dorsanor.common.widget class used by the
   * other item bindings. The layout must declare this exact class.
   */
  @NonNull
  public final SuperTextView tvSeeDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemSystemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRedDot,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull SuperTextView tvSeeDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSeeDetail = tvSeeDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets LayoutParams derived from the
   * parent yet is still the view returned. When attachToParent is true, addView then attaches it,
   * and this requires a non-null parent.
   */
  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Control leaves this block only by the final return or by a break, and a break always means
    // the lookup just made returned null.
    missingId: {
      id = R.id.ivRedDot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSeeDetail;
      SuperTextView tvSeeDetail = rootView.findViewById(id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSystemBinding((LinearLayout) rootView, ivRedDot, tvContent, tvDate,
          tvSeeDetail, tvTitle);
    }
    // id holds the last id assigned, for example R.id.tvDate when ivRedDot and tvContent were
    // found but the date view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
