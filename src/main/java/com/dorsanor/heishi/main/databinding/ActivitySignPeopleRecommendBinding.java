/*
 * Binds the activity_sign_people_recommend layout to typed fields: an empty-state LinearLayout, a
 * RecyclerView, a TitleBarLayout from the common module and a SmartRefreshLayout. inflate creates
 * the view tree and passes the root to bind. bind looks up the four children by id in a fixed
 * order and then wraps the root, cast to LinearLayout. The first id not found stops binding with a
 * NullPointerException naming that id.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.heishi.main.R;

public final class ActivitySignPeopleRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchEmpty;

  @NonNull
  public final RecyclerView signPeopleList;

  @NonNull
  public final TitleBarLayout signPeopleRecommendTitleBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySignPeopleRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchEmpty, @NonNull RecyclerView signPeopleList,
      @NonNull TitleBarLayout signPeopleRecommendTitleBar,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.searchEmpty = searchEmpty;
    this.signPeopleList = signPeopleList;
    this.signPeopleRecommendTitleBar = signPeopleRecommendTitleBar;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignPeopleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignPeopleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Attaching happens only through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_people_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignPeopleRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.search_empty;
      LinearLayout searchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchEmpty == null) {
        break missingId;
      }

      id = R.id.sign_people_list;
      RecyclerView signPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (signPeopleList == null) {
        break missingId;
      }

      id = R.id.sign_people_recommend_title_bar;
      TitleBarLayout signPeopleRecommendTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (signPeopleRecommendTitleBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup has succeeded, so a root of another type
      // surfaces as ClassCastException at this point.
      return new ActivitySignPeopleRecommendBinding((LinearLayout) rootView, searchEmpty,
          signPeopleList, signPeopleRecommendTitleBar, smartRefreshLayout);
    }
    // id holds whichever of the four ids failed last, for example sign_people_list if the list is
    // absent, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
