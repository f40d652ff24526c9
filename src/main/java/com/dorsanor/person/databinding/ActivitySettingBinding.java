/*
 * Holds typed references to the nine views of the activity_setting layout: five LinearLayouts,
 * three TextViews and a TitleBarLayout. Each inflate overload ends in bind, which searches the
 * root's descendants for those views in field order and builds the holder only if none is missing.
 * A missing view stops the search at once and surfaces as a NullPointerException naming its
 * resource id.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCache;

  @NonNull
  public final LinearLayout btnContact;

  @NonNull
  public final LinearLayout btnQuit;

  @NonNull
  public final LinearLayout btnSafe;

  @NonNull
  public final LinearLayout btnUpdate;

  @NonNull
  public final TextView cache;

  @NonNull
  public final TitleBarLayout settingTitleBar;

  @NonNull
  public final TextView versionTextview;

  @NonNull
  public final TextView versionTextviewV;

  /**
   * Only bind calls this constructor, after checking every argument against null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCache,
      @NonNull LinearLayout btnContact, @NonNull LinearLayout btnQuit,
      @NonNull LinearLayout btnSafe, @NonNull LinearLayout btnUpdate, @NonNull TextView cache,
      @NonNull TitleBarLayout settingTitleBar, @NonNull TextView versionTextview,
      @NonNull TextView versionTextviewV) {
    this.rootView = rootView;
    this.btnCache = btnCache;
    this.btnContact = btnContact;
    this.btnQuit = btnQuit;
    this.btnSafe = btnSafe;
    this.btnUpdate = btnUpdate;
    this.cache = cache;
    this.settingTitleBar = settingTitleBar;
    this.versionTextview = versionTextview;
    this.versionTextviewV = versionTextviewV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns this layout's root, not the parent, before bind
    // casts it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      // The btn_ views are typed as LinearLayout, so a layout change that gives one of them
      // another view type must also change the field type here.
      id = R.id.btn_cache;
      LinearLayout btnCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCache == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      LinearLayout btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      LinearLayout btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_safe;
      LinearLayout btnSafe = ViewBindings.findChildViewById(rootView, id);
      if (btnSafe == null) {
        break missingId;
      }

      id = R.id.btn_update;
      LinearLayout btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cache;
      TextView cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      TitleBarLayout settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.version_textview;
      TextView versionTextview = ViewBindings.findChildViewById(rootView, id);
      if (versionTextview == null) {
        break missingId;
      }

      // version_textview_v is a separate view from version_textview; both must exist for bind to
      // succeed.
      id = R.id.version_textview_v;
      TextView versionTextviewV = ViewBindings.findChildViewById(rootView, id);
      if (versionTextviewV == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, else ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, btnCache, btnContact, btnQuit,
          btnSafe, btnUpdate, cache, settingTitleBar, versionTextview, versionTextviewV);
    }
    // Only reached by a break; for example, with btn_quit missing, btn_safe and the later ids are
    // never looked up, and btn_quit is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
