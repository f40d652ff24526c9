/*
 * Turns the item_order layout, whose root is an XUIFrameLayout, into an object holding typed
 * references to twenty child views. Either inflate method builds the view tree and passes its root
 * to bind. bind looks up each child by id, in alphabetical order of the id names, and passes them
 * all to the private constructor, so every public field of a returned binding is set. The first
 * missing view aborts construction with a NullPointerException naming its id, and later ids are
 * not checked.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as XUIFrameLayout rather
   * than a plain View.
   */
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivSkillThumb;

  @NonNull
  public final SuperTextView tvAgree;

  @NonNull
  public final SuperTextView tvApplyService;

  @NonNull
  public final SuperTextView tvApplyServiceOnceAgain;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final SuperTextView tvComplete;

  @NonNull
  public final SuperTextView tvEvaluate;

  @NonNull
  public final SuperTextView tvHandleRefund;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final SuperTextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final SuperTextView tvRefund;

  @NonNull
  public final SuperTextView tvRefuse;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUserId;

  /**
   * Takes the views in the same alphabetical order as bind finds them. Adding a view means
   * changing the field, this parameter list, the lookup and the constructor call together, keeping
   * their positions aligned.
   */
  private ItemOrderBinding(@NonNull XUIFrameLayout rootView, @NonNull AvatarImageView ivAvatar,
      @NonNull RadiusImageView ivSkillThumb, @NonNull SuperTextView tvAgree,
      @NonNull SuperTextView tvApplyService, @NonNull SuperTextView tvApplyServiceOnceAgain,
      @NonNull SuperTextView tvCancel, @NonNull SuperTextView tvComplete,
      @NonNull SuperTextView tvEvaluate, @NonNull SuperTextView tvHandleRefund,
      @NonNull TextView tvNickName, @NonNull TextView tvOrderNo,
      @NonNull SuperTextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull SuperTextView tvRefund, @NonNull SuperTextView tvRefuse,
      @NonNull TextView tvServiceTime, @NonNull TextView tvSkillName,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUnitPrice, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSkillThumb = ivSkillThumb;
    this.tvAgree = tvAgree;
    this.tvApplyService = tvApplyService;
    this.tvApplyServiceOnceAgain = tvApplyServiceOnceAgain;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvEvaluate = tvEvaluate;
    this.tvHandleRefund = tvHandleRefund;
    this.tvNickName = tvNickName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvRefund = tvRefund;
    this.tvRefuse = tvRefuse;
    this.tvServiceTime = tvServiceTime;
    this.tvSkillName = tvSkillName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand below makes the inflater return the item root, not the
    // parent. That root is what bind and the XUIFrameLayout cast expect, and the parent's only
    // role here is to provide layout parameters.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException; the
    // one-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves id at the lookup that failed. For example, if tvCancel and tvRefund are
    // both missing, the six lookups before tvCancel succeed, the break fires at tvCancel, and
    // tvRefund is never looked up, so only tvCancel is named.
    missingId: {
      id = R.id.ivAvatar;
      // AvatarImageView and SuperTextView here come from com.dorsanor.common.widget. A view of
      // another class under these ids fails the implicit cast with ClassCastException, not the
      // missing-view error.
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSkillThumb;
      // RadiusImageView is the com.xuexiang.xui class, while the avatar and the SuperTextView
      // fields use com.dorsanor.common.widget classes. Each id must carry the exact class, or a
      // subclass, declared here.
      RadiusImageView ivSkillThumb = rootView.findViewById(id);
      if (ivSkillThumb == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      SuperTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvApplyService;
      SuperTextView tvApplyService = rootView.findViewById(id);
      if (tvApplyService == null) {
        break missingId;
      }

      id = R.id.tvApplyServiceOnceAgain;
      SuperTextView tvApplyServiceOnceAgain = rootView.findViewById(id);
      if (tvApplyServiceOnceAgain == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      SuperTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      SuperTextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      SuperTextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvHandleRefund;
      SuperTextView tvHandleRefund = rootView.findViewById(id);
      if (tvHandleRefund == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // tvOrderStatus is a SuperTextView, unlike its TextView neighbours tvOrderNo and
      // tvOrderTime. Declaring it as a plain TextView in the layout would make this assignment
      // throw ClassCastException.
      id = R.id.tvOrderStatus;
      SuperTextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      SuperTextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      SuperTextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvServiceTime;
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. The cast then requires the layout
      // root itself to be an XUIFrameLayout, otherwise ClassCastException.
      return new ItemOrderBinding((XUIFrameLayout) rootView, ivAvatar, ivSkillThumb, tvAgree,
          tvApplyService, tvApplyServiceOnceAgain, tvCancel, tvComplete, tvEvaluate, tvHandleRefund,
          tvNickName, tvOrderNo, tvOrderStatus, tvOrderTime, tvRefund, tvRefuse, tvServiceTime,
          tvSkillName, tvTotalPrice, tvUnitPrice, tvUserId);
    }
    // Builds the message from the id left by the last lookup, in package:type/entry form. In the
    // example above, it ends in id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
