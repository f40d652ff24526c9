/*
 * Binds the item_avatar_skin layout to a use button, a skin image and three text views for name,
 * time and expiration date, all under a LinearLayout root. The inflate methods build the tree and
 * hand it to bind. bind finds the five children in order and returns a fully populated instance or
 * throws. Instances are immutable holders of these view references.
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
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;

public final class ItemAvatarSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnUse;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvSkinName;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private; bind is its only caller and has verified that none of the five
   * views is null.
   */
  private ItemAvatarSkinBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView btnUse,
      @NonNull ImageView ivSkin, @NonNull TextView tvExpirationDate, @NonNull TextView tvSkinName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.ivSkin = ivSkin;
    this.tvExpirationDate = tvExpirationDate;
    this.tvSkinName = tvSkinName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root bind expects. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_avatar_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarSkinBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // The ids are tried as btnUse, ivSkin, tvExpirationDate, tvSkinName, tvTime, and the earliest
    // missing one is the one reported.
    missingId: {
      id = R.id.btnUse;
      SuperTextView btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.ivSkin;
      ImageView ivSkin = rootView.findViewById(id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.tvExpirationDate;
      TextView tvExpirationDate = rootView.findViewById(id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvSkinName;
      TextView tvSkinName = rootView.findViewById(id);
      if (tvSkinName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout rooted in another view type fails with a
      // ClassCastException.
      return new ItemAvatarSkinBinding((LinearLayout) rootView, btnUse, ivSkin, tvExpirationDate,
          tvSkinName, tvTime);
    }
    // Example: with btnUse and ivSkin present and tvExpirationDate missing, id is
    // R.id.tvExpirationDate, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
