/*
 * Binds the activity_refund layout: coin, name, price and reason_text TextViews, an EditText, a
 * RelativeLayout, a TitleBarLayout, a LinearLayout and an ImageView under a LinearLayout root.
 * inflate produces the view tree and passes its root to bind. bind resolves the nine IDs in order,
 * throws as soon as one is absent, and otherwise hands them to the private constructor. The
 * binding is immutable after construction, and its fields refer to the live views of the tree.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityRefundBinding implements ViewBinding {
  /**
   * The tree's outer view; the other fields are its descendants, found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final EditText contentTextview;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * A RelativeLayout in this layout, while the separate reasonText field holds the TextView found
   * under reason_text.
   */
  @NonNull
  public final RelativeLayout reason;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TitleBarLayout refundTitleBar;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final ImageView thumb;

  /**
   * Parameter order matches the sequence of the assignments below; bind must pass views in the
   * same order, since several share the TextView type.
   */
  private ActivityRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull EditText contentTextview, @NonNull TextView name, @NonNull TextView price,
      @NonNull RelativeLayout reason, @NonNull TextView reasonText,
      @NonNull TitleBarLayout refundTitleBar, @NonNull LinearLayout submit,
      @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.coin = coin;
    this.contentTextview = contentTextview;
    this.name = name;
    this.price = price;
    this.reason = reason;
    this.reasonText = reasonText;
    this.refundTitleBar = refundTitleBar;
    this.submit = submit;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters only; adding to it happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root becomes the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by ID.
    int id;
    missingId: {
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      // This ID must name an EditText; a plain TextView with this ID would fail the assignment's
      // cast instead of the null check.
      id = R.id.content_textview;
      EditText contentTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.reason;
      RelativeLayout reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.refundTitleBar;
      TitleBarLayout refundTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (refundTitleBar == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all nine children were found.
      return new ActivityRefundBinding((LinearLayout) rootView, coin, contentTextview, name, price,
          reason, reasonText, refundTitleBar, submit, thumb);
    }
    // Builds the message from id, which the break left pointing at the first absent view; for
    // instance a missing thumb yields a name ending in id/thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
