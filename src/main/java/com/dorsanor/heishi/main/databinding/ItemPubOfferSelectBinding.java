/*
 * Gives typed access to fifteen child views of one inflated item_pub_offer_select layout, whose
 * root is a LinearLayout. There are five RelativeLayout containers and ten TextViews. inflate
 * builds the tree and passes it to bind. bind looks up all fifteen IDs in a fixed order, stops at
 * the first that is absent and throws naming it, and otherwise builds the binding through the
 * private constructor. getRoot returns the same root that bind received.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

public final class ItemPubOfferSelectBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind and is returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itvAverageUnitPrice;

  @NonNull
  public final TextView itvSkillName;

  /**
   * The rl_ fields hold the RelativeLayouts found under their own IDs, separately from the
   * TextViews. A caller can therefore reach a container and the text inside it independently.
   */
  @NonNull
  public final RelativeLayout rlAreaServer;

  @NonNull
  public final RelativeLayout rlGamesNum;

  @NonNull
  public final RelativeLayout rlLevelNeed;

  @NonNull
  public final RelativeLayout rlServiceTime;

  @NonNull
  public final RelativeLayout rlServiceUnit;

  @NonNull
  public final TextView tvAreaServer;

  /**
   * Field named tvJu, found under the ID tv_ju; like every other field, it is non-null after bind
   * succeeds.
   */
  @NonNull
  public final TextView tvJu;

  @NonNull
  public final TextView tvLevelNeed;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvSkillPrice;

  /**
   * Private, so bind is the only caller and every argument is already non-null. Ten parameters are
   * TextViews and five are RelativeLayouts. Swapping two of the same type would compile silently
   * but wire the wrong view, so the order here must match the order of the constructor call in
   * bind.
   */
  private ItemPubOfferSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itvAverageUnitPrice, @NonNull TextView itvSkillName,
      @NonNull RelativeLayout rlAreaServer, @NonNull RelativeLayout rlGamesNum,
      @NonNull RelativeLayout rlLevelNeed, @NonNull RelativeLayout rlServiceTime,
      @NonNull RelativeLayout rlServiceUnit, @NonNull TextView tvAreaServer,
      @NonNull TextView tvJu, @NonNull TextView tvLevelNeed, @NonNull TextView tvMinus,
      @NonNull TextView tvNumber, @NonNull TextView tvPlus, @NonNull TextView tvServiceTime,
      @NonNull TextView tvSkillPrice) {
    this.rootView = rootView;
    this.itvAverageUnitPrice = itvAverageUnitPrice;
    this.itvSkillName = itvSkillName;
    this.rlAreaServer = rlAreaServer;
    this.rlGamesNum = rlGamesNum;
    this.rlLevelNeed = rlLevelNeed;
    this.rlServiceTime = rlServiceTime;
    this.rlServiceUnit = rlServiceUnit;
    this.tvAreaServer = tvAreaServer;
    this.tvJu = tvJu;
    this.tvLevelNeed = tvLevelNeed;
    this.tvMinus = tvMinus;
    this.tvNumber = tvNumber;
    this.tvPlus = tvPlus;
    this.tvServiceTime = tvServiceTime;
    this.tvSkillPrice = tvSkillPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPubOfferSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPubOfferSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, but attach stays false, so inflate returns the
    // inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_pub_offer_select, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPubOfferSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's ID.
    // For example, if tv_minus is absent, the ten lookups before it have succeeded, id equals
    // R.id.tv_minus, and tv_number through tv_skill_price are never searched.
    missingId: {
      id = R.id.itv_average_unit_price;
      TextView itvAverageUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (itvAverageUnitPrice == null) {
        break missingId;
      }

      id = R.id.itv_skill_name;
      TextView itvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (itvSkillName == null) {
        break missingId;
      }

      id = R.id.rl_area_server;
      RelativeLayout rlAreaServer = ViewBindings.findChildViewById(rootView, id);
      if (rlAreaServer == null) {
        break missingId;
      }

      id = R.id.rl_games_num;
      RelativeLayout rlGamesNum = ViewBindings.findChildViewById(rootView, id);
      if (rlGamesNum == null) {
        break missingId;
      }

      id = R.id.rl_level_need;
      RelativeLayout rlLevelNeed = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelNeed == null) {
        break missingId;
      }

      id = R.id.rl_service_time;
      RelativeLayout rlServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceTime == null) {
        break missingId;
      }

      id = R.id.rl_service_unit;
      RelativeLayout rlServiceUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceUnit == null) {
        break missingId;
      }

      id = R.id.tv_area_server;
      TextView tvAreaServer = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaServer == null) {
        break missingId;
      }

      id = R.id.tv_ju;
      TextView tvJu = ViewBindings.findChildViewById(rootView, id);
      if (tvJu == null) {
        break missingId;
      }

      id = R.id.tv_level_need;
      TextView tvLevelNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNeed == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_skill_price;
      TextView tvSkillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all fifteen lookups succeed. A root of
      // another type throws ClassCastException instead of the missing-view exception.
      return new ItemPubOfferSelectBinding((LinearLayout) rootView, itvAverageUnitPrice,
          itvSkillName, rlAreaServer, rlGamesNum, rlLevelNeed, rlServiceTime, rlServiceUnit,
          tvAreaServer, tvJu, tvLevelNeed, tvMinus, tvNumber, tvPlus, tvServiceTime, tvSkillPrice);
    }
    // Reached only through a break. getResourceName expands the recorded ID into the full name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
