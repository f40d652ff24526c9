/*
 * Wraps the item_talent layout: it holds its LinearLayout root and five child views in final
 * fields. inflate builds the tree and hands the root to bind, which looks up each child by id in
 * field order. Only when all five are found does bind call the private constructor; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;

public final class ItemTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the com.dorsanor.common.widget SuperTextView, unlike the xuexiang class used in
   * ItemSystemBinding, so this layout must declare the common.widget class or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final SuperTextView btnSelect;

  /**
   * The layout must also declare the com.dorsanor.common.widget AvatarImageView for this id.
   */
  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvVoiceRemake;

  private ItemTalentBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView btnSelect,
      @NonNull AvatarImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvVoiceRemake) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvVoiceRemake = tvVoiceRemake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating unattached yields parent-derived LayoutParams and keeps the
   * layout root as the value handed to bind. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The throw after this block runs only when a break is taken, because the block otherwise ends
    // in a return.
    missingId: {
      id = R.id.btnSelect;
      SuperTextView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvVoiceRemake;
      TextView tvVoiceRemake = rootView.findViewById(id);
      if (tvVoiceRemake == null) {
        break missingId;
      }

      return new ItemTalentBinding((LinearLayout) rootView, btnSelect, ivAvatar, tvName, tvRemark,
          tvVoiceRemake);
    }
    // For example, if only tvVoiceRemake is absent, four lookups pass and id is R.id.tvVoiceRemake
    // when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
