/*
 * Wraps the activity_account_setting layout so callers reach its title bar and two RelativeLayout
 * rows through typed fields instead of repeated lookups. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind finds every child by id and creates the
 * binding only when all three are present, and otherwise throws.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout accountTitleBar;

  @NonNull
  public final RelativeLayout cancelAccount;

  @NonNull
  public final RelativeLayout setPwd;

  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout accountTitleBar, @NonNull RelativeLayout cancelAccount,
      @NonNull RelativeLayout setPwd) {
    this.rootView = rootView;
    this.accountTitleBar = accountTitleBar;
    this.cancelAccount = cancelAccount;
    this.setPwd = setPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.accountTitleBar;
      TitleBarLayout accountTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleBar == null) {
        break missingId;
      }

      id = R.id.cancel_account;
      RelativeLayout cancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccount == null) {
        break missingId;
      }

      id = R.id.set_pwd;
      RelativeLayout setPwd = ViewBindings.findChildViewById(rootView, id);
      if (setPwd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, accountTitleBar,
          cancelAccount, setPwd);
    }
    // id keeps the value assigned just before the failed lookup, so if only set_pwd is missing the
    // message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
