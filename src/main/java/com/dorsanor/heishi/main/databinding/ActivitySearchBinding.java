/*
 * Gives typed access to the eleven required child views of the activity_search layout, among them
 * three RecyclerViews, a keyword EditText and a SmartRefreshLayout. inflate turns the layout
 * resource into a view tree and passes the root to bind. bind checks the ids one after another in
 * a fixed order and keeps each view in a final field. If any lookup comes back empty, it reports
 * that id through a NullPointerException instead of returning a partial binding. Unlike the other
 * bindings here, no field is taken from the root, which is exposed only through getRoot.
 */
package com.dorsanor.heishi.main.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.main.R;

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
  public final TextView btnSearch;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final EditText editKeywords;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final RecyclerView noDataRecycler;

  @NonNull
  public final LinearLayout noSearchData;

  @NonNull
  public final LinearLayout searchData;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnDeleteHistory, @NonNull ImageView btnDeleteKeywords,
      @NonNull TextView btnSearch, @NonNull RecyclerView dataRecycler,
      @NonNull EditText editKeywords, @NonNull RecyclerView historyRecycler,
      @NonNull RecyclerView noDataRecycler, @NonNull LinearLayout noSearchData,
      @NonNull LinearLayout searchData, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteHistory = btnDeleteHistory;
    this.btnDeleteKeywords = btnDeleteKeywords;
    this.btnSearch = btnSearch;
    this.dataRecycler = dataRecycler;
    this.editKeywords = editKeywords;
    this.historyRecycler = historyRecycler;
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
    // Equivalent to inflating with no parent and no attaching; the root stays detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView is called afterwards; inflate itself always gets
    // false. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If btnSearch and
      // smartRefreshLayout are both absent, the exception names btnSearch, because the block is
      // left at the first null.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeleteHistory;
      ImageView btnDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteHistory == null) {
        break missingId;
      }

      id = R.id.btnDeleteKeywords;
      ImageView btnDeleteKeywords = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteKeywords == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.dataRecycler;
      RecyclerView dataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dataRecycler == null) {
        break missingId;
      }

      id = R.id.editKeywords;
      EditText editKeywords = ViewBindings.findChildViewById(rootView, id);
      if (editKeywords == null) {
        break missingId;
      }

      id = R.id.historyRecycler;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.noDataRecycler;
      RecyclerView noDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (noDataRecycler == null) {
        break missingId;
      }

      id = R.id.noSearchData;
      LinearLayout noSearchData = ViewBindings.findChildViewById(rootView, id);
      if (noSearchData == null) {
        break missingId;
      }

      id = R.id.searchData;
      LinearLayout searchData = ViewBindings.findChildViewById(rootView, id);
      if (searchData == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed, so a root of
      // another type fails here with ClassCastException rather than with the missing-view message.
      return new ActivitySearchBinding((LinearLayout) rootView, btnCancel, btnDeleteHistory,
          btnDeleteKeywords, btnSearch, dataRecycler, editKeywords, historyRecycler, noDataRecycler,
          noSearchData, searchData, smartRefreshLayout);
    }
    // getResourceName turns the numeric id kept in id into its full name of the form
    // package:id/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
