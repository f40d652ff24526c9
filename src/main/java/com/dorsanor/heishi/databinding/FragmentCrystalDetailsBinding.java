/*
 * Holds the RecyclerView, SmartRefreshLayout and TitleBar of R.layout.fragment_crystal_details
 * together with its ConstraintLayout root. inflate produces the root and passes it to bind. bind
 * resolves the three ids in order and either returns a binding or throws NullPointerException
 * naming the first id it could not find.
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

public final class FragmentCrystalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listCrystalDetails;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private FragmentCrystalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listCrystalDetails, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listCrystalDetails = listCrystalDetails;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrystalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrystalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens afterwards, so bind
    // always gets the inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_crystal_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrystalDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with both listCrystalDetails and
      // refreshLayout absent, only listCrystalDetails is named.
      id = R.id.listCrystalDetails;
      RecyclerView listCrystalDetails = rootView.findViewById(id);
      if (listCrystalDetails == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all three
      // children are present.
      return new FragmentCrystalDetailsBinding((ConstraintLayout) rootView, listCrystalDetails,
          refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
