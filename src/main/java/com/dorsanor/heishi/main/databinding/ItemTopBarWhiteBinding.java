/*
 * Binds the item_top_bar_white layout by inflating it into a caller-supplied parent that becomes
 * the binding's root. inflate attaches the layout's views to parent and then calls bind on parent,
 * which needs six IDs and throws at the first absent one. Its right-side members differ from the
 * gray and publish bars: a TextView under iiv_bar_right_title and an ImageView under iv_bar_right.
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

public final class ItemTopBarWhiteBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view given to bind, typed as View because it is
   * never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView iivBarRightTitle;

  @NonNull
  public final LinearLayout illBackBtn;

  @NonNull
  public final LinearLayout illBarRightBtn;

  @NonNull
  public final TextView itvBarTitle;

  @NonNull
  public final ImageView ivBarRight;

  @NonNull
  public final LinearLayout llTopBar;

  private ItemTopBarWhiteBinding(@NonNull View rootView, @NonNull TextView iivBarRightTitle,
      @NonNull LinearLayout illBackBtn, @NonNull LinearLayout illBarRightBtn,
      @NonNull TextView itvBarTitle, @NonNull ImageView ivBarRight,
      @NonNull LinearLayout llTopBar) {
    this.rootView = rootView;
    this.iivBarRightTitle = iivBarRightTitle;
    this.illBackBtn = illBackBtn;
    this.illBarRightBtn = illBarRightBtn;
    this.itvBarTitle = itvBarTitle;
    this.ivBarRight = ivBarRight;
    this.llTopBar = llTopBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces @NonNull at runtime, since Java callers are not stopped by the annotation from
    // passing null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what lets bind find these views beneath it; the inflated views have
    // no separate root object.
    inflater.inflate(R.layout.item_top_bar_white, parent);
    // Every child of parent is searched in order, so a view with one of these IDs already in
    // parent before this call can be matched first.
    return bind(parent);
  }

  @NonNull
  public static ItemTopBarWhiteBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    // Example: if iiv_bar_right_title exists but ill_back_btn does not, id holds R.id.ill_back_btn
    // at the break and the four later lookups never run.
    missingId: {
      id = R.id.iiv_bar_right_title;
      TextView iivBarRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (iivBarRightTitle == null) {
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

      id = R.id.itv_bar_title;
      TextView itvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (itvBarTitle == null) {
        break missingId;
      }

      id = R.id.iv_bar_right;
      ImageView ivBarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBarRight == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      return new ItemTopBarWhiteBinding(rootView, iivBarRightTitle, illBackBtn, illBarRightBtn,
          itvBarTitle, ivBarRight, llTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
