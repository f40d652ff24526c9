/*
 * Holds references to the views of the item_receipt_order_class layout, whose root is a
 * RelativeLayout. bind finds four text children by id, reuses the root itself for bg, then passes
 * them to the private constructor. A missing text child makes bind throw a NullPointerException
 * naming its id.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.person.R;

public final class ItemReceiptOrderClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Refers to the same RelativeLayout object that getRoot returns, so changes made through either
   * reference affect the one root view.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView unit;

  private ItemReceiptOrderClassBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull RelativeLayout bg, @NonNull TextView days, @NonNull TextView description,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.amount = amount;
    this.bg = bg;
    this.days = days;
    this.description = description;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptOrderClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for the root's LayoutParams. Attaching happens through addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemReceiptOrderClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt_order_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptOrderClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // bg is the root itself, not a child, so it needs no lookup and cannot trigger the
      // missing-view error. If rootView is not a RelativeLayout, this cast throws
      // ClassCastException first.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new ItemReceiptOrderClassBinding((RelativeLayout) rootView, amount, bg, days,
          description, unit);
    }
    // id here holds amount, days, description or unit, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
