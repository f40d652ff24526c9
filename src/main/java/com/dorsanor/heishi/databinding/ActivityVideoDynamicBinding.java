/*
 * Holds typed references to every id-bearing view of the activity_video_dynamic layout, so callers
 * read fields instead of repeating lookups. Either inflate overload creates the layout and passes
 * its root to bind. bind finds the twenty-four child views by id in a fixed order and hands them,
 * with the root cast to ConstraintLayout, to the private constructor. Because only bind calls that
 * constructor, every field of a returned instance is non-null. A layout lacking any of the ids
 * produces an exception instead of a partial binding.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.textview.ReadMoreTextView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityVideoDynamicBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this id. The other fields
   * have a concrete type, and the assignment in bind throws ClassCastException if the view under
   * their id is of another class.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final SuperButton btnComment;

  @NonNull
  public final AppCompatImageView btnGrabRedPacket;

  @NonNull
  public final AppCompatImageView btnOpenRedPacket;

  @NonNull
  public final AppCompatImageView btnTipping;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final FrameLayout layoutComment;

  /**
   * A reference only: bind sets no adapter or layout manager on it, so callers must do that before
   * the list can show anything.
   */
  @NonNull
  public final RecyclerView listComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCondition;

  /**
   * Typed as the XUI ReadMoreTextView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final ReadMoreTextView tvDynamics;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  /**
   * Video player widget from the jzvd library; like every field here it is handed over as found,
   * with no setup done in bind.
   */
  @NonNull
  public final JzvdStd videoView;

  /**
   * Private so that bind is the only way to build an instance. It stores the references in the
   * order bind passes them and checks nothing itself.
   */
  private ActivityVideoDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose,
      @NonNull SuperButton btnComment, @NonNull AppCompatImageView btnGrabRedPacket,
      @NonNull AppCompatImageView btnOpenRedPacket, @NonNull AppCompatImageView btnTipping,
      @NonNull AvatarImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivChat, @NonNull ImageView ivComment, @NonNull ImageView ivFollow,
      @NonNull ImageView ivLike, @NonNull ImageView ivSex, @NonNull ImageView ivUserLevel,
      @NonNull FrameLayout layoutComment, @NonNull RecyclerView listComment,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCondition,
      @NonNull ReadMoreTextView tvDynamics, @NonNull TextView tvLike, @NonNull TextView tvNickName,
      @NonNull TextView tvTime, @NonNull JzvdStd videoView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnComment = btnComment;
    this.btnGrabRedPacket = btnGrabRedPacket;
    this.btnOpenRedPacket = btnOpenRedPacket;
    this.btnTipping = btnTipping;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.ivComment = ivComment;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivSex = ivSex;
    this.ivUserLevel = ivUserLevel;
    this.layoutComment = layoutComment;
    this.listComment = listComment;
    this.refreshLayout = refreshLayout;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvCondition = tvCondition;
    this.tvDynamics = tvDynamics;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  /**
   * Returns the same root object that was given to bind; callers attach this view, not any of the
   * fields, when showing the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from one and is attached nowhere; the
   * caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ActivityVideoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach and adds the root afterwards. This way the inflater
   * can still build layout params from the parent, while bind always receives the layout's own
   * root and not the parent. attachToParent true needs a non-null parent, because addView is then
   * called on it.
   */
  @NonNull
  public static ActivityVideoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants, so the views must lie under the given root. The
   * cast of rootView to ConstraintLayout at the end throws ClassCastException if the layout's root
   * is another class.
   */
  @NonNull
  public static ActivityVideoDynamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step sets id before its lookup, so only the first absent view in this order is
    // reported, even when several are missing. The lookups after it are never run.
    missingId: {
      id = R.id.btnClose;
      View btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnComment;
      SuperButton btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnGrabRedPacket;
      AppCompatImageView btnGrabRedPacket = rootView.findViewById(id);
      if (btnGrabRedPacket == null) {
        break missingId;
      }

      id = R.id.btnOpenRedPacket;
      AppCompatImageView btnOpenRedPacket = rootView.findViewById(id);
      if (btnOpenRedPacket == null) {
        break missingId;
      }

      id = R.id.btnTipping;
      AppCompatImageView btnTipping = rootView.findViewById(id);
      if (btnTipping == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      FrameLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.listComment;
      RecyclerView listComment = rootView.findViewById(id);
      if (listComment == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvDynamics;
      ReadMoreTextView tvDynamics = rootView.findViewById(id);
      if (tvDynamics == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      JzvdStd videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Every lookup has succeeded by here, so no argument can be null.
      return new ActivityVideoDynamicBinding((ConstraintLayout) rootView, btnClose, btnComment,
          btnGrabRedPacket, btnOpenRedPacket, btnTipping, ivAvatar, ivBack, ivChat, ivComment,
          ivFollow, ivLike, ivSex, ivUserLevel, layoutComment, listComment, refreshLayout, tvComment,
          tvCommentNum, tvCondition, tvDynamics, tvLike, tvNickName, tvTime, videoView);
    }
    // Reached only through a break. For example, if the layout lacks ivLike, the ten lookups
    // before it succeed and id holds R.id.ivLike. getResourceName then turns that id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor the inflate overloads declare a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
