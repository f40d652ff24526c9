/*
 * Turns the activity_visitor layout into typed references to its noData container, RecyclerView,
 * SmartRefreshLayout and TitleBarLayout. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up the four ids in order and either builds the binding or throws a
 * NullPointerException naming the first one that is absent. The LinearLayout root is returned by
 * getRoot.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityVisitorBinding implements ViewBinding {
  /**
   * Top element of the layout; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout noData;

  /**
   * Bound from the id recycler_view as a plain RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBarLayout visitorTitleBar;

  /**
   * Reached only from bind once all four lookups have returned views, so none of the fields is
   * null.
   */
  private ActivityVisitorBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout noData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBarLayout visitorTitleBar) {
    this.rootView = rootView;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.visitorTitleBar = visitorTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters and never attaches; the later addView does
   * that, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches the views below rootView for one id, and a null result jumps past the
    // return with id unchanged. For example, if noData and recycler_view are found but
    // smartRefreshLayout is not, the exception names smartRefreshLayout, and visitorTitleBar is
    // never checked.
    missingId: {
      id = R.id.noData;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.visitorTitleBar;
      TitleBarLayout visitorTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (visitorTitleBar == null) {
        break missingId;
      }

      return new ActivityVisitorBinding((LinearLayout) rootView, noData, recyclerView,
          smartRefreshLayout, visitorTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
