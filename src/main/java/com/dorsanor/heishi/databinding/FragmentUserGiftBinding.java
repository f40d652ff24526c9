/*
 * Binds the fragment_user_gift layout, a FrameLayout root with one RecyclerView found by ID;
 * inflate builds the tree and bind wraps it, throwing if the list is absent.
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

public final class FragmentUserGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listGift;

  private FragmentUserGiftBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listGift) {
    this.rootView = rootView;
    this.listGift = listGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root rather than parent.
    // parent receives the view only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.fragment_user_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listGift;
      RecyclerView listGift = (RecyclerView) rootView.findViewById(id);
      if (listGift == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds, so a root of another class
      // fails with ClassCastException rather than with the missing-view message.
      return new FragmentUserGiftBinding((FrameLayout) rootView, listGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
