/*
 * Turns the item_official layout into an object holding typed references to its views. Either
 * inflate method builds the view tree and passes its root to bind. bind looks up six child views
 * by id and stores them, with the root, in final fields, so a returned binding always holds all
 * six views. If any of them is missing, no binding is created and a NullPointerException naming
 * that id is thrown.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class ItemOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  /**
   * This field uses the com.xuexiang.xui SuperTextView, not the com.dorsanor.common.widget class,
   * so the layout must declare the xuexiang class under tvSeeDetail or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final SuperTextView tvSeeDetail;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTitle;

  private ItemOfficialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRedDot,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull SuperTextView tvSeeDetail,
      @NonNull TextView tvSignature, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSeeDetail = tvSeeDetail;
    this.tvSignature = tvSignature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent,
    // and parent only supplies layout parameters. The add is done separately so that bind always
    // receives the item's own root.
    View root = inflater.inflate(R.layout.item_official, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block past the return, with id still holding the failing
    // id. For example, if tvDate is absent, ivRedDot and tvContent are found first, and id is left
    // at R.id.tvDate.
    missingId: {
      id = R.id.ivRedDot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSeeDetail;
      SuperTextView tvSeeDetail = rootView.findViewById(id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException.
      return new ItemOfficialBinding((LinearLayout) rootView, ivRedDot, tvContent, tvDate,
          tvSeeDetail, tvSignature, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so in the tvDate example the message ends
    // in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
