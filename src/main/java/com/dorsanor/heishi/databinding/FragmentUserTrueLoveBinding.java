/*
 * Binds the fragment_user_true_love layout, a FrameLayout root with one RecyclerView found by ID;
 * bind is the single place that checks the list exists and builds the instance.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;

public final class FragmentUserTrueLoveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listTrueLove;

  private FragmentUserTrueLoveBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listTrueLove) {
    this.rootView = rootView;
    this.listTrueLove = listTrueLove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserTrueLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserTrueLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_true_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserTrueLoveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listTrueLove;
      RecyclerView listTrueLove = (RecyclerView) rootView.findViewById(id);
      if (listTrueLove == null) {
        break missingId;
      }

      return new FragmentUserTrueLoveBinding((FrameLayout) rootView, listTrueLove);
    }
    // Reached only when listTrueLove was not found; id still holds its ID, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
