/*
 * Builds a typed holder for the fragment_cash_history layout that exposes its list and its
 * SmartRefreshLayout as final fields. Both inflate overloads end in bind, which is the only caller
 * of the private constructor, so every instance either holds both views or is never created.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.R;

public final class FragmentCashHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listCashHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCashHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listCashHistory, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listCashHistory = listCashHistory;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply that parent's layout params, while false leaves
    // attaching to the step below; a null parent is fine as long as attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_cash_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id of the view currently looked up, for the error message.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that view's
    // id. For example, if only refreshLayout is absent, the exception names R.id.refreshLayout.
    missingId: {
      id = R.id.listCashHistory;
      RecyclerView listCashHistory = rootView.findViewById(id);
      if (listCashHistory == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here with
      // ClassCastException and not with the missing-view error.
      return new FragmentCashHistoryBinding((FrameLayout) rootView, listCashHistory, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
