/*
 * Inflates item_mine_recharge into a caller's parent and binds three TextViews and one ImageView
 * found under it. bind checks balance_tv, level_iv, recharge_detail_tv and recharge_tv in that
 * order, and throws a NullPointerException naming the first one missing.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

import java.util.Objects;

public final class ItemMineRechargeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView rechargeDetailTv;

  @NonNull
  public final TextView rechargeTv;

  private ItemMineRechargeBinding(@NonNull View rootView, @NonNull TextView balanceTv,
      @NonNull ImageView levelIv, @NonNull TextView rechargeDetailTv,
      @NonNull TextView rechargeTv) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.levelIv = levelIv;
    this.rechargeDetailTv = rechargeDetailTv;
    this.rechargeTv = rechargeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException carrying "parent" before inflating.
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent and bound against parent, so getRoot returns the caller's
    // container.
    inflater.inflate(R.layout.item_mine_recharge, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMineRechargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.level_iv;
      // The generic lookup casts to ImageView on assignment. A view with this ID but an unrelated
      // class therefore throws ClassCastException instead of the missing-view error.
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.recharge_detail_tv;
      TextView rechargeDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailTv == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTv == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null views, so every field of the
      // binding is set.
      return new ItemMineRechargeBinding(rootView, balanceTv, levelIv, rechargeDetailTv, rechargeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
