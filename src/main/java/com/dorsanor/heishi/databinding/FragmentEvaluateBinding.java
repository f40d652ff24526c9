/*
 * Wraps the fragment_evaluate layout so callers reach its eleven child views through typed final
 * fields instead of repeated lookups. Callers either use one of the two inflate methods, both of
 * which end in bind, or hand an already-inflated view straight to bind. bind finds each child
 * under the root, stops at the first one that is absent and throws, and otherwise passes all of
 * them to the private constructor. The object keeps only these references, and getRoot returns the
 * root they were found under.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentEvaluateBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the passed view to ConstraintLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once, from a lookup that bind has already checked for null, so
   * callers can use the fields without null checks.
   */
  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivSkillThumb;

  @NonNull
  public final XUIFrameLayout layoutOrder;

  @NonNull
  public final RecyclerView listLabel;

  @NonNull
  public final ScaleRatingBar scaleRatingBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has confirmed that every argument is
   * non-null.
   */
  private FragmentEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull SuperButton btnSubmit,
      @NonNull EditText editContent, @NonNull RadiusImageView ivAvatar,
      @NonNull RadiusImageView ivSkillThumb, @NonNull XUIFrameLayout layoutOrder,
      @NonNull RecyclerView listLabel, @NonNull ScaleRatingBar scaleRatingBar,
      @NonNull TitleBar titleBar, @NonNull TextView tvAmount, @NonNull TextView tvSkillName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editContent = editContent;
    this.ivAvatar = ivAvatar;
    this.ivSkillThumb = ivSkillThumb;
    this.layoutOrder = layoutOrder;
    this.listLabel = listLabel;
    this.scaleRatingBar = scaleRatingBar;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvSkillName = tvSkillName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout root itself while still taking layout
   * params from parent. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static FragmentEvaluateBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by name.
    int id;
    // Checks run in constructor-argument order. If both ivAvatar and tvTime are absent, ivAvatar
    // is the one reported.
    missingId: {
      id = R.id.btnSubmit;
      SuperButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSkillThumb;
      RadiusImageView ivSkillThumb = rootView.findViewById(id);
      if (ivSkillThumb == null) {
        break missingId;
      }

      id = R.id.layoutOrder;
      XUIFrameLayout layoutOrder = rootView.findViewById(id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.listLabel;
      RecyclerView listLabel = rootView.findViewById(id);
      if (listLabel == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar;
      ScaleRatingBar scaleRatingBar = rootView.findViewById(id);
      if (scaleRatingBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentEvaluateBinding((ConstraintLayout) rootView, btnSubmit, editContent,
          ivAvatar, ivSkillThumb, layoutOrder, listLabel, scaleRatingBar, titleBar, tvAmount,
          tvSkillName, tvTime);
    }
    // Turns the id left by the failed lookup into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
