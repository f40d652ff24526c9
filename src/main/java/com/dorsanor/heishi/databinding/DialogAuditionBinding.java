/*
 * Inflates the dialog_audition layout and keeps typed references to its XUILinearLayout root and
 * seven child views. Both inflate overloads end in bind, which finds every child by ID before
 * calling the private constructor, so an instance exists only when all seven were found. Callers
 * then read the public final fields or getRoot.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class DialogAuditionBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final ImageView ivVoiceFlag;

  @NonNull
  public final ImageView ivVoiceFlagBg;

  @NonNull
  public final XUILinearLayout layoutVoice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceLength;

  private DialogAuditionBinding(@NonNull XUILinearLayout rootView, @NonNull SuperButton btnCancel,
      @NonNull SuperButton btnConfirm, @NonNull ImageView ivVoiceFlag,
      @NonNull ImageView ivVoiceFlagBg, @NonNull XUILinearLayout layoutVoice,
      @NonNull TextView tvTitle, @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivVoiceFlag = ivVoiceFlag;
    this.ivVoiceFlagBg = ivVoiceFlagBg;
    this.layoutVoice = layoutVoice;
    this.tvTitle = tvTitle;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so a non-null parent only supplies LayoutParams and inflate
    // returns the layout root itself, which is what bind needs; attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.dialog_audition, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuditionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order and stop at the first null: if btnConfirm and tvTitle
      // were both absent, id would hold R.id.btnConfirm and only that one is reported.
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

      id = R.id.ivVoiceFlag;
      ImageView ivVoiceFlag = rootView.findViewById(id);
      if (ivVoiceFlag == null) {
        break missingId;
      }

      id = R.id.ivVoiceFlagBg;
      ImageView ivVoiceFlagBg = rootView.findViewById(id);
      if (ivVoiceFlagBg == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      XUILinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoiceLength;
      TextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found; a root that is not an
      // XUILinearLayout throws ClassCastException here.
      return new DialogAuditionBinding((XUILinearLayout) rootView, btnCancel, btnConfirm,
          ivVoiceFlag, ivVoiceFlagBg, layoutVoice, tvTitle, tvVoiceLength);
    }
    // getResourceName returns the package:type/entry form, so a missing btnConfirm gives a message
    // ending in id/btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
