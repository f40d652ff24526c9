/*
 * Turns the activity_skin layout into typed references to four required views: a layNoData
 * container, a SmartRefreshLayout, a RecyclerViewAtViewPager2 and a TitleBarLayout. Inflation goes
 * through inflate to bind, and bind either returns a binding holding all four or throws a
 * NullPointerException that names the first id it could not find. The LinearLayout root is
 * available through getRoot.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.widget.RecyclerViewAtViewPager2;
import com.dorsanor.person.R;

public final class ActivitySkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layNoData;

  @NonNull
  public final SmartRefreshLayout mSwipLayout;

  /**
   * Taken from the id recycler_view. The lookup result is assigned as RecyclerViewAtViewPager2, so
   * a view of another type at that id fails with a ClassCastException instead of being bound.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final TitleBarLayout skinTitleBar;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private ActivitySkinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layNoData,
      @NonNull SmartRefreshLayout mSwipLayout, @NonNull RecyclerViewAtViewPager2 recyclerView,
      @NonNull TitleBarLayout skinTitleBar) {
    this.rootView = rootView;
    this.layNoData = layNoData;
    this.mSwipLayout = mSwipLayout;
    this.recyclerView = recyclerView;
    this.skinTitleBar = skinTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater; attaching happens through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it still holds the id that returned null, and
    // that id is the one put in the message. The order is layNoData, mSwipLayout, recycler_view,
    // skinTitleBar; for example, a layout missing only skinTitleBar gets past the first three
    // lookups and then throws with a name ending in id/skinTitleBar.
    missingId: {
      id = R.id.layNoData;
      LinearLayout layNoData = ViewBindings.findChildViewById(rootView, id);
      if (layNoData == null) {
        break missingId;
      }

      id = R.id.mSwipLayout;
      SmartRefreshLayout mSwipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skinTitleBar;
      TitleBarLayout skinTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (skinTitleBar == null) {
        break missingId;
      }

      return new ActivitySkinBinding((LinearLayout) rootView, layNoData, mSwipLayout, recyclerView,
          skinTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
