/*
 * Turns the dialog_choose_adv_mode_bottom_sheet layout into typed references to its cancel text,
 * confirm text and modeList RecyclerView. Both inflate overloads inflate the layout and pass the
 * root to bind. bind either returns a binding holding all three views or throws a
 * NullPointerException naming the first absent id. The LinearLayout root is returned by getRoot.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.person.R;

public final class DialogChooseAdvModeBottomSheetBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the root to LinearLayout, so the outer element must be
   * of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView modeList;

  /**
   * Reached only from bind once every lookup has found its view, so no field is null.
   */
  private DialogChooseAdvModeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull RecyclerView modeList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.modeList = modeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAdvModeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for layout parameters; attaching is done by addView, which
   * requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogChooseAdvModeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_adv_mode_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAdvModeBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btn_cancel, btn_confirm, modeList, and these ids are searched only below this
    // rootView. If modeList is absent, the break leaves id set to it, and getResourceName turns it
    // into the name shown in the exception.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.modeList;
      RecyclerView modeList = ViewBindings.findChildViewById(rootView, id);
      if (modeList == null) {
        break missingId;
      }

      return new DialogChooseAdvModeBottomSheetBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, modeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
