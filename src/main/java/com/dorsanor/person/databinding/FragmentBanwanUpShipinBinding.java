/*
 * Binds the fragment_banwan_up_shipin layout, whose root is a RelativeLayout, to twenty typed
 * child references. These include a SmartRefreshLayout, a NestedScrollView, a RecyclerView, an
 * EChartsWebView, a CircleImageView and plain image and text views. Both inflate overloads produce
 * the root and pass it to bind. bind resolves every child by ID in a fixed order and builds the
 * holder through the private constructor only when all are found, so each public field is non-null
 * once an instance exists. On the first failed lookup it throws NullPointerException carrying that
 * view's resource name.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.person.R;
import com.dorsanor.person.ui.view.EChartsWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBanwanUpShipinBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the project's EChartsWebView type, so the view under this ID must be that class or
   * a subclass.
   */
  @NonNull
  public final EChartsWebView echartsWebView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgRabbit;

  /**
   * A SmartRefreshLayout from the SmartRefresh library; bind only locates it and sets no refresh
   * or load listeners.
   */
  @NonNull
  public final SmartRefreshLayout mSwipLayout;

  /**
   * bind sets no adapter or layout manager on this list; the caller has to supply both before it
   * shows rows.
   */
  @NonNull
  public final RecyclerView rcMyOrder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvNoOrder;

  /**
   * Although prefixed like a text view, this reference is a LinearLayout, so TextView methods are
   * not available on it.
   */
  @NonNull
  public final LinearLayout tvOrderStatus;

  @NonNull
  public final TextView tvState;

  /**
   * A CircleImageView from the de.hdodenhof library, so it accepts the usual ImageView image
   * setters.
   */
  @NonNull
  public final CircleImageView tvUserAvatar;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Typed as plain View, so whatever widget carries this ID is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewCoupons;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all twenty
   * lookups have returned views.
   */
  private FragmentBanwanUpShipinBinding(@NonNull RelativeLayout rootView,
      @NonNull EChartsWebView echartsWebView, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imgRabbit, @NonNull SmartRefreshLayout mSwipLayout,
      @NonNull RecyclerView rcMyOrder, @NonNull NestedScrollView scrollView,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView tvNoOrder, @NonNull LinearLayout tvOrderStatus, @NonNull TextView tvState,
      @NonNull CircleImageView tvUserAvatar, @NonNull TextView tvUserId,
      @NonNull TextView tvUserNickname, @NonNull View view, @NonNull View viewCoupons) {
    this.rootView = rootView;
    this.echartsWebView = echartsWebView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imgRabbit = imgRabbit;
    this.mSwipLayout = mSwipLayout;
    this.rcMyOrder = rcMyOrder;
    this.scrollView = scrollView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tvNoOrder = tvNoOrder;
    this.tvOrderStatus = tvOrderStatus;
    this.tvState = tvState;
    this.tvUserAvatar = tvUserAvatar;
    this.tvUserId = tvUserId;
    this.tvUserNickname = tvUserNickname;
    this.view = view;
    this.viewCoupons = viewCoupons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBanwanUpShipinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must add getRoot to a container and
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBanwanUpShipinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; the view is added to it only when
    // attachToParent is true, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.fragment_banwan_up_shipin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBanwanUpShipinBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // The twenty lookups run top to bottom in this order, so a layout missing several IDs reports
    // only the earliest one.
    missingId: {
      id = R.id.echartsWebView;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException instead of breaking out.
      EChartsWebView echartsWebView = ViewBindings.findChildViewById(rootView, id);
      if (echartsWebView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_rabbit;
      ImageView imgRabbit = ViewBindings.findChildViewById(rootView, id);
      if (imgRabbit == null) {
        break missingId;
      }

      id = R.id.mSwipLayout;
      SmartRefreshLayout mSwipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipLayout == null) {
        break missingId;
      }

      id = R.id.rc_my_order;
      RecyclerView rcMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rcMyOrder == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_no_order;
      TextView tvNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      LinearLayout tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_user_avatar;
      CircleImageView tvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Any View type satisfies this lookup, so only a missing ID can fail it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_coupons;
      View viewCoupons = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupons == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a layout whose root is another type fails this cast
      // after all lookups have passed.
      return new FragmentBanwanUpShipinBinding((RelativeLayout) rootView, echartsWebView, imageView4,
          imageView5, imageView6, imageView7, imgRabbit, mSwipLayout, rcMyOrder, scrollView,
          textView10, textView11, textView12, tvNoOrder, tvOrderStatus, tvState, tvUserAvatar,
          tvUserId, tvUserNickname, view, viewCoupons);
    }
    // Reached only by a break; for example, if every lookup through tv_state succeeds but
    // tv_user_avatar is absent, id holds that ID and the exception message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
