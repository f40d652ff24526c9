/*
 * Holds references to the eight required child views of the item_review_detail layout, whose root
 * is a LinearLayout. The inflate methods build the view tree and hand its root to bind, which
 * finds each child by id in a fixed order and then calls the private constructor. A missing child
 * ends bind with a NullPointerException naming the first id not found, so no binding is ever
 * returned with a null field.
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

public final class ItemReviewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final LinearLayout llOrderNum;

  /**
   * Typed RelativeLayout even though it is looked up under R.id.ll_skill_item. If the layout makes
   * that view any other class, bind fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout llSkillItem;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalRmb;

  @NonNull
  public final TextView txtOrderNum;

  @NonNull
  public final TextView txtReviewDetailName;

  @NonNull
  public final TextView txtTime;

  private ItemReviewDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView copy,
      @NonNull LinearLayout llOrderNum, @NonNull RelativeLayout llSkillItem,
      @NonNull TextView total, @NonNull TextView totalRmb, @NonNull TextView txtOrderNum,
      @NonNull TextView txtReviewDetailName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.copy = copy;
    this.llOrderNum = llOrderNum;
    this.llSkillItem = llSkillItem;
    this.total = total;
    this.totalRmb = totalRmb;
    this.txtOrderNum = txtOrderNum;
    this.txtReviewDetailName = txtReviewDetailName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets LayoutParams generated by parent when one is given, because the inflater
   * receives parent but never attaches. addView does the attaching and needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static ItemReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an already inflated item_review_detail root; the cast in the final return requires it
   * to be a LinearLayout.
   */
  @NonNull
  public static ItemReviewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // The resource names mix styles, such as ll_orderNum, ll_skill_item, total_rmb and
      // txtOrderNum. A renamed id in the layout must be matched here exactly, or this lookup
      // returns null.
      id = R.id.ll_orderNum;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_skill_item;
      RelativeLayout llSkillItem = ViewBindings.findChildViewById(rootView, id);
      if (llSkillItem == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_rmb;
      TextView totalRmb = ViewBindings.findChildViewById(rootView, id);
      if (totalRmb == null) {
        break missingId;
      }

      id = R.id.txtOrderNum;
      TextView txtOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNum == null) {
        break missingId;
      }

      id = R.id.txtReviewDetailName;
      TextView txtReviewDetailName = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewDetailName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemReviewDetailBinding((LinearLayout) rootView, copy, llOrderNum, llSkillItem,
          total, totalRmb, txtOrderNum, txtReviewDetailName, txtTime);
    }
    // For example, if only txtTime is missing, the first seven lookups succeed and the message
    // ends in id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
