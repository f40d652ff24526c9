/*
 * Gives direct field access to the seven child views of the item_visitor layout, rooted in a
 * LinearLayout. Inflation and binding are split: inflate creates the tree and can add it to a
 * parent, while bind does all lookups and checks. Any missing child makes bind throw, naming the
 * first absent id.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;

public final class ItemVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layItem;

  @NonNull
  public final SuperTextView tvCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvUserId;

  /**
   * Each argument goes to the field of the same name; bind passes them by position, so adding a
   * view means changing both this parameter list and that call.
   */
  private ItemVisitorBinding(@NonNull LinearLayout rootView, @NonNull AvatarImageView ivAvatar,
      @NonNull ConstraintLayout layItem, @NonNull SuperTextView tvCount,
      @NonNull TextView tvNickname, @NonNull TextView tvTime, @NonNull TextView tvUserDes,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layItem = layItem;
    this.tvCount = tvCount;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvUserDes = tvUserDes;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's size attributes have no parent type to be read against, so its
   * LayoutParams are left to whoever adds it to a container.
   */
  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only to derive the root's LayoutParams, keeping attach false so the
   * call returns the root; attaching then happens through addView if asked, and fails on a null
   * parent.
   */
  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast rather than returning a binding with null fields: if tvUserDes is absent, the five
   * lookups before it succeed, id is left at R.id.tvUserDes, and the block is exited before
   * tvUserId is tried.
   */
  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layItem;
      ConstraintLayout layItem = rootView.findViewById(id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tvCount;
      SuperTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // The root's type is not checked until this cast, which throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ItemVisitorBinding((LinearLayout) rootView, ivAvatar, layItem, tvCount, tvNickname,
          tvTime, tvUserDes, tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
