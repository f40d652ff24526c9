/*
 * Gives callers typed references to the views of the item_square_video layout so they do not have
 * to look them up by id themselves. The inflate overloads build the view tree from that layout,
 * add it to a parent if asked, and pass the root to bind. bind finds each of the 25 child views by
 * id, and only when every one is present does it call the private constructor, which stores them
 * in final public fields. A missing child ends bind with a NullPointerException naming that id, so
 * a returned binding never holds a null view.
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

import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemSquareVideoBinding implements ViewBinding {
  /**
   * This is the same view that bind received. bind casts it to LinearLayout only after all lookups
   * succeed, so a layout whose top element is another class fails at that cast with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both big image fields are typed as the xuexiang RadiusImageView, so the layout must declare
   * that class for these ids or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView imgBig;

  @NonNull
  public final RadiusImageView imgBigBg;

  /**
   * AvatarImageView is the com.dorsanor.common.widget class, and the layout must use it for this
   * id for the same reason.
   */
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

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDynamics;

  /**
   * This SuperTextView is the com.dorsanor.common.widget class, not the xuexiang class with the same
   * simple name. The layout must declare the matching class, or the typed lookup in bind() throws
   * ClassCastException.
   */
  @NonNull
  public final SuperTextView tvLabel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  /**
   * Uses the same com.dorsanor.common.widget SuperTextView type as tvLabel, so the layout rule
   * described there also applies to this id.
   */
  @NonNull
  public final SuperTextView tvTop;

  /**
   * The constructor is private, so bind is the only way to get an instance. It stores each
   * argument unchanged and checks nothing itself, relying on bind to pass only non-null views.
   */
  private ItemSquareVideoBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView imgBig,
      @NonNull RadiusImageView imgBigBg, @NonNull AvatarImageView ivAvatar,
      @NonNull ImageView ivChat, @NonNull ImageView ivComment, @NonNull ImageView ivFollow,
      @NonNull ImageView ivLike, @NonNull ImageView ivPayeeLevel, @NonNull ImageView ivRenZhen,
      @NonNull ImageView ivReport, @NonNull ImageView ivSex, @NonNull ImageView ivUserLevel,
      @NonNull LinearLayout layoutChat, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout layoutRedPacket,
      @NonNull RelativeLayout layoutVideo, @NonNull TextView tvChat, @NonNull TextView tvComment,
      @NonNull TextView tvDynamics, @NonNull SuperTextView tvLabel, @NonNull TextView tvLike,
      @NonNull TextView tvNickName, @NonNull TextView tvTime, @NonNull SuperTextView tvTop) {
    this.rootView = rootView;
    this.imgBig = imgBig;
    this.imgBigBg = imgBigBg;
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
    this.layoutVideo = layoutVideo;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvDynamics = tvDynamics;
    this.tvLabel = tvLabel;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
  }

  /**
   * Returns the LinearLayout that bind received. When the binding comes from inflate, that is the
   * inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams derived from a container, and the
   * caller must attach it somewhere itself.
   */
  @NonNull
  public static ItemSquareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for the root that suit the parent's type,
   * while the false flag keeps inflate returning the layout root rather than the parent, which is
   * what bind needs. The root is then attached by hand with addView, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static ItemSquareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_square_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids one at a time in field order and breaks out at the first null, so only the
   * first absent id is reported even if later ones are also missing. findViewById searches
   * rootView and all its descendants.
   */
  @NonNull
  public static ItemSquareVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block ends with a return, so control can reach the throw below only through a break
    // taken after a null lookup.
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

      id = R.id.layoutVideo;
      RelativeLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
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

      // Reached only after all 25 lookups succeed. The argument order must match the constructor's
      // parameter list, which follows the field order.
      return new ItemSquareVideoBinding((LinearLayout) rootView, imgBig, imgBigBg, ivAvatar, ivChat,
          ivComment, ivFollow, ivLike, ivPayeeLevel, ivRenZhen, ivReport, ivSex, ivUserLevel,
          layoutChat, layoutComment, layoutLike, layoutRedPacket, layoutVideo, tvChat, tvComment,
          tvDynamics, tvLabel, tvLike, tvNickName, tvTime, tvTop);
    }
    // id still holds the id of the failed lookup, for example R.id.tvTime when every earlier view
    // was found. getResourceName turns that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets callers rely on the @NonNull result of bind
    // and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
