/*
 * Binds the dialog_recharge_crystal layout, whose LinearLayout root holds two SuperTextView
 * children, stvCancel and stvConfirm. inflate loads the layout and hands its root to bind. bind
 * resolves both children by id in that order and throws, naming the first one absent.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.main.R;

public final class DialogRechargeCrystalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvConfirm;

  private DialogRechargeCrystalBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvCancel, @NonNull SuperTextView stvConfirm) {
    this.rootView = rootView;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeCrystalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeCrystalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the call returns the inflated root rather than
    // the parent for bind. Attaching then happens through addView.
    View root = inflater.inflate(R.layout.dialog_recharge_crystal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeCrystalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.stvCancel;
      // If the view under this id is not a SuperTextView, this assignment throws
      // ClassCastException rather than taking the missing-id path.
      SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root cast throws unless the root is
      // a LinearLayout.
      return new DialogRechargeCrystalBinding((LinearLayout) rootView, stvCancel, stvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
