/*
 * Binds the activity_common_gray layout to typed fields for a RecyclerView and a
 * SmartRefreshLayout, and also exposes its root LinearLayout as illRoot. inflate builds the layout
 * and passes the root to bind, which looks up both children and throws if either is absent.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.main.R;

public final class ActivityCommonGrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so illRoot and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout illRoot;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityCommonGrayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout illRoot,
      @NonNull RecyclerView itemRv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.illRoot = illRoot;
    this.itemRv = itemRv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and a null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_common_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonGrayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not looked up by ID but cast directly, so a root that is not a LinearLayout
      // throws ClassCastException here, before any child lookup.
      LinearLayout illRoot = (LinearLayout) rootView;

      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityCommonGrayBinding((LinearLayout) rootView, illRoot, itemRv,
          smartRefreshLayout);
    }
    // id holds the last ID tried, which is the one whose lookup returned null: item_rv if the list
    // is absent, otherwise smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
