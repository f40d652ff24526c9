/*
 * Holds typed references to the item_user_dynamics_image layout: a LinearLayout root and 14 child
 * views covering the image grid, the text, the time and the like, comment and delete controls. The
 * inflate overloads create the tree and pass its root to bind. bind finds each child by id in
 * field order and calls the private constructor only after every lookup succeeds, so no field of a
 * returned binding is null. The first id that cannot be found is reported by name in a
 * NullPointerException, and later ids are not checked.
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

import com.dorsanor.common.widget.NineGridImageView;
import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;

public final class ItemUserDynamicsImageBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to LinearLayout after all lookups succeed. A
   * different top element in the layout therefore fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutRedPacket;

  /**
   * NineGridImageView comes from com.dorsanor.common.widget. The layout must use that class, or the
   * typed lookup in bind() throws ClassCastException.
   */
  @NonNull
  public final NineGridImageView nivImage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDynamics;

  /**
   * Uses the com.dorsanor.common.widget SuperTextView, like tvLabel in ItemSquareVideoBinding, so
   * the layout must declare that class here too.
   */
  @NonNull
  public final SuperTextView tvLabel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind. Each argument is stored as given
   * with no checks, and bind guarantees all of them are non-null.
   */
  private ItemUserDynamicsImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLike, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutRedPacket, @NonNull NineGridImageView nivImage,
      @NonNull TextView tvComment, @NonNull TextView tvDelete, @NonNull TextView tvDynamics,
      @NonNull SuperTextView tvLabel, @NonNull TextView tvLike, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivLike = ivLike;
    this.layoutComment = layoutComment;
    this.layoutDelete = layoutDelete;
    this.layoutLike = layoutLike;
    this.layoutRedPacket = layoutRedPacket;
    this.nivImage = nivImage;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvDynamics = tvDynamics;
    this.tvLabel = tvLabel;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
  }

  /**
   * Returns the layout root passed to bind. After the three-argument inflate with attachToParent
   * true, that root is a child of parent, not parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater supplies no container-derived LayoutParams for the root, and the
   * view is left unattached.
   */
  @NonNull
  public static ItemUserDynamicsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent but unattached gives the root LayoutParams matching the parent's type
   * and keeps the root as the value passed to bind. attachToParent true needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static ItemUserDynamicsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_dynamics_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 14 lookups, each storing its id first. findViewById searches rootView and its
   * descendants, so the ids may sit at any depth under the root.
   */
  @NonNull
  public static ItemUserDynamicsImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block's last statement returns, so the code after the block runs only when a break
    // follows a null lookup.
    missingId: {
      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layoutRedPacket;
      LinearLayout layoutRedPacket = rootView.findViewById(id);
      if (layoutRedPacket == null) {
        break missingId;
      }

      id = R.id.nivImage;
      NineGridImageView nivImage = rootView.findViewById(id);
      if (nivImage == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 14 views were found. The arguments follow the constructor's
      // parameter order, which matches the field order.
      return new ItemUserDynamicsImageBinding((LinearLayout) rootView, ivComment, ivDelete, ivLike,
          layoutComment, layoutDelete, layoutLike, layoutRedPacket, nivImage, tvComment, tvDelete,
          tvDynamics, tvLabel, tvLike, tvTime);
    }
    // id is the id of the failed lookup. For example, if nivImage is absent, the seven earlier
    // lookups pass and id is R.id.nivImage.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used instead of a null result, so callers of bind and inflate can
    // treat the returned binding as always complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
