/*
 * Binds the item_god layout, whose root is a RelativeLayout, to twenty typed child views. The
 * inflate overloads create the tree and call bind; bind can also wrap a root built elsewhere. bind
 * resolves each id in the declared order and stops at the first one missing, reporting it by
 * resource name. Nothing is looked up again after construction. Fields keep the view objects found
 * at bind time for the life of the binding. The child views mix platform widgets, the shared
 * RoundImageView, and CircleImageView from the hdodenhof library, each checked only by the cast
 * implied by its declared type.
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

import com.dorsanor.common.widget.RoundImageView;
import com.dorsanor.heishi.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGodBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns it without a cast. bind fails with
   * ClassCastException if the inflated root is a different class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  /**
   * Must be a CircleImageView, or a subclass, in the layout. An ImageView of another class under
   * id_civ_skin fails at the assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final CircleImageView idCivSkin;

  @NonNull
  public final RelativeLayout idRlSignature;

  @NonNull
  public final TextView idTvNickname;

  @NonNull
  public final ImageView iivOnLineThumb;

  @NonNull
  public final ImageView iivSelectedIcon;

  @NonNull
  public final ImageView iivVoiceIcon;

  @NonNull
  public final LinearLayout illIsOnLine;

  @NonNull
  public final LinearLayout illPlayBox;

  @NonNull
  public final LinearLayout illSwipeLeftArrow;

  @NonNull
  public final LinearLayout illVoice;

  @NonNull
  public final ImageView imgVoiceFlagBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSkillFirst;

  @NonNull
  public final ImageView ivSkillType;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llSexBg;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSkillLevel;

  @NonNull
  public final TextView tvVoiceL;

  /**
   * Private and reached only through bind, which guarantees all twenty child arguments are
   * non-null and the root is a RelativeLayout.
   */
  private ItemGodBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
      @NonNull CircleImageView idCivSkin, @NonNull RelativeLayout idRlSignature,
      @NonNull TextView idTvNickname, @NonNull ImageView iivOnLineThumb,
      @NonNull ImageView iivSelectedIcon, @NonNull ImageView iivVoiceIcon,
      @NonNull LinearLayout illIsOnLine, @NonNull LinearLayout illPlayBox,
      @NonNull LinearLayout illSwipeLeftArrow, @NonNull LinearLayout illVoice,
      @NonNull ImageView imgVoiceFlagBg, @NonNull ImageView ivSex, @NonNull ImageView ivSkillFirst,
      @NonNull ImageView ivSkillType, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llSexBg, @NonNull TextView tvSignature, @NonNull TextView tvSkillLevel,
      @NonNull TextView tvVoiceL) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.idCivSkin = idCivSkin;
    this.idRlSignature = idRlSignature;
    this.idTvNickname = idTvNickname;
    this.iivOnLineThumb = iivOnLineThumb;
    this.iivSelectedIcon = iivSelectedIcon;
    this.iivVoiceIcon = iivVoiceIcon;
    this.illIsOnLine = illIsOnLine;
    this.illPlayBox = illPlayBox;
    this.illSwipeLeftArrow = illSwipeLeftArrow;
    this.illVoice = illVoice;
    this.imgVoiceFlagBg = imgVoiceFlagBg;
    this.ivSex = ivSex;
    this.ivSkillFirst = ivSkillFirst;
    this.ivSkillType = ivSkillType;
    this.linearLayout = linearLayout;
    this.llSexBg = llSexBg;
    this.tvSignature = tvSignature;
    this.tvSkillLevel = tvSkillLevel;
    this.tvVoiceL = tvVoiceL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact object passed to bind, so it can be added to a container or handed to an
    // adapter as the item view.
    return rootView;
  }

  @NonNull
  public static ItemGodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The root then lacks layout params from
    // any container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the item root itself rather than the
    // parent. This keeps bind's root cast valid whatever attachToParent says.
    View root = inflater.inflate(R.layout.item_god, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error report without nested
    // ifs. The order of the steps below is the order in which missing views are reported.
    missingId: {
      id = R.id.avatar;
      // The search covers the descendants of rootView, so ids are matched only within this item's
      // tree.
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.id_civ_skin;
      CircleImageView idCivSkin = ViewBindings.findChildViewById(rootView, id);
      if (idCivSkin == null) {
        break missingId;
      }

      id = R.id.id_rl_signature;
      RelativeLayout idRlSignature = ViewBindings.findChildViewById(rootView, id);
      if (idRlSignature == null) {
        break missingId;
      }

      id = R.id.id_tv_nickname;
      TextView idTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (idTvNickname == null) {
        break missingId;
      }

      id = R.id.iiv_on_line_thumb;
      ImageView iivOnLineThumb = ViewBindings.findChildViewById(rootView, id);
      if (iivOnLineThumb == null) {
        break missingId;
      }

      id = R.id.iiv_selected_icon;
      ImageView iivSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (iivSelectedIcon == null) {
        break missingId;
      }

      id = R.id.iiv_voice_icon;
      ImageView iivVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (iivVoiceIcon == null) {
        break missingId;
      }

      id = R.id.ill_is_on_line;
      LinearLayout illIsOnLine = ViewBindings.findChildViewById(rootView, id);
      if (illIsOnLine == null) {
        break missingId;
      }

      id = R.id.ill_play_box;
      LinearLayout illPlayBox = ViewBindings.findChildViewById(rootView, id);
      if (illPlayBox == null) {
        break missingId;
      }

      id = R.id.ill_swipe_left_arrow;
      LinearLayout illSwipeLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (illSwipeLeftArrow == null) {
        break missingId;
      }

      id = R.id.ill_voice;
      LinearLayout illVoice = ViewBindings.findChildViewById(rootView, id);
      if (illVoice == null) {
        break missingId;
      }

      // The same R.id constant names img_voice_flag_bg in other layouts too. Because the search is
      // limited to this root, only the view inside this item is found.
      id = R.id.img_voice_flag_bg;
      ImageView imgVoiceFlagBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlagBg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_skill_first;
      ImageView ivSkillFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillFirst == null) {
        break missingId;
      }

      id = R.id.iv_skill_type;
      ImageView ivSkillType = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillType == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_sex_bg;
      LinearLayout llSexBg = ViewBindings.findChildViewById(rootView, id);
      if (llSexBg == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_skill_level;
      TextView tvSkillLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillLevel == null) {
        break missingId;
      }

      id = R.id.tv_voice_l;
      TextView tvVoiceL = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceL == null) {
        break missingId;
      }

      // Runs only when all twenty lookups succeeded. The cast to RelativeLayout matches the
      // rootView field type.
      return new ItemGodBinding((RelativeLayout) rootView, avatar, idCivSkin, idRlSignature,
          idTvNickname, iivOnLineThumb, iivSelectedIcon, iivVoiceIcon, illIsOnLine, illPlayBox,
          illSwipeLeftArrow, illVoice, imgVoiceFlagBg, ivSex, ivSkillFirst, ivSkillType,
          linearLayout, llSexBg, tvSignature, tvSkillLevel, tvVoiceL);
    }
    // Reached only by break, so id is the first id in lookup order with no matching view. With
    // every earlier view present but tv_voice_l absent, the message names R.id.tv_voice_l.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
