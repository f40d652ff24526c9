/*
 * Binds the list and title bar of the occupation layout beneath a ConstraintLayout root. Either
 * inflate overload ends in bind, which finds both views by ID and throws, naming the first one
 * missing. Both fields are therefore non-null once the holder is built.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class FragmentReviseOccupationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No adapter or layout manager is set here; the caller must attach both before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView listOccupation;

  @NonNull
  public final TitleBar titleBar;

  private FragmentReviseOccupationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listOccupation, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listOccupation = listOccupation;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviseOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviseOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent informs LayoutParams only, the addView below does the
    // attaching, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_revise_occupation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviseOccupationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here to the throw. The list is checked before the title bar, so if
    // both are missing only listOccupation is reported.
    missingId: {
      id = R.id.listOccupation;
      RecyclerView listOccupation = rootView.findViewById(id);
      if (listOccupation == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new FragmentReviseOccupationBinding((ConstraintLayout) rootView, listOccupation,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
