/*
 * Binds the item_attention layout to eight typed views under a LinearLayout root. These are an
 * avatar image, a red-dot image, a nested ConstraintLayout, a SuperTextView and four text views
 * for date, nickname, description and user id. Both inflate methods end in bind, which resolves
 * each id under the root in a fixed order. bind either builds an instance with all eight fields
 * set or throws naming the first id it could not find. Nothing else is shared beyond these final
 * view references.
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

public final class ItemAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivRedDot;

  /**
   * This is a ConstraintLayout nested somewhere under the LinearLayout root. It is found by id
   * like the other children and is a separate view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layItem;

  @NonNull
  public final SuperTextView tvAttentionFans;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvUserId;

  /**
   * The constructor is private, so only bind creates instances, and only after all eight lookups
   * succeed.
   */
  private ItemAttentionBinding(@NonNull LinearLayout rootView, @NonNull AvatarImageView ivAvatar,
      @NonNull ImageView ivRedDot, @NonNull ConstraintLayout layItem,
      @NonNull SuperTextView tvAttentionFans, @NonNull TextView tvDate, @NonNull TextView tvNickname,
      @NonNull TextView tvUserDes, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRedDot = ivRedDot;
    this.layItem = layItem;
    this.tvAttentionFans = tvAttentionFans;
    this.tvDate = tvDate;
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
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root for bind to search. Manual addView
    // then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Views are checked from ivAvatar through tvUserId. A layout missing both tvDate and tvUserId
    // reports only tvDate, since it is checked first.
    missingId: {
      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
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

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ItemAttentionBinding((LinearLayout) rootView, ivAvatar, ivRedDot, layItem,
          tvAttentionFans, tvDate, tvNickname, tvUserDes, tvUserId);
    }
    // Example: if ivAvatar and ivRedDot are found but layItem is not, id is R.id.layItem, and
    // getResourceName turns it into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
