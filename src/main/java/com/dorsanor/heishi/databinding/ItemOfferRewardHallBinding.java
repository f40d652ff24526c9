/*
 * Gathers the twelve required child views of the item_offer_reward_hall layout into typed fields
 * under a LinearLayout root. The inflate overloads build the tree and hand its root to bind, which
 * looks up each child by id in a fixed order. It builds the binding only when all children are
 * present. Here layItem is a ConstraintLayout found by id, and the root must be a LinearLayout, so
 * in any successful bind layItem is a different view from getRoot.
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

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemOfferRewardHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the view under this id must be an ImageView or subclass, or the
   * lookup's cast fails.
   */
  @NonNull
  public final ImageView btnGrabOrder;

  @NonNull
  public final RadiusImageView ivSkillThumb;

  @NonNull
  public final ConstraintLayout layItem;

  @NonNull
  public final TextView tvAreaServer;

  @NonNull
  public final TextView tvFleetPeopleNum;

  @NonNull
  public final TextView tvGamesNum;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOfferAmount;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewAreaServer;

  @NonNull
  public final View viewSkillName;

  private ItemOfferRewardHallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnGrabOrder, @NonNull RadiusImageView ivSkillThumb,
      @NonNull ConstraintLayout layItem, @NonNull TextView tvAreaServer,
      @NonNull TextView tvFleetPeopleNum, @NonNull TextView tvGamesNum, @NonNull TextView tvLevel,
      @NonNull TextView tvOfferAmount, @NonNull TextView tvSkillName, @NonNull TextView tvTime,
      @NonNull View viewAreaServer, @NonNull View viewSkillName) {
    this.rootView = rootView;
    this.btnGrabOrder = btnGrabOrder;
    this.ivSkillThumb = ivSkillThumb;
    this.layItem = layItem;
    this.tvAreaServer = tvAreaServer;
    this.tvFleetPeopleNum = tvFleetPeopleNum;
    this.tvGamesNum = tvGamesNum;
    this.tvLevel = tvLevel;
    this.tvOfferAmount = tvOfferAmount;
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
  public static ItemOfferRewardHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferRewardHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView call below does when asked, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_offer_reward_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferRewardHallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break carries the absent view's id to the error code
    // after the block. If several views are absent, only the first in this order is named.
    missingId: {
      id = R.id.btnGrabOrder;
      ImageView btnGrabOrder = rootView.findViewById(id);
      if (btnGrabOrder == null) {
        break missingId;
      }

      id = R.id.ivSkillThumb;
      RadiusImageView ivSkillThumb = rootView.findViewById(id);
      if (ivSkillThumb == null) {
        break missingId;
      }

      // Must be a ConstraintLayout; a view of another class under this id makes the implicit cast
      // in the assignment throw.
      id = R.id.layItem;
      ConstraintLayout layItem = rootView.findViewById(id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tvAreaServer;
      TextView tvAreaServer = rootView.findViewById(id);
      if (tvAreaServer == null) {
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

      // The cast to LinearLayout matches getRoot's type; a root of another class throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new ItemOfferRewardHallBinding((LinearLayout) rootView, btnGrabOrder, ivSkillThumb,
          layItem, tvAreaServer, tvFleetPeopleNum, tvGamesNum, tvLevel, tvOfferAmount, tvSkillName,
          tvTime, viewAreaServer, viewSkillName);
    }
    // Reached only by a break; getResourceName gives the id's full package:type/entry name for the
    // message, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
