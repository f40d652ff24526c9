/*
 * Binds the children of the item_new_people layout, whose root must be a RelativeLayout, to typed
 * final fields. The inflate overloads create the tree and delegate to bind. bind performs twelve
 * child lookups in a fixed order and throws a NullPointerException naming the first id it does not
 * find. Only when all lookups succeed does it cast the root and call the private constructor, and
 * every field except the root comes from one of those lookups.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.widget.LabelsView;
import com.dorsanor.heishi.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNewPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView avatarSkin;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgRenZhen;

  @NonNull
  public final ImageView imgVoiceFlag;

  @NonNull
  public final ImageView imgVoiceFlagBg;

  @NonNull
  public final LabelsView labelLevels;

  @NonNull
  public final LinearLayout layXiaDan;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView txtVoiceLength;

  @NonNull
  public final LinearLayout voiceLl;

  private ItemNewPeopleBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull CircleImageView avatarSkin, @NonNull ImageView imgChat,
      @NonNull ImageView imgRenZhen, @NonNull ImageView imgVoiceFlag,
      @NonNull ImageView imgVoiceFlagBg, @NonNull LabelsView labelLevels,
      @NonNull LinearLayout layXiaDan, @NonNull TextView nickname, @NonNull ImageView sex,
      @NonNull TextView txtVoiceLength, @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarSkin = avatarSkin;
    this.imgChat = imgChat;
    this.imgRenZhen = imgRenZhen;
    this.imgVoiceFlag = imgVoiceFlag;
    this.imgVoiceFlagBg = imgVoiceFlagBg;
    this.labelLevels = labelLevels;
    this.layXiaDan = layXiaDan;
    this.nickname = nickname;
    this.sex = sex;
    this.txtVoiceLength = txtVoiceLength;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is created without a parent's layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemNewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params while the inflater is told not to attach; the root is added to
   * parent here only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ItemNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_new_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind an existing tree, such as a reused item view. Lookups start below rootView, so
   * rootView's own id is never matched. A child with a matching id but a different class fails
   * with ClassCastException at its assignment, not with the missing-view exception.
   */
  @NonNull
  public static ItemNewPeopleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the lookup that failed; for example, with only nickname missing,
    // eight lookups pass and the message names nickname.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarSkin;
      CircleImageView avatarSkin = ViewBindings.findChildViewById(rootView, id);
      if (avatarSkin == null) {
        break missingId;
      }

      id = R.id.imgChat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgRenZhen;
      ImageView imgRenZhen = ViewBindings.findChildViewById(rootView, id);
      if (imgRenZhen == null) {
        break missingId;
      }

      id = R.id.img_voice_flag;
      ImageView imgVoiceFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlag == null) {
        break missingId;
      }

      id = R.id.img_voice_flag_bg;
      ImageView imgVoiceFlagBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlagBg == null) {
        break missingId;
      }

      id = R.id.labelLevels;
      LabelsView labelLevels = ViewBindings.findChildViewById(rootView, id);
      if (labelLevels == null) {
        break missingId;
      }

      id = R.id.layXiaDan;
      LinearLayout layXiaDan = ViewBindings.findChildViewById(rootView, id);
      if (layXiaDan == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.txtVoiceLength;
      TextView txtVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceLength == null) {
        break missingId;
      }

      id = R.id.voice_ll;
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all twelve lookups succeed, so a root of
      // another class with every child present fails here with ClassCastException.
      return new ItemNewPeopleBinding((RelativeLayout) rootView, avatar, avatarSkin, imgChat,
          imgRenZhen, imgVoiceFlag, imgVoiceFlagBg, labelLevels, layXiaDan, nickname, sex,
          txtVoiceLength, voiceLl);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
