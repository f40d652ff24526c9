/*
 * Holds typed references to the six child views of the item_user_true_love layout under a
 * LinearLayout root. Callers get an instance from an inflate overload, which inflates that layout
 * and passes the root to bind, or call bind directly on a view inflated elsewhere. bind resolves
 * every child before constructing the object, so a binding either has all fields set or is never
 * created.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.heishi.R;

public final class ItemUserTrueLoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView imgAvatar;

  @NonNull
  public final ImageView imgRanking;

  @NonNull
  public final ConstraintLayout layItem;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView txtConsumeCount;

  @NonNull
  public final TextView txtNickName;

  /**
   * Stores views that bind has already checked for null; the parameter order is the order in which
   * bind passes them.
   */
  private ItemUserTrueLoveBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarImageView imgAvatar, @NonNull ImageView imgRanking,
      @NonNull ConstraintLayout layItem, @NonNull TextView tvRanking,
      @NonNull TextView txtConsumeCount, @NonNull TextView txtNickName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgRanking = imgRanking;
    this.layItem = layItem;
    this.tvRanking = tvRanking;
    this.txtConsumeCount = txtConsumeCount;
    this.txtNickName = txtNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller decides where
   * the returned root goes.
   */
  @NonNull
  public static ItemUserTrueLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added by hand after inflating because inflate with attach true would return parent
   * instead of the new root, which bind needs; a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemUserTrueLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_true_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the six ids, not only one from inflate; lookups run
   * from imgAvatar through txtNickName, and the first absent one ends the search.
   */
  @NonNull
  public static ItemUserTrueLoveBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      AvatarImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgRanking;
      ImageView imgRanking = rootView.findViewById(id);
      if (imgRanking == null) {
        break missingId;
      }

      id = R.id.layItem;
      ConstraintLayout layItem = rootView.findViewById(id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.txtConsumeCount;
      TextView txtConsumeCount = rootView.findViewById(id);
      if (txtConsumeCount == null) {
        break missingId;
      }

      id = R.id.txtNickName;
      TextView txtNickName = rootView.findViewById(id);
      if (txtNickName == null) {
        break missingId;
      }

      return new ItemUserTrueLoveBinding((LinearLayout) rootView, imgAvatar, imgRanking, layItem,
          tvRanking, txtConsumeCount, txtNickName);
    }
    // getResourceName gives the package, type and entry name of the id, which is appended to the
    // message of the exception thrown for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
