/*
 * Builds typed references to the activity_my_bag layout. inflate creates the view tree and passes
 * its root to bind, which requires a title bar and a RecyclerView beneath a LinearLayout root and
 * fails fast if either is absent.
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

public final class ActivityMyBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout myBagTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so only bind can build an instance, and only after both views were found.
   */
  private ActivityMyBagBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout myBagTitleBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.myBagTitleBar = myBagTitleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. When attachToParent is true, it is attached
    // by addView and must not be null.
    View root = inflater.inflate(R.layout.activity_my_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If myBagTitleBar is missing, the search stops before recyclerView is looked up, and the
    // error names the title bar. The id variable always holds the last id that was looked up.
    missingId: {
      id = R.id.myBagTitleBar;
      TitleBarLayout myBagTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myBagTitleBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new ActivityMyBagBinding((LinearLayout) rootView, myBagTitleBar, recyclerView);
    }
    // Builds the error from the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
