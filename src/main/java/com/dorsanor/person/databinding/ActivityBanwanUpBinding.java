/*
 * Binds the activity_banwan_up layout, whose root is a RelativeLayout rather than a LinearLayout.
 * It holds a back image, two tab groups each with an image and a text, and a ViewPager2. inflate
 * creates the tree and passes its root to bind, which requires all eight children by id before it
 * constructs the binding. Callers read the views through final fields and the root through
 * getRoot.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsanor.person.R;

public final class ActivityBanwanUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * First tab container; its image and text children are bound separately as tabbar1Image and
   * tabbar1Text.
   */
  @NonNull
  public final LinearLayout tabbar1;

  @NonNull
  public final ImageView tabbar1Image;

  @NonNull
  public final TextView tabbar1Text;

  @NonNull
  public final LinearLayout tabbar2;

  @NonNull
  public final ImageView tabbar2Image;

  @NonNull
  public final TextView tabbar2Text;

  /**
   * The androidx ViewPager2 is found like any other child, so a layout without it fails bind.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityBanwanUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout tabbar1, @NonNull ImageView tabbar1Image, @NonNull TextView tabbar1Text,
      @NonNull LinearLayout tabbar2, @NonNull ImageView tabbar2Image, @NonNull TextView tabbar2Text,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.back = back;
    this.tabbar1 = tabbar1;
    this.tabbar1Image = tabbar1Image;
    this.tabbar1Text = tabbar1Text;
    this.tabbar2 = tabbar2;
    this.tabbar2Image = tabbar2Image;
    this.tabbar2Text = tabbar2Text;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanwanUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanwanUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; any attachment is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_banwan_up, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanwanUpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Each tab is checked container first, then image, then text, so a layout lacking tabbar1 is
      // reported as tabbar1 even if its children are also gone.
      id = R.id.tabbar1;
      LinearLayout tabbar1 = ViewBindings.findChildViewById(rootView, id);
      if (tabbar1 == null) {
        break missingId;
      }

      id = R.id.tabbar1_image;
      ImageView tabbar1Image = ViewBindings.findChildViewById(rootView, id);
      if (tabbar1Image == null) {
        break missingId;
      }

      id = R.id.tabbar1_text;
      TextView tabbar1Text = ViewBindings.findChildViewById(rootView, id);
      if (tabbar1Text == null) {
        break missingId;
      }

      id = R.id.tabbar2;
      LinearLayout tabbar2 = ViewBindings.findChildViewById(rootView, id);
      if (tabbar2 == null) {
        break missingId;
      }

      id = R.id.tabbar2_image;
      ImageView tabbar2Image = ViewBindings.findChildViewById(rootView, id);
      if (tabbar2Image == null) {
        break missingId;
      }

      id = R.id.tabbar2_text;
      TextView tabbar2Text = ViewBindings.findChildViewById(rootView, id);
      if (tabbar2Text == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of any other type throws ClassCastException.
      return new ActivityBanwanUpBinding((RelativeLayout) rootView, back, tabbar1, tabbar1Image,
          tabbar1Text, tabbar2, tabbar2Image, tabbar2Text, viewPager2);
    }
    // id is whatever was assigned just before the break, so the message names the first missing
    // view by its resource name, e.g. viewPager2 when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
