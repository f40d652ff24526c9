/*
 * Binds the dialog_deposit_refund layout to typed view references: one LinearLayout and three
 * EditText fields. Either inflate call ends in bind, which resolves each child by ID and builds
 * the holder only when all four are present. Otherwise it throws, naming the first absent ID.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.person.R;

public final class DialogDepositRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout rather than a text or button type, so only View and LinearLayout
   * methods are reachable without a cast.
   */
  @NonNull
  public final LinearLayout btnDepositRefund;

  @NonNull
  public final EditText cardAccount;

  @NonNull
  public final EditText cardBank;

  @NonNull
  public final EditText cardUsername;

  private DialogDepositRefundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDepositRefund, @NonNull EditText cardAccount,
      @NonNull EditText cardBank, @NonNull EditText cardUsername) {
    this.rootView = rootView;
    this.btnDepositRefund = btnDepositRefund;
    this.cardAccount = cardAccount;
    this.cardBank = cardBank;
    this.cardUsername = cardUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container; whoever adds it later
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching lets the inflater use the parent's layout
    // params while bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_deposit_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositRefundBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnDepositRefund;
      // findChildViewById searches below rootView and not rootView itself, so an ID on the root
      // never satisfies a lookup.
      LinearLayout btnDepositRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositRefund == null) {
        break missingId;
      }

      id = R.id.cardAccount;
      EditText cardAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardAccount == null) {
        break missingId;
      }

      id = R.id.cardBank;
      EditText cardBank = ViewBindings.findChildViewById(rootView, id);
      if (cardBank == null) {
        break missingId;
      }

      id = R.id.cardUsername;
      EditText cardUsername = ViewBindings.findChildViewById(rootView, id);
      if (cardUsername == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogDepositRefundBinding((LinearLayout) rootView, btnDepositRefund, cardAccount,
          cardBank, cardUsername);
    }
    // Only a break gets here; with btnDepositRefund present and cardAccount missing, the message
    // names cardAccount regardless of later IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
