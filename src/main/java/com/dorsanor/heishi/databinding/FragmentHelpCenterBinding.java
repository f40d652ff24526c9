/*
 * Binds the fragment_help_center layout to typed fields: a title bar, a LinearLayout named
 * listHelpCenter, nine SuperTextView rows and one SuperButton. Callers get an instance through
 * inflate, which creates the view tree and forwards its root to bind, or through bind alone for a
 * tree built elsewhere. bind looks up the twelve children in constructor order and throws for the
 * first one missing, and the private constructor then stores them. No listeners or other state are
 * set up here, so callers attach behaviour to the fields.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentHelpCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nine of the btn fields are SuperTextView rows, and only btnFeedBack is a SuperButton, so code
   * handling them together cannot assume one type for all.
   */
  @NonNull
  public final SuperTextView btnAboutUs;

  @NonNull
  public final SuperTextView btnAccountProblem;

  @NonNull
  public final SuperButton btnFeedBack;

  @NonNull
  public final SuperTextView btnMinorsProblem;

  @NonNull
  public final SuperTextView btnOrderProblem;

  @NonNull
  public final SuperTextView btnPayAndRefund;

  @NonNull
  public final SuperTextView btnPrivacyPolicy;

  @NonNull
  public final SuperTextView btnServiceAgreement;

  @NonNull
  public final SuperTextView btnViolations;

  @NonNull
  public final SuperTextView btnWithdrawalProblem;

  /**
   * The view at listHelpCenter must be a LinearLayout, or its lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout listHelpCenter;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private. Only bind calls it, after each of the twelve lookups has succeeded.
   */
  private FragmentHelpCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnAboutUs, @NonNull SuperTextView btnAccountProblem,
      @NonNull SuperButton btnFeedBack, @NonNull SuperTextView btnMinorsProblem,
      @NonNull SuperTextView btnOrderProblem, @NonNull SuperTextView btnPayAndRefund,
      @NonNull SuperTextView btnPrivacyPolicy, @NonNull SuperTextView btnServiceAgreement,
      @NonNull SuperTextView btnViolations, @NonNull SuperTextView btnWithdrawalProblem,
      @NonNull LinearLayout listHelpCenter, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnAccountProblem = btnAccountProblem;
    this.btnFeedBack = btnFeedBack;
    this.btnMinorsProblem = btnMinorsProblem;
    this.btnOrderProblem = btnOrderProblem;
    this.btnPayAndRefund = btnPayAndRefund;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnServiceAgreement = btnServiceAgreement;
    this.btnViolations = btnViolations;
    this.btnWithdrawalProblem = btnWithdrawalProblem;
    this.listHelpCenter = listHelpCenter;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false returns the layout root while still taking layout params from parent. The
   * root is then attached by hand only when requested, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpCenterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by name.
    int id;
    // Checks run in field order, so a layout lacking both btnViolations and titleBar is reported
    // as missing btnViolations.
    missingId: {
      id = R.id.btnAboutUs;
      SuperTextView btnAboutUs = rootView.findViewById(id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btnAccountProblem;
      SuperTextView btnAccountProblem = rootView.findViewById(id);
      if (btnAccountProblem == null) {
        break missingId;
      }

      // The only lookup typed SuperButton. A view of another class at this id fails the assignment
      // with ClassCastException.
      id = R.id.btnFeedBack;
      SuperButton btnFeedBack = rootView.findViewById(id);
      if (btnFeedBack == null) {
        break missingId;
      }

      id = R.id.btnMinorsProblem;
      SuperTextView btnMinorsProblem = rootView.findViewById(id);
      if (btnMinorsProblem == null) {
        break missingId;
      }

      id = R.id.btnOrderProblem;
      SuperTextView btnOrderProblem = rootView.findViewById(id);
      if (btnOrderProblem == null) {
        break missingId;
      }

      id = R.id.btnPayAndRefund;
      SuperTextView btnPayAndRefund = rootView.findViewById(id);
      if (btnPayAndRefund == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      SuperTextView btnPrivacyPolicy = rootView.findViewById(id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnServiceAgreement;
      SuperTextView btnServiceAgreement = rootView.findViewById(id);
      if (btnServiceAgreement == null) {
        break missingId;
      }

      id = R.id.btnViolations;
      SuperTextView btnViolations = rootView.findViewById(id);
      if (btnViolations == null) {
        break missingId;
      }

      id = R.id.btnWithdrawalProblem;
      SuperTextView btnWithdrawalProblem = rootView.findViewById(id);
      if (btnWithdrawalProblem == null) {
        break missingId;
      }

      id = R.id.listHelpCenter;
      LinearLayout listHelpCenter = rootView.findViewById(id);
      if (listHelpCenter == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the type getRoot declares.
      return new FragmentHelpCenterBinding((ConstraintLayout) rootView, btnAboutUs,
          btnAccountProblem, btnFeedBack, btnMinorsProblem, btnOrderProblem, btnPayAndRefund,
          btnPrivacyPolicy, btnServiceAgreement, btnViolations, btnWithdrawalProblem,
          listHelpCenter, titleBar);
    }
    // The id left by the failed lookup is turned into its resource name so the exception message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
