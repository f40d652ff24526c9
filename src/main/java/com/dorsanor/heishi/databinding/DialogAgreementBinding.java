/*
 * Binds the dialog_agreement layout, whose root is an XUILinearLayout, to its two SuperButtons and
 * two TextViews. inflate builds the layout and passes the root to bind. bind resolves btnCancel,
 * btnConfirm, firstContent and secondContent in that order and throws, naming the first id it
 * cannot find.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class DialogAgreementBinding implements ViewBinding {
  /**
   * Typed as XUILinearLayout, so getRoot returns that class and callers need no cast to use it.
   */
  @NonNull
  private final XUILinearLayout rootView;

  /**
   * SuperButton from the XUI library; both buttons share this type, and a view of another class
   * under their ids makes bind throw ClassCastException.
   */
  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final SuperButton btnConfirm;

  /**
   * Plain TextView; bind leaves its text as the layout sets it.
   */
  @NonNull
  public final TextView firstContent;

  @NonNull
  public final TextView secondContent;

  private DialogAgreementBinding(@NonNull XUILinearLayout rootView, @NonNull SuperButton btnCancel,
      @NonNull SuperButton btnConfirm, @NonNull TextView firstContent,
      @NonNull TextView secondContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.firstContent = firstContent;
    this.secondContent = secondContent;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params from one and no attaching; the caller adds getRoot wherever
   * the dialog content goes.
   */
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The buttons are checked before the texts. If the layout lacked both btnConfirm and
    // secondContent, id would still hold R.id.btnConfirm at the break.
    missingId: {
      id = R.id.btnCancel;
      SuperButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      SuperButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.firstContent;
      TextView firstContent = rootView.findViewById(id);
      if (firstContent == null) {
        break missingId;
      }

      id = R.id.secondContent;
      TextView secondContent = rootView.findViewById(id);
      if (secondContent == null) {
        break missingId;
      }

      // All four lookups succeeded, so the root is cast and every field is filled.
      return new DialogAgreementBinding((XUILinearLayout) rootView, btnCancel, btnConfirm,
          firstContent, secondContent);
    }
    // Reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
