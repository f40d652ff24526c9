/*
 * Binds the activity_receipt_order layout, whose ten required children include two RelativeLayouts
 * with an ImageView each, a RecyclerView, two agreement TextViews and a LinearLayout named sure.
 * Inflation and binding are split: inflate builds the tree and delegates, and bind can also wrap a
 * tree created elsewhere. bind looks the ten IDs up in declaration order and stops at the first
 * absence with a NullPointerException that carries its resource name. Otherwise the views are
 * stored in public final fields for the life of the binding.
 */
package com.dorsanor.person.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityReceiptOrderBinding implements ViewBinding {
  /**
   * Outer LinearLayout; getRoot returns it so the caller can set it as content or add it to a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ali;

  @NonNull
  public final ImageView aliPay;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TitleBarLayout receiptOrderTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView serviceAgreement;

  @NonNull
  public final TextView settlementServiceAgreement;

  /**
   * Typed as LinearLayout, so the layout's sure element must be a LinearLayout or the lookup's
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout sure;

  @NonNull
  public final RelativeLayout wx;

  @NonNull
  public final ImageView wxPay;

  /**
   * Takes all eleven views already resolved; it stores them without checking, relying on bind to
   * have rejected nulls.
   */
  private ActivityReceiptOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ali, @NonNull ImageView aliPay, @NonNull ImageView checkImage,
      @NonNull TitleBarLayout receiptOrderTitleBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView serviceAgreement, @NonNull TextView settlementServiceAgreement,
      @NonNull LinearLayout sure, @NonNull RelativeLayout wx, @NonNull ImageView wxPay) {
    this.rootView = rootView;
    this.ali = ali;
    this.aliPay = aliPay;
    this.checkImage = checkImage;
    this.receiptOrderTitleBar = receiptOrderTitleBar;
    this.recyclerView = recyclerView;
    this.serviceAgreement = serviceAgreement;
    this.settlementServiceAgreement = settlementServiceAgreement;
    this.sure = sure;
    this.wx = wx;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent even when not attaching lets the inflater give the root layout
    // parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_receipt_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptOrderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by ID.
    int id;
    missingId: {
      id = R.id.ali;
      RelativeLayout ali = ViewBindings.findChildViewById(rootView, id);
      if (ali == null) {
        break missingId;
      }

      // The ID uses snake case (ali_pay) while the field is aliPay; the same mapping holds for
      // check_image, recycler_view, the two agreement IDs and wx_pay.
      id = R.id.ali_pay;
      ImageView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.receiptOrderTitleBar;
      TitleBarLayout receiptOrderTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (receiptOrderTitleBar == null) {
        break missingId;
      }

      // The RecyclerView is bound as found, with no adapter or layout manager set here.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.service_agreement;
      TextView serviceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreement == null) {
        break missingId;
      }

      id = R.id.settlement_service_agreement;
      TextView settlementServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (settlementServiceAgreement == null) {
        break missingId;
      }

      id = R.id.sure;
      LinearLayout sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.wx;
      RelativeLayout wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      ImageView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root must also be a LinearLayout for
      // the cast to succeed.
      return new ActivityReceiptOrderBinding((LinearLayout) rootView, ali, aliPay, checkImage,
          receiptOrderTitleBar, recyclerView, serviceAgreement, settlementServiceAgreement, sure,
          wx, wxPay);
    }
    // If, say, ali and wx_pay were both missing, only ali would be reported, because the block is
    // left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
