/*
 * Gives typed, non-null access to the nineteen child views of the fragment_publish_dynamic layout,
 * plus its ConstraintLayout root. inflate creates the tree without attaching it and optionally
 * adds it to the parent. bind then resolves each id in field order and either constructs the
 * binding or throws, naming the first id it could not find. The binding only stores these views;
 * it sets no adapters, listeners or content on any of them.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

/**
 * Implements ViewBinding, whose getRoot lets generic code reach the root view without knowing this
 * concrete binding type.
 */
public final class FragmentPublishDynamicBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, so getRoot can return the concrete type
   * instead of View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDeleteRedPacket;

  @NonNull
  public final ImageView btnPublishTip;

  @NonNull
  public final AppCompatImageView btnSendRedPacket;

  @NonNull
  public final MultiLineEditText editContent;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final FrameLayout layoutMedia;

  @NonNull
  public final RelativeLayout layoutRedPacket;

  @NonNull
  public final XUIRelativeLayout layoutVideo;

  /**
   * bind attaches no adapter to this list or to listTopics, so any adapter has to be set on them
   * after binding.
   */
  @NonNull
  public final RecyclerView listImage;

  @NonNull
  public final RecyclerView listTopics;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRedPacketAmount;

  @NonNull
  public final TextView tvRedPacketCount;

  /**
   * Arguments arrive in the same order as the lookups in bind. Several neighbours share a type,
   * such as the four ImageViews, so swapping two of them would still compile and silently bind the
   * wrong views.
   */
  private FragmentPublishDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDeleteRedPacket, @NonNull ImageView btnPublishTip,
      @NonNull AppCompatImageView btnSendRedPacket, @NonNull MultiLineEditText editContent,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivPublish, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVideoCover, @NonNull LinearLayout layoutButton,
      @NonNull FrameLayout layoutMedia, @NonNull RelativeLayout layoutRedPacket,
      @NonNull XUIRelativeLayout layoutVideo, @NonNull RecyclerView listImage,
      @NonNull RecyclerView listTopics, @NonNull LinearLayout llDelete,
      @NonNull TitleBar titleBar, @NonNull TextView tvDuration,
      @NonNull TextView tvRedPacketAmount, @NonNull TextView tvRedPacketCount) {
    this.rootView = rootView;
    this.btnDeleteRedPacket = btnDeleteRedPacket;
    this.btnPublishTip = btnPublishTip;
    this.btnSendRedPacket = btnSendRedPacket;
    this.editContent = editContent;
    this.ivPhoto = ivPhoto;
    this.ivPublish = ivPublish;
    this.ivVideo = ivVideo;
    this.ivVideoCover = ivVideoCover;
    this.layoutButton = layoutButton;
    this.layoutMedia = layoutMedia;
    this.layoutRedPacket = layoutRedPacket;
    this.layoutVideo = layoutVideo;
    this.listImage = listImage;
    this.listTopics = listTopics;
    this.llDelete = llDelete;
    this.titleBar = titleBar;
    this.tvDuration = tvDuration;
    this.tvRedPacketAmount = tvRedPacketAmount;
    this.tvRedPacketCount = tvRedPacketCount;
  }

  /**
   * Returns the root given to bind on every call; no new view is created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The returned root is unattached, and the caller adds it
   * to a container if needed.
   */
  @NonNull
  public static FragmentPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for the parent's
    // type from the root's layout attributes without attaching it.
    View root = inflater.inflate(R.layout.fragment_publish_dynamic, parent, false);
    // Attaching after inflation means the root, not the parent, reaches bind. A null parent with
    // attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same checks as a tree passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and which contains all nineteen ids
   * with views of the declared classes.
   */
  @NonNull
  public static FragmentPublishDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Works as a forward jump: each break below leaves the block early and lands on the error path
    // after it.
    missingId: {
      id = R.id.btnDeleteRedPacket;
      // The assignment casts to AppCompatImageView, so a plain ImageView under this id throws
      // ClassCastException instead of being treated as missing.
      AppCompatImageView btnDeleteRedPacket = rootView.findViewById(id);
      if (btnDeleteRedPacket == null) {
        break missingId;
      }

      id = R.id.btnPublishTip;
      ImageView btnPublishTip = rootView.findViewById(id);
      if (btnPublishTip == null) {
        break missingId;
      }

      id = R.id.btnSendRedPacket;
      AppCompatImageView btnSendRedPacket = rootView.findViewById(id);
      if (btnSendRedPacket == null) {
        break missingId;
      }

      id = R.id.editContent;
      MultiLineEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutMedia;
      FrameLayout layoutMedia = rootView.findViewById(id);
      if (layoutMedia == null) {
        break missingId;
      }

      id = R.id.layoutRedPacket;
      RelativeLayout layoutRedPacket = rootView.findViewById(id);
      if (layoutRedPacket == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      XUIRelativeLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.listImage;
      RecyclerView listImage = rootView.findViewById(id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.listTopics;
      RecyclerView listTopics = rootView.findViewById(id);
      if (listTopics == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvRedPacketAmount;
      TextView tvRedPacketAmount = rootView.findViewById(id);
      if (tvRedPacketAmount == null) {
        break missingId;
      }

      id = R.id.tvRedPacketCount;
      TextView tvRedPacketCount = rootView.findViewById(id);
      if (tvRedPacketCount == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentPublishDynamicBinding((ConstraintLayout) rootView, btnDeleteRedPacket,
          btnPublishTip, btnSendRedPacket, editContent, ivPhoto, ivPublish, ivVideo, ivVideoCover,
          layoutButton, layoutMedia, layoutRedPacket, layoutVideo, listImage, listTopics, llDelete,
          titleBar, tvDuration, tvRedPacketAmount, tvRedPacketCount);
    }
    // Names only the first failed lookup. If btnDeleteRedPacket is missing, nothing else is looked
    // up and the message ends in id/btnDeleteRedPacket.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. It shows up as a crash
    // whenever the layout loaded for the current configuration lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
