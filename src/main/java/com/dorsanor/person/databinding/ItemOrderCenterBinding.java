/*
 * Holds direct references to the views of the item_order_center layout so callers can fill an
 * order item without repeated findViewById calls. Both inflate methods build the view tree from
 * that layout and hand its root to bind. bind searches beneath the root for thirty-one required
 * child views and passes them, with the root, to the private constructor. Every reference is final
 * and set once, so a binding stays tied to the single tree it was built from. If any required
 * child is absent, bind stops with a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.person.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the item through getRoot(). Instances come only
 * from inflate or bind, because the constructor is private.
 */
public final class ItemOrderCenterBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout. It stays private and is exposed through
   * getRoot, and every child lookup in bind searches beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is never null once construction finishes, because bind
   * throws instead of passing a missing view along.
   */
  @NonNull
  public final LinearLayout cancelOrder2;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library and extends ImageView, so
   * code that accepts an ImageView can target this field and iCivThumb.
   */
  @NonNull
  public final CircleImageView iCivAvatar;

  @NonNull
  public final CircleImageView iCivThumb;

  /**
   * Filled from the view tagged R.id.id, the one field whose name does not follow its resource
   * name.
   */
  @NonNull
  public final TextView id_2;

  @NonNull
  public final ImageView iivCopyId;

  @NonNull
  public final ImageView iivCopyOrderNo;

  /**
   * The ill-prefixed fields are typed LinearLayout because bind assigns each lookup to a
   * LinearLayout local. If the layout gives one of these ids to another view class, bind fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout illAcceptService;

  @NonNull
  public final LinearLayout illApplyRefund;

  @NonNull
  public final LinearLayout illApplyService;

  @NonNull
  public final LinearLayout illApplyServiceOnceAgain;

  @NonNull
  public final LinearLayout illCancelOrder;

  @NonNull
  public final LinearLayout illCommentService;

  @NonNull
  public final LinearLayout illConfirmComplete;

  @NonNull
  public final LinearLayout illConfirmOrder;

  @NonNull
  public final LinearLayout illHandleRefund;

  @NonNull
  public final LinearLayout illOrderStatusBg;

  @NonNull
  public final LinearLayout illRefuseOrder;

  @NonNull
  public final LinearLayout illRefuseService;

  /**
   * The binding sets no text, image or listener on any field. It only stores what bind found, so
   * every value shown comes from the caller.
   */
  @NonNull
  public final TextView itvCommentService;

  @NonNull
  public final TextView itvNickname;

  @NonNull
  public final TextView itvOrderNo;

  @NonNull
  public final TextView itvOrderStatus;

  @NonNull
  public final TextView itvOrderTime;

  @NonNull
  public final TextView itvOrderTotal;

  @NonNull
  public final TextView itvServiceTime;

  @NonNull
  public final TextView itvSkillName;

  @NonNull
  public final TextView itvSkillNameNum;

  @NonNull
  public final TextView itvUnitPrice;

  @NonNull
  public final TextView itvUnitPriceNum;

  @NonNull
  public final LinearLayout moreOrder;

  /**
   * Looked up last in bind, so its id appears in the error only when all thirty other children
   * were found.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Called only from bind, after every argument has been checked non-null. Many parameters share a
   * type, so the argument order in bind's return must match this list exactly; a swap would still
   * compile and wire views to the wrong fields.
   */
  private ItemOrderCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelOrder2, @NonNull CircleImageView iCivAvatar,
      @NonNull CircleImageView iCivThumb, @NonNull TextView id_2, @NonNull ImageView iivCopyId,
      @NonNull ImageView iivCopyOrderNo, @NonNull LinearLayout illAcceptService,
      @NonNull LinearLayout illApplyRefund, @NonNull LinearLayout illApplyService,
      @NonNull LinearLayout illApplyServiceOnceAgain, @NonNull LinearLayout illCancelOrder,
      @NonNull LinearLayout illCommentService, @NonNull LinearLayout illConfirmComplete,
      @NonNull LinearLayout illConfirmOrder, @NonNull LinearLayout illHandleRefund,
      @NonNull LinearLayout illOrderStatusBg, @NonNull LinearLayout illRefuseOrder,
      @NonNull LinearLayout illRefuseService, @NonNull TextView itvCommentService,
      @NonNull TextView itvNickname, @NonNull TextView itvOrderNo,
      @NonNull TextView itvOrderStatus, @NonNull TextView itvOrderTime,
      @NonNull TextView itvOrderTotal, @NonNull TextView itvServiceTime,
      @NonNull TextView itvSkillName, @NonNull TextView itvSkillNameNum,
      @NonNull TextView itvUnitPrice, @NonNull TextView itvUnitPriceNum,
      @NonNull LinearLayout moreOrder, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.cancelOrder2 = cancelOrder2;
    this.iCivAvatar = iCivAvatar;
    this.iCivThumb = iCivThumb;
    this.id_2 = id_2;
    this.iivCopyId = iivCopyId;
    this.iivCopyOrderNo = iivCopyOrderNo;
    this.illAcceptService = illAcceptService;
    this.illApplyRefund = illApplyRefund;
    this.illApplyService = illApplyService;
    this.illApplyServiceOnceAgain = illApplyServiceOnceAgain;
    this.illCancelOrder = illCancelOrder;
    this.illCommentService = illCommentService;
    this.illConfirmComplete = illConfirmComplete;
    this.illConfirmOrder = illConfirmOrder;
    this.illHandleRefund = illHandleRefund;
    this.illOrderStatusBg = illOrderStatusBg;
    this.illRefuseOrder = illRefuseOrder;
    this.illRefuseService = illRefuseService;
    this.itvCommentService = itvCommentService;
    this.itvNickname = itvNickname;
    this.itvOrderNo = itvOrderNo;
    this.itvOrderStatus = itvOrderStatus;
    this.itvOrderTime = itvOrderTime;
    this.itvOrderTotal = itvOrderTotal;
    this.itvServiceTime = itvServiceTime;
    this.itvSkillName = itvSkillName;
    this.itvSkillNameNum = itvSkillNameNum;
    this.itvUnitPrice = itvUnitPrice;
    this.itvUnitPriceNum = itvUnitPriceNum;
    this.moreOrder = moreOrder;
    this.relativeLayout = relativeLayout;
  }

  /**
   * Returns the same LinearLayout given to bind, which is the view to add to a list or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_width, layout_height and other layout params on the item's
   * root are not turned into LayoutParams. A list adapter that needs those should call the
   * three-argument form with its parent.
   */
  @NonNull
  public static ItemOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater, while always telling it not to attach, lets the root get
   * LayoutParams generated by that parent. The addView below attaches only when attachToParent is
   * true, and that case needs a non-null parent since addView is called on it directly.
   */
  @NonNull
  public static ItemOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so with attachToParent true a missing child throws after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated root, checking each required child in the order
   * listed. rootView must be a LinearLayout or the cast in the final return throws
   * ClassCastException.
   */
  @NonNull
  public static ItemOrderCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the id that was not found.
    missingId: {
      id = R.id.cancel_order2;
      LinearLayout cancelOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder2 == null) {
        break missingId;
      }

      id = R.id.i_civ_avatar;
      CircleImageView iCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iCivAvatar == null) {
        break missingId;
      }

      id = R.id.i_civ_thumb;
      CircleImageView iCivThumb = ViewBindings.findChildViewById(rootView, id);
      if (iCivThumb == null) {
        break missingId;
      }

      id = R.id.id;
      TextView id_2 = ViewBindings.findChildViewById(rootView, id);
      if (id_2 == null) {
        break missingId;
      }

      id = R.id.iiv_copy_id;
      ImageView iivCopyId = ViewBindings.findChildViewById(rootView, id);
      if (iivCopyId == null) {
        break missingId;
      }

      id = R.id.iiv_copy_order_no;
      ImageView iivCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (iivCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.ill_accept_service;
      LinearLayout illAcceptService = ViewBindings.findChildViewById(rootView, id);
      if (illAcceptService == null) {
        break missingId;
      }

      id = R.id.ill_apply_refund;
      LinearLayout illApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (illApplyRefund == null) {
        break missingId;
      }

      id = R.id.ill_apply_service;
      LinearLayout illApplyService = ViewBindings.findChildViewById(rootView, id);
      if (illApplyService == null) {
        break missingId;
      }

      id = R.id.ill_apply_service_once_again;
      LinearLayout illApplyServiceOnceAgain = ViewBindings.findChildViewById(rootView, id);
      if (illApplyServiceOnceAgain == null) {
        break missingId;
      }

      id = R.id.ill_cancel_order;
      LinearLayout illCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (illCancelOrder == null) {
        break missingId;
      }

      id = R.id.ill_comment_service;
      LinearLayout illCommentService = ViewBindings.findChildViewById(rootView, id);
      if (illCommentService == null) {
        break missingId;
      }

      id = R.id.ill_confirm_complete;
      LinearLayout illConfirmComplete = ViewBindings.findChildViewById(rootView, id);
      if (illConfirmComplete == null) {
        break missingId;
      }

      id = R.id.ill_confirm_order;
      LinearLayout illConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (illConfirmOrder == null) {
        break missingId;
      }

      id = R.id.ill_handle_refund;
      LinearLayout illHandleRefund = ViewBindings.findChildViewById(rootView, id);
      if (illHandleRefund == null) {
        break missingId;
      }

      id = R.id.ill_order_status_bg;
      LinearLayout illOrderStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (illOrderStatusBg == null) {
        break missingId;
      }

      id = R.id.ill_refuse_order;
      LinearLayout illRefuseOrder = ViewBindings.findChildViewById(rootView, id);
      if (illRefuseOrder == null) {
        break missingId;
      }

      id = R.id.ill_refuse_service;
      LinearLayout illRefuseService = ViewBindings.findChildViewById(rootView, id);
      if (illRefuseService == null) {
        break missingId;
      }

      id = R.id.itv_comment_service;
      TextView itvCommentService = ViewBindings.findChildViewById(rootView, id);
      if (itvCommentService == null) {
        break missingId;
      }

      id = R.id.itv_nickname;
      TextView itvNickname = ViewBindings.findChildViewById(rootView, id);
      if (itvNickname == null) {
        break missingId;
      }

      id = R.id.itv_order_no;
      TextView itvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itvOrderNo == null) {
        break missingId;
      }

      id = R.id.itv_order_status;
      TextView itvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (itvOrderStatus == null) {
        break missingId;
      }

      id = R.id.itv_order_time;
      TextView itvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (itvOrderTime == null) {
        break missingId;
      }

      id = R.id.itv_order_total;
      TextView itvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (itvOrderTotal == null) {
        break missingId;
      }

      id = R.id.itv_service_time;
      TextView itvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (itvServiceTime == null) {
        break missingId;
      }

      id = R.id.itv_skill_name;
      TextView itvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (itvSkillName == null) {
        break missingId;
      }

      id = R.id.itv_skill_name_num;
      TextView itvSkillNameNum = ViewBindings.findChildViewById(rootView, id);
      if (itvSkillNameNum == null) {
        break missingId;
      }

      id = R.id.itv_unit_price;
      TextView itvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (itvUnitPrice == null) {
        break missingId;
      }

      id = R.id.itv_unit_price_num;
      TextView itvUnitPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (itvUnitPriceNum == null) {
        break missingId;
      }

      id = R.id.more_order;
      LinearLayout moreOrder = ViewBindings.findChildViewById(rootView, id);
      if (moreOrder == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null.
      return new ItemOrderCenterBinding((LinearLayout) rootView, cancelOrder2, iCivAvatar, iCivThumb,
          id_2, iivCopyId, iivCopyOrderNo, illAcceptService, illApplyRefund, illApplyService,
          illApplyServiceOnceAgain, illCancelOrder, illCommentService, illConfirmComplete,
          illConfirmOrder, illHandleRefund, illOrderStatusBg, illRefuseOrder, illRefuseService,
          itvCommentService, itvNickname, itvOrderNo, itvOrderStatus, itvOrderTime, itvOrderTotal,
          itvServiceTime, itvSkillName, itvSkillNameNum, itvUnitPrice, itvUnitPriceNum, moreOrder,
          relativeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a layout
    // without itv_order_no yields a message ending in id/itv_order_no instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind or inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
