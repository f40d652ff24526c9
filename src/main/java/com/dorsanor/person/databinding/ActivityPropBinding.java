/*
 * Gives typed access to the views of the activity_prop layout so callers need not look them up by
 * ID one at a time. Callers either use an inflate method, which builds the view tree and hands its
 * root to bind, or call bind directly on a tree that already exists. bind fetches eight children
 * by ID and throws at the first one that is absent. If all are found, bind passes them to the
 * private constructor, so a returned binding never holds a null field.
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

public final class ActivityPropBinding implements ViewBinding {
  /**
   * The layout's outer view, exposed through getRoot; it is the one view that bind does not look
   * up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TitleBarLayout propTitleBar;

  @NonNull
  public final View underLine1;

  @NonNull
  public final View underLine2;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup succeeded.
   */
  private ActivityPropBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout invalid,
      @NonNull TextView invalidText, @NonNull ViewPager2 mViewPage2,
      @NonNull RelativeLayout noUse, @NonNull TextView noUseText,
      @NonNull TitleBarLayout propTitleBar, @NonNull View underLine1, @NonNull View underLine2) {
    this.rootView = rootView;
    this.invalid = invalid;
    this.invalidText = invalidText;
    this.mViewPage2 = mViewPage2;
    this.noUse = noUse;
    this.noUseText = noUseText;
    this.propTitleBar = propTitleBar;
    this.underLine1 = underLine1;
    this.underLine2 = underLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so it can build the root's layout parameters, but
    // attaching is left false here and done by hand below.
    View root = inflater.inflate(R.layout.activity_prop, parent, false);
    if (attachToParent) {
      // Reaching this line with attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by ID.
    int id;
    missingId: {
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

      id = R.id.propTitleBar;
      TitleBarLayout propTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (propTitleBar == null) {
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException even
      // though every lookup succeeded.
      return new ActivityPropBinding((LinearLayout) rootView, invalid, invalidText, mViewPage2,
          noUse, noUseText, propTitleBar, underLine1, underLine2);
    }
    // id still holds the ID being tried when the block was left. For example, if mViewPage2 is
    // absent, id was last set to R.id.mViewPage2, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
