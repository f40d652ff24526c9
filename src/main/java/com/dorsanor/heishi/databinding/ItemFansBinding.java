/*
 * Gives typed access to the seven child views of the item_fans layout under a LinearLayout root.
 * inflate builds the layout and passes its root to bind. bind checks each child by id in field
 * order and, if all exist, passes them to the private constructor to be stored once in final
 * fields. bind can also wrap a view inflated elsewhere.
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
import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final ConstraintLayout layItem;

  @NonNull
  public final SuperTextView tvAttentionFans;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so instances come only from bind, which has already ruled out null for each view.
   */
  private ItemFansBinding(@NonNull LinearLayout rootView, @NonNull AvatarImageView ivAvatar,
      @NonNull ImageView ivInto, @NonNull ConstraintLayout layItem,
      @NonNull SuperTextView tvAttentionFans, @NonNull TextView tvNickname,
      @NonNull TextView tvUserDes, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivInto = ivInto;
    this.layItem = layItem;
    this.tvAttentionFans = tvAttentionFans;
    this.tvNickname = tvNickname;
    this.tvUserDes = tvUserDes;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the layout root. The addView
    // below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break sends control to the error code with id set to the one not found. For example, if
    // only tvUserId were missing, all six earlier checks pass and the error names tvUserId.
    missingId: {
      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivInto;
      ImageView ivInto = rootView.findViewById(id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.layItem;
      ConstraintLayout layItem = rootView.findViewById(id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tvAttentionFans;
      SuperTextView tvAttentionFans = rootView.findViewById(id);
      if (tvAttentionFans == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvUserDes;
      TextView tvUserDes = rootView.findViewById(id);
      if (tvUserDes == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a LinearLayout.
      return new ItemFansBinding((LinearLayout) rootView, ivAvatar, ivInto, layItem,
          tvAttentionFans, tvNickname, tvUserDes, tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
