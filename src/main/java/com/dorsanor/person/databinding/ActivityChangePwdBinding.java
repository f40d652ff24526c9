/*
 * Inflates or wraps the activity_change_pwd layout and holds typed references to fifteen of its
 * views under a LinearLayout root: a TitleBarLayout, three EditText fields, three ImageViews, six
 * LinearLayouts and two TextViews. Callers either go through inflate, which always ends in bind,
 * or call bind directly on a view tree they already have. The constructor is private and only bind
 * calls it, so every instance has all fields filled. The fields are final and set once, so they
 * stay tied to that one view tree; a re-inflated layout needs a new binding.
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
import com.dorsanor.person.R;

public final class ActivityChangePwdBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers can use the root as a LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout changePwdTitleBar;

  @NonNull
  public final EditText ietOldPwd;

  @NonNull
  public final EditText ietResetPwd;

  @NonNull
  public final EditText ietSetPwd;

  @NonNull
  public final ImageView iivOldPwdIcon;

  @NonNull
  public final ImageView iivResetPwdIcon;

  @NonNull
  public final ImageView iivSetPwdIcon;

  @NonNull
  public final LinearLayout illFrontIcon;

  @NonNull
  public final LinearLayout illFrontIconOldPwd;

  @NonNull
  public final LinearLayout illOkPwdFrontIcon;

  @NonNull
  public final LinearLayout illOldPwdEye;

  @NonNull
  public final LinearLayout illResetPwdEye;

  @NonNull
  public final LinearLayout illSetPwdEye;

  @NonNull
  public final TextView itvConfirm;

  @NonNull
  public final TextView tvForgerOldPwd;

  /**
   * Takes views that bind has already found and checked for null, and does no lookups itself. The
   * argument order must match the fields it fills: the fifteen views share only four types, so
   * swapping two EditTexts would still compile.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout changePwdTitleBar, @NonNull EditText ietOldPwd,
      @NonNull EditText ietResetPwd, @NonNull EditText ietSetPwd, @NonNull ImageView iivOldPwdIcon,
      @NonNull ImageView iivResetPwdIcon, @NonNull ImageView iivSetPwdIcon,
      @NonNull LinearLayout illFrontIcon, @NonNull LinearLayout illFrontIconOldPwd,
      @NonNull LinearLayout illOkPwdFrontIcon, @NonNull LinearLayout illOldPwdEye,
      @NonNull LinearLayout illResetPwdEye, @NonNull LinearLayout illSetPwdEye,
      @NonNull TextView itvConfirm, @NonNull TextView tvForgerOldPwd) {
    this.rootView = rootView;
    this.changePwdTitleBar = changePwdTitleBar;
    this.ietOldPwd = ietOldPwd;
    this.ietResetPwd = ietResetPwd;
    this.ietSetPwd = ietSetPwd;
    this.iivOldPwdIcon = iivOldPwdIcon;
    this.iivResetPwdIcon = iivResetPwdIcon;
    this.iivSetPwdIcon = iivSetPwdIcon;
    this.illFrontIcon = illFrontIcon;
    this.illFrontIconOldPwd = illFrontIconOldPwd;
    this.illOkPwdFrontIcon = illOkPwdFrontIcon;
    this.illOldPwdEye = illOldPwdEye;
    this.illResetPwdEye = illResetPwdEye;
    this.illSetPwdEye = illSetPwdEye;
    this.itvConfirm = itvConfirm;
    this.tvForgerOldPwd = tvForgerOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent still
    // supplies layout params for the root, and the return value stays the layout's own root rather
    // than the parent, which bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fifteen ids in a fixed order and stops at the first one not found beneath rootView,
   * so only that one is reported even if several are absent. For example, if iet_reset_pwd is
   * missing, the title bar and iet_old_pwd lookups succeed, id then holds R.id.iet_reset_pwd, and
   * the thrown message names that resource.
   */
  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Because id is
    // reassigned before each lookup, it always holds the id of the view that failed.
    missingId: {
      id = R.id.changePwdTitleBar;
      TitleBarLayout changePwdTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (changePwdTitleBar == null) {
        break missingId;
      }

      id = R.id.iet_old_pwd;
      EditText ietOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (ietOldPwd == null) {
        break missingId;
      }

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

      id = R.id.iiv_old_pwd_icon;
      ImageView iivOldPwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (iivOldPwdIcon == null) {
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

      id = R.id.ill_front_icon_old_pwd;
      LinearLayout illFrontIconOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (illFrontIconOldPwd == null) {
        break missingId;
      }

      id = R.id.ill_ok_pwd_front_icon;
      LinearLayout illOkPwdFrontIcon = ViewBindings.findChildViewById(rootView, id);
      if (illOkPwdFrontIcon == null) {
        break missingId;
      }

      id = R.id.ill_old_pwd_eye;
      LinearLayout illOldPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (illOldPwdEye == null) {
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

      id = R.id.tv_forger_old_pwd;
      TextView tvForgerOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgerOldPwd == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all lookups succeed. A tree whose root is some
      // other type therefore fails here with a ClassCastException rather than with the
      // missing-view message.
      return new ActivityChangePwdBinding((LinearLayout) rootView, changePwdTitleBar, ietOldPwd,
          ietResetPwd, ietSetPwd, iivOldPwdIcon, iivResetPwdIcon, iivSetPwdIcon, illFrontIcon,
          illFrontIconOldPwd, illOkPwdFrontIcon, illOldPwdEye, illResetPwdEye, illSetPwdEye,
          itvConfirm, tvForgerOldPwd);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
