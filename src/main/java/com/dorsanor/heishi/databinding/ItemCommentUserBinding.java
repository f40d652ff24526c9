/*
 * Gives typed access to twelve child views of the item_comment_user layout under a LinearLayout
 * root. The inflate overloads build the layout and pass its root to bind. bind finds each child by
 * id, stopping at the first one absent, and passes all of them to the private constructor. There
 * they are set once into final fields, and callers then read the public fields and show the tree
 * through getRoot.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemCommentUserBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as LinearLayout so callers can use its methods without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final RadiusImageView ivVideo;

  @NonNull
  public final ConstraintLayout layItem;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind builds instances, after checking every view for null; this constructor
   * stores without checks.
   */
  private ItemCommentUserBinding(@NonNull LinearLayout rootView, @NonNull AvatarImageView ivAvatar,
      @NonNull RadiusImageView ivCover, @NonNull ImageView ivRedDot,
      @NonNull RadiusImageView ivVideo, @NonNull ConstraintLayout layItem,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvNickname, @NonNull TextView tvReply, @NonNull TextView tvUserDes,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivRedDot = ivRedDot;
    this.ivVideo = ivVideo;
    this.layItem = layItem;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
    this.tvUserDes = tvUserDes;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root itself rather than parent.
    // addView then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentUserBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this block to the error path with id still set to the id
    // just searched. A successful pass returns from inside and never reaches the error path. With
    // ivCover and tvDate both missing, the error names ivCover, the earlier one in field order.
    missingId: {
      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RadiusImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      RadiusImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layItem;
      ConstraintLayout layItem = rootView.findViewById(id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvUserDes;
      TextView tvUserDes = rootView.findViewById(id);
      if (tvUserDes == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, if the layout's top
      // element is not a LinearLayout.
      return new ItemCommentUserBinding((LinearLayout) rootView, ivAvatar, ivCover, ivRedDot,
          ivVideo, layItem, tvComment, tvContent, tvDate, tvNickname, tvReply, tvUserDes,
          tvUserName);
    }
    // getResourceName returns the package:type/entry form, so the message ends in, for example,
    // ":id/ivCover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
