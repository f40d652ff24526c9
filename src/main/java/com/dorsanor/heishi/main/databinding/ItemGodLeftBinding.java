/*
 * Binds the item_god_left layout, whose root is a SwipeDragLayout, to a button and a LinearLayout
 * inside it. inflate builds the tree and calls bind. bind takes the root itself as iSwipeLeftRoot
 * and looks up the two children by id. It throws, naming the id, if either is absent.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.SwipeDragLayout;
import com.dorsanor.heishi.main.R;

public final class ItemGodLeftBinding implements ViewBinding {
  @NonNull
  private final SwipeDragLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final SwipeDragLayout iSwipeLeftRoot;

  @NonNull
  public final Button ibSelectedTa;

  @NonNull
  public final LinearLayout illSwipeLeft;

  private ItemGodLeftBinding(@NonNull SwipeDragLayout rootView,
      @NonNull SwipeDragLayout iSwipeLeftRoot, @NonNull Button ibSelectedTa,
      @NonNull LinearLayout illSwipeLeft) {
    this.rootView = rootView;
    this.iSwipeLeftRoot = iSwipeLeftRoot;
    this.ibSelectedTa = ibSelectedTa;
    this.illSwipeLeft = illSwipeLeft;
  }

  @Override
  @NonNull
  public SwipeDragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGodLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGodLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. The attach decision is made below, so the inflated
    // root is what bind receives.
    View root = inflater.inflate(R.layout.item_god_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGodLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any id is assigned, and no break can occur before the first id
      // assignment. That is what lets the reporting line read id. A wrongly typed root throws
      // ClassCastException here.
      SwipeDragLayout iSwipeLeftRoot = (SwipeDragLayout) rootView;

      id = R.id.ib_selected_ta;
      Button ibSelectedTa = ViewBindings.findChildViewById(rootView, id);
      if (ibSelectedTa == null) {
        break missingId;
      }

      id = R.id.ill_swipe_left;
      LinearLayout illSwipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (illSwipeLeft == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root is passed twice, as rootView and
      // iSwipeLeftRoot.
      return new ItemGodLeftBinding((SwipeDragLayout) rootView, iSwipeLeftRoot, ibSelectedTa,
          illSwipeLeft);
    }
    // Converts the failed id to its resource name for the exception message. For example,
    // R.id.ill_swipe_left if the button was found but the layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
