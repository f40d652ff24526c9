/*
 * Holds typed references to the twelve required views of the item_sing_people layout, whose root
 * is a RelativeLayout. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view they inflated themselves. bind looks each child
 * up by ID in a fixed order and builds the object only once all twelve are found, so every public
 * field is non-null. The first absent ID stops the lookups and is reported by resource name.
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

public final class ItemSingPeopleBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as RelativeLayout; bind casts
   * the passed view to that type, so a root of another type fails there with a ClassCastException.
   */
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

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it stores references and does no lookups of its own.
   */
  private ItemSingPeopleBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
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
   * Builds a detached row: a null parent and false mean the root gets no layout params from a
   * parent and is not added anywhere.
   */
  @NonNull
  public static ItemSingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent is still used to create layout params for the root. Attaching by hand afterwards
    // means bind receives the inflated row itself rather than the parent.
    View root = inflater.inflate(R.layout.item_sing_people, parent, false);
    // Passing true with a null parent reaches parent.addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingPeopleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    // Example: if avatar and avatarSkin are found but imgChat is absent, id still holds
    // R.id.imgChat at the break, so the message names that ID and the nine later lookups never
    // run.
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

      return new ItemSingPeopleBinding((RelativeLayout) rootView, avatar, avatarSkin, imgChat,
          imgRenZhen, imgVoiceFlag, imgVoiceFlagBg, labelLevels, layXiaDan, nickname, sex,
          txtVoiceLength, voiceLl);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
