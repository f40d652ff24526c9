/*
 * Binds the activity_my_reward layout. It exposes the LinearLayout root (also as illRoot), a
 * RecyclerView, a no-data RelativeLayout with its TextView, and a SmartRefreshLayout. inflate
 * builds the tree and hands the root to bind, which casts the root, looks up the four children in
 * order and throws on the first one missing.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.main.R;

public final class ActivityMyRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout illRoot;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final TextView noDataTitleTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMyRewardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout illRoot,
      @NonNull RecyclerView itemRv, @NonNull RelativeLayout noData,
      @NonNull TextView noDataTitleTv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.illRoot = illRoot;
    this.itemRv = itemRv;
    this.noData = noData;
    this.noDataTitleTv = noDataTitleTv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_my_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than by ID, so its ID is not checked. A root that is not
      // a LinearLayout throws ClassCastException before any lookup.
      LinearLayout illRoot = (LinearLayout) rootView;

      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      // noData and no_data_title_tv are each looked up from the root, not from each other, so each
      // must appear somewhere below the root.
      id = R.id.noData;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data_title_tv;
      TextView noDataTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitleTv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityMyRewardBinding((LinearLayout) rootView, illRoot, itemRv, noData,
          noDataTitleTv, smartRefreshLayout);
    }
    // Only the first missing view is named. For example, with item_rv found and noData absent, the
    // message names noData and the later two are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
