/*
 * Inflates item_mine_user_info into a caller's parent and binds seven required views: a
 * CircleImageView avatar and its RelativeLayout, two LinearLayouts, two TextViews and an
 * ImageView. inflate attaches the layout and binds against the parent. bind looks the views up in
 * declaration order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public final class ItemMineUserInfoBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view given to bind, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView avatarCiv;

  @NonNull
  public final RelativeLayout avatarRl;

  @NonNull
  public final LinearLayout copyBtnLl;

  @NonNull
  public final LinearLayout illUserCenter;

  @NonNull
  public final TextView selfID;

  @NonNull
  public final TextView selfNickName;

  @NonNull
  public final ImageView skinCiv;

  private ItemMineUserInfoBinding(@NonNull View rootView, @NonNull CircleImageView avatarCiv,
      @NonNull RelativeLayout avatarRl, @NonNull LinearLayout copyBtnLl,
      @NonNull LinearLayout illUserCenter, @NonNull TextView selfID,
      @NonNull TextView selfNickName, @NonNull ImageView skinCiv) {
    this.rootView = rootView;
    this.avatarCiv = avatarCiv;
    this.avatarRl = avatarRl;
    this.copyBtnLl = copyBtnLl;
    this.illUserCenter = illUserCenter;
    this.selfID = selfID;
    this.selfNickName = selfNickName;
    this.skinCiv = skinCiv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating.
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent, and that parent is what bind searches and what getRoot
    // later returns.
    inflater.inflate(R.layout.item_mine_user_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMineUserInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    // The first failed lookup ends the search. For example, if the avatar views and copy_btn_ll
    // are found but ill_user_center is absent, id is set to R.id.ill_user_center, the break skips
    // the remaining three lookups, and the message names ill_user_center.
    missingId: {
      id = R.id.avatar_civ;
      // The assignment casts to CircleImageView. If the layout puts a plain ImageView under this
      // ID, a ClassCastException is thrown rather than the missing-view error.
      CircleImageView avatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCiv == null) {
        break missingId;
      }

      id = R.id.avatar_rl;
      RelativeLayout avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }

      id = R.id.copy_btn_ll;
      LinearLayout copyBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (copyBtnLl == null) {
        break missingId;
      }

      id = R.id.ill_user_center;
      LinearLayout illUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (illUserCenter == null) {
        break missingId;
      }

      id = R.id.self_ID;
      TextView selfID = ViewBindings.findChildViewById(rootView, id);
      if (selfID == null) {
        break missingId;
      }

      id = R.id.self_nick_name;
      TextView selfNickName = ViewBindings.findChildViewById(rootView, id);
      if (selfNickName == null) {
        break missingId;
      }

      id = R.id.skin_civ;
      // Typed as a plain ImageView, so any ImageView subclass under this ID is accepted.
      ImageView skinCiv = ViewBindings.findChildViewById(rootView, id);
      if (skinCiv == null) {
        break missingId;
      }

      // Reached only once all seven lookups returned non-null views.
      return new ItemMineUserInfoBinding(rootView, avatarCiv, avatarRl, copyBtnLl, illUserCenter,
          selfID, selfNickName, skinCiv);
    }
    // id still holds the ID that failed, and getResourceName gives it the readable
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
