/*
 * Binds the dialog_publis_o_reward_des layout: a LinearLayout root plus seven TextViews, each held
 * in a final public field. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up every child by id and either builds the instance or throws, naming the first id it
 * could not find. getRoot and the iflRoot field return the same root object.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

public final class DialogPublisORewardDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind casts the root itself into this field, so no missing-id check applies
   * to it.
   */
  @NonNull
  public final LinearLayout iflRoot;

  @NonNull
  public final TextView itvFleetTip1;

  @NonNull
  public final TextView itvFleetTip2;

  @NonNull
  public final TextView itvOfferTipTitle;

  @NonNull
  public final TextView itvPersonTip1;

  @NonNull
  public final TextView itvPersonTip2;

  @NonNull
  public final TextView itvPersonTitle1;

  @NonNull
  public final TextView itvTitleTip2;

  private DialogPublisORewardDesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iflRoot, @NonNull TextView itvFleetTip1, @NonNull TextView itvFleetTip2,
      @NonNull TextView itvOfferTipTitle, @NonNull TextView itvPersonTip1,
      @NonNull TextView itvPersonTip2, @NonNull TextView itvPersonTitle1,
      @NonNull TextView itvTitleTip2) {
    this.rootView = rootView;
    this.iflRoot = iflRoot;
    this.itvFleetTip1 = itvFleetTip1;
    this.itvFleetTip2 = itvFleetTip2;
    this.itvOfferTipTitle = itvOfferTipTitle;
    this.itvPersonTip1 = itvPersonTip1;
    this.itvPersonTip2 = itvPersonTip2;
    this.itvPersonTitle1 = itvPersonTitle1;
    this.itvTitleTip2 = itvTitleTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublisORewardDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublisORewardDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. Giving the inflater the parent still yields
    // LayoutParams suited to it, and the call returns the inflated root rather than the parent,
    // which is what bind needs. addView below then does the attach, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_publis_o_reward_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublisORewardDesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The layout root must be a LinearLayout; any other type throws ClassCastException here
      // before any lookup runs.
      LinearLayout iflRoot = (LinearLayout) rootView;

      // id is written before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.itv_fleet_tip_1;
      TextView itvFleetTip1 = ViewBindings.findChildViewById(rootView, id);
      if (itvFleetTip1 == null) {
        break missingId;
      }

      id = R.id.itv_fleet_tip_2;
      TextView itvFleetTip2 = ViewBindings.findChildViewById(rootView, id);
      if (itvFleetTip2 == null) {
        break missingId;
      }

      id = R.id.itv_offer_tip_title;
      TextView itvOfferTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (itvOfferTipTitle == null) {
        break missingId;
      }

      id = R.id.itv_person_tip_1;
      TextView itvPersonTip1 = ViewBindings.findChildViewById(rootView, id);
      if (itvPersonTip1 == null) {
        break missingId;
      }

      id = R.id.itv_person_tip_2;
      TextView itvPersonTip2 = ViewBindings.findChildViewById(rootView, id);
      if (itvPersonTip2 == null) {
        break missingId;
      }

      id = R.id.itv_person_title_1;
      TextView itvPersonTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (itvPersonTitle1 == null) {
        break missingId;
      }

      id = R.id.itv_title_tip_2;
      TextView itvTitleTip2 = ViewBindings.findChildViewById(rootView, id);
      if (itvTitleTip2 == null) {
        break missingId;
      }

      return new DialogPublisORewardDesBinding((LinearLayout) rootView, iflRoot, itvFleetTip1,
          itvFleetTip2, itvOfferTipTitle, itvPersonTip1, itvPersonTip2, itvPersonTitle1,
          itvTitleTip2);
    }
    // Example: if only itv_person_tip_2 is absent, the first four lookups succeed and id equals
    // R.id.itv_person_tip_2. The message then ends with its resource name in
    // package:id/itv_person_tip_2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
