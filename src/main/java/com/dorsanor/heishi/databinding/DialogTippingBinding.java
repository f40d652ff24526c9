/*
 * Binds layout dialog_tipping, keeping its LinearLayout root and five children: an ImageView, a
 * SuperButton, a RecyclerView and two TextViews. Callers either inflate the layout through the
 * inflate overloads, which pass the new root to bind, or call bind on a tree they already have.
 * bind finds each child by ID in field order and throws a NullPointerException naming the first
 * one absent, so a returned binding has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class DialogTippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final SuperButton btnTipping;

  @NonNull
  public final RecyclerView listTipping;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, with references that have already been null-checked.
   */
  private DialogTippingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull SuperButton btnTipping, @NonNull RecyclerView listTipping, @NonNull TextView tvCoin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnTipping = btnTipping;
    this.listTipping = listTipping;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root; parent, if given, only supplies
    // layout parameters, and the root is added below when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTippingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id at the view not found; e.g. with btnClose,
    // btnTipping and listTipping present but tvCoin absent, the message names tvCoin.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnTipping;
      SuperButton btnTipping = rootView.findViewById(id);
      if (btnTipping == null) {
        break missingId;
      }

      id = R.id.listTipping;
      RecyclerView listTipping = rootView.findViewById(id);
      if (listTipping == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogTippingBinding((LinearLayout) rootView, btnClose, btnTipping, listTipping,
          tvCoin, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
