/*
 * Binds fragment_shop, exposing an avatar-skin ImageView and the title bar under a
 * ConstraintLayout root. Callers either inflate, which builds the tree and passes it to bind, or
 * bind a tree that already exists. bind checks both IDs and throws on the first one missing, so a
 * constructed binding always has both views.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarSkin;

  @NonNull
  public final TitleBar titleBar;

  private FragmentShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatarSkin,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivAvatarSkin = ivAvatarSkin;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens here only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatarSkin;
      ImageView ivAvatarSkin = rootView.findViewById(id);
      if (ivAvatarSkin == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, after both
      // children were found.
      return new FragmentShopBinding((ConstraintLayout) rootView, ivAvatarSkin, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
