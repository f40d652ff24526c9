/*
 * Binds one row of the item_cash_out_history layout: a LinearLayout root holding four TextViews
 * for money, status name, time and type name. inflate creates the row and calls bind. bind needs
 * all four ids and either returns a binding that holds them or throws a NullPointerException
 * naming the first missing id. Fields are final and set once, so a binding stays tied to the row
 * it was built from.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.person.R;

public final class ItemCashOutHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtStatusName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTypeName;

  /**
   * Only stores the four TextViews that bind found; it does no checks of its own.
   */
  private ItemCashOutHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMoney,
      @NonNull TextView txtStatusName, @NonNull TextView txtTime,
      @NonNull TextView txtTypeName) {
    this.rootView = rootView;
    this.txtMoney = txtMoney;
    this.txtStatusName = txtStatusName;
    this.txtTime = txtTime;
    this.txtTypeName = txtTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashOutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashOutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always the row's own top view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cash_out_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashOutHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go txtMoney, txtStatusName, txtTime, txtTypeName, and the first null result ends
      // the block with id still set to it.
      id = R.id.txtMoney;
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txtStatusName;
      TextView txtStatusName = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTypeName;
      TextView txtTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all four lookups
      // succeed.
      return new ItemCashOutHistoryBinding((LinearLayout) rootView, txtMoney, txtStatusName,
          txtTime, txtTypeName);
    }
    // Example: if txtMoney and txtStatusName are found but txtTime is not, id equals R.id.txtTime
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
