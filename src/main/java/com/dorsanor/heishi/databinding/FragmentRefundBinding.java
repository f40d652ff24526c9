/*
 * Binds the views of the refund layout to typed, final fields under a ConstraintLayout root. Both
 * inflate overloads route through bind, which resolves the eleven child views by ID in a fixed
 * order. It constructs the holder only when all of them are present. The root stays private behind
 * getRoot. A missing view produces a NullPointerException naming its resource, so a layout edit
 * that drops or renames an ID shows up on the first inflation.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentRefundBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton btnSubmit;

  /**
   * References the live widget, so reading its text gives the current input rather than a
   * snapshot.
   */
  @NonNull
  public final EditText editDesc;

  @NonNull
  public final RadiusImageView ivSkillThumb;

  @NonNull
  public final XUIRelativeLayout layoutAmount;

  @NonNull
  public final XUIFrameLayout layoutOrder;

  @NonNull
  public final XUIRelativeLayout layoutRefundReason;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Reachable only through bind, which passes non-null views found in the root's tree.
   */
  private FragmentRefundBinding(@NonNull ConstraintLayout rootView, @NonNull SuperButton btnSubmit,
      @NonNull EditText editDesc, @NonNull RadiusImageView ivSkillThumb,
      @NonNull XUIRelativeLayout layoutAmount, @NonNull XUIFrameLayout layoutOrder,
      @NonNull XUIRelativeLayout layoutRefundReason, @NonNull TitleBar titleBar,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundReason,
      @NonNull TextView tvSkillName, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editDesc = editDesc;
    this.ivSkillThumb = ivSkillThumb;
    this.layoutAmount = layoutAmount;
    this.layoutOrder = layoutOrder;
    this.layoutRefundReason = layoutRefundReason;
    this.titleBar = titleBar;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundReason = tvRefundReason;
    this.tvSkillName = tvSkillName;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent and no attaching; the caller adds getRoot to a container
    // later, as a fragment does when returning its view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: the parent, if any, only supplies LayoutParams, and the optional
    // addView below does the attaching. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check below jumps straight to the throw after this block, so a partial
    // binding is never built.
    missingId: {
      id = R.id.btnSubmit;
      SuperButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editDesc;
      EditText editDesc = rootView.findViewById(id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.ivSkillThumb;
      RadiusImageView ivSkillThumb = rootView.findViewById(id);
      if (ivSkillThumb == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      XUIRelativeLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutOrder;
      XUIFrameLayout layoutOrder = rootView.findViewById(id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layoutRefundReason;
      XUIRelativeLayout layoutRefundReason = rootView.findViewById(id);
      if (layoutRefundReason == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      TextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvRefundReason;
      TextView tvRefundReason = rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast expects the layout's root element
      // to be a ConstraintLayout.
      return new FragmentRefundBinding((ConstraintLayout) rootView, btnSubmit, editDesc,
          ivSkillThumb, layoutAmount, layoutOrder, layoutRefundReason, titleBar, tvRefundAmount,
          tvRefundReason, tvSkillName, tvUnitPrice);
    }
    // Example: if tvSkillName is absent, the nine earlier lookups pass, id is left at
    // R.id.tvSkillName, and the exception text names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
