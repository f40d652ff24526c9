/*
 * Binds the activity_add_withcash_account layout and exposes its RecyclerView and title bar as
 * final fields. inflate creates the tree and forwards the root to bind, which resolves both
 * children by id and constructs the binding only when neither is missing.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityAddWithcashAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyView;

  @NonNull
  public final TitleBarLayout titleBar;

  private ActivityAddWithcashAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyView, @NonNull TitleBarLayout titleBar) {
    this.rootView = rootView;
    this.mRecyView = mRecyView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWithcashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWithcashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for the root; attachment, when
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_add_withcash_account, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWithcashAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mRecyView;
      // The list is looked up first, so when both children are absent the error names mRecyView
      // rather than title_bar.
      RecyclerView mRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a LinearLayout fails with
      // ClassCastException instead of binding.
      return new ActivityAddWithcashAccountBinding((LinearLayout) rootView, mRecyView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
