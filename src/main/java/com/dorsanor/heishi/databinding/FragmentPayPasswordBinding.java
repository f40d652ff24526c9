/*
 * Holds typed references to the views of the fragment_pay_password layout. Either inflate overload
 * builds that layout's view tree and hands its root to bind. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent; otherwise it passes them all to the
 * private constructor. Every field is final and set once, so a binding stays tied to the one view
 * tree it was made from, and getRoot returns that tree's LinearLayout root.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.SplitEditTextView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentPayPasswordBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final ImageView btnConfirmPwdEye;

  @NonNull
  public final ImageView btnOldPwdEye;

  @NonNull
  public final ImageView btnPwdEye;

  @NonNull
  public final EditText editConfirmPwd;

  @NonNull
  public final EditText editOldPwd;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final LinearLayout layoutRevise;

  @NonNull
  public final RelativeLayout layoutSet;

  @NonNull
  public final SplitEditTextView splitEditTextView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvForgerOldPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnConfirm, @NonNull ImageView btnConfirmPwdEye,
      @NonNull ImageView btnOldPwdEye, @NonNull ImageView btnPwdEye,
      @NonNull EditText editConfirmPwd, @NonNull EditText editOldPwd, @NonNull EditText editPwd,
      @NonNull LinearLayout layoutRevise, @NonNull RelativeLayout layoutSet,
      @NonNull SplitEditTextView splitEditTextView, @NonNull TitleBar titleBar,
      @NonNull TextView tvForgerOldPwd, @NonNull TextView tvGetCode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConfirmPwdEye = btnConfirmPwdEye;
    this.btnOldPwdEye = btnOldPwdEye;
    this.btnPwdEye = btnPwdEye;
    this.editConfirmPwd = editConfirmPwd;
    this.editOldPwd = editOldPwd;
    this.editPwd = editPwd;
    this.layoutRevise = layoutRevise;
    this.layoutSet = layoutSet;
    this.splitEditTextView = splitEditTextView;
    this.titleBar = titleBar;
    this.tvForgerOldPwd = tvForgerOldPwd;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the same root instance bind received, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the returned root is attached to no container.
   */
  @NonNull
  public static FragmentPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching stays
    // false because the inflater would then return the parent rather than the layout root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.fragment_pay_password, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.btnConfirm;
      // findViewById searches the root and its descendants. The result is cast to the local's
      // declared type, so a view with this id but of another class throws ClassCastException here
      // instead of counting as missing.
      SuperButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnConfirmPwdEye;
      ImageView btnConfirmPwdEye = rootView.findViewById(id);
      if (btnConfirmPwdEye == null) {
        break missingId;
      }

      id = R.id.btnOldPwdEye;
      ImageView btnOldPwdEye = rootView.findViewById(id);
      if (btnOldPwdEye == null) {
        break missingId;
      }

      id = R.id.btnPwdEye;
      ImageView btnPwdEye = rootView.findViewById(id);
      if (btnPwdEye == null) {
        break missingId;
      }

      id = R.id.editConfirmPwd;
      EditText editConfirmPwd = rootView.findViewById(id);
      if (editConfirmPwd == null) {
        break missingId;
      }

      id = R.id.editOldPwd;
      EditText editOldPwd = rootView.findViewById(id);
      if (editOldPwd == null) {
        break missingId;
      }

      id = R.id.editPwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.layoutRevise;
      LinearLayout layoutRevise = rootView.findViewById(id);
      if (layoutRevise == null) {
        break missingId;
      }

      id = R.id.layoutSet;
      RelativeLayout layoutSet = rootView.findViewById(id);
      if (layoutSet == null) {
        break missingId;
      }

      id = R.id.splitEditTextView;
      SplitEditTextView splitEditTextView = rootView.findViewById(id);
      if (splitEditTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvForgerOldPwd;
      TextView tvForgerOldPwd = rootView.findViewById(id);
      if (tvForgerOldPwd == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FragmentPayPasswordBinding((LinearLayout) rootView, btnConfirm, btnConfirmPwdEye,
          btnOldPwdEye, btnPwdEye, editConfirmPwd, editOldPwd, editPwd, layoutRevise, layoutSet,
          splitEditTextView, titleBar, tvForgerOldPwd, tvGetCode, tvPhone);
    }
    // Turns the numeric id into its resource name. For example, if btnConfirm is found but
    // btnConfirmPwdEye is not, id still holds R.id.btnConfirmPwdEye and the name ends in
    // id/btnConfirmPwdEye.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since no lookups run after it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
