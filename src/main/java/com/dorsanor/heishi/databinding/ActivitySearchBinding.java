/*
 * Binds the activity_search layout, rooted at a LinearLayout, to eleven typed view fields. Either
 * inflate overload inflates the layout, optionally adds it to a parent, and delegates to bind.
 * bind resolves every child by id in field order and builds the binding only if all of them are
 * found, throwing otherwise. Callers then reach the views through the public final fields and the
 * root through getRoot, and these references never change after construction.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnDeleteHistory;

  @NonNull
  public final ImageView btnDeleteKeywords;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final EditText editKeywords;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final TextView itvSearchBtn;

  @NonNull
  public final RecyclerView noDataRecycler;

  @NonNull
  public final LinearLayout noSearchData;

  @NonNull
  public final LinearLayout searchData;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Because this is private, bind is the only way to create a binding. Three RecyclerView and two
   * LinearLayout parameters share types, so the argument order must match the field list, or views
   * land in the wrong fields without a compile error.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnDeleteHistory, @NonNull ImageView btnDeleteKeywords,
      @NonNull RecyclerView dataRecycler, @NonNull EditText editKeywords,
      @NonNull RecyclerView historyRecycler, @NonNull TextView itvSearchBtn,
      @NonNull RecyclerView noDataRecycler, @NonNull LinearLayout noSearchData,
      @NonNull LinearLayout searchData, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteHistory = btnDeleteHistory;
    this.btnDeleteKeywords = btnDeleteKeywords;
    this.dataRecycler = dataRecycler;
    this.editKeywords = editKeywords;
    this.historyRecycler = historyRecycler;
    this.itvSearchBtn = itvSearchBtn;
    this.noDataRecycler = noDataRecycler;
    this.noSearchData = noSearchData;
    this.searchData = searchData;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which suits a root that the caller sets as
    // content or adds somewhere itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root from its
    // layout_* attributes. The false flag keeps the returned view the inflated root, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true but parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findViewById searches rootView and its descendants. If a view with this id has a different
      // class, the assignment fails with ClassCastException instead of breaking out of the block.
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeleteHistory;
      ImageView btnDeleteHistory = rootView.findViewById(id);
      if (btnDeleteHistory == null) {
        break missingId;
      }

      id = R.id.btnDeleteKeywords;
      ImageView btnDeleteKeywords = rootView.findViewById(id);
      if (btnDeleteKeywords == null) {
        break missingId;
      }

      id = R.id.dataRecycler;
      RecyclerView dataRecycler = rootView.findViewById(id);
      if (dataRecycler == null) {
        break missingId;
      }

      id = R.id.editKeywords;
      EditText editKeywords = rootView.findViewById(id);
      if (editKeywords == null) {
        break missingId;
      }

      id = R.id.historyRecycler;
      RecyclerView historyRecycler = rootView.findViewById(id);
      if (historyRecycler == null) {
        break missingId;
      }

      // The field is itvSearchBtn while the resource id is itv_search_btn, so a search for one
      // name will not find the other.
      id = R.id.itv_search_btn;
      TextView itvSearchBtn = rootView.findViewById(id);
      if (itvSearchBtn == null) {
        break missingId;
      }

      id = R.id.noDataRecycler;
      RecyclerView noDataRecycler = rootView.findViewById(id);
      if (noDataRecycler == null) {
        break missingId;
      }

      id = R.id.noSearchData;
      LinearLayout noSearchData = rootView.findViewById(id);
      if (noSearchData == null) {
        break missingId;
      }

      id = R.id.searchData;
      LinearLayout searchData = rootView.findViewById(id);
      if (searchData == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, and a root of any other class throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, btnCancel, btnDeleteHistory,
          btnDeleteKeywords, dataRecycler, editKeywords, historyRecycler, itvSearchBtn,
          noDataRecycler, noSearchData, searchData, smartRefreshLayout);
    }
    // Only a break reaches this line, with id still holding the failed lookup. The thrown
    // NullPointerException names that one view: for example, noSearchData if both it and
    // searchData are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
