/*
 * Binds btnNext, progressBar, titleBar and webView of R.layout.fragment_delete_account under a
 * ConstraintLayout root. inflate hands the newly inflated root to bind. bind resolves the ids in a
 * fixed order and either builds the binding through the private constructor or throws
 * NullPointerException naming the first id that is absent.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Binds R.layout.fragment_delete_account. btnNext is the SuperTextView from
 * com.dorsanor.common.widget, not the xui class of the same name used by the other bindings. A view
 * of another type under that id makes its assignment in bind throw ClassCastException.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnNext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only a reference is kept: this class never loads content into the WebView, changes its
   * settings or destroys it, so its lifecycle rests with whoever holds the binding.
   */
  @NonNull
  public final WebView webView;

  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnNext, @NonNull ProgressBar progressBar, @NonNull TitleBar titleBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // without adding it, so bind receives the root rather than parent.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument overload passes false,
    // so a null parent is fine there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnNext;
      SuperTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Checked last, so a missing webView is reported only when btnNext, progressBar and titleBar
      // were all found.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, btnNext, progressBar,
          titleBar, webView);
    }
    // The resource name, not the raw int, goes into the message, so the log shows which id is
    // absent by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
