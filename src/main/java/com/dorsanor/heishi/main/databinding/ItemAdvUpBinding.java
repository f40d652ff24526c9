/*
 * Binds the item_adv_up layout to typed view references, so callers don't repeat lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind can also wrap a tree
 * inflated elsewhere; it finds each required child by id and hands them all to the private
 * constructor. Every field is final and set once, so a binding holds the views present when it was
 * made. A missing child ends binding with an exception that names the first absent id.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.widget.RoundImageView;
import com.dorsanor.heishi.main.R;

public final class ItemAdvUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVoiceFlag;

  @NonNull
  public final ImageView imgVoiceFlagBg;

  @NonNull
  public final LinearLayout item;

  /**
   * Holds the same LinearLayout object as rootView, because bind assigns the root itself here
   * instead of looking up a child.
   */
  @NonNull
  public final LinearLayout mainitem;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final ImageView tvSkillThumb;

  @NonNull
  public final RoundImageView tvUserAvatar;

  @NonNull
  public final ImageView tvUserSex;

  @NonNull
  public final TextView txtVoiceLength;

  @NonNull
  public final LinearLayout userSexBg;

  @NonNull
  public final LinearLayout voiceLl;

  /**
   * Private, so instances come only from bind, after every view passed in has been checked for
   * null.
   */
  private ItemAdvUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVoiceFlag,
      @NonNull ImageView imgVoiceFlagBg, @NonNull LinearLayout item, @NonNull LinearLayout mainitem,
      @NonNull TextView tvSkillName, @NonNull ImageView tvSkillThumb,
      @NonNull RoundImageView tvUserAvatar, @NonNull ImageView tvUserSex,
      @NonNull TextView txtVoiceLength, @NonNull LinearLayout userSexBg,
      @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.imgVoiceFlag = imgVoiceFlag;
    this.imgVoiceFlagBg = imgVoiceFlagBg;
    this.item = item;
    this.mainitem = mainitem;
    this.tvSkillName = tvSkillName;
    this.tvSkillThumb = tvSkillThumb;
    this.tvUserAvatar = tvUserAvatar;
    this.tvUserSex = tvUserSex;
    this.txtVoiceLength = txtVoiceLength;
    this.userSexBg = userSexBg;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. addView below
    // does the attaching, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_adv_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view in this order. For example, if img_voice_flag is found but img_voice_flag_bg is absent,
    // id stays R.id.img_voice_flag_bg and the exception names that resource.
    missingId: {
      id = R.id.img_voice_flag;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment rather than yielding null.
      ImageView imgVoiceFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlag == null) {
        break missingId;
      }

      id = R.id.img_voice_flag_bg;
      ImageView imgVoiceFlagBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlagBg == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // No lookup and no break here. If the root is not a LinearLayout, the cast throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout mainitem = (LinearLayout) rootView;

      id = R.id.tv_skill_name;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_skill_thumb;
      ImageView tvSkillThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillThumb == null) {
        break missingId;
      }

      id = R.id.tv_user_avatar;
      RoundImageView tvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
      ImageView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      id = R.id.txtVoiceLength;
      TextView txtVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceLength == null) {
        break missingId;
      }

      id = R.id.user_sex_bg;
      LinearLayout userSexBg = ViewBindings.findChildViewById(rootView, id);
      if (userSexBg == null) {
        break missingId;
      }

      id = R.id.voice_ll;
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view. The root appears twice, as rootView
      // and as mainitem.
      return new ItemAdvUpBinding((LinearLayout) rootView, imgVoiceFlag, imgVoiceFlagBg, item,
          mainitem, tvSkillName, tvSkillThumb, tvUserAvatar, tvUserSex, txtVoiceLength, userSexBg,
          voiceLl);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view from the layout instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
