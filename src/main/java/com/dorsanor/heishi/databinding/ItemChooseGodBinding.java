/*
 * Gives typed access to the views of the item_choose_god layout. The inflate overloads build that
 * layout and pass its root to bind. bind can also be used alone on a view inflated elsewhere. It
 * finds every required child by id, casts the root to SwipeDragLayout and passes all references to
 * the private constructor. Each field is final and set once there, so a binding keeps pointing at
 * the view tree it was made from, and getRoot returns the top view for placing on screen.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.component.SwipeDragLayout;
import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * 根布局是SwipeDragLayout，它同时作为layoutSwipeDrag绑定。
 */
public final class ItemChooseGodBinding implements ViewBinding {
  @NonNull
  private final SwipeDragLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivOnlineState;

  @NonNull
  public final ImageView ivSelectedTa;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSkillFirst;

  @NonNull
  public final ImageView ivSkillType;

  @NonNull
  public final ImageView ivStartSwipeLeft;

  @NonNull
  public final ImageView ivVoiceFlag;

  @NonNull
  public final ImageView ivVoiceFlagBg;

  @NonNull
  public final ConstraintLayout layItem;

  /**
   * Holds the same object as rootView, not a separate child, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final SwipeDragLayout layoutSwipeDrag;

  @NonNull
  public final XUILinearLayout layoutVoice;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSkillLevel;

  @NonNull
  public final SuperTextView tvSwipeLeft;

  @NonNull
  public final TextView tvVoiceLength;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null; this constructor itself checks nothing and only stores.
   */
  private ItemChooseGodBinding(@NonNull SwipeDragLayout rootView, @NonNull RadiusImageView ivAvatar,
      @NonNull ImageView ivOnlineState, @NonNull ImageView ivSelectedTa, @NonNull ImageView ivSex,
      @NonNull ImageView ivSkillFirst, @NonNull ImageView ivSkillType,
      @NonNull ImageView ivStartSwipeLeft, @NonNull ImageView ivVoiceFlag,
      @NonNull ImageView ivVoiceFlagBg, @NonNull ConstraintLayout layItem,
      @NonNull SwipeDragLayout layoutSwipeDrag, @NonNull XUILinearLayout layoutVoice,
      @NonNull TextView tvNickName, @NonNull TextView tvSignature, @NonNull TextView tvSkillLevel,
      @NonNull SuperTextView tvSwipeLeft, @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivOnlineState = ivOnlineState;
    this.ivSelectedTa = ivSelectedTa;
    this.ivSex = ivSex;
    this.ivSkillFirst = ivSkillFirst;
    this.ivSkillType = ivSkillType;
    this.ivStartSwipeLeft = ivStartSwipeLeft;
    this.ivVoiceFlag = ivVoiceFlag;
    this.ivVoiceFlagBg = ivVoiceFlagBg;
    this.layItem = layItem;
    this.layoutSwipeDrag = layoutSwipeDrag;
    this.layoutVoice = layoutVoice;
    this.tvNickName = tvNickName;
    this.tvSignature = tvSignature;
    this.tvSkillLevel = tvSkillLevel;
    this.tvSwipeLeft = tvSwipeLeft;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public SwipeDragLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; use the three-argument form when a parent exists.
   */
  @NonNull
  public static ItemChooseGodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is always false here and is done by the addView below instead.
    View root = inflater.inflate(R.layout.item_choose_god, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseGodBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code, with id
    // still holding the resource id that was not found. Checks run in field order, so if both
    // ivSex and tvNickName were absent the message would name ivSex only.
    missingId: {
      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivOnlineState;
      ImageView ivOnlineState = rootView.findViewById(id);
      if (ivOnlineState == null) {
        break missingId;
      }

      id = R.id.ivSelectedTa;
      ImageView ivSelectedTa = rootView.findViewById(id);
      if (ivSelectedTa == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivSkillFirst;
      ImageView ivSkillFirst = rootView.findViewById(id);
      if (ivSkillFirst == null) {
        break missingId;
      }

      id = R.id.ivSkillType;
      ImageView ivSkillType = rootView.findViewById(id);
      if (ivSkillType == null) {
        break missingId;
      }

      id = R.id.ivStartSwipeLeft;
      ImageView ivStartSwipeLeft = rootView.findViewById(id);
      if (ivStartSwipeLeft == null) {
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

      id = R.id.layItem;
      ConstraintLayout layItem = rootView.findViewById(id);
      if (layItem == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is used and id is left unchanged. If the inflated
      // root is not a SwipeDragLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      SwipeDragLayout layoutSwipeDrag = (SwipeDragLayout) rootView;

      id = R.id.layoutVoice;
      XUILinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvSkillLevel;
      TextView tvSkillLevel = rootView.findViewById(id);
      if (tvSkillLevel == null) {
        break missingId;
      }

      id = R.id.tvSwipeLeft;
      SuperTextView tvSwipeLeft = rootView.findViewById(id);
      if (tvSwipeLeft == null) {
        break missingId;
      }

      id = R.id.tvVoiceLength;
      TextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ItemChooseGodBinding((SwipeDragLayout) rootView, ivAvatar, ivOnlineState,
          ivSelectedTa, ivSex, ivSkillFirst, ivSkillType, ivStartSwipeLeft, ivVoiceFlag,
          ivVoiceFlagBg, layItem, layoutSwipeDrag, layoutVoice, tvNickName, tvSignature,
          tvSkillLevel, tvSwipeLeft, tvVoiceLength);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows which
    // id was missing, for example ending in ":id/ivSex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
