/*
 * Holds typed references to the three icons and three count labels of the item_message_head
 * layout, so callers don't repeat view lookups. Either inflate overload builds the view tree and
 * passes its root to bind, which finds each required child by id; bind can also be called directly
 * on a tree inflated elsewhere. Fields are set once by the private constructor, so a binding only
 * exists once every view has been found; otherwise bind throws.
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

import com.dorsanor.heishi.R;

public final class ItemMessageHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvLikeCount;

  private ItemMessageHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivFollow, @NonNull ImageView ivLike, @NonNull TextView tvCommentCount,
      @NonNull TextView tvFollowCount, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.tvCommentCount = tvCommentCount;
    this.tvFollowCount = tvFollowCount;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens in the addView call below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id last searched for, so a break leaves the missing view's id for the message
    // below; only the first missing view in this order is reported.
    missingId: {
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

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when every child
      // was found.
      return new ItemMessageHeadBinding((ConstraintLayout) rootView, ivComment, ivFollow, ivLike,
          tvCommentCount, tvFollowCount, tvLikeCount);
    }
    // getResourceName gives the id's package:type/entry name, which makes the exception text
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
