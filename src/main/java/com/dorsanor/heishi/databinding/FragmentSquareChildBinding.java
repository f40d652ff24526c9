/*
 * Holds typed references to the fragment_square_child layout, whose root is a SmartRefreshLayout
 * wrapping a RecyclerView. inflate creates the tree and calls bind; bind finds only the list by ID
 * and reuses the root for the refresh field, so getRoot and refreshLayout return the same object.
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

public final class FragmentSquareChildBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listSquare;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSquareChildBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView listSquare, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listSquare = listSquare;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true the view is added
    // explicitly, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_square_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareChildBinding bind(@NonNull View rootView) {
    int id;
    // If listSquare is missing, id still holds its ID, and the exception below names it.
    missingId: {
      id = R.id.listSquare;
      RecyclerView listSquare = (RecyclerView) rootView.findViewById(id);
      if (listSquare == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // A root of any other type has already thrown ClassCastException at the cast above.
      return new FragmentSquareChildBinding((SmartRefreshLayout) rootView, listSquare,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
