/*
 * Inflates or wraps the activity_coupon layout and holds eight views under a LinearLayout root: a
 * TitleBarLayout, two RelativeLayouts, two TextViews, a ViewPager2 and two plain Views. bind finds
 * them in a fixed order and throws on the first one that is absent, so a constructed binding has
 * no null fields. The fields are final and set once, so a re-inflated tree needs a fresh call to
 * bind or inflate.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout couponTitleBar;

  @NonNull
  public final RelativeLayout invalid;

  @NonNull
  public final TextView invalidText;

  @NonNull
  public final ViewPager2 mViewPage2;

  @NonNull
  public final RelativeLayout noUse;

  @NonNull
  public final TextView noUseText;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class carries this id, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View underLine1;

  @NonNull
  public final View underLine2;

  private ActivityCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout couponTitleBar, @NonNull RelativeLayout invalid,
      @NonNull TextView invalidText, @NonNull ViewPager2 mViewPage2, @NonNull RelativeLayout noUse,
      @NonNull TextView noUseText, @NonNull View underLine1, @NonNull View underLine2) {
    this.rootView = rootView;
    this.couponTitleBar = couponTitleBar;
    this.invalid = invalid;
    this.invalidText = invalidText;
    this.mViewPage2 = mViewPage2;
    this.noUse = noUse;
    this.noUseText = noUseText;
    this.underLine1 = underLine1;
    this.underLine2 = underLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's own root for bind to cast.
    // Attachment, if requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The eight lookups run in field order and the first null ends the block. For example, if
    // underLine2 is absent, the seven views before it are found, id is left as R.id.underLine2,
    // and only that name appears in the exception.
    missingId: {
      id = R.id.couponTitleBar;
      TitleBarLayout couponTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleBar == null) {
        break missingId;
      }

      id = R.id.invalid;
      RelativeLayout invalid = ViewBindings.findChildViewById(rootView, id);
      if (invalid == null) {
        break missingId;
      }

      id = R.id.invalidText;
      TextView invalidText = ViewBindings.findChildViewById(rootView, id);
      if (invalidText == null) {
        break missingId;
      }

      id = R.id.mViewPage2;
      ViewPager2 mViewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPage2 == null) {
        break missingId;
      }

      id = R.id.noUse;
      RelativeLayout noUse = ViewBindings.findChildViewById(rootView, id);
      if (noUse == null) {
        break missingId;
      }

      id = R.id.noUseText;
      TextView noUseText = ViewBindings.findChildViewById(rootView, id);
      if (noUseText == null) {
        break missingId;
      }

      id = R.id.underLine1;
      View underLine1 = ViewBindings.findChildViewById(rootView, id);
      if (underLine1 == null) {
        break missingId;
      }

      id = R.id.underLine2;
      View underLine2 = ViewBindings.findChildViewById(rootView, id);
      if (underLine2 == null) {
        break missingId;
      }

      // The cast happens after all eight lookups, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCouponBinding((LinearLayout) rootView, couponTitleBar, invalid,
          invalidText, mViewPage2, noUse, noUseText, underLine1, underLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
