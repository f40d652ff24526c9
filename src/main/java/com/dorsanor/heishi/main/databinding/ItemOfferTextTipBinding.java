/*
 * Holds direct references to five child views of one inflated item_offer_text_tip layout, so
 * callers can fill them without searching the tree each time. Both inflate overloads build the
 * view tree and pass it to bind; a caller that already has the tree can call bind directly. bind
 * looks up every child by ID and either returns a fully filled binding or throws. The root must be
 * a FrameLayout, because bind casts it to one.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

public final class ItemOfferTextTipBinding implements ViewBinding {
  /**
   * Same view object that was handed to bind. getRoot returns it, and it is never reassigned.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout offerBorderBg;

  @NonNull
  public final RelativeLayout offerBorderCarBg;

  @NonNull
  public final TextView tvOfferTipTitle;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once built.
   */
  private ItemOfferTextTipBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout offerBorderBg, @NonNull RelativeLayout offerBorderCarBg,
      @NonNull TextView tvOfferTipTitle, @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.offerBorderBg = offerBorderBg;
    this.offerBorderCarBg = offerBorderCarBg;
    this.tvOfferTipTitle = tvOfferTipTitle;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferTextTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferTextTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become layout params, but attach stays
    // false. inflate with attach true returns the parent rather than the inflated view, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_offer_text_tip, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferTextTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding that
    // lookup's ID, so the error names the first missing view. For example, if offer_border_bg is
    // found but offer_border_car_bg is not, the message names offer_border_car_bg and the last
    // three IDs are never searched.
    missingId: {
      id = R.id.offer_border_bg;
      RelativeLayout offerBorderBg = ViewBindings.findChildViewById(rootView, id);
      if (offerBorderBg == null) {
        break missingId;
      }

      id = R.id.offer_border_car_bg;
      RelativeLayout offerBorderCarBg = ViewBindings.findChildViewById(rootView, id);
      if (offerBorderCarBg == null) {
        break missingId;
      }

      id = R.id.tv_offer_tip_title;
      TextView tvOfferTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      return new ItemOfferTextTipBinding((FrameLayout) rootView, offerBorderBg, offerBorderCarBg,
          tvOfferTipTitle, tvTip1, tvTip2);
    }
    // This line is reached only through a break. getResourceName turns the recorded ID into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
