/*
 * Inflates the dialog_join_offer_reward layout and binds its LinearLayout root to twenty-six child
 * views, among them SuperButtons, a SuperTextView, a MultiLineEditText, an AvatarImageView, XUI
 * and plain layouts, a ProgressBar and several ImageViews and TextViews. Both inflate overloads
 * end in bind, which must find every one of the twenty-six IDs before the private constructor
 * runs, so a returned instance has no null field. Callers read the public final fields directly;
 * the binding holds no listeners or state beyond these references.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class DialogJoinOfferRewardBinding implements ViewBinding {
  /**
   * Stored as the LinearLayout cast of the view given to bind and handed back unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final ImageView btnJoin;

  @NonNull
  public final SuperTextView btnRecording;

  @NonNull
  public final ImageView btnVoiceClose;

  @NonNull
  public final MultiLineEditText editRemark;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivJoinVoiceFlag;

  @NonNull
  public final ImageView ivJoinVoiceFlagBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSkillThumb;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivVoiceFlag;

  @NonNull
  public final ImageView ivVoiceFlagBg;

  @NonNull
  public final XUIRelativeLayout layoutJoin;

  @NonNull
  public final XUILinearLayout layoutJoinVoice;

  @NonNull
  public final LinearLayout layoutRecording;

  @NonNull
  public final XUILinearLayout layoutVoice;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView tvJoinVoiceLength;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceLength;

  /**
   * Private and called only from bind after all lookups succeed. Arguments are positional, so the
   * call in bind must list the views in the same alphabetical order as these parameters; many
   * share the type ImageView or TextView, so a swapped pair would still compile and bind the wrong
   * view to a field.
   */
  private DialogJoinOfferRewardBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnCancel, @NonNull SuperButton btnConfirm, @NonNull ImageView btnJoin,
      @NonNull SuperTextView btnRecording, @NonNull ImageView btnVoiceClose,
      @NonNull MultiLineEditText editRemark, @NonNull AvatarImageView ivAvatar,
      @NonNull ImageView ivJoinVoiceFlag, @NonNull ImageView ivJoinVoiceFlagBg,
      @NonNull ImageView ivSex, @NonNull ImageView ivSkillThumb, @NonNull ImageView ivUserLevel,
      @NonNull ImageView ivVoiceFlag, @NonNull ImageView ivVoiceFlagBg,
      @NonNull XUIRelativeLayout layoutJoin, @NonNull XUILinearLayout layoutJoinVoice,
      @NonNull LinearLayout layoutRecording, @NonNull XUILinearLayout layoutVoice,
      @NonNull ProgressBar progressBar1, @NonNull TextView tipTextView,
      @NonNull TextView tvJoinVoiceLength, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvSkillName, @NonNull TextView tvTitle, @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnJoin = btnJoin;
    this.btnRecording = btnRecording;
    this.btnVoiceClose = btnVoiceClose;
    this.editRemark = editRemark;
    this.ivAvatar = ivAvatar;
    this.ivJoinVoiceFlag = ivJoinVoiceFlag;
    this.ivJoinVoiceFlagBg = ivJoinVoiceFlagBg;
    this.ivSex = ivSex;
    this.ivSkillThumb = ivSkillThumb;
    this.ivUserLevel = ivUserLevel;
    this.ivVoiceFlag = ivVoiceFlag;
    this.ivVoiceFlagBg = ivVoiceFlagBg;
    this.layoutJoin = layoutJoin;
    this.layoutJoinVoice = layoutJoinVoice;
    this.layoutRecording = layoutRecording;
    this.layoutVoice = layoutVoice;
    this.progressBar1 = progressBar1;
    this.tipTextView = tipTextView;
    this.tvJoinVoiceLength = tvJoinVoiceLength;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSkillName = tvSkillName;
    this.tvTitle = tvTitle;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers get layout methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static DialogJoinOfferRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the root is inflated without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinOfferRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; a non-null parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.dialog_join_offer_reward, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinOfferRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The twenty-six lookups run in alphabetical ID order, so when several views are absent the
      // earliest name wins: missing btnJoin and tvName would report btnJoin.
      id = R.id.btnCancel;
      SuperButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      SuperButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      ImageView btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      // btnRecording is a SuperTextView, not a SuperButton like btnCancel and btnConfirm, and this
      // declared type must match the class used in the layout.
      id = R.id.btnRecording;
      SuperTextView btnRecording = rootView.findViewById(id);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.btnVoiceClose;
      ImageView btnVoiceClose = rootView.findViewById(id);
      if (btnVoiceClose == null) {
        break missingId;
      }

      id = R.id.editRemark;
      // The declared type fixes the implicit cast on findViewById's result; a view with this ID of
      // another class throws ClassCastException, which the labelled block does not catch.
      MultiLineEditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // AvatarImageView comes from the com.dorsanor.common widget package and is looked up like
      // any other view.
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivJoinVoiceFlag;
      ImageView ivJoinVoiceFlag = rootView.findViewById(id);
      if (ivJoinVoiceFlag == null) {
        break missingId;
      }

      id = R.id.ivJoinVoiceFlagBg;
      ImageView ivJoinVoiceFlagBg = rootView.findViewById(id);
      if (ivJoinVoiceFlagBg == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivSkillThumb;
      ImageView ivSkillThumb = rootView.findViewById(id);
      if (ivSkillThumb == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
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

      id = R.id.layoutJoin;
      // layoutJoin is an XUIRelativeLayout while layoutJoinVoice and layoutVoice are
      // XUILinearLayouts, so the layout must keep these classes for the casts to hold.
      XUIRelativeLayout layoutJoin = rootView.findViewById(id);
      if (layoutJoin == null) {
        break missingId;
      }

      id = R.id.layoutJoinVoice;
      XUILinearLayout layoutJoinVoice = rootView.findViewById(id);
      if (layoutJoinVoice == null) {
        break missingId;
      }

      id = R.id.layoutRecording;
      LinearLayout layoutRecording = rootView.findViewById(id);
      if (layoutRecording == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      XUILinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      // Visibility does not matter here: findViewById also finds views set to gone, so only an ID
      // absent from the inflated hierarchy fails this check.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      // tipTextView sorts before the tv-prefixed IDs, so its check runs ahead of tvJoinVoiceLength
      // through tvVoiceLength.
      id = R.id.tipTextView;
      TextView tipTextView = rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.tvJoinVoiceLength;
      TextView tvJoinVoiceLength = rootView.findViewById(id);
      if (tvJoinVoiceLength == null) {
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

      id = R.id.tvSkillName;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoiceLength;
      TextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root cast to LinearLayout throws
      // ClassCastException for another root type.
      return new DialogJoinOfferRewardBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          btnJoin, btnRecording, btnVoiceClose, editRemark, ivAvatar, ivJoinVoiceFlag,
          ivJoinVoiceFlagBg, ivSex, ivSkillThumb, ivUserLevel, ivVoiceFlag, ivVoiceFlagBg,
          layoutJoin, layoutJoinVoice, layoutRecording, layoutVoice, progressBar1, tipTextView,
          tvJoinVoiceLength, tvName, tvRemark, tvSkillName, tvTitle, tvVoiceLength);
    }
    // id holds the first failed ID, converted to its package:type/entry name, for example one
    // ending in id/tvRemark when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
