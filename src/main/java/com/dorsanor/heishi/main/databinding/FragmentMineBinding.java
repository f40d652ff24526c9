/*
 * Binds the fragment_mine layout, whose FrameLayout root holds one required ScrollView. inflate
 * builds the tree and bind finds mine_sv, throwing if it is absent.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView mineSv;

  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull ScrollView mineSv) {
    this.rootView = rootView;
    this.mineSv = mineSv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, and a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If mine_sv is missing, the break leaves id set to it so the error below can name it.
    missingId: {
      id = R.id.mine_sv;
      ScrollView mineSv = ViewBindings.findChildViewById(rootView, id);
      if (mineSv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentMineBinding((FrameLayout) rootView, mineSv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
