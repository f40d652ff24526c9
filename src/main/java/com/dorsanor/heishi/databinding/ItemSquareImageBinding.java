/*
 * Collects typed references to the 23 child views of the item_square_image layout: an avatar, nine
 * plain image views, four LinearLayout containers, a NineGridImageView, six plain text views and
 * two SuperTextViews. Both inflate variants create the layout without attaching it, add it to a
 * parent only on request, and delegate to bind. bind looks up each child under the root in a fixed
 * order and stops at the first absent one, throwing NullPointerException with its resource name.
 * When all 23 are present, it passes them in the same order to the private constructor.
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
import com.dorsanor.common.widget.NineGridImageView;
import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;

public final class ItemSquareImageBinding implements ViewBinding {
  /**
   * Root of the item; the constructor receives it as the cast of the view given to bind, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPayeeLevel;

  @NonNull
  public final ImageView ivRenZhen;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout layoutChat;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutRedPacket;

  /**
   * Only the reference to this grid widget is stored; no images are loaded by this class.
   */
  @NonNull
  public final NineGridImageView nivImage;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDynamics;

  /**
   * tvLabel and tvTop are typed as SuperTextView, so if the layout declares either as another view
   * class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SuperTextView tvLabel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SuperTextView tvTop;

  /**
   * Parameter order must match the argument order in bind. Several neighbours share a type
   * (tvChat, tvComment and tvDynamics are all TextView), so a swap would still compile but store
   * the wrong views.
   */
  private ItemSquareImageBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarImageView ivAvatar, @NonNull ImageView ivChat, @NonNull ImageView ivComment,
      @NonNull ImageView ivFollow, @NonNull ImageView ivLike, @NonNull ImageView ivPayeeLevel,
      @NonNull ImageView ivRenZhen, @NonNull ImageView ivReport, @NonNull ImageView ivSex,
      @NonNull ImageView ivUserLevel, @NonNull LinearLayout layoutChat,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutRedPacket, @NonNull NineGridImageView nivImage,
      @NonNull TextView tvChat, @NonNull TextView tvComment, @NonNull TextView tvDynamics,
      @NonNull SuperTextView tvLabel, @NonNull TextView tvLike, @NonNull TextView tvNickName,
      @NonNull TextView tvTime, @NonNull SuperTextView tvTop) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChat = ivChat;
    this.ivComment = ivComment;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivPayeeLevel = ivPayeeLevel;
    this.ivRenZhen = ivRenZhen;
    this.ivReport = ivReport;
    this.ivSex = ivSex;
    this.ivUserLevel = ivUserLevel;
    this.layoutChat = layoutChat;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutRedPacket = layoutRedPacket;
    this.nivImage = nivImage;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvDynamics = tvDynamics;
    this.tvLabel = tvLabel;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the item is returned detached and its root
    // XML layout params are not built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, since LayoutInflater would then return the
    // parent, and bind would search and cast that instead of the item root.
    View root = inflater.inflate(R.layout.item_square_image, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareImageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so at a break it still holds the ID that was not found;
    // the throw below reads it from there.
    missingId: {
      // Lookups run in alphabetical order of ID name, and this order decides which ID is reported
      // when several are missing; for example, with both ivSex and layoutChat absent, ivSex is
      // named.
      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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

      id = R.id.ivReport;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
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

      id = R.id.layoutChat;
      LinearLayout layoutChat = rootView.findViewById(id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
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

      id = R.id.tvChat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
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

      id = R.id.tvTop;
      SuperTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemSquareImageBinding((LinearLayout) rootView, ivAvatar, ivChat, ivComment,
          ivFollow, ivLike, ivPayeeLevel, ivRenZhen, ivReport, ivSex, ivUserLevel, layoutChat,
          layoutComment, layoutLike, layoutRedPacket, nivImage, tvChat, tvComment, tvDynamics,
          tvLabel, tvLike, tvNickName, tvTime, tvTop);
    }
    // Example: if only tvTop is missing, the first 22 lookups pass, id is R.id.tvTop at the break,
    // and the message ends in id/tvTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
