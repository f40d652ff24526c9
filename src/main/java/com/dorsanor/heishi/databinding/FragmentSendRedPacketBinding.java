/*
 * Binds fragment_send_red_packet, a form with an add button, four SuperTextView rows (receive
 * condition, count, par value, type), two edit fields for count and par value, two spinners, a
 * title bar and a total-price label, all under a ConstraintLayout. Both inflate overloads build
 * the tree and pass it to bind, and bind can also be used directly on an existing tree. bind
 * checks eleven IDs in a fixed order and either returns a binding with every field set or throws,
 * so no partly filled instance exists.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentSendRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton btnAdd;

  @NonNull
  public final SuperTextView btnReceiveCondition;

  @NonNull
  public final SuperTextView btnRedPacketCount;

  @NonNull
  public final SuperTextView btnRedPacketParValue;

  @NonNull
  public final SuperTextView btnRedPacketType;

  @NonNull
  public final AppCompatEditText editCount;

  @NonNull
  public final AppCompatEditText editParValue;

  @NonNull
  public final Spinner spinnerReceiveCondition;

  @NonNull
  public final Spinner spinnerRedPacketType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTotalPrice;

  private FragmentSendRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton btnAdd, @NonNull SuperTextView btnReceiveCondition,
      @NonNull SuperTextView btnRedPacketCount, @NonNull SuperTextView btnRedPacketParValue,
      @NonNull SuperTextView btnRedPacketType, @NonNull AppCompatEditText editCount,
      @NonNull AppCompatEditText editParValue, @NonNull Spinner spinnerReceiveCondition,
      @NonNull Spinner spinnerRedPacketType, @NonNull TitleBar titleBar,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnReceiveCondition = btnReceiveCondition;
    this.btnRedPacketCount = btnRedPacketCount;
    this.btnRedPacketParValue = btnRedPacketParValue;
    this.btnRedPacketType = btnRedPacketType;
    this.editCount = editCount;
    this.editParValue = editParValue;
    this.spinnerReceiveCondition = spinnerReceiveCondition;
    this.spinnerRedPacketType = spinnerRedPacketType;
    this.titleBar = titleBar;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is left to the addView
    // below, which runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Trace: with the first four views present but btnRedPacketType absent, id becomes
    // R.id.btnRedPacketType and findViewById returns null. The break then skips the remaining six
    // lookups and the constructor, and the thrown message ends with that ID's resource name.
    missingId: {
      id = R.id.btnAdd;
      // findViewById searches rootView itself and its descendants. A view with this ID but a type
      // other than SuperButton fails with ClassCastException on assignment and never reaches the
      // null check.
      SuperButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnReceiveCondition;
      SuperTextView btnReceiveCondition = rootView.findViewById(id);
      if (btnReceiveCondition == null) {
        break missingId;
      }

      id = R.id.btnRedPacketCount;
      SuperTextView btnRedPacketCount = rootView.findViewById(id);
      if (btnRedPacketCount == null) {
        break missingId;
      }

      id = R.id.btnRedPacketParValue;
      SuperTextView btnRedPacketParValue = rootView.findViewById(id);
      if (btnRedPacketParValue == null) {
        break missingId;
      }

      id = R.id.btnRedPacketType;
      SuperTextView btnRedPacketType = rootView.findViewById(id);
      if (btnRedPacketType == null) {
        break missingId;
      }

      id = R.id.editCount;
      AppCompatEditText editCount = rootView.findViewById(id);
      if (editCount == null) {
        break missingId;
      }

      id = R.id.editParValue;
      AppCompatEditText editParValue = rootView.findViewById(id);
      if (editParValue == null) {
        break missingId;
      }

      id = R.id.spinnerReceiveCondition;
      Spinner spinnerReceiveCondition = rootView.findViewById(id);
      if (spinnerReceiveCondition == null) {
        break missingId;
      }

      id = R.id.spinnerRedPacketType;
      Spinner spinnerRedPacketType = rootView.findViewById(id);
      if (spinnerRedPacketType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast to ConstraintLayout throws if the
      // root is some other kind of view.
      return new FragmentSendRedPacketBinding((ConstraintLayout) rootView, btnAdd,
          btnReceiveCondition, btnRedPacketCount, btnRedPacketParValue, btnRedPacketType, editCount,
          editParValue, spinnerReceiveCondition, spinnerRedPacketType, titleBar, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
