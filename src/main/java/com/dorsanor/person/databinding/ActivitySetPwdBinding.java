/*
 * Holds typed references to the fourteen views of the activity_set_pwd layout: two EditTexts, two
 * ImageViews, five LinearLayouts, three TextViews, a SplitEditTextView and a TitleBarLayout.
 * Inflating passes the root to bind, which looks the views up in field order and creates the
 * holder only after every lookup succeeds. The first missing view stops the remaining lookups and
 * raises a NullPointerException with its resource name, so a layout that only partly matches never
 * yields a holder.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.widget.SplitEditTextView;
import com.dorsanor.person.R;

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ietResetPwd;

  @NonNull
  public final EditText ietSetPwd;

  @NonNull
  public final ImageView iivResetPwdIcon;

  @NonNull
  public final ImageView iivSetPwdIcon;

  @NonNull
  public final LinearLayout illFrontIcon;

  @NonNull
  public final LinearLayout illOkPwdFrontIcon;

  @NonNull
  public final LinearLayout illResetPwdEye;

  @NonNull
  public final LinearLayout illSetPwdEye;

  @NonNull
  public final TextView itvConfirm;

  @NonNull
  public final TextView itvGetCode;

  @NonNull
  public final SplitEditTextView itvSplitEdit;

  @NonNull
  public final LinearLayout llNumRemind;

  @NonNull
  public final TitleBarLayout setPwdTitleBar;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so every instance comes from bind, which passes each argument only after its null
   * check.
   */
  private ActivitySetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText ietResetPwd,
      @NonNull EditText ietSetPwd, @NonNull ImageView iivResetPwdIcon,
      @NonNull ImageView iivSetPwdIcon, @NonNull LinearLayout illFrontIcon,
      @NonNull LinearLayout illOkPwdFrontIcon, @NonNull LinearLayout illResetPwdEye,
      @NonNull LinearLayout illSetPwdEye, @NonNull TextView itvConfirm,
      @NonNull TextView itvGetCode, @NonNull SplitEditTextView itvSplitEdit,
      @NonNull LinearLayout llNumRemind, @NonNull TitleBarLayout setPwdTitleBar,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ietResetPwd = ietResetPwd;
    this.ietSetPwd = ietSetPwd;
    this.iivResetPwdIcon = iivResetPwdIcon;
    this.iivSetPwdIcon = iivSetPwdIcon;
    this.illFrontIcon = illFrontIcon;
    this.illOkPwdFrontIcon = illOkPwdFrontIcon;
    this.illResetPwdEye = illResetPwdEye;
    this.illSetPwdEye = illSetPwdEye;
    this.itvConfirm = itvConfirm;
    this.itvGetCode = itvGetCode;
    this.itvSplitEdit = itvSplitEdit;
    this.llNumRemind = llNumRemind;
    this.setPwdTitleBar = setPwdTitleBar;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, which bind and its
    // LinearLayout cast depend on.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      // Lookups run in field declaration order; when several views are missing, the earliest one
      // in this order is reported.
      id = R.id.iet_reset_pwd;
      EditText ietResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (ietResetPwd == null) {
        break missingId;
      }

      id = R.id.iet_set_pwd;
      EditText ietSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (ietSetPwd == null) {
        break missingId;
      }

      id = R.id.iiv_reset_pwd_icon;
      ImageView iivResetPwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (iivResetPwdIcon == null) {
        break missingId;
      }

      id = R.id.iiv_set_pwd_icon;
      ImageView iivSetPwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (iivSetPwdIcon == null) {
        break missingId;
      }

      id = R.id.ill_front_icon;
      LinearLayout illFrontIcon = ViewBindings.findChildViewById(rootView, id);
      if (illFrontIcon == null) {
        break missingId;
      }

      id = R.id.ill_ok_pwd_front_icon;
      LinearLayout illOkPwdFrontIcon = ViewBindings.findChildViewById(rootView, id);
      if (illOkPwdFrontIcon == null) {
        break missingId;
      }

      id = R.id.ill_reset_pwd_eye;
      LinearLayout illResetPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (illResetPwdEye == null) {
        break missingId;
      }

      id = R.id.ill_set_pwd_eye;
      LinearLayout illSetPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (illSetPwdEye == null) {
        break missingId;
      }

      id = R.id.itv_confirm;
      TextView itvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (itvConfirm == null) {
        break missingId;
      }

      id = R.id.itv_get_code;
      TextView itvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (itvGetCode == null) {
        break missingId;
      }

      // findChildViewById is generic, so the view with this id must really be a SplitEditTextView,
      // or the assignment throws ClassCastException.
      id = R.id.itv_split_edit;
      SplitEditTextView itvSplitEdit = ViewBindings.findChildViewById(rootView, id);
      if (itvSplitEdit == null) {
        break missingId;
      }

      id = R.id.ll_num_remind;
      LinearLayout llNumRemind = ViewBindings.findChildViewById(rootView, id);
      if (llNumRemind == null) {
        break missingId;
      }

      id = R.id.setPwdTitleBar;
      TitleBarLayout setPwdTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (setPwdTitleBar == null) {
        break missingId;
      }

      // tv_phone is checked last, so its absence is reported only once all thirteen earlier views
      // were found.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order, since several
      // parameters share a type and a swap would still compile.
      return new ActivitySetPwdBinding((LinearLayout) rootView, ietResetPwd, ietSetPwd,
          iivResetPwdIcon, iivSetPwdIcon, illFrontIcon, illOkPwdFrontIcon, illResetPwdEye,
          illSetPwdEye, itvConfirm, itvGetCode, itvSplitEdit, llNumRemind, setPwdTitleBar, tvPhone);
    }
    // getResourceName returns the id in package:type/entry form, and that text is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
