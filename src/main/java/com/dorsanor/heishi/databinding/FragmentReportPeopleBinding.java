/*
 * Holds typed references to six views of the report layout plus its ConstraintLayout root.
 * Inflating through either inflate overload, or binding an existing root, always passes through
 * bind. bind looks each view up once and throws if any is absent, so every public field is
 * non-null after construction.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentReportPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final XUILinearLayout layoutRemark;

  /**
   * The adapter and layout manager are not set here; callers must supply both before any items
   * appear.
   */
  @NonNull
  public final RecyclerView listImage;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This SuperTextView comes from the XUI library, not the com.dorsanor.common.widget one used in
   * the red packet binding, so its API follows that library.
   */
  @NonNull
  public final SuperTextView tvReportType;

  private FragmentReportPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton btnSubmit, @NonNull EditText editRemark,
      @NonNull XUILinearLayout layoutRemark, @NonNull RecyclerView listImage,
      @NonNull TitleBar titleBar, @NonNull SuperTextView tvReportType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editRemark = editRemark;
    this.layoutRemark = layoutRemark;
    this.listImage = listImage;
    this.titleBar = titleBar;
    this.tvReportType = tvReportType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the optional addView below controls attaching; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportPeopleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failing check breaks here to the throw, carrying the ID of the first absent view in id.
    missingId: {
      id = R.id.btnSubmit;
      SuperButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editRemark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.layoutRemark;
      XUILinearLayout layoutRemark = rootView.findViewById(id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.listImage;
      RecyclerView listImage = rootView.findViewById(id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      SuperTextView tvReportType = rootView.findViewById(id);
      if (tvReportType == null) {
        break missingId;
      }

      return new FragmentReportPeopleBinding((ConstraintLayout) rootView, btnSubmit, editRemark,
          layoutRemark, listImage, titleBar, tvReportType);
    }
    // If, say, listImage were missing, id would hold R.id.listImage and the message would end with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
