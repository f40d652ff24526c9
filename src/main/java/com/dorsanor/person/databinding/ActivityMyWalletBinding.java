/*
 * Builds typed references to the activity_my_wallet layout: a ViewPager2, a title bar and five
 * text views under a LinearLayout root. inflate creates the tree from the layout and passes the
 * root to bind. bind finds the seven views by id and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView txtAllProfit;

  @NonNull
  public final TextView txtCashHistory;

  @NonNull
  public final TextView txtCashOut;

  @NonNull
  public final TextView txtReviewDetail;

  @NonNull
  public final TextView txtVerifyMoney;

  /**
   * Private, so every instance comes from bind, with each field holding a found view.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 mViewPager,
      @NonNull TitleBarLayout titleBar, @NonNull TextView txtAllProfit,
      @NonNull TextView txtCashHistory, @NonNull TextView txtCashOut,
      @NonNull TextView txtReviewDetail, @NonNull TextView txtVerifyMoney) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.titleBar = titleBar;
    this.txtAllProfit = txtAllProfit;
    this.txtCashHistory = txtCashHistory;
    this.txtCashOut = txtCashOut;
    this.txtReviewDetail = txtReviewDetail;
    this.txtVerifyMoney = txtVerifyMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree; the caller is responsible for placing getRoot.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for LayoutParams. When attachToParent is true, it
    // is added explicitly and must therefore not be null.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is mViewPager, title_bar, txtAllProfit, txtCashHistory, txtCashOut,
    // txtReviewDetail, txtVerifyMoney. A miss breaks out of this block with id still set to that
    // view. If both title_bar and txtCashOut are absent, title_bar is reported, because it is
    // checked earlier.
    missingId: {
      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The resource id is title_bar while the field is titleBar. Renaming the id in the layout
      // requires changing this line as well.
      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtAllProfit;
      TextView txtAllProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtAllProfit == null) {
        break missingId;
      }

      id = R.id.txtCashHistory;
      TextView txtCashHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtCashHistory == null) {
        break missingId;
      }

      id = R.id.txtCashOut;
      TextView txtCashOut = ViewBindings.findChildViewById(rootView, id);
      if (txtCashOut == null) {
        break missingId;
      }

      id = R.id.txtReviewDetail;
      TextView txtReviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewDetail == null) {
        break missingId;
      }

      id = R.id.txtVerifyMoney;
      TextView txtVerifyMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyMoney == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new ActivityMyWalletBinding((LinearLayout) rootView, mViewPager, titleBar, txtAllProfit,
          txtCashHistory, txtCashOut, txtReviewDetail, txtVerifyMoney);
    }
    // Looks up the resource name of the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
