/*
 * Maps the activity_realname layout to typed fields: two EditTexts, a CheckBox, a TitleBarLayout
 * and four TextViews under a LinearLayout root. inflate builds the tree and delegates to bind,
 * which checks the eight IDs in a fixed order and throws a NullPointerException naming the first
 * one that is missing. A binding is only constructed once every lookup has returned a view, so
 * callers can use its fields without null checks.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityRealnameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editID;

  @NonNull
  public final EditText editIdName;

  @NonNull
  public final TextView linkServiceUrl;

  @NonNull
  public final TextView linkUrl;

  @NonNull
  public final CheckBox mAgreeCheck;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final TextView txtSubmit;

  private ActivityRealnameBinding(@NonNull LinearLayout rootView, @NonNull EditText editID,
      @NonNull EditText editIdName, @NonNull TextView linkServiceUrl, @NonNull TextView linkUrl,
      @NonNull CheckBox mAgreeCheck, @NonNull TitleBarLayout titleBar, @NonNull TextView titleTip,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.editID = editID;
    this.editIdName = editIdName;
    this.linkServiceUrl = linkServiceUrl;
    this.linkUrl = linkUrl;
    this.mAgreeCheck = mAgreeCheck;
    this.titleBar = titleBar;
    this.titleTip = titleTip;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind expects to search.
    View root = inflater.inflate(R.layout.activity_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by ID.
    int id;
    missingId: {
      id = R.id.editID;
      // The view's type is inferred from the variable. A view with this ID but of a different
      // class fails with ClassCastException, not the missing-view error.
      EditText editID = ViewBindings.findChildViewById(rootView, id);
      if (editID == null) {
        break missingId;
      }

      id = R.id.editIdName;
      EditText editIdName = ViewBindings.findChildViewById(rootView, id);
      if (editIdName == null) {
        break missingId;
      }

      id = R.id.linkServiceUrl;
      TextView linkServiceUrl = ViewBindings.findChildViewById(rootView, id);
      if (linkServiceUrl == null) {
        break missingId;
      }

      id = R.id.linkUrl;
      TextView linkUrl = ViewBindings.findChildViewById(rootView, id);
      if (linkUrl == null) {
        break missingId;
      }

      id = R.id.mAgreeCheck;
      CheckBox mAgreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (mAgreeCheck == null) {
        break missingId;
      }

      // The field is named titleBar, but the layout ID is title_bar, so the ID is the name to look
      // for in the layout and in the error message.
      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_tip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; all are distinct typed views
      // except the three adjacent TextViews, which the compiler cannot tell apart.
      return new ActivityRealnameBinding((LinearLayout) rootView, editID, editIdName, linkServiceUrl,
          linkUrl, mAgreeCheck, titleBar, titleTip, txtSubmit);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
