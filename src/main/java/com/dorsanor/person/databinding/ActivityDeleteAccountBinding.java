/*
 * Inflates or wraps the activity_delete_account layout and holds a TitleBarLayout, a LinearLayout,
 * a TextView, a ProgressBar and a WebView under a LinearLayout root. Each inflate path hands the
 * new tree to bind. bind looks the five views up in order and either builds the binding or throws
 * with the first missing id, so callers never see a partly filled instance.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout deleteAccountTitleBar;

  @NonNull
  public final LinearLayout illOrderSure;

  @NonNull
  public final TextView itvSureTitle;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * The binding only keeps the reference; nothing here configures the WebView or manages its
   * loading or lifetime.
   */
  @NonNull
  public final WebView webView;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout deleteAccountTitleBar, @NonNull LinearLayout illOrderSure,
      @NonNull TextView itvSureTitle, @NonNull ProgressBar progressbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.deleteAccountTitleBar = deleteAccountTitleBar;
    this.illOrderSure = illOrderSure;
    this.itvSureTitle = itvSureTitle;
    this.progressbar = progressbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires. Any
    // attachment happens through addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If webView is the only absent view, the first four lookups pass, id ends as R.id.webView,
    // and the exception names it. Views found before the first miss are discarded.
    missingId: {
      id = R.id.deleteAccountTitleBar;
      TitleBarLayout deleteAccountTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitleBar == null) {
        break missingId;
      }

      id = R.id.ill_order_sure;
      LinearLayout illOrderSure = ViewBindings.findChildViewById(rootView, id);
      if (illOrderSure == null) {
        break missingId;
      }

      id = R.id.itv_sure_title;
      TextView itvSureTitle = ViewBindings.findChildViewById(rootView, id);
      if (itvSureTitle == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityDeleteAccountBinding((LinearLayout) rootView, deleteAccountTitleBar,
          illOrderSure, itvSureTitle, progressbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
