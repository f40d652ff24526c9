/*
 * Holds the views of the fragment_authentication layout: a LinearLayout root plus seven children.
 * Those children are a SuperButton, a CheckBox, two EditTexts, a TitleBar and two TextViews. The
 * constructor is private, so instances come only from inflate or bind. inflate inflates the layout
 * and passes its root to bind, which finds every child by id. A returned object therefore has all
 * seven public fields set. A missing child ends binding with a NullPointerException.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText editIdNumber;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvStipulate;

  /**
   * The constructor only stores references; all lookups and checks happen in bind before it is
   * called.
   */
  private FragmentAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnSubmit, @NonNull CheckBox cbAgree, @NonNull EditText editIdNumber,
      @NonNull EditText editName, @NonNull TitleBar titleBar, @NonNull TextView tvAgreement,
      @NonNull TextView tvStipulate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.editIdNumber = editIdNumber;
    this.editName = editName;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvStipulate = tvStipulate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout_ attributes have no container to turn them into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its result is the layout root that bind needs;
    // addView then attaches it when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Each lookup sets id before the null check, so a break leaves id holding the failed view;
    // with cbAgree and tvStipulate both absent, cbAgree is reported.
    missingId: {
      id = R.id.btnSubmit;
      SuperButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      // A view found under this id but not a CheckBox fails the implied cast with
      // ClassCastException.
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.editIdNumber;
      EditText editIdNumber = rootView.findViewById(id);
      if (editIdNumber == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvStipulate;
      TextView tvStipulate = rootView.findViewById(id);
      if (tvStipulate == null) {
        break missingId;
      }

      // The passed view must be this layout's LinearLayout root, or the cast throws
      // ClassCastException.
      return new FragmentAuthenticationBinding((LinearLayout) rootView, btnSubmit, cbAgree,
          editIdNumber, editName, titleBar, tvAgreement, tvStipulate);
    }
    // The message carries the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
