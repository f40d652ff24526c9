/*
 * Binds eight views of the revise info layout to final fields beneath a FrameLayout root: three
 * text inputs, three LinearLayout containers, a title bar and a counter text. Callers inflate
 * through an inflate overload or bind an existing root. bind resolves each ID in a fixed order and
 * only then calls the private constructor, so a holder never has a null field. Every ID is
 * required, so the layout can't omit any of them without bind throwing.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public final class FragmentReviseInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editNickname;

  /**
   * Typed as the XUI MultiLineEditText, distinct from the two plain EditText fields above it.
   */
  @NonNull
  public final MultiLineEditText editSign;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final LinearLayout layoutSignature;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNumLimit;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private FragmentReviseInfoBinding(@NonNull FrameLayout rootView, @NonNull EditText editAddress,
      @NonNull EditText editNickname, @NonNull MultiLineEditText editSign,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutNickname,
      @NonNull LinearLayout layoutSignature, @NonNull TitleBar titleBar,
      @NonNull TextView tvNumLimit) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editNickname = editNickname;
    this.editSign = editSign;
    this.layoutAddress = layoutAddress;
    this.layoutNickname = layoutNickname;
    this.layoutSignature = layoutSignature;
    this.titleBar = titleBar;
    this.tvNumLimit = tvNumLimit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies LayoutParams; the addView below attaches when
    // asked, and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.fragment_revise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviseInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from any lookup lands on the throw below with id set to the missing view's ID.
    missingId: {
      id = R.id.editAddress;
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editNickname;
      EditText editNickname = rootView.findViewById(id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.editSign;
      MultiLineEditText editSign = rootView.findViewById(id);
      if (editSign == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutNickname;
      LinearLayout layoutNickname = rootView.findViewById(id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layoutSignature;
      LinearLayout layoutSignature = rootView.findViewById(id);
      if (layoutSignature == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNumLimit;
      TextView tvNumLimit = rootView.findViewById(id);
      if (tvNumLimit == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a FrameLayout.
      return new FragmentReviseInfoBinding((FrameLayout) rootView, editAddress, editNickname,
          editSign, layoutAddress, layoutNickname, layoutSignature, titleBar, tvNumLimit);
    }
    // For instance, a layout without layoutSignature passes the first five lookups, leaves id at
    // R.id.layoutSignature, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
