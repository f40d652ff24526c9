/*
 * Inflates or wraps the activity_common layout and exposes its RecyclerView, SmartRefreshLayout
 * and TitleBarLayout under a LinearLayout root. inflate always finishes in bind, which finds all
 * three views or throws, so an instance never holds a null field.
 */
package com.dorsanor.person.databinding;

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
import com.dorsanor.person.R;

public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBarLayout titleTbl;

  private ActivityCommonBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView commonRv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBarLayout titleTbl) {
    this.rootView = rootView;
    this.commonRv = commonRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTbl = titleTbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout's own root, which bind
    // casts to LinearLayout. The parent, when given, only supplies layout params, and attaching is
    // left to the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order common_rv, smartRefreshLayout, title_tbl and stop at the first
    // miss. For example, if only title_tbl is absent, id holds R.id.title_tbl at the break and its
    // resource name goes into the NullPointerException.
    missingId: {
      id = R.id.common_rv;
      RecyclerView commonRv = ViewBindings.findChildViewById(rootView, id);
      if (commonRv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tbl;
      TitleBarLayout titleTbl = ViewBindings.findChildViewById(rootView, id);
      if (titleTbl == null) {
        break missingId;
      }

      return new ActivityCommonBinding((LinearLayout) rootView, commonRv, smartRefreshLayout,
          titleTbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
