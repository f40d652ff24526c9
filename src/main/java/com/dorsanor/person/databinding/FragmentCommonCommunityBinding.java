/*
 * Binds the fragment_common_community layout, whose LinearLayout root holds a no-data
 * LinearLayout, a RecyclerViewAtViewPager2 list and a SmartRefreshLayout from the scwang refresh
 * library. inflate builds the tree and passes its root to bind. bind looks up the three ids in
 * order and builds the binding only if all of them exist; otherwise it throws with the missing
 * id's resource name. The fields and lookups match FragmentMyWalletBinding, and only the layout
 * resource differs.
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
import com.dorsanor.common.widget.RecyclerViewAtViewPager2;
import com.dorsanor.person.R;

/**
 * Instances come only from bind, because the constructor is private, so all three view fields are
 * non-null.
 */
public final class FragmentCommonCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layNoData;

  @NonNull
  public final RecyclerViewAtViewPager2 mRecyView;

  @NonNull
  public final SmartRefreshLayout mSwipLayout;

  /**
   * Only stores the references; the views were already found and null-checked in bind.
   */
  private FragmentCommonCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layNoData, @NonNull RecyclerViewAtViewPager2 mRecyView,
      @NonNull SmartRefreshLayout mSwipLayout) {
    this.rootView = rootView;
    this.layNoData = layNoData;
    this.mRecyView = mRecyView;
    this.mSwipLayout = mSwipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the returned view is the layout root and not parent.
    // If attachToParent is true, the next step adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is layNoData, then mRecyView, then mSwipLayout. id keeps the last id tried, so
    // after a break it names the first view that was missing.
    missingId: {
      id = R.id.layNoData;
      LinearLayout layNoData = ViewBindings.findChildViewById(rootView, id);
      if (layNoData == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout, even when all three children
      // were found.
      return new FragmentCommonCommunityBinding((LinearLayout) rootView, layNoData, mRecyView,
          mSwipLayout);
    }
    // Reached only by a break. Example: if layNoData is found but mRecyView is not, the message
    // names the mRecyView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
