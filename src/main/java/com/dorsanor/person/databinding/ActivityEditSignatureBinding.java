/*
 * Binds the activity_edit_signature layout, a LinearLayout root, to an EditText, a TitleBarLayout
 * and a TextView. Both inflate overloads go through bind. bind resolves editSign, title_bar and
 * txtFontNum in that order, and either builds the binding or throws naming the first id it could
 * not find.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityEditSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSign;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView txtFontNum;

  /**
   * Private so that instances only come from bind, after all three lookups succeeded. The fields
   * are final and set once.
   */
  private ActivityEditSignatureBinding(@NonNull LinearLayout rootView, @NonNull EditText editSign,
      @NonNull TitleBarLayout titleBar, @NonNull TextView txtFontNum) {
    this.rootView = rootView;
    this.editSign = editSign;
    this.titleBar = titleBar;
    this.txtFontNum = txtFontNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and adding to it happens next,
    // so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSignatureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.editSign;
      EditText editSign = ViewBindings.findChildViewById(rootView, id);
      if (editSign == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Checked last: if title_bar and txtFontNum are both missing, the message names title_bar
      // because the chain stops there.
      id = R.id.txtFontNum;
      TextView txtFontNum = ViewBindings.findChildViewById(rootView, id);
      if (txtFontNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout, even when all three
      // children were found.
      return new ActivityEditSignatureBinding((LinearLayout) rootView, editSign, titleBar,
          txtFontNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
