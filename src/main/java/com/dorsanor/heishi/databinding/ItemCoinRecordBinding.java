/*
 * Gives typed access to the five text views of the item_coin_record layout, which has an
 * XUIRelativeLayout root. inflate builds the layout and hands its root to bind. bind looks up each
 * child by id and passes the views to the private constructor, which stores them once in final
 * fields. bind alone also works on a view inflated elsewhere.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class ItemCoinRecordBinding implements ViewBinding {
  @NonNull
  private final XUIRelativeLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCrystal;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvReviewDetailName;

  private ItemCoinRecordBinding(@NonNull XUIRelativeLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCrystal, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvReviewDetailName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCrystal = tvCrystal;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvReviewDetailName = tvReviewDetailName;
  }

  @Override
  @NonNull
  public XUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so the first absent view decides the id named in the error; with
    // tvOrderNo and tvOrderTime both missing, only tvOrderNo is reported.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCrystal;
      TextView tvCrystal = rootView.findViewById(id);
      if (tvCrystal == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvReviewDetailName;
      TextView tvReviewDetailName = rootView.findViewById(id);
      if (tvReviewDetailName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an XUIRelativeLayout, which is
      // separate from the missing-view error.
      return new ItemCoinRecordBinding((XUIRelativeLayout) rootView, tvAmount, tvCrystal,
          tvOrderNo, tvOrderTime, tvReviewDetailName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
