/*
 * Wraps the fragment_choose_god layout, a ConstraintLayout with a title bar over a
 * SmartRefreshLayout and a RecyclerView, in a holder with final fields. Both inflate overloads
 * delegate to bind, which finds each required child by id. bind returns a complete holder only
 * when all three children are present, and otherwise throws naming the first one that is missing.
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

public final class FragmentChooseGodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listChooseGod;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private and called only by bind after it has checked for null, so a caller cannot build a
   * holder with missing views.
   */
  private FragmentChooseGodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listChooseGod, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listChooseGod = listChooseGod;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseGodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching by hand afterwards means a null parent only
    // matters when attachToParent is true, because addView would then be called on null.
    View root = inflater.inflate(R.layout.fragment_choose_god, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseGodBinding bind(@NonNull View rootView) {
    // Tracks the id of the view currently looked up, for the error message.
    int id;
    // listChooseGod is looked up first, then refreshLayout, then titleBar. A failure at any step
    // exits with id still set to that step's id, so the error names exactly one view, the earliest
    // missing one.
    missingId: {
      id = R.id.listChooseGod;
      RecyclerView listChooseGod = rootView.findViewById(id);
      if (listChooseGod == null) {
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

      // Casting assumes the layout root is a ConstraintLayout, which matches the type returned by
      // getRoot.
      return new FragmentChooseGodBinding((ConstraintLayout) rootView, listChooseGod, refreshLayout,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
