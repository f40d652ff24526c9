/*
 * View binding for the activity_login layout: inflate creates the views and bind looks up each
 * required child by id, stopping at the first one missing and throwing a NullPointerException with
 * its resource name. The root must be a ConstraintLayout, and it serves both as rootView and as
 * the relativelayout field. Instances hold only final references and are created only through
 * bind.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child that bind found under the id of the same name, and none is
   * null once construction succeeds.
   */
  @NonNull
  public final SuperButton btnGetSms;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final SuperButton btnOneClickLogin;

  @NonNull
  public final SuperButton btnOtherLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editSms;

  /**
   * group1 to group3 are ConstraintLayout Group helpers, required in the layout just like the
   * visible views.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final CardView permissionExplain;

  /**
   * Not looked up by id: bind assigns the root itself, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout relativelayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberHint1;

  @NonNull
  public final TextView tvPhoneNumberHint2;

  @NonNull
  public final TextView tvReacquire;

  @NonNull
  public final TextView tvSmsHint1;

  @NonNull
  public final TextView tvSmsHint2;

  /**
   * Private, so bind is the only way to make an instance, and it passes only views it has checked
   * for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull SuperButton btnGetSms,
      @NonNull SuperButton btnLogin, @NonNull SuperButton btnOneClickLogin,
      @NonNull SuperButton btnOtherLogin, @NonNull CheckBox cbAgree,
      @NonNull AppCompatEditText editPhone, @NonNull AppCompatEditText editSms,
      @NonNull Group group1, @NonNull Group group2, @NonNull Group group3,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivLogo, @NonNull LinearLayout llPhone,
      @NonNull CardView permissionExplain, @NonNull ConstraintLayout relativelayout,
      @NonNull TextView tvAgree, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberHint1, @NonNull TextView tvPhoneNumberHint2,
      @NonNull TextView tvReacquire, @NonNull TextView tvSmsHint1, @NonNull TextView tvSmsHint2) {
    this.rootView = rootView;
    this.btnGetSms = btnGetSms;
    this.btnLogin = btnLogin;
    this.btnOneClickLogin = btnOneClickLogin;
    this.btnOtherLogin = btnOtherLogin;
    this.cbAgree = cbAgree;
    this.editPhone = editPhone;
    this.editSms = editSms;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llPhone = llPhone;
    this.permissionExplain = permissionExplain;
    this.relativelayout = relativelayout;
    this.tvAgree = tvAgree;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberHint1 = tvPhoneNumberHint1;
    this.tvPhoneNumberHint2 = tvPhoneNumberHint2;
    this.tvReacquire = tvReacquire;
    this.tvSmsHint1 = tvSmsHint1;
    this.tvSmsHint2 = tvSmsHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so the returned view is the layout root;
    // LayoutInflater would return the parent if asked to attach.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Labeled block: any break jumps past the return to the error path below it.
    missingId: {
      // Lookups run in this fixed order and stop at the first null: if btnLogin and tvAgree are
      // both absent, only btnLogin is reported.
      id = R.id.btnGetSms;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth.
      SuperButton btnGetSms = rootView.findViewById(id);
      if (btnGetSms == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      SuperButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnOneClickLogin;
      SuperButton btnOneClickLogin = rootView.findViewById(id);
      if (btnOneClickLogin == null) {
        break missingId;
      }

      id = R.id.btnOtherLogin;
      SuperButton btnOtherLogin = rootView.findViewById(id);
      if (btnOtherLogin == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.editPhone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editSms;
      AppCompatEditText editSms = rootView.findViewById(id);
      if (editSms == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      // A view found under an id but of another class fails the typed assignment with
      // ClassCastException instead of being reported as missing.
      id = R.id.permissionExplain;
      CardView permissionExplain = rootView.findViewById(id);
      if (permissionExplain == null) {
        break missingId;
      }

      // Cast, not lookup: a root that is not a ConstraintLayout throws ClassCastException here,
      // before tvAgree and the later ids are checked.
      ConstraintLayout relativelayout = (ConstraintLayout) rootView;

      id = R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberHint1;
      TextView tvPhoneNumberHint1 = rootView.findViewById(id);
      if (tvPhoneNumberHint1 == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberHint2;
      TextView tvPhoneNumberHint2 = rootView.findViewById(id);
      if (tvPhoneNumberHint2 == null) {
        break missingId;
      }

      id = R.id.tvReacquire;
      TextView tvReacquire = rootView.findViewById(id);
      if (tvReacquire == null) {
        break missingId;
      }

      id = R.id.tvSmsHint1;
      TextView tvSmsHint1 = rootView.findViewById(id);
      if (tvSmsHint1 == null) {
        break missingId;
      }

      id = R.id.tvSmsHint2;
      TextView tvSmsHint2 = rootView.findViewById(id);
      if (tvSmsHint2 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnGetSms, btnLogin,
          btnOneClickLogin, btnOtherLogin, cbAgree, editPhone, editSms, group1, group2, group3,
          ivBack, ivLogo, llPhone, permissionExplain, relativelayout, tvAgree, tvPhoneNumber,
          tvPhoneNumberHint1, tvPhoneNumberHint2, tvReacquire, tvSmsHint1, tvSmsHint2);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // com.dorsanor.heishi:id/btnLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
