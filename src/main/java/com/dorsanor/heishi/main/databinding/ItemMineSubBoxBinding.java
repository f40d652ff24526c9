/*
 * Inflates item_mine_sub_box into a caller's parent and binds its four LinearLayout entries:
 * knapsack, mall, order and wallet. The parent becomes the root. bind finds the entries in that
 * order and throws a NullPointerException naming the first missing ID.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

import java.util.Objects;

public final class ItemMineSubBoxBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout knapsackLl;

  @NonNull
  public final LinearLayout mallLl;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final LinearLayout walletLl;

  private ItemMineSubBoxBinding(@NonNull View rootView, @NonNull LinearLayout knapsackLl,
      @NonNull LinearLayout mallLl, @NonNull LinearLayout orderLl,
      @NonNull LinearLayout walletLl) {
    this.rootView = rootView;
    this.knapsackLl = knapsackLl;
    this.mallLl = mallLl;
    this.orderLl = orderLl;
    this.walletLl = walletLl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSubBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, and bind then searches the same
    // parent.
    inflater.inflate(R.layout.item_mine_sub_box, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMineSubBoxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    // The search stops at the first null. For example, if knapsack_ll and mall_ll are found but
    // order_ll is absent, the message names order_ll and wallet_ll is never looked up.
    missingId: {
      id = R.id.knapsack_ll;
      LinearLayout knapsackLl = ViewBindings.findChildViewById(rootView, id);
      if (knapsackLl == null) {
        break missingId;
      }

      id = R.id.mall_ll;
      LinearLayout mallLl = ViewBindings.findChildViewById(rootView, id);
      if (mallLl == null) {
        break missingId;
      }

      id = R.id.order_ll;
      LinearLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.wallet_ll;
      LinearLayout walletLl = ViewBindings.findChildViewById(rootView, id);
      if (walletLl == null) {
        break missingId;
      }

      // Reached only after all four entries were found.
      return new ItemMineSubBoxBinding(rootView, knapsackLl, mallLl, orderLl, walletLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
