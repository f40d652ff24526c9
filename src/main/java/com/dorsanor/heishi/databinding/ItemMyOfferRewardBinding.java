/*
 * Collects the views of the item_my_offer_reward layout into one object: five rounded images, two
 * linear layouts, eight text views, three SuperTextView fields and two plain views. The inflate
 * overloads create the tree and hand its root to bind, which looks up each child by id. bind calls
 * the private constructor only once all children are found. Unlike the other children, layItem is
 * not looked up: it is the root itself, so layItem and getRoot return the same object.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemMyOfferRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivSkillThumb;

  /**
   * The four user images are separate required fields with no list around them; code that fills
   * them by position must map positions to ivUser1 through ivUser4 itself.
   */
  @NonNull
  public final RadiusImageView ivUser1;

  @NonNull
  public final RadiusImageView ivUser2;

  @NonNull
  public final RadiusImageView ivUser3;

  @NonNull
  public final RadiusImageView ivUser4;

  /**
   * Same object as rootView, because bind assigns the root to it directly instead of searching by
   * id.
   */
  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final TextView tvAreaServer;

  @NonNull
  public final SuperTextView tvCancelOffer;

  @NonNull
  public final SuperTextView tvCheckGrabOrder;

  @NonNull
  public final TextView tvFleetPeopleNum;

  @NonNull
  public final TextView tvGamesNum;

  @NonNull
  public final TextView tvGrabPeopleNum;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOfferAmount;

  @NonNull
  public final SuperTextView tvOrderStatus;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewAreaServer;

  @NonNull
  public final View viewSkillName;

  private ItemMyOfferRewardBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivSkillThumb, @NonNull RadiusImageView ivUser1,
      @NonNull RadiusImageView ivUser2, @NonNull RadiusImageView ivUser3,
      @NonNull RadiusImageView ivUser4, @NonNull LinearLayout layItem,
      @NonNull LinearLayout layoutUser, @NonNull TextView tvAreaServer,
      @NonNull SuperTextView tvCancelOffer, @NonNull SuperTextView tvCheckGrabOrder,
      @NonNull TextView tvFleetPeopleNum, @NonNull TextView tvGamesNum,
      @NonNull TextView tvGrabPeopleNum, @NonNull TextView tvLevel,
      @NonNull TextView tvOfferAmount, @NonNull SuperTextView tvOrderStatus,
      @NonNull TextView tvSkillName, @NonNull TextView tvTime, @NonNull View viewAreaServer,
      @NonNull View viewSkillName) {
    this.rootView = rootView;
    this.ivSkillThumb = ivSkillThumb;
    this.ivUser1 = ivUser1;
    this.ivUser2 = ivUser2;
    this.ivUser3 = ivUser3;
    this.ivUser4 = ivUser4;
    this.layItem = layItem;
    this.layoutUser = layoutUser;
    this.tvAreaServer = tvAreaServer;
    this.tvCancelOffer = tvCancelOffer;
    this.tvCheckGrabOrder = tvCheckGrabOrder;
    this.tvFleetPeopleNum = tvFleetPeopleNum;
    this.tvGamesNum = tvGamesNum;
    this.tvGrabPeopleNum = tvGrabPeopleNum;
    this.tvLevel = tvLevel;
    this.tvOfferAmount = tvOfferAmount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSkillName = tvSkillName;
    this.tvTime = tvTime;
    this.viewAreaServer = viewAreaServer;
    this.viewSkillName = viewSkillName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOfferRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOfferRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below, not by the inflater; with attachToParent true,
    // a null parent fails there.
    View root = inflater.inflate(R.layout.item_my_offer_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOfferRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it names the view that was absent. Lookups
    // follow this order, and only the first missing id is reported.
    missingId: {
      id = R.id.ivSkillThumb;
      RadiusImageView ivSkillThumb = rootView.findViewById(id);
      if (ivSkillThumb == null) {
        break missingId;
      }

      id = R.id.ivUser1;
      RadiusImageView ivUser1 = rootView.findViewById(id);
      if (ivUser1 == null) {
        break missingId;
      }

      id = R.id.ivUser2;
      RadiusImageView ivUser2 = rootView.findViewById(id);
      if (ivUser2 == null) {
        break missingId;
      }

      id = R.id.ivUser3;
      RadiusImageView ivUser3 = rootView.findViewById(id);
      if (ivUser3 == null) {
        break missingId;
      }

      id = R.id.ivUser4;
      RadiusImageView ivUser4 = rootView.findViewById(id);
      if (ivUser4 == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is used as layItem. This cast throws
      // ClassCastException if the inflated root is not a LinearLayout, before the remaining
      // children are checked.
      LinearLayout layItem = (LinearLayout) rootView;

      id = R.id.layoutUser;
      LinearLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.tvAreaServer;
      TextView tvAreaServer = rootView.findViewById(id);
      if (tvAreaServer == null) {
        break missingId;
      }

      id = R.id.tvCancelOffer;
      SuperTextView tvCancelOffer = rootView.findViewById(id);
      if (tvCancelOffer == null) {
        break missingId;
      }

      id = R.id.tvCheckGrabOrder;
      SuperTextView tvCheckGrabOrder = rootView.findViewById(id);
      if (tvCheckGrabOrder == null) {
        break missingId;
      }

      id = R.id.tvFleetPeopleNum;
      TextView tvFleetPeopleNum = rootView.findViewById(id);
      if (tvFleetPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvGamesNum;
      TextView tvGamesNum = rootView.findViewById(id);
      if (tvGamesNum == null) {
        break missingId;
      }

      id = R.id.tvGrabPeopleNum;
      TextView tvGrabPeopleNum = rootView.findViewById(id);
      if (tvGrabPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvOfferAmount;
      TextView tvOfferAmount = rootView.findViewById(id);
      if (tvOfferAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      SuperTextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewAreaServer;
      View viewAreaServer = rootView.findViewById(id);
      if (viewAreaServer == null) {
        break missingId;
      }

      id = R.id.viewSkillName;
      View viewSkillName = rootView.findViewById(id);
      if (viewSkillName == null) {
        break missingId;
      }

      // rootView and layItem are passed as the same instance; this cast repeats the one done for
      // layItem, so it cannot fail by this point.
      return new ItemMyOfferRewardBinding((LinearLayout) rootView, ivSkillThumb, ivUser1, ivUser2,
          ivUser3, ivUser4, layItem, layoutUser, tvAreaServer, tvCancelOffer, tvCheckGrabOrder,
          tvFleetPeopleNum, tvGamesNum, tvGrabPeopleNum, tvLevel, tvOfferAmount, tvOrderStatus,
          tvSkillName, tvTime, viewAreaServer, viewSkillName);
    }
    // Reached only through a break; the numeric id is turned into its resource name, so the
    // exception text says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
