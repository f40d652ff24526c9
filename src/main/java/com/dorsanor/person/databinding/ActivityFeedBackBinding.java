/*
 * Gives typed access to the three views of the activity_feed_back layout: a TextView, an EditText
 * and a TitleBarLayout under a LinearLayout root. inflate inflates the layout detached, adds it to
 * the parent only when asked, and passes it to bind. bind looks up each view in turn and throws an
 * exception naming the first missing id, so a binding it returns never has a null field.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFeedBack;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TitleBarLayout titleBar;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFeedBack,
      @NonNull EditText editContent, @NonNull TitleBarLayout titleBar) {
    this.rootView = rootView;
    this.btnFeedBack = btnFeedBack;
    this.editContent = editContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path below can report exactly which
      // view was missing.
      id = R.id.btnFeedBack;
      TextView btnFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBack == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      // Looked up by the id title_bar, the same id the other bindings in this package use for
      // their title bar.
      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All three lookups run before this cast, so a missing view is reported before a root that
      // is not a LinearLayout would throw ClassCastException.
      return new ActivityFeedBackBinding((LinearLayout) rootView, btnFeedBack, editContent,
          titleBar);
    }
    // Reached only when a lookup returned null; for example, if only editContent is absent, id is
    // R.id.editContent and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
