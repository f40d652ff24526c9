/*
 * Inflates or wraps the activity_detail_page layout and keeps typed references to a
 * TitleBarLayout, a RecyclerViewAtViewPager2, a SmartRefreshLayout and a RelativeLayout under a
 * LinearLayout root. bind resolves all four views before the private constructor runs, so every
 * field of an instance is non-null. Lookups search beneath the given root, so how deeply a view is
 * nested in the layout does not matter.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.widget.RecyclerViewAtViewPager2;
import com.dorsanor.person.R;

public final class ActivityDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout detailTitleBar;

  /**
   * Declared as RecyclerViewAtViewPager2 rather than RecyclerView, so the view with this id must
   * be of that class or a subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 mRecyView;

  @NonNull
  public final SmartRefreshLayout mSwipLayout;

  @NonNull
  public final RelativeLayout noData;

  private ActivityDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout detailTitleBar, @NonNull RecyclerViewAtViewPager2 mRecyView,
      @NonNull SmartRefreshLayout mSwipLayout, @NonNull RelativeLayout noData) {
    this.rootView = rootView;
    this.detailTitleBar = detailTitleBar;
    this.mRecyView = mRecyView;
    this.mSwipLayout = mSwipLayout;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. The parent only provides layout
    // params here and, when attachToParent is true, must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss. If mSwipLayout is absent, detailTitleBar and mRecyView are
    // found, id holds R.id.mSwipLayout, and noData is never checked.
    missingId: {
      id = R.id.detailTitleBar;
      TitleBarLayout detailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleBar == null) {
        break missingId;
      }

      id = R.id.mRecyView;
      RecyclerViewAtViewPager2 mRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyView == null) {
        break missingId;
      }

      id = R.id.mSwipLayout;
      SmartRefreshLayout mSwipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipLayout == null) {
        break missingId;
      }

      id = R.id.noData;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      return new ActivityDetailPageBinding((LinearLayout) rootView, detailTitleBar, mRecyView,
          mSwipLayout, noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
