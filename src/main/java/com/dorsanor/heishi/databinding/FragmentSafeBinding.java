/*
 * Wraps the fragment_safe layout: it inflates the layout or takes a view tree that already exists,
 * finds the btnDeleteAccount and btnPayPassword rows and the title bar by ID, and exposes them as
 * final fields alongside the root LinearLayout. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance holds non-null views.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnDeleteAccount;

  @NonNull
  public final SuperTextView btnPayPassword;

  @NonNull
  public final TitleBar titleBar;

  private FragmentSafeBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnDeleteAccount, @NonNull SuperTextView btnPayPassword,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnPayPassword = btnPayPassword;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while false stops the inflater from attaching.
    // Attaching happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id holds
    // the last ID tried, the message names the first missing view.
    missingId: {
      id = R.id.btnDeleteAccount;
      SuperTextView btnDeleteAccount = rootView.findViewById(id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnPayPassword;
      SuperTextView btnPayPassword = rootView.findViewById(id);
      if (btnPayPassword == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new FragmentSafeBinding((LinearLayout) rootView, btnDeleteAccount, btnPayPassword,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
