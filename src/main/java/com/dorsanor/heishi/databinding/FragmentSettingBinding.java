/*
 * Binds fragment_setting: five SuperTextView rows (btnCache, btnContact, btnPush, btnSafe,
 * btnUpdate), a btnQuit SuperButton, a container layout, the title bar and a version label, with a
 * ConstraintLayout root. inflate builds the view tree, and bind finds the nine children by ID. It
 * returns a fully filled binding or throws on the first missing view. The fields are public and
 * final, so callers read views directly and the binding stays tied to one tree.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnCache;

  @NonNull
  public final SuperTextView btnContact;

  @NonNull
  public final SuperTextView btnPush;

  @NonNull
  public final SuperButton btnQuit;

  @NonNull
  public final SuperTextView btnSafe;

  @NonNull
  public final SuperTextView btnUpdate;

  @NonNull
  public final XUILinearLayout layoutSetting;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that bind, which has already checked each view for null, is the only way to build
   * an instance.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnCache, @NonNull SuperTextView btnContact,
      @NonNull SuperTextView btnPush, @NonNull SuperButton btnQuit,
      @NonNull SuperTextView btnSafe, @NonNull SuperTextView btnUpdate,
      @NonNull XUILinearLayout layoutSetting, @NonNull TitleBar titleBar,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCache = btnCache;
    this.btnContact = btnContact;
    this.btnPush = btnPush;
    this.btnQuit = btnQuit;
    this.btnSafe = btnSafe;
    this.btnUpdate = btnUpdate;
    this.layoutSetting = layoutSetting;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false, then adding by hand, means the root is
    // never attached twice. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the error report. If both btnPush and tvVersion are absent,
    // the exception names btnPush, because it is checked third and the break happens there.
    missingId: {
      id = R.id.btnCache;
      SuperTextView btnCache = rootView.findViewById(id);
      if (btnCache == null) {
        break missingId;
      }

      id = R.id.btnContact;
      SuperTextView btnContact = rootView.findViewById(id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnPush;
      SuperTextView btnPush = rootView.findViewById(id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.btnQuit;
      SuperButton btnQuit = rootView.findViewById(id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btnSafe;
      SuperTextView btnSafe = rootView.findViewById(id);
      if (btnSafe == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      SuperTextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      XUILinearLayout layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentSettingBinding((ConstraintLayout) rootView, btnCache, btnContact, btnPush,
          btnQuit, btnSafe, btnUpdate, layoutSetting, titleBar, tvVersion);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry for the
    // message, so the failure points at the layout entry rather than at a later dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
