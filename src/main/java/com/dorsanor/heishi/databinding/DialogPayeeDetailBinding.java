/*
 * Binds layout dialog_payee_detail: it inflates or accepts the layout's view tree, finds eight
 * child views under its LinearLayout root, and keeps them in public final fields. inflate hands
 * the inflated root to bind, which looks the children up in field order and throws a
 * NullPointerException naming the first one it cannot find, so a constructed binding never holds a
 * null field.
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

import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * 收款人信息
 */
public final class DialogPayeeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVoiceFlag;

  @NonNull
  public final ImageView ivVoiceFlagBg;

  @NonNull
  public final XUILinearLayout layoutVoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvVoiceLength;

  /**
   * Private, and only bind calls it after every lookup has succeeded, so each field is assigned
   * once and is never null.
   */
  private DialogPayeeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarImageView ivAvatar, @NonNull ImageView ivSex, @NonNull ImageView ivVoiceFlag,
      @NonNull ImageView ivVoiceFlagBg, @NonNull XUILinearLayout layoutVoice,
      @NonNull TextView tvName, @NonNull TextView tvRemark, @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.ivVoiceFlag = ivVoiceFlag;
    this.ivVoiceFlagBg = ivVoiceFlagBg;
    this.layoutVoice = layoutVoice;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, leaving the root
    // detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; the false flag stops the
    // inflater from attaching it.
    View root = inflater.inflate(R.layout.dialog_payee_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent at this point throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayeeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its ID in id, so a break leaves id on the view that was not found;
    // for example, if ivAvatar and ivSex exist but ivVoiceFlag does not, the message below names
    // ivVoiceFlag.
    missingId: {
      id = R.id.ivAvatar;
      // The view with this ID must be an AvatarImageView, or the assignment from findViewById
      // fails with a ClassCastException.
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivVoiceFlag;
      ImageView ivVoiceFlag = rootView.findViewById(id);
      if (ivVoiceFlag == null) {
        break missingId;
      }

      id = R.id.ivVoiceFlagBg;
      ImageView ivVoiceFlagBg = rootView.findViewById(id);
      if (ivVoiceFlagBg == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      XUILinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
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

      id = R.id.tvVoiceLength;
      TextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new DialogPayeeDetailBinding((LinearLayout) rootView, ivAvatar, ivSex, ivVoiceFlag,
          ivVoiceFlagBg, layoutVoice, tvName, tvRemark, tvVoiceLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
