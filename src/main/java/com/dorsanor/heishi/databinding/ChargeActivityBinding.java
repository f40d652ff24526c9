/*
 * Binds the charge_activity layout under a LinearLayout root. Its views are two RelativeLayouts
 * with ids ali and wx, three image views, the doPay LinearLayout, three text views, a title
 * RelativeLayout and a RecyclerView. inflate creates the layout, and bind resolves the eleven ids
 * in field order. It returns an instance only when all eleven are present, otherwise it throws
 * naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;

public final class ChargeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout, so the view under R.id.ali must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout ali;

  @NonNull
  public final ImageView aliPay;

  /**
   * A LinearLayout, not a button class, so any click handling has to be set on it by the caller.
   */
  @NonNull
  public final LinearLayout doPay;

  @NonNull
  public final TextView goChargePrivacy;

  @NonNull
  public final TextView goService;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Found under R.id.recycler_view; like aliPay from ali_pay, names are camel-cased from
   * snake_case ids. bind sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shbBalance;

  @NonNull
  public final RelativeLayout wx;

  @NonNull
  public final ImageView wxPay;

  /**
   * Only bind calls this, after every lookup succeeded, so all eleven fields are non-null on any
   * instance.
   */
  private ChargeActivityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ali,
      @NonNull ImageView aliPay, @NonNull LinearLayout doPay, @NonNull TextView goChargePrivacy,
      @NonNull TextView goService, @NonNull ImageView imgBack, @NonNull RelativeLayout layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView shbBalance,
      @NonNull RelativeLayout wx, @NonNull ImageView wxPay) {
    this.rootView = rootView;
    this.ali = ali;
    this.aliPay = aliPay;
    this.doPay = doPay;
    this.goChargePrivacy = goChargePrivacy;
    this.goService = goService;
    this.imgBack = imgBack;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.shbBalance = shbBalance;
    this.wx = wx;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, then added to parent only when attachToParent is true.
   * bind therefore always gets the layout root, and a true flag needs a non-null parent.
   */
  @NonNull
  public static ChargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups follow the field order. If do_pay and wx_pay were both missing, the break would
    // happen at do_pay, the third lookup, and wx_pay would never be tried.
    missingId: {
      id = R.id.ali;
      RelativeLayout ali = rootView.findViewById(id);
      if (ali == null) {
        break missingId;
      }

      id = R.id.ali_pay;
      ImageView aliPay = rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.do_pay;
      LinearLayout doPay = rootView.findViewById(id);
      if (doPay == null) {
        break missingId;
      }

      id = R.id.go_charge_privacy;
      TextView goChargePrivacy = rootView.findViewById(id);
      if (goChargePrivacy == null) {
        break missingId;
      }

      id = R.id.go_service;
      TextView goService = rootView.findViewById(id);
      if (goService == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shb_balance;
      TextView shbBalance = rootView.findViewById(id);
      if (shbBalance == null) {
        break missingId;
      }

      id = R.id.wx;
      RelativeLayout wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      ImageView wxPay = rootView.findViewById(id);
      if (wxPay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the last lookup, so a missing id is reported
      // before any wrong root class.
      return new ChargeActivityBinding((LinearLayout) rootView, ali, aliPay, doPay, goChargePrivacy,
          goService, imgBack, layoutTitle, recyclerView, shbBalance, wx, wxPay);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
