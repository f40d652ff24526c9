/*
 * Holds the views of the dialog_validcode layout: its XUILinearLayout root plus six children, each
 * in a final field. The constructor is private, so instances come only from inflate or bind.
 * inflate builds the view tree and hands it to bind. bind finds each child by id and fails fast if
 * one is absent, so every field of a returned object is non-null.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class DialogValidcodeBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final RadiusImageView ivValidCode;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshHint;

  private DialogValidcodeBinding(@NonNull XUILinearLayout rootView, @NonNull SuperButton btnSubmit,
      @NonNull EditText editTextTextPersonName, @NonNull RadiusImageView ivValidCode,
      @NonNull TextView textView2, @NonNull TextView tvRefresh, @NonNull TextView tvRefreshHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editTextTextPersonName = editTextTextPersonName;
    this.ivValidCode = ivValidCode;
    this.textView2 = textView2;
    this.tvRefresh = tvRefresh;
    this.tvRefreshHint = tvRefreshHint;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValidcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred so that the inflated layout root, not the parent, reaches
    // bind; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_validcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidcodeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Lookups run in field order, so if both btnSubmit and tvRefresh are absent, the error names
    // btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      SuperButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      EditText editTextTextPersonName = rootView.findViewById(id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.ivValidCode;
      RadiusImageView ivValidCode = rootView.findViewById(id);
      if (ivValidCode == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvRefreshHint;
      TextView tvRefreshHint = rootView.findViewById(id);
      if (tvRefreshHint == null) {
        break missingId;
      }

      // The cast requires the passed view to be the XUILinearLayout root itself; any other root
      // type raises ClassCastException.
      return new DialogValidcodeBinding((XUILinearLayout) rootView, btnSubmit,
          editTextTextPersonName, ivValidCode, textView2, tvRefresh, tvRefreshHint);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
