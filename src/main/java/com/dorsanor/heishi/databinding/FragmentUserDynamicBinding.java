/*
 * Binds the fragment_user_dynamic layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView found by ID; inflate builds the tree and hands it to bind, which throws if the list
 * is absent.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.R;

public final class FragmentUserDynamicBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listDynamic;

  /**
   * The same object as rootView; bind sets both fields from the one root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentUserDynamicBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView listDynamic, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listDynamic = listDynamic;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout's own root, then adds it to parent only
    // on request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_user_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listDynamic;
      RecyclerView listDynamic = (RecyclerView) rootView.findViewById(id);
      if (listDynamic == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Both the root and refreshLayout are cast from rootView, so a layout whose root is not a
      // SmartRefreshLayout throws ClassCastException here.
      return new FragmentUserDynamicBinding((SmartRefreshLayout) rootView, listDynamic,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
