/*
 * Binds the activity_help_center layout, a RelativeLayout root holding nine RelativeLayout rows, a
 * TitleBarLayout and a TextView, to typed fields. inflate inflates the layout without attaching
 * it, adds it to the parent only when attachToParent is true, and then passes the result to bind.
 * bind checks each of the eleven ids in declaration order and either builds the binding or throws
 * an exception naming the first missing id. A binding that is returned therefore always has every
 * field set.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAccountProblem;

  @NonNull
  public final RelativeLayout rlMinorsProblem;

  @NonNull
  public final RelativeLayout rlOrderProblem;

  @NonNull
  public final RelativeLayout rlPayAndRefund;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlServiceAgreement;

  @NonNull
  public final RelativeLayout rlViolations;

  @NonNull
  public final RelativeLayout rlWithdrawalProblem;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView txtFeedBack;

  /**
   * Nine of the parameters share the type RelativeLayout, so the argument order in bind and the
   * assignments here must stay matched by name; a swap would still compile and give a field the
   * wrong row.
   */
  private ActivityHelpCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlAccountProblem,
      @NonNull RelativeLayout rlMinorsProblem, @NonNull RelativeLayout rlOrderProblem,
      @NonNull RelativeLayout rlPayAndRefund, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlServiceAgreement, @NonNull RelativeLayout rlViolations,
      @NonNull RelativeLayout rlWithdrawalProblem, @NonNull TitleBarLayout titleBar,
      @NonNull TextView txtFeedBack) {
    this.rootView = rootView;
    this.rlAboutUs = rlAboutUs;
    this.rlAccountProblem = rlAccountProblem;
    this.rlMinorsProblem = rlMinorsProblem;
    this.rlOrderProblem = rlOrderProblem;
    this.rlPayAndRefund = rlPayAndRefund;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlServiceAgreement = rlServiceAgreement;
    this.rlViolations = rlViolations;
    this.rlWithdrawalProblem = rlWithdrawalProblem;
    this.titleBar = titleBar;
    this.txtFeedBack = txtFeedBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root given to bind, which is also what gets added to parent when
    // inflate attaches it.
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent to supply layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root and not parent.
    // The root is added by hand afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Row ids use an rl_ prefix with a camel-case name, such as rl_aboutUs, and the matching
      // field drops the underscore, giving rlAboutUs. id is stored before each lookup so the error
      // path can name it.
      id = R.id.rl_aboutUs;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_accountProblem;
      RelativeLayout rlAccountProblem = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountProblem == null) {
        break missingId;
      }

      id = R.id.rl_minorsProblem;
      RelativeLayout rlMinorsProblem = ViewBindings.findChildViewById(rootView, id);
      if (rlMinorsProblem == null) {
        break missingId;
      }

      id = R.id.rl_orderProblem;
      RelativeLayout rlOrderProblem = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderProblem == null) {
        break missingId;
      }

      id = R.id.rl_payAndRefund;
      RelativeLayout rlPayAndRefund = ViewBindings.findChildViewById(rootView, id);
      if (rlPayAndRefund == null) {
        break missingId;
      }

      id = R.id.rl_privacyPolicy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_serviceAgreement;
      RelativeLayout rlServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceAgreement == null) {
        break missingId;
      }

      id = R.id.rl_violations;
      RelativeLayout rlViolations = ViewBindings.findChildViewById(rootView, id);
      if (rlViolations == null) {
        break missingId;
      }

      id = R.id.rl_withdrawalProblem;
      RelativeLayout rlWithdrawalProblem = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawalProblem == null) {
        break missingId;
      }

      // The title bar uses the id title_bar, which becomes the field titleBar.
      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Looked up last, so if both this view and a row are missing, the message names the row.
      id = R.id.txtFeedBack;
      TextView txtFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedBack == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. It runs only after all eleven children
      // have been found, so a missing child is reported first.
      return new ActivityHelpCenterBinding((RelativeLayout) rootView, rlAboutUs, rlAccountProblem,
          rlMinorsProblem, rlOrderProblem, rlPayAndRefund, rlPrivacyPolicy, rlServiceAgreement,
          rlViolations, rlWithdrawalProblem, titleBar, txtFeedBack);
    }
    // Reached only by a break. For example, if rl_violations is absent, the seven rows before it
    // are found, id holds R.id.rl_violations, and the NullPointerException message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
