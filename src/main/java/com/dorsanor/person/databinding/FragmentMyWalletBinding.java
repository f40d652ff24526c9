/*
 * Binds the fragment_my_wallet layout, whose LinearLayout root holds a no-data LinearLayout, a
 * RecyclerViewAtViewPager2 list and a SmartRefreshLayout. inflate creates the tree and calls bind.
 * bind requires all three children and either returns a binding holding them or throws a
 * NullPointerException naming the first id it could not find. The ids and types match
 * FragmentCommonCommunityBinding, so the two layouts must keep these three ids for either binding
 * to work.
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
 * Built only through bind, so each field refers to a view that was found in the bound tree.
 */
public final class FragmentMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layNoData;

  @NonNull
  public final RecyclerViewAtViewPager2 mRecyView;

  @NonNull
  public final SmartRefreshLayout mSwipLayout;

  /**
   * Plain assignment of the views bind already checked; it does no lookups of its own.
   */
  private FragmentMyWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layNoData,
      @NonNull RecyclerViewAtViewPager2 mRecyView, @NonNull SmartRefreshLayout mSwipLayout) {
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
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first absent id ends the block through break with id
    // still set to it.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMyWalletBinding((LinearLayout) rootView, layNoData, mRecyView,
          mSwipLayout);
    }
    // Only a missing view gets here. getResourceName turns the stored id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
