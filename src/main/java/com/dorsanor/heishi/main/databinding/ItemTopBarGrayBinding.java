/*
 * Binds the item_top_bar_gray layout by inflating its views straight into a parent the caller
 * supplies, so the binding's root is that parent rather than a view of its own. inflate adds the
 * layout's contents to parent and then runs bind over parent, which requires all seven IDs and
 * throws on the first one missing. Because no standalone root exists, there is no inflate overload
 * without a parent.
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

public final class ItemTopBarGrayBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind; getRoot returns it as
   * a plain View since no particular type is assumed.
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

  private ItemTopBarGrayBinding(@NonNull View rootView, @NonNull ImageView iivBarRightIcon,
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
  public static ItemTopBarGrayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Repeats the @NonNull contract at runtime, since the annotation alone does not stop Java
    // callers from passing null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the two-argument inflate attaches the inflated
    // views to parent, so they are its children before bind searches it.
    inflater.inflate(R.layout.item_top_bar_gray, parent);
    // bind searches every child of parent, not only the ones just added, so if parent already held
    // a view with one of these IDs earlier in its child order, that view can be the one bound.
    return bind(parent);
  }

  @NonNull
  public static ItemTopBarGrayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    // The root is never cast, so unlike the item bindings its type cannot cause a
    // ClassCastException; example: with ill_back_btn absent, the first check passes and the
    // message names ill_back_btn.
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

      return new ItemTopBarGrayBinding(rootView, iivBarRightIcon, illBackBtn, illBarRightBtn,
          itvBarRightTitle, itvBarTitle, ivBackArrow, llTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
