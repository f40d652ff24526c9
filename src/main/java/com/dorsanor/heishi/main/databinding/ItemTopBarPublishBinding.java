/*
 * Binds the item_top_bar_publish layout into a parent the caller supplies, with that parent
 * serving as the binding's root. inflate places the layout's views inside parent and then calls
 * bind on parent, which must find all seven IDs, stopping and throwing with the resource name at
 * the first absent one. No parentless inflate exists, since without a parent there would be no
 * root to hold.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

public final class ItemTopBarPublishBinding implements ViewBinding {
  /**
   * Set to the parent from inflate or the view given to bind; typed as View because bind accepts
   * any root and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iivBarRightIcon;

  @NonNull
  public final LinearLayout illBackBtn;

  @NonNull
  public final LinearLayout illBarRightBtn;

  @NonNull
  public final TextView itvBarRightTitle;

  @NonNull
  public final TextView itvBarTitle;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final LinearLayout llTopBar;

  private ItemTopBarPublishBinding(@NonNull View rootView, @NonNull ImageView iivBarRightIcon,
      @NonNull LinearLayout illBackBtn, @NonNull LinearLayout illBarRightBtn,
      @NonNull TextView itvBarRightTitle, @NonNull TextView itvBarTitle,
      @NonNull ImageView ivBackArrow, @NonNull LinearLayout llTopBar) {
    this.rootView = rootView;
    this.iivBarRightIcon = iivBarRightIcon;
    this.illBackBtn = illBackBtn;
    this.illBarRightBtn = illBarRightBtn;
    this.itvBarRightTitle = itvBarRightTitle;
    this.itvBarTitle = itvBarTitle;
    this.ivBackArrow = ivBackArrow;
    this.llTopBar = llTopBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopBarPublishBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull is only an annotation and Java callers can still pass
    // null; the message names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with the two-argument inflate attaches the new views to parent, which is
    // what lets bind find them under parent afterwards.
    inflater.inflate(R.layout.item_top_bar_publish, parent);
    // Because the lookups run over all of parent's children in order, a view with a matching ID
    // that parent held before this call can be bound instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ItemTopBarPublishBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    // Example: if every view up to itv_bar_title exists but iv_back_arrow is absent, id holds
    // R.id.iv_back_arrow at the break, so ll_top_bar is never looked up.
    missingId: {
      id = R.id.iiv_bar_right_icon;
      ImageView iivBarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (iivBarRightIcon == null) {
        break missingId;
      }

      id = R.id.ill_back_btn;
      LinearLayout illBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (illBackBtn == null) {
        break missingId;
      }

      id = R.id.ill_bar_right_btn;
      LinearLayout illBarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (illBarRightBtn == null) {
        break missingId;
      }

      id = R.id.itv_bar_right_title;
      TextView itvBarRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (itvBarRightTitle == null) {
        break missingId;
      }

      id = R.id.itv_bar_title;
      TextView itvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (itvBarTitle == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      return new ItemTopBarPublishBinding(rootView, iivBarRightIcon, illBackBtn, illBarRightBtn,
          itvBarRightTitle, itvBarTitle, ivBackArrow, llTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
