/*
 * View binding for the activity_main layout: inflate creates the views and bind looks up its five
 * required children by id, throwing NullPointerException with the resource name of the first one
 * missing. Instances hold final references and come only from bind.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorsanor.common.component.UnreadCountTextView;
import com.dorsanor.heishi.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMainPublish;

  /**
   * Bound from the id fragment_container, the one field whose name differs from its id.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final UnreadCountTextView msgUnread;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMainPublish,
      @NonNull FrameLayout fragmentContainer, @NonNull Guideline guideline,
      @NonNull UnreadCountTextView msgUnread, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnMainPublish = btnMainPublish;
    this.fragmentContainer = fragmentContainer;
    this.guideline = guideline;
    this.msgUnread = msgUnread;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the layout root, not the parent, comes back and is added by hand
    // when attachToParent is true; a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Keeps the latest id looked up, which names the missing view after a break.
    int id;
    missingId: {
      // Order is fixed, so if both guideline and tabLayout are missing, only guideline is
      // reported.
      id = R.id.btnMainPublish;
      ImageView btnMainPublish = rootView.findViewById(id);
      if (btnMainPublish == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.msgUnread;
      UnreadCountTextView msgUnread = rootView.findViewById(id);
      if (msgUnread == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnMainPublish,
          fragmentContainer, guideline, msgUnread, tabLayout);
    }
    // Reached only through a break, and the message carries the resource name, such as
    // com.dorsanor.heishi:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
