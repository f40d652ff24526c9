/*
 * Gives typed access to the views of the item_square_comment layout: a CommentsView, an
 * AvatarImageView, a like icon and its container, and four text views. inflate builds the layout
 * without attaching it, adds it to the parent itself when asked, and hands the root to bind. bind
 * searches the root and its descendants for each of the eight IDs in a fixed order. It builds the
 * instance only when all eight are present, and otherwise throws NullPointerException naming the
 * first absent ID.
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
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.heishi.R;
import com.dorsanor.heishi.widget.CommentsView;

public final class ItemSquareCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById returns a generic type, so if a view with this ID is of another class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CommentsView commentsView;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private ItemSquareCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CommentsView commentsView, @NonNull AvatarImageView ivAvatar,
      @NonNull ImageView ivLike, @NonNull LinearLayout layoutLike, @NonNull TextView tvComment,
      @NonNull TextView tvLike, @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commentsView = commentsView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.layoutLike = layoutLike;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned unattached and the root's XML layout params are not
    // built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the item root rather than the
    // parent; attaching happens by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_square_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareCommentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to that lookup's ID, which
    // skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.commentsView;
      CommentsView commentsView = rootView.findViewById(id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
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

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemSquareCommentBinding((LinearLayout) rootView, commentsView, ivAvatar, ivLike,
          layoutLike, tvComment, tvLike, tvNickName, tvTime);
    }
    // Only the first absent view is reported; for example, if both ivLike and tvTime are absent,
    // the message names ivLike because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
