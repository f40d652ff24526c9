/*
 * Wraps the fragment_cash_account layout in an object holding its LinearLayout root, a
 * RecyclerView and a TitleBar in final fields. inflate builds the tree and passes it to bind. bind
 * returns an object only after both children are found by id, and throws NullPointerException
 * otherwise.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class FragmentCashAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listCashAccount;

  @NonNull
  public final TitleBar titleBar;

  private FragmentCashAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listCashAccount, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listCashAccount = listCashAccount;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately through addView so bind gets the layout root; attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashAccountBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // listCashAccount is checked first, so it is the one reported if both views are absent.
    missingId: {
      id = R.id.listCashAccount;
      RecyclerView listCashAccount = rootView.findViewById(id);
      if (listCashAccount == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentCashAccountBinding((LinearLayout) rootView, listCashAccount, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
