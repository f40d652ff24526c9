/*
 * Gives typed access to the three required views of the fragment_interaction layout: a
 * RecyclerView, a SmartRefreshLayout and a TitleBar under a ConstraintLayout root. Either inflate
 * method builds the view tree and passes its root to bind. bind looks up each view by id in turn
 * and either throws for the first one missing or creates the binding through the private
 * constructor.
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

public final class FragmentInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listInteraction;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private FragmentInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listInteraction, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listInteraction = listInteraction;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's own root rather than parent,
    // which bind needs for its cast; attaching is then done by hand when requested.
    View root = inflater.inflate(R.layout.fragment_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.listInteraction;
      RecyclerView listInteraction = rootView.findViewById(id);
      if (listInteraction == null) {
        break missingId;
      }

      // R.id.refreshLayout and R.id.titleBar are also used by other bindings here, but the lookup
      // stays unambiguous because findViewById only searches this root and its descendants.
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

      return new FragmentInteractionBinding((ConstraintLayout) rootView, listInteraction,
          refreshLayout, titleBar);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // title bar is reported by a name ending in id/titleBar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
