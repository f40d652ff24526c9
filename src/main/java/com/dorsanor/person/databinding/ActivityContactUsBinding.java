/*
 * Inflates or wraps the activity_contact_us layout and holds its TitleBarLayout and one TextView
 * under a LinearLayout root. bind resolves both views before constructing, so callers get either a
 * complete binding or an exception naming the first view not found.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout contactUsTitleBar;

  @NonNull
  public final TextView tvVersion;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout contactUsTitleBar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.contactUsTitleBar = contactUsTitleBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means inflate returns the inflated root itself, which bind
    // needs. The parent only supplies layout params, and it must be non-null when attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.contactUsTitleBar;
      TitleBarLayout contactUsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes bind throw
      // ClassCastException after both lookups have passed.
      return new ActivityContactUsBinding((LinearLayout) rootView, contactUsTitleBar, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
