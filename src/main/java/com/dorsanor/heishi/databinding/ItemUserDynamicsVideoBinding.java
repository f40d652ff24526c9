/*
 * Binds the views of the item_user_dynamics_video layout to typed final fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind, which looks up sixteen child views by id and passes them with the root
 * to the private constructor. The root must be a LinearLayout and every child must exist, or bind
 * throws instead of returning a partly filled binding. Beyond these view references the object
 * holds no state, and the fields never change after construction.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemUserDynamicsVideoBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot as the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView imgBig;

  @NonNull
  public final RadiusImageView imgBigBg;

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

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDynamics;

  @NonNull
  public final SuperTextView tvLabel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after checking each view for null, so every field is non-null; many
   * parameters share a type, so the argument order in bind must match this list or views would be
   * swapped without a compile error.
   */
  private ItemUserDynamicsVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView imgBig, @NonNull RadiusImageView imgBigBg, @NonNull ImageView ivComment,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLike, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutRedPacket, @NonNull RelativeLayout layoutVideo,
      @NonNull TextView tvComment, @NonNull TextView tvDelete, @NonNull TextView tvDynamics,
      @NonNull SuperTextView tvLabel, @NonNull TextView tvLike, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgBig = imgBig;
    this.imgBigBg = imgBigBg;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivLike = ivLike;
    this.layoutComment = layoutComment;
    this.layoutDelete = layoutDelete;
    this.layoutLike = layoutLike;
    this.layoutRedPacket = layoutRedPacket;
    this.layoutVideo = layoutVideo;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvDynamics = tvDynamics;
    this.tvLabel = tvLabel;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes that need a parent's LayoutParams are
   * not applied, and the caller must place the returned root in a container itself.
   */
  @NonNull
  public static ItemUserDynamicsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attach false lets the inflater build LayoutParams for the root
   * from the parent's type while still returning the root rather than the parent; the root is then
   * added by hand only when attachToParent is true, which needs a non-null parent or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemUserDynamicsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_dynamics_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById on rootView, which searches rootView and its descendants
   * at any depth, in a fixed order, so when several ids are absent the error names the first in
   * this order; for example, if only imgBigBg and tvTime are missing, the message names imgBigBg.
   */
  @NonNull
  public static ItemUserDynamicsVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.imgBig;
      RadiusImageView imgBig = rootView.findViewById(id);
      if (imgBig == null) {
        break missingId;
      }

      id = R.id.imgBigBg;
      RadiusImageView imgBigBg = rootView.findViewById(id);
      if (imgBigBg == null) {
        break missingId;
      }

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

      id = R.id.layoutVideo;
      RelativeLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast still throws ClassCastException
      // if rootView is not a LinearLayout, even though all its children were found.
      return new ItemUserDynamicsVideoBinding((LinearLayout) rootView, imgBig, imgBigBg, ivComment,
          ivDelete, ivLike, layoutComment, layoutDelete, layoutLike, layoutRedPacket, layoutVideo,
          tvComment, tvDelete, tvDynamics, tvLabel, tvLike, tvTime);
    }
    // Turns the numeric id into its full resource name so the message shows which layout entry is
    // absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
