/*
 * Gives typed access to the fragment_new_arrivals layout: its ConstraintLayout root, a
 * RecyclerView list, a SmartRefreshLayout and a TitleBar. Callers use either inflate overload,
 * which builds the view tree and hands it to bind, or call bind directly on a tree they already
 * have. bind requires all three child ids to be present beneath the root and throws on the first
 * absent one. The resulting object is immutable and keeps the views for as long as the caller
 * holds it.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class FragmentNewArrivalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listNewArrivals;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private FragmentNewArrivalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listNewArrivals, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listNewArrivals = listNewArrivals;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewArrivalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewArrivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can pick up that container's layout params. Actual
    // attachment happens through addView below, so the binding's root stays the layout root.
    View root = inflater.inflate(R.layout.fragment_new_arrivals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewArrivalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run list, then refresh layout, then title bar. When several views are absent, only
      // the earliest one in this order is reported.
      id = R.id.listNewArrivals;
      RecyclerView listNewArrivals = (RecyclerView) rootView.findViewById(id);
      if (listNewArrivals == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Binding a tree whose root has another type fails
      // here with ClassCastException.
      return new FragmentNewArrivalsBinding((ConstraintLayout) rootView, listNewArrivals,
          refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat builds the message from the resolved resource name, so the error names the
    // layout id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
