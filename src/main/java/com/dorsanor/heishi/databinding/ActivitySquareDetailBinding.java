/*
 * Binds the activity_square_detail layout, whose root is a ConstraintLayout, to twenty-seven typed
 * fields. The views mix platform widgets, AppCompat image views, RecyclerViews, a
 * SmartRefreshLayout, xui widgets and the app's own common widgets. Inflation and binding follow
 * one path: inflate builds the tree, optionally adds it to a parent, and calls bind. bind resolves
 * each id in field order and only then calls the private constructor. No partial binding can
 * exist, because the first id that resolves to nothing ends bind with an exception. Every field of
 * a returned binding is therefore a live view from the same tree.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.common.widget.NineGridImageView;
import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivitySquareDetailBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot already typed as ConstraintLayout, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton btnChat;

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
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivPayeeLevel;

  @NonNull
  public final ImageView ivRenZhen;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final XUIFrameLayout layoutVideo;

  @NonNull
  public final RecyclerView listComment;

  @NonNull
  public final RecyclerView listImage;

  @NonNull
  public final RecyclerView listLike;

  @NonNull
  public final NineGridImageView nivImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDynamics;

  @NonNull
  public final SuperTextView tvLabel;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SuperTextView tvTop;

  /**
   * Takes twenty-eight arguments by position, with runs of equal types such as six ImageViews and
   * three RecyclerViews. A misordered call therefore still compiles, so any edit here must mirror
   * both the field list and the call in bind.
   */
  private ActivitySquareDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton btnChat, @NonNull SuperButton btnComment,
      @NonNull AppCompatImageView btnGrabRedPacket, @NonNull AppCompatImageView btnOpenRedPacket,
      @NonNull AppCompatImageView btnTipping, @NonNull AvatarImageView ivAvatar,
      @NonNull ImageView ivFollow, @NonNull ImageView ivPayeeLevel, @NonNull ImageView ivRenZhen,
      @NonNull ImageView ivSex, @NonNull ImageView ivUserLevel, @NonNull ImageView ivVideoCover,
      @NonNull XUIFrameLayout layoutVideo, @NonNull RecyclerView listComment,
      @NonNull RecyclerView listImage, @NonNull RecyclerView listLike,
      @NonNull NineGridImageView nivImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvCommentNum, @NonNull TextView tvCondition,
      @NonNull TextView tvDynamics, @NonNull SuperTextView tvLabel, @NonNull TextView tvLikeNum,
      @NonNull TextView tvNickName, @NonNull TextView tvTime, @NonNull SuperTextView tvTop) {
    // Each field is assigned exactly once here and is final, so a binding never switches to other
    // views. Pointing at a new tree means calling bind again.
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnComment = btnComment;
    this.btnGrabRedPacket = btnGrabRedPacket;
    this.btnOpenRedPacket = btnOpenRedPacket;
    this.btnTipping = btnTipping;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.ivPayeeLevel = ivPayeeLevel;
    this.ivRenZhen = ivRenZhen;
    this.ivSex = ivSex;
    this.ivUserLevel = ivUserLevel;
    this.ivVideoCover = ivVideoCover;
    this.layoutVideo = layoutVideo;
    this.listComment = listComment;
    this.listImage = listImage;
    this.listLike = listLike;
    this.nivImage = nivImage;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCommentNum = tvCommentNum;
    this.tvCondition = tvCondition;
    this.tvDynamics = tvDynamics;
    this.tvLabel = tvLabel;
    this.tvLikeNum = tvLikeNum;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySquareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no layout params until a caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true. Attaching through the inflater would
    // return the parent, and bind would then search and cast the parent instead of this layout's
    // root.
    View root = inflater.inflate(R.layout.activity_square_detail, parent, false);
    if (attachToParent) {
      // Adds the root exactly once. With a null parent this throws NullPointerException, so
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // The labeled block lets any of the twenty-seven null checks jump straight to the error path,
    // with id still holding the failed lookup. This avoids nesting the checks or repeating the
    // throw.
    missingId: {
      id = R.id.btnChat;
      // findViewById returns the first match in rootView or its descendants, so if two children
      // share an id, the one found first is bound. A view of an unexpected class makes the
      // assignment fail with ClassCastException.
      SuperButton btnChat = rootView.findViewById(id);
      if (btnChat == null) {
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

      id = R.id.ivFollow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivPayeeLevel;
      ImageView ivPayeeLevel = rootView.findViewById(id);
      if (ivPayeeLevel == null) {
        break missingId;
      }

      id = R.id.ivRenZhen;
      ImageView ivRenZhen = rootView.findViewById(id);
      if (ivRenZhen == null) {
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

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      // The layout must declare this id as an XUIFrameLayout or a subclass of it; a plain
      // FrameLayout here throws ClassCastException.
      XUIFrameLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.listComment;
      RecyclerView listComment = rootView.findViewById(id);
      if (listComment == null) {
        break missingId;
      }

      id = R.id.listImage;
      RecyclerView listImage = rootView.findViewById(id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.listLike;
      RecyclerView listLike = rootView.findViewById(id);
      if (listLike == null) {
        break missingId;
      }

      id = R.id.nivImage;
      NineGridImageView nivImage = rootView.findViewById(id);
      if (nivImage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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
      TextView tvDynamics = rootView.findViewById(id);
      if (tvDynamics == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      SuperTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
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

      // This is the last lookup; once it passes, all twenty-seven views are known to be non-null,
      // which is what lets the constructor's parameters be @NonNull.
      id = R.id.tvTop;
      SuperTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a view of another
      // class, such as the root of a different layout.
      return new ActivitySquareDetailBinding((ConstraintLayout) rootView, btnChat, btnComment,
          btnGrabRedPacket, btnOpenRedPacket, btnTipping, ivAvatar, ivFollow, ivPayeeLevel,
          ivRenZhen, ivSex, ivUserLevel, ivVideoCover, layoutVideo, listComment, listImage, listLike,
          nivImage, refreshLayout, titleBar, tvCommentNum, tvCondition, tvDynamics, tvLabel,
          tvLikeNum, tvNickName, tvTime, tvTop);
    }
    // Only a break reaches this line. For example, if ivSex and tvTime are both missing, the
    // lookups stop at ivSex, so the message names only that id. getResourceName gives it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
