/*
 * Binds the fragment_order layout, whose ConstraintLayout root holds just a RecyclerView and a
 * SmartRefreshLayout and, unlike its sibling screens, no TitleBar. inflate builds the tree and
 * passes it to bind. bind resolves both children by id and throws on the first one it cannot find,
 * so a returned binding has both fields set.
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

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listOrder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listOrder, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listOrder = listOrder;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's top view. A requested attachment goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The list is checked before the refresh layout. If both are absent, the message names
      // listOrder.
      id = R.id.listOrder;
      RecyclerView listOrder = (RecyclerView) rootView.findViewById(id);
      if (listOrder == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentOrderBinding((ConstraintLayout) rootView, listOrder, refreshLayout);
    }
    // The id variable still holds the failed lookup's id, which is resolved to a resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
