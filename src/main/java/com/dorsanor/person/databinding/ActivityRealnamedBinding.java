/*
 * Binds the activity_realnamed layout: an ImageView, a TitleBarLayout and three TextViews inside a
 * LinearLayout root. Views flow one way, from inflate into bind and on into the private
 * constructor. bind throws for the first of its five IDs that cannot be found, and returns a fully
 * populated binding otherwise.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityRealnamedBinding implements ViewBinding {
  /**
   * Not looked up by ID; the view handed to bind is this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgID;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView txtID;

  @NonNull
  public final TextView txtIdName;

  @NonNull
  public final TextView txtReault;

  private ActivityRealnamedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgID,
      @NonNull TitleBarLayout titleBar, @NonNull TextView txtID, @NonNull TextView txtIdName,
      @NonNull TextView txtReault) {
    this.rootView = rootView;
    this.imgID = imgID;
    this.titleBar = titleBar;
    this.txtID = txtID;
    this.txtIdName = txtIdName;
    this.txtReault = txtReault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnamedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added below only when asked, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_realnamed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnamedBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by ID.
    int id;
    missingId: {
      id = R.id.imgID;
      ImageView imgID = ViewBindings.findChildViewById(rootView, id);
      if (imgID == null) {
        break missingId;
      }

      // The ID is title_bar while the field is titleBar; error messages use the ID form.
      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtID;
      TextView txtID = ViewBindings.findChildViewById(rootView, id);
      if (txtID == null) {
        break missingId;
      }

      id = R.id.txtIdName;
      TextView txtIdName = ViewBindings.findChildViewById(rootView, id);
      if (txtIdName == null) {
        break missingId;
      }

      id = R.id.txtReault;
      TextView txtReault = ViewBindings.findChildViewById(rootView, id);
      if (txtReault == null) {
        break missingId;
      }

      // Casting here requires activity_realnamed to have a LinearLayout at its root.
      return new ActivityRealnamedBinding((LinearLayout) rootView, imgID, titleBar, txtID,
          txtIdName, txtReault);
    }
    // The block is left only by break, with id still set to the failing lookup, so this names
    // exactly one missing view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
