/*
 * Wraps the dialog_download_info layout in typed fields: two SuperTextViews from the common
 * widgets, a Button, two LinearLayout containers and two TextViews. inflate builds the view tree
 * and passes the root to bind. bind looks up all seven children by id in a fixed order before
 * building the object. The first id not found ends the lookups with a NullPointerException naming
 * it, so callers get either every view or none.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.main.R;

public final class DialogDownloadInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as SuperTextView, so a view with this id of another class fails in bind
   * with ClassCastException when it is assigned.
   */
  @NonNull
  public final SuperTextView btnUpdateCancel;

  @NonNull
  public final Button btnUpdateSure;

  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final SuperTextView tvVersion;

  private DialogDownloadInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnUpdateCancel, @NonNull Button btnUpdateSure,
      @NonNull LinearLayout layAll, @NonNull LinearLayout layTitle,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateTitle,
      @NonNull SuperTextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateSure = btnUpdateSure;
    this.layAll = layAll;
    this.layTitle = layTitle;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by hand through addView after inflation, not by inflate. A true flag
    // with a null parent therefore fails before bind runs.
    View root = inflater.inflate(R.layout.dialog_download_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so if both btn_update_cancel and tv_version are absent,
      // only btn_update_cancel is reported.
      id = R.id.btn_update_cancel;
      SuperTextView btnUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.btn_update_sure;
      Button btnUpdateSure = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateSure == null) {
        break missingId;
      }

      id = R.id.layAll;
      LinearLayout layAll = ViewBindings.findChildViewById(rootView, id);
      if (layAll == null) {
        break missingId;
      }

      id = R.id.layTitle;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      SuperTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups pass. Unlike layAll and
      // layTitle, it comes from the root itself and not from an id.
      return new DialogDownloadInfoBinding((LinearLayout) rootView, btnUpdateCancel, btnUpdateSure,
          layAll, layTitle, tvUpdateContent, tvUpdateTitle, tvVersion);
    }
    // This line is reached only through a break, so id is the missing one. Its full name, of the
    // form package:id/layTitle, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
