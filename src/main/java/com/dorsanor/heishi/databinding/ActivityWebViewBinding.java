/*
 * Binds the activity_web_view layout, whose LinearLayout root is stored twice and whose only
 * looked-up child is the progressbar. inflate passes the inflated root to bind, which checks for
 * that single view and builds the instance.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * holds the very same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Same object as rootView_, passed twice by bind; it is the root itself, so bind never looks it
   * up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView_, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.progressbar = progressbar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind gets the layout root even when a parent is
    // given. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, progressbar, (LinearLayout) rootView);
    }
    // The progressbar is the only lookup, so id always names R.id.progressbar when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
