/*
 * Binds the activity_move_wheat_classify layout: a back ImageView, a RecyclerView, a
 * SmartRefreshLayout and a title TextView under a LinearLayout root. Both inflate overloads end in
 * bind, which resolves the four children by ID in order and throws a NullPointerException naming
 * the first one not found.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMoveWheatClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcMoveWheat;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four views come from bind's checked lookups, so none is null here.
   */
  private ActivityMoveWheatClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rcMoveWheat,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcMoveWheat = rcMoveWheat;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveWheatClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveWheatClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_move_wheat_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveWheatClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookups use the IDs as spelled in R.id: rcMoveWheat and tvTitle here, but snake-case
      // iv_back above. A layout whose view ID differs from that spelling makes bind throw at that
      // step.
      id = R.id.rcMoveWheat;
      RecyclerView rcMoveWheat = ViewBindings.findChildViewById(rootView, id);
      if (rcMoveWheat == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMoveWheatClassifyBinding((LinearLayout) rootView, ivBack, rcMoveWheat,
          smartRefreshLayout, tvTitle);
    }
    // Resolves the numeric ID to its resource name so the message is readable. For example, a
    // missing title gives a message ending in the tvTitle entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
