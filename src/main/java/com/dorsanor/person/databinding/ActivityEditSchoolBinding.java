/*
 * Binds the activity_edit_school layout, a LinearLayout root, to its EditText and TitleBarLayout
 * children. inflate builds the view tree and hands it to bind. bind resolves editSchool and then
 * title_bar, returning a binding only when both exist and otherwise throwing with the name of the
 * id that failed.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityEditSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSchool;

  @NonNull
  public final TitleBarLayout titleBar;

  private ActivityEditSchoolBinding(@NonNull LinearLayout rootView, @NonNull EditText editSchool,
      @NonNull TitleBarLayout titleBar) {
    this.rootView = rootView;
    this.editSchool = editSchool;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_school, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSchoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.editSchool;
      EditText editSchool = ViewBindings.findChildViewById(rootView, id);
      if (editSchool == null) {
        break missingId;
      }

      // If editSchool was found but this view is absent, id now holds R.id.title_bar and the
      // thrown message names that resource, not editSchool.
      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityEditSchoolBinding((LinearLayout) rootView, editSchool, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
