/*
 * Binds the fragment_visitor layout, whose ConstraintLayout root holds a title bar, a refresh
 * layout and a RecyclerView, all found by ID. bind looks them up in order and stops at the first
 * one that is missing, whose ID ends up in the exception message.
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

public final class FragmentVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listVisitor;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This TitleBar is the library's widget class, not the RelativeLayout that fragment_user_detail
   * declares under the same ID name.
   */
  @NonNull
  public final TitleBar titleBar;

  private FragmentVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listVisitor, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listVisitor = listVisitor;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first, so after a break id names the view that was not found. For
    // example, a layout with the list but no refresh layout reports refreshLayout.
    missingId: {
      id = R.id.listVisitor;
      RecyclerView listVisitor = (RecyclerView) rootView.findViewById(id);
      if (listVisitor == null) {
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

      // The root is cast to ConstraintLayout last, after all three children were found, so a root
      // of another class throws ClassCastException instead of the missing-view message.
      return new FragmentVisitorBinding((ConstraintLayout) rootView, listVisitor, refreshLayout,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
