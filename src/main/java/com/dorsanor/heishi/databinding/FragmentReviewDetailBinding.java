/*
 * Binds a list and a SmartRefreshLayout from the review detail layout, whose root is a
 * FrameLayout. bind finds both views by ID and throws, naming the first one absent. Both inflate
 * overloads end in bind, so the holder never carries a null field.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.R;

public final class FragmentReviewDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listReviewDetail;

  /**
   * SmartRefreshLayout supplies pull-to-refresh and load-more gestures around its content; the
   * refresh and load listeners are attached by callers.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentReviewDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listReviewDetail, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listReviewDetail = listReviewDetail;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only informs LayoutParams unless attachToParent asks for the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.listReviewDetail;
      RecyclerView listReviewDetail = rootView.findViewById(id);
      if (listReviewDetail == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, unlike the
      // ConstraintLayout roots of most other bindings here.
      return new FragmentReviewDetailBinding((FrameLayout) rootView, listReviewDetail,
          refreshLayout);
    }
    // For example, with refreshLayout missing, id stays R.id.refreshLayout and that resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
