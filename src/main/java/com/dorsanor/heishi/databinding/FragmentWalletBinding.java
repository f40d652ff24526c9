/*
 * Binds the fragment_wallet layout, whose root is a LinearLayout, to nine typed child fields: cash
 * buttons, a guideline, the title bar, three amount text views and a ViewPager2. Callers either
 * inflate through one of the inflate methods, which hand the new root to bind, or call bind
 * directly on a root they already hold. bind checks all nine ids in a fixed order. It either
 * returns an instance with every field set or throws, so no instance holds a null view.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnCashHistory;

  @NonNull
  public final SuperButton btnCashOut;

  @NonNull
  public final SuperTextView btnReviewDetail;

  /**
   * This field is required like the others, so bind throws if the layout lacks a view with the
   * guideline id, even though a Guideline only positions its siblings.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllProfit;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvVerifyMoney;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so bind is the sole caller and has already null-checked all nine
   * views.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnCashHistory, @NonNull SuperButton btnCashOut,
      @NonNull SuperTextView btnReviewDetail, @NonNull Guideline guideline,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllProfit, @NonNull TextView tvAudit,
      @NonNull TextView tvVerifyMoney, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCashHistory = btnCashHistory;
    this.btnCashOut = btnCashOut;
    this.btnReviewDetail = btnReviewDetail;
    this.guideline = guideline;
    this.titleBar = titleBar;
    this.tvAllProfit = tvAllProfit;
    this.tvAudit = tvAudit;
    this.tvVerifyMoney = tvVerifyMoney;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attachment, so the root has no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind, not the
    // parent. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order, from btnCashHistory to viewPager. When several views are
    // missing, only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.btnCashHistory;
      SuperTextView btnCashHistory = rootView.findViewById(id);
      if (btnCashHistory == null) {
        break missingId;
      }

      id = R.id.btnCashOut;
      SuperButton btnCashOut = rootView.findViewById(id);
      if (btnCashOut == null) {
        break missingId;
      }

      id = R.id.btnReviewDetail;
      SuperTextView btnReviewDetail = rootView.findViewById(id);
      if (btnReviewDetail == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAllProfit;
      TextView tvAllProfit = rootView.findViewById(id);
      if (tvAllProfit == null) {
        break missingId;
      }

      id = R.id.tvAudit;
      TextView tvAudit = rootView.findViewById(id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tvVerifyMoney;
      TextView tvVerifyMoney = rootView.findViewById(id);
      if (tvVerifyMoney == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with a different root type throws a
      // ClassCastException here instead of the missing-view exception.
      return new FragmentWalletBinding((LinearLayout) rootView, btnCashHistory, btnCashOut,
          btnReviewDetail, guideline, titleBar, tvAllProfit, tvAudit, tvVerifyMoney, viewPager);
    }
    // Example: if the first six lookups succeed and tvAudit returns null, id equals R.id.tvAudit,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
