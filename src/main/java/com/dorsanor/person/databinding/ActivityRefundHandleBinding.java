/*
 * Binds the activity_refund_handle layout: two LinearLayouts with text labels, several TextViews,
 * a TitleBarLayout and an ImageView, all under a LinearLayout root. Either inflate method creates
 * the tree and calls bind. bind also accepts an existing root. bind looks up eleven IDs in a fixed
 * order, reports the first absent one through a NullPointerException, and builds the binding only
 * when all are present. The views are exposed as public final fields; the binding holds nothing
 * besides these references.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityRefundHandleBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; only the eleven children below are found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * LinearLayout container; its label is held separately in acceptText, and refuse and refuseText
   * follow the same pattern.
   */
  @NonNull
  public final LinearLayout accept;

  @NonNull
  public final TextView acceptText;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView name;

  /**
   * A TextView here, whereas ActivityRefundBinding binds its reason ID as a RelativeLayout; each
   * binding follows its own layout file.
   */
  @NonNull
  public final TextView reason;

  @NonNull
  public final TitleBarLayout refundTitleBar;

  @NonNull
  public final LinearLayout refuse;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView total;

  /**
   * Eleven children plus the root; bind supplies them in exactly this order, and swapping two
   * same-typed TextViews would compile but bind the wrong views.
   */
  private ActivityRefundHandleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accept,
      @NonNull TextView acceptText, @NonNull TextView coin, @NonNull TextView name,
      @NonNull TextView reason, @NonNull TitleBarLayout refundTitleBar,
      @NonNull LinearLayout refuse, @NonNull TextView refuseText, @NonNull ImageView thumb,
      @NonNull TextView time, @NonNull TextView total) {
    this.rootView = rootView;
    this.accept = accept;
    this.acceptText = acceptText;
    this.coin = coin;
    this.name = name;
    this.reason = reason;
    this.refundTitleBar = refundTitleBar;
    this.refuse = refuse;
    this.refuseText = refuseText;
    this.thumb = thumb;
    this.time = time;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller gets a free-standing tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call, so the view returned is always the layout's
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_refund_handle, parent, false);
    if (attachToParent) {
      // Added only on request; a null parent here with attachToParent true would fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundHandleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by ID.
    int id;
    missingId: {
      id = R.id.accept;
      LinearLayout accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.accept_text;
      TextView acceptText = ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.refundTitleBar;
      TitleBarLayout refundTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (refundTitleBar == null) {
        break missingId;
      }

      id = R.id.refuse;
      LinearLayout refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.refuse_text;
      TextView refuseText = ViewBindings.findChildViewById(rootView, id);
      if (refuseText == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The final cast assumes activity_refund_handle is rooted in a LinearLayout.
      return new ActivityRefundHandleBinding((LinearLayout) rootView, accept, acceptText, coin,
          name, reason, refundTitleBar, refuse, refuseText, thumb, time, total);
    }
    // id identifies the lookup that broke out of the block. If only total is missing, all ten
    // earlier lookups passed, and R.id.total's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
