/*
 * Binds the activity_publish_offer_reward layout to typed fields, so callers reach its views
 * without id lookups. inflate creates the view tree and passes its root to bind. bind looks up one
 * scroll view and one list directly, and four included layouts whose found views it wraps in their
 * own binding classes. It uses the root itself, cast to RelativeLayout, as both rootView and
 * irlRoot. The first id not found ends the lookups, and bind throws a NullPointerException naming
 * that id.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

public final class ActivityPublishOfferRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvSkills;

  @NonNull
  public final ItemOfferRewardTypeBinding iinItemOfferRewardType;

  @NonNull
  public final ItemOfferTextTipBinding iinItemOfferTextTip;

  @NonNull
  public final ItemTopBarPublishBinding inItemTopBar;

  /**
   * This is the root view itself, filled by a cast in bind, so it is always identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout irlRoot;

  @NonNull
  public final RecyclerView irvSkillItem;

  @NonNull
  public final ItemPubOfferBottomBinding itemPubOfferBottom;

  @NonNull
  public final ItemPubOfferSelectBinding itemPubOfferSelect;

  private ActivityPublishOfferRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hsvSkills,
      @NonNull ItemOfferRewardTypeBinding iinItemOfferRewardType,
      @NonNull ItemOfferTextTipBinding iinItemOfferTextTip,
      @NonNull ItemTopBarPublishBinding inItemTopBar, @NonNull RelativeLayout irlRoot,
      @NonNull RecyclerView irvSkillItem, @NonNull ItemPubOfferBottomBinding itemPubOfferBottom,
      @NonNull ItemPubOfferSelectBinding itemPubOfferSelect) {
    this.rootView = rootView;
    this.hsvSkills = hsvSkills;
    this.iinItemOfferRewardType = iinItemOfferRewardType;
    this.iinItemOfferTextTip = iinItemOfferTextTip;
    this.inItemTopBar = inItemTopBar;
    this.irlRoot = irlRoot;
    this.irvSkillItem = irvSkillItem;
    this.itemPubOfferBottom = itemPubOfferBottom;
    this.itemPubOfferSelect = itemPubOfferSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishOfferRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishOfferRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added to parent
    // explicitly before binding, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_publish_offer_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishOfferRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hsv_skills;
      HorizontalScrollView hsvSkills = ViewBindings.findChildViewById(rootView, id);
      if (hsvSkills == null) {
        break missingId;
      }

      id = R.id.iin_item_offer_reward_type;
      View iinItemOfferRewardType = ViewBindings.findChildViewById(rootView, id);
      if (iinItemOfferRewardType == null) {
        break missingId;
      }
      // The found child is handed to the included layout's own binding, and the field keeps that
      // binding rather than the raw view. The later lookups run only after this call returns.
      ItemOfferRewardTypeBinding binding_iinItemOfferRewardType = ItemOfferRewardTypeBinding.bind(iinItemOfferRewardType);

      id = R.id.iin_item_offer_text_tip;
      View iinItemOfferTextTip = ViewBindings.findChildViewById(rootView, id);
      if (iinItemOfferTextTip == null) {
        break missingId;
      }
      ItemOfferTextTipBinding binding_iinItemOfferTextTip = ItemOfferTextTipBinding.bind(iinItemOfferTextTip);

      id = R.id.in_item_top_bar;
      View inItemTopBar = ViewBindings.findChildViewById(rootView, id);
      if (inItemTopBar == null) {
        break missingId;
      }
      ItemTopBarPublishBinding binding_inItemTopBar = ItemTopBarPublishBinding.bind(inItemTopBar);

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though all
      // earlier lookups succeeded.
      RelativeLayout irlRoot = (RelativeLayout) rootView;

      id = R.id.irv_skill_item;
      RecyclerView irvSkillItem = ViewBindings.findChildViewById(rootView, id);
      if (irvSkillItem == null) {
        break missingId;
      }

      id = R.id.itemPubOfferBottom;
      View itemPubOfferBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemPubOfferBottom == null) {
        break missingId;
      }
      ItemPubOfferBottomBinding binding_itemPubOfferBottom = ItemPubOfferBottomBinding.bind(itemPubOfferBottom);

      id = R.id.itemPubOfferSelect;
      View itemPubOfferSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemPubOfferSelect == null) {
        break missingId;
      }
      ItemPubOfferSelectBinding binding_itemPubOfferSelect = ItemPubOfferSelectBinding.bind(itemPubOfferSelect);

      // rootView and irlRoot receive the same RelativeLayout, so getRoot() and irlRoot refer to
      // one view.
      return new ActivityPublishOfferRewardBinding((RelativeLayout) rootView, hsvSkills,
          binding_iinItemOfferRewardType, binding_iinItemOfferTextTip, binding_inItemTopBar, irlRoot,
          irvSkillItem, binding_itemPubOfferBottom, binding_itemPubOfferSelect);
    }
    // The message names only the first missing id in lookup order. If both hsv_skills and
    // irv_skill_item are absent, only hsv_skills is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
