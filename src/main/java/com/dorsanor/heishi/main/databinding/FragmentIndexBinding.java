/*
 * Binds the fragment_index layout: a RelativeLayout root and 32 descendant views of mixed types,
 * each kept in a final public field. They include five RecyclerViews, a Banner, a
 * SmartRefreshLayout, an AppBarLayout and a CustomProgressBar. Either inflate overload loads the
 * layout and hands the root to bind, the sole caller of the private constructor. bind looks up all
 * 32 ids one after another in a fixed order and stops at the first one not found, throwing with
 * its resource name; only when every lookup succeeds does it build the instance. None of the views
 * is configured here.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.common.progressbar.CustomProgressBar;
import com.dorsanor.heishi.main.R;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot.
 */
public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named with a leading capital to match the LinearView id. Like the other 31 children, it is
   * looked up by id and not taken from the root.
   */
  @NonNull
  public final LinearLayout LinearView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bannerArea;

  @NonNull
  public final ImageView bgBountyHall;

  @NonNull
  public final ImageView bgHot;

  @NonNull
  public final ImageView bgNewcomerArea1;

  @NonNull
  public final ImageView bgSignGod1;

  @NonNull
  public final LinearLayout bountyHall;

  @NonNull
  public final RelativeLayout chooseAll;

  @NonNull
  public final RelativeLayout chooseMen;

  @NonNull
  public final RelativeLayout chooseSex;

  @NonNull
  public final LinearLayout chooseSexLinear;

  @NonNull
  public final RelativeLayout chooseWomen;

  @NonNull
  public final LinearLayout domainArea1;

  @NonNull
  public final ConstraintLayout goSearch;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView iivSexFilterIcon;

  @NonNull
  public final ImageView imgMoveTheWheat;

  @NonNull
  public final ImageView imgRewardWithPlay;

  @NonNull
  public final RecyclerView indicatorRecycler;

  @NonNull
  public final RecyclerView irvHomeItem;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout newcomerArea1;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView selectIndexView;

  @NonNull
  public final LinearLayout signGod1;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txtGoSearch;

  @NonNull
  public final RecyclerView upList;

  @NonNull
  public final LinearLayout upView;

  /**
   * Private, with the 32 children in the same order as the lookups in bind. Many parameters share
   * a type: eight LinearLayouts, seven ImageViews, five RecyclerViews and four RelativeLayouts.
   * Reordering them here without updating the call in bind would still compile but would store
   * views in the wrong fields.
   */
  private FragmentIndexBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout LinearView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bannerArea,
      @NonNull ImageView bgBountyHall, @NonNull ImageView bgHot,
      @NonNull ImageView bgNewcomerArea1, @NonNull ImageView bgSignGod1,
      @NonNull LinearLayout bountyHall, @NonNull RelativeLayout chooseAll,
      @NonNull RelativeLayout chooseMen, @NonNull RelativeLayout chooseSex,
      @NonNull LinearLayout chooseSexLinear, @NonNull RelativeLayout chooseWomen,
      @NonNull LinearLayout domainArea1, @NonNull ConstraintLayout goSearch,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView iivSexFilterIcon,
      @NonNull ImageView imgMoveTheWheat, @NonNull ImageView imgRewardWithPlay,
      @NonNull RecyclerView indicatorRecycler, @NonNull RecyclerView irvHomeItem,
      @NonNull Banner mBanner, @NonNull NestedScrollView nestedScroll,
      @NonNull LinearLayout newcomerArea1, @NonNull CustomProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView selectIndexView,
      @NonNull LinearLayout signGod1, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView txtGoSearch, @NonNull RecyclerView upList, @NonNull LinearLayout upView) {
    // The fields are final, so these references stay fixed for the life of the binding.
    this.rootView = rootView;
    this.LinearView = LinearView;
    this.appBarLayout = appBarLayout;
    this.bannerArea = bannerArea;
    this.bgBountyHall = bgBountyHall;
    this.bgHot = bgHot;
    this.bgNewcomerArea1 = bgNewcomerArea1;
    this.bgSignGod1 = bgSignGod1;
    this.bountyHall = bountyHall;
    this.chooseAll = chooseAll;
    this.chooseMen = chooseMen;
    this.chooseSex = chooseSex;
    this.chooseSexLinear = chooseSexLinear;
    this.chooseWomen = chooseWomen;
    this.domainArea1 = domainArea1;
    this.goSearch = goSearch;
    this.horizontalScrollView = horizontalScrollView;
    this.iivSexFilterIcon = iivSexFilterIcon;
    this.imgMoveTheWheat = imgMoveTheWheat;
    this.imgRewardWithPlay = imgRewardWithPlay;
    this.indicatorRecycler = indicatorRecycler;
    this.irvHomeItem = irvHomeItem;
    this.mBanner = mBanner;
    this.nestedScroll = nestedScroll;
    this.newcomerArea1 = newcomerArea1;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.selectIndexView = selectIndexView;
    this.signGod1 = signGod1;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtGoSearch = txtGoSearch;
    this.upList = upList;
    this.upView = upView;
  }

  /**
   * Overrides ViewBinding.getRoot with a RelativeLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no LayoutParams from a container and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent still shapes the root's LayoutParams,
    // and the call returns the layout root instead of the parent, which bind needs. Passing
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block, while success
    // returns from inside it. The code after the block therefore runs only on failure.
    missingId: {
      // id is reassigned before every lookup so that, when a break happens, it names the view that
      // was missing.
      id = R.id.LinearView;
      // The result type comes from the declared local. If the view under this id is of another
      // class, the assignment throws ClassCastException instead of reaching the missing-id path.
      LinearLayout LinearView = ViewBindings.findChildViewById(rootView, id);
      if (LinearView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_area;
      LinearLayout bannerArea = ViewBindings.findChildViewById(rootView, id);
      if (bannerArea == null) {
        break missingId;
      }

      id = R.id.bg_bounty_hall;
      ImageView bgBountyHall = ViewBindings.findChildViewById(rootView, id);
      if (bgBountyHall == null) {
        break missingId;
      }

      id = R.id.bg_hot;
      ImageView bgHot = ViewBindings.findChildViewById(rootView, id);
      if (bgHot == null) {
        break missingId;
      }

      id = R.id.bg_newcomer_area1;
      ImageView bgNewcomerArea1 = ViewBindings.findChildViewById(rootView, id);
      if (bgNewcomerArea1 == null) {
        break missingId;
      }

      id = R.id.bg_sign_god1;
      ImageView bgSignGod1 = ViewBindings.findChildViewById(rootView, id);
      if (bgSignGod1 == null) {
        break missingId;
      }

      id = R.id.bounty_hall;
      LinearLayout bountyHall = ViewBindings.findChildViewById(rootView, id);
      if (bountyHall == null) {
        break missingId;
      }

      id = R.id.chooseAll;
      RelativeLayout chooseAll = ViewBindings.findChildViewById(rootView, id);
      if (chooseAll == null) {
        break missingId;
      }

      id = R.id.chooseMen;
      RelativeLayout chooseMen = ViewBindings.findChildViewById(rootView, id);
      if (chooseMen == null) {
        break missingId;
      }

      id = R.id.chooseSex;
      RelativeLayout chooseSex = ViewBindings.findChildViewById(rootView, id);
      if (chooseSex == null) {
        break missingId;
      }

      id = R.id.chooseSexLinear;
      LinearLayout chooseSexLinear = ViewBindings.findChildViewById(rootView, id);
      if (chooseSexLinear == null) {
        break missingId;
      }

      id = R.id.chooseWomen;
      RelativeLayout chooseWomen = ViewBindings.findChildViewById(rootView, id);
      if (chooseWomen == null) {
        break missingId;
      }

      id = R.id.domain_area1;
      LinearLayout domainArea1 = ViewBindings.findChildViewById(rootView, id);
      if (domainArea1 == null) {
        break missingId;
      }

      id = R.id.goSearch;
      ConstraintLayout goSearch = ViewBindings.findChildViewById(rootView, id);
      if (goSearch == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iiv_sex_filter_icon;
      ImageView iivSexFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (iivSexFilterIcon == null) {
        break missingId;
      }

      id = R.id.img_move_the_wheat;
      ImageView imgMoveTheWheat = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveTheWheat == null) {
        break missingId;
      }

      id = R.id.img_reward_with_play;
      ImageView imgRewardWithPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardWithPlay == null) {
        break missingId;
      }

      // First of five RecyclerView lookups; each is matched only by its id, so the ids, not the
      // type, tell them apart.
      id = R.id.indicatorRecycler;
      RecyclerView indicatorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRecycler == null) {
        break missingId;
      }

      id = R.id.irv_home_item;
      RecyclerView irvHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (irvHomeItem == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.newcomer_area1;
      LinearLayout newcomerArea1 = ViewBindings.findChildViewById(rootView, id);
      if (newcomerArea1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CustomProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectIndexView;
      RecyclerView selectIndexView = ViewBindings.findChildViewById(rootView, id);
      if (selectIndexView == null) {
        break missingId;
      }

      id = R.id.sign_god1;
      LinearLayout signGod1 = ViewBindings.findChildViewById(rootView, id);
      if (signGod1 == null) {
        break missingId;
      }

      // Twenty-ninth lookup: a missing refresh layout is reported only if all 28 earlier lookups
      // succeeded.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtGoSearch;
      TextView txtGoSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtGoSearch == null) {
        break missingId;
      }

      id = R.id.upList;
      RecyclerView upList = ViewBindings.findChildViewById(rootView, id);
      if (upList == null) {
        break missingId;
      }

      // Last of the 32 lookups; reaching the return below means none of them came back null.
      id = R.id.upView;
      LinearLayout upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a RelativeLayout. The arguments
      // follow the constructor's parameter order, which mirrors the lookup order above.
      return new FragmentIndexBinding((RelativeLayout) rootView, LinearView, appBarLayout,
          bannerArea, bgBountyHall, bgHot, bgNewcomerArea1, bgSignGod1, bountyHall, chooseAll,
          chooseMen, chooseSex, chooseSexLinear, chooseWomen, domainArea1, goSearch,
          horizontalScrollView, iivSexFilterIcon, imgMoveTheWheat, imgRewardWithPlay,
          indicatorRecycler, irvHomeItem, mBanner, nestedScroll, newcomerArea1, progressBar,
          recyclerView, selectIndexView, signGod1, smartRefreshLayout, txtGoSearch, upList, upView);
    }
    // Example: if only chooseMen is missing, the nine lookups through chooseAll succeed and id
    // equals R.id.chooseMen at the break. The 22 later lookups are skipped, and the
    // NullPointerException message ends with that id's resource name in package:id/chooseMen form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
