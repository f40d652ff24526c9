/*
 * Binds the fragment_order_center layout: a ConstraintLayout root containing an EasyIndicator, a
 * TitleBar and a ViewPager2. inflate builds the tree and passes it to bind. bind looks up each
 * child by id and only then creates the holder, so the indicator and pager are always available
 * together. A missing id makes bind throw naming the first absent view.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsanor.common.widget.EasyIndicator;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class FragmentOrderCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyIndicator easyIndicator;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A ViewPager2. bind casts to that type, so a view of another type under this id throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentOrderCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyIndicator easyIndicator, @NonNull TitleBar titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.easyIndicator = easyIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is the layout root. When
    // attachToParent is true, parent.addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_order_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is easyIndicator, titleBar, viewPager. For example, with both indicator and pager
      // absent, the message names easyIndicator, and the pager is only reported once the indicator
      // exists.
      id = R.id.easyIndicator;
      EasyIndicator easyIndicator = (EasyIndicator) rootView.findViewById(id);
      if (easyIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws here.
      return new FragmentOrderCenterBinding((ConstraintLayout) rootView, easyIndicator, titleBar,
          viewPager);
    }
    // Resolves the id left by the last failed check into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
