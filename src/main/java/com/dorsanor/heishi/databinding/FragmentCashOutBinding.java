/*
 * Binds the fragment_cash_out layout, a withdrawal screen with a title bar, a list, text fields
 * and a button, to a holder with one final field per view. Callers either inflate through the
 * overloads, which funnel into bind, or call bind on a view they already have. bind checks every
 * required id before anything is built, so a returned instance never carries a null view and a
 * broken layout fails at once.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentCashOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnCashOut;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RecyclerView listCashOut;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalMethod;

  private FragmentCashOutBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnCashOut,
      @NonNull ImageView ivType, @NonNull RecyclerView listCashOut, @NonNull TitleBar titleBar,
      @NonNull TextView tvAccount, @NonNull TextView tvMoney, @NonNull TextView tvType,
      @NonNull TextView tvWithdrawalAmount, @NonNull TextView tvWithdrawalMethod) {
    this.rootView = rootView;
    this.btnCashOut = btnCashOut;
    this.ivType = ivType;
    this.listCashOut = listCashOut;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalMethod = tvWithdrawalMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_out, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent. The
    // root is added only after inflation, which is why inflate itself always gets false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutBinding bind(@NonNull View rootView) {
    // Tracks the id of the view currently looked up, for the error message.
    int id;
    // Each lookup overwrites id before it searches, so when a lookup fails id names exactly that
    // view. The order sets which view is reported: if btnCashOut and tvMoney are both absent, only
    // btnCashOut is reported, because it is checked first.
    missingId: {
      id = R.id.btnCashOut;
      SuperButton btnCashOut = rootView.findViewById(id);
      if (btnCashOut == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.listCashOut;
      RecyclerView listCashOut = rootView.findViewById(id);
      if (listCashOut == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalAmount;
      TextView tvWithdrawalAmount = rootView.findViewById(id);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalMethod;
      TextView tvWithdrawalMethod = rootView.findViewById(id);
      if (tvWithdrawalMethod == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout. Any other root type
      // throws ClassCastException even after every child was found.
      return new FragmentCashOutBinding((LinearLayout) rootView, btnCashOut, ivType, listCashOut,
          titleBar, tvAccount, tvMoney, tvType, tvWithdrawalAmount, tvWithdrawalMethod);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
