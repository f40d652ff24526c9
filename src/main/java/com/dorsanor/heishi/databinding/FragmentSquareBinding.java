/*
 * Holds typed references to the views of the fragment_square layout. inflate builds the view tree
 * and passes its root to bind, which looks up the publish button, indicator and pager by ID in
 * that order and wraps them with the RelativeLayout root; the first absent view aborts binding, so
 * a returned object has every reference non-null.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsanor.common.widget.EasyIndicator;
import com.dorsanor.heishi.R;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPublish;

  @NonNull
  public final EasyIndicator easyIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSquareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnPublish,
      @NonNull EasyIndicator easyIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.easyIndicator = easyIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can derive layout params; the view is added separately,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view for the message
    // below.
    missingId: {
      id = R.id.btnPublish;
      ImageView btnPublish = (ImageView) rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.easyIndicator;
      EasyIndicator easyIndicator = (EasyIndicator) rootView.findViewById(id);
      if (easyIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentSquareBinding((RelativeLayout) rootView, btnPublish, easyIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
