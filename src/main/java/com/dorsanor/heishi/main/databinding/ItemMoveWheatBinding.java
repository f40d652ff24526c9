/*
 * Wraps the item_move_wheat layout, whose root is a LinearLayout, and exposes eleven child views:
 * six ImageViews, four TextViews and a nested LinearLayout. Both inflate overloads build a new
 * view tree and pass its root to bind. bind finds every child in a fixed order, throws a
 * NullPointerException naming the first missing ID, and casts the root to LinearLayout only after
 * all children are found.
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

import com.dorsanor.heishi.main.R;

public final class ItemMoveWheatBinding implements ViewBinding {
  /**
   * Typed LinearLayout so getRoot can return the layout's root type without callers casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVoiceFlag;

  @NonNull
  public final ImageView imgVoiceFlagBg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInservice;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final TextView tvContinuousWheat;

  @NonNull
  public final TextView tvCrystal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtVoiceLength;

  @NonNull
  public final LinearLayout voiceLl;

  private ItemMoveWheatBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVoiceFlag,
      @NonNull ImageView imgVoiceFlagBg, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivInservice, @NonNull ImageView ivLabel, @NonNull ImageView ivOnline,
      @NonNull TextView tvContinuousWheat, @NonNull TextView tvCrystal, @NonNull TextView tvName,
      @NonNull TextView txtVoiceLength, @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.imgVoiceFlag = imgVoiceFlag;
    this.imgVoiceFlagBg = imgVoiceFlagBg;
    this.ivAvatar = ivAvatar;
    this.ivInservice = ivInservice;
    this.ivLabel = ivLabel;
    this.ivOnline = ivOnline;
    this.tvContinuousWheat = tvContinuousWheat;
    this.tvCrystal = tvCrystal;
    this.tvName = tvName;
    this.txtVoiceLength = txtVoiceLength;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoveWheatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the result is a detached tree with no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and addView
    // attaches the view below. attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_move_wheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveWheatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    // Eleven lookups run in declaration order, and the first null ends the search. For example, if
    // tv_crystal is absent, the seven views before it are found, id is set to R.id.tv_crystal, the
    // break skips tv_name, txt_voice_length and voice_ll, and the message names tv_crystal.
    missingId: {
      id = R.id.img_voice_flag;
      // The generic lookup casts on assignment. A view with this ID of an unrelated class throws
      // ClassCastException instead of the missing-view error, and the same holds for every later
      // lookup.
      ImageView imgVoiceFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlag == null) {
        break missingId;
      }

      id = R.id.img_voice_flag_bg;
      ImageView imgVoiceFlagBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlagBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_inservice;
      ImageView ivInservice = ViewBindings.findChildViewById(rootView, id);
      if (ivInservice == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tv_continuous_wheat;
      TextView tvContinuousWheat = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuousWheat == null) {
        break missingId;
      }

      id = R.id.tv_crystal;
      TextView tvCrystal = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_voice_length;
      TextView txtVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceLength == null) {
        break missingId;
      }

      id = R.id.voice_ll;
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a LinearLayout
      // therefore throws ClassCastException only when no child is missing, and a missing child is
      // always reported first.
      return new ItemMoveWheatBinding((LinearLayout) rootView, imgVoiceFlag, imgVoiceFlagBg,
          ivAvatar, ivInservice, ivLabel, ivOnline, tvContinuousWheat, tvCrystal, tvName,
          txtVoiceLength, voiceLl);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
