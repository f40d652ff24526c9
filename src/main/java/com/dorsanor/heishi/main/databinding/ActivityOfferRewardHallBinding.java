/*
 * Holds typed references to the views of the activity_offer_reward_hall layout under a
 * RelativeLayout root. These are a SmartRefreshLayout, a navigation-bar ConstraintLayout with a
 * back arrow and two titles, a RecyclerView, a bottom ImageButton, and a no-data ConstraintLayout
 * with its TextView. inflate creates the tree and passes the root to bind, which resolves the nine
 * children by ID in a fixed order. Construction happens only after all nine are found; otherwise
 * bind throws a NullPointerException naming the first ID that failed.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.main.R;

public final class ActivityOfferRewardHallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout iSrlRefresh;

  @NonNull
  public final ConstraintLayout iclNavBar;

  @NonNull
  public final ImageButton iibBottomBtn;

  @NonNull
  public final ImageView iivNavBackArrow;

  @NonNull
  public final RecyclerView irvOfferReward;

  @NonNull
  public final TextView itvNavRightTitle;

  @NonNull
  public final TextView itvNavTitle;

  /**
   * Typed as ConstraintLayout, so if the layout uses another class for noData, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final TextView noDataTitleTv;

  /**
   * Parameter order matches the lookup order in bind, and each argument has passed its null check
   * there.
   */
  private ActivityOfferRewardHallBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout iSrlRefresh, @NonNull ConstraintLayout iclNavBar,
      @NonNull ImageButton iibBottomBtn, @NonNull ImageView iivNavBackArrow,
      @NonNull RecyclerView irvOfferReward, @NonNull TextView itvNavRightTitle,
      @NonNull TextView itvNavTitle, @NonNull ConstraintLayout noData,
      @NonNull TextView noDataTitleTv) {
    this.rootView = rootView;
    this.iSrlRefresh = iSrlRefresh;
    this.iclNavBar = iclNavBar;
    this.iibBottomBtn = iibBottomBtn;
    this.iivNavBackArrow = iivNavBackArrow;
    this.irvOfferReward = irvOfferReward;
    this.itvNavRightTitle = itvNavRightTitle;
    this.itvNavTitle = itvNavTitle;
    this.noData = noData;
    this.noDataTitleTv = noDataTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferRewardHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to decide where getRoot() is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferRewardHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offer_reward_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferRewardHallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so after a break the error path below knows which
    // one failed. For example, with i_srl_refresh and icl_nav_bar present but iib_bottom_btn
    // absent, id is R.id.iib_bottom_btn and the six later lookups do not run.
    missingId: {
      id = R.id.i_srl_refresh;
      SmartRefreshLayout iSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (iSrlRefresh == null) {
        break missingId;
      }

      id = R.id.icl_nav_bar;
      ConstraintLayout iclNavBar = ViewBindings.findChildViewById(rootView, id);
      if (iclNavBar == null) {
        break missingId;
      }

      id = R.id.iib_bottom_btn;
      ImageButton iibBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (iibBottomBtn == null) {
        break missingId;
      }

      id = R.id.iiv_nav_back_arrow;
      ImageView iivNavBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (iivNavBackArrow == null) {
        break missingId;
      }

      id = R.id.irv_offer_reward;
      RecyclerView irvOfferReward = ViewBindings.findChildViewById(rootView, id);
      if (irvOfferReward == null) {
        break missingId;
      }

      id = R.id.itv_nav_right_title;
      TextView itvNavRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (itvNavRightTitle == null) {
        break missingId;
      }

      id = R.id.itv_nav_title;
      TextView itvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (itvNavTitle == null) {
        break missingId;
      }

      id = R.id.noData;
      ConstraintLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data_title_tv;
      TextView noDataTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityOfferRewardHallBinding((RelativeLayout) rootView, iSrlRefresh, iclNavBar,
          iibBottomBtn, iivNavBackArrow, irvOfferReward, itvNavRightTitle, itvNavTitle, noData,
          noDataTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
