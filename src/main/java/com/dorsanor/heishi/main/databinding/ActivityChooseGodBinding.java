/*
 * Holds typed references to the views of the activity_choose_god layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands the root to bind.
 * bind finds nine required children by ID and only then calls the private constructor. A missing
 * child makes bind throw instead of returning a partial object. The root is kept as a
 * ConstraintLayout and returned by getRoot, and each public field is fixed once at construction.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Instances exist only through bind, so each field below is non-null once an object is obtained.
 */
public final class ActivityChooseGodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseAll;

  @NonNull
  public final TextView chooseMen;

  @NonNull
  public final TextView chooseWomen;

  @NonNull
  public final LinearLayout illChooseSex;

  @NonNull
  public final LinearLayout illFilter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvGod;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stores the views exactly as bind found them, with no checks here, since bind has already
   * rejected nulls.
   */
  private ActivityChooseGodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseAll, @NonNull TextView chooseMen, @NonNull TextView chooseWomen,
      @NonNull LinearLayout illChooseSex, @NonNull LinearLayout illFilter, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvGod,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.chooseAll = chooseAll;
    this.chooseMen = chooseMen;
    this.chooseWomen = chooseWomen;
    this.illChooseSex = illChooseSex;
    this.illFilter = illFilter;
    this.ivBack = ivBack;
    this.rlTitleBar = rlTitleBar;
    this.rvGod = rvGod;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root is left unattached and
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent without attaching the view. addView below attaches it only when asked, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_choose_god, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGodBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names that view. For example, if chooseAll and chooseMen are found but chooseWomen is not,
    // the exception reports chooseWomen.
    missingId: {
      id = R.id.chooseAll;
      TextView chooseAll = ViewBindings.findChildViewById(rootView, id);
      if (chooseAll == null) {
        break missingId;
      }

      id = R.id.chooseMen;
      TextView chooseMen = ViewBindings.findChildViewById(rootView, id);
      if (chooseMen == null) {
        break missingId;
      }

      id = R.id.chooseWomen;
      TextView chooseWomen = ViewBindings.findChildViewById(rootView, id);
      if (chooseWomen == null) {
        break missingId;
      }

      id = R.id.ill_choose_sex;
      LinearLayout illChooseSex = ViewBindings.findChildViewById(rootView, id);
      if (illChooseSex == null) {
        break missingId;
      }

      id = R.id.ill_filter;
      LinearLayout illFilter = ViewBindings.findChildViewById(rootView, id);
      if (illFilter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_god;
      RecyclerView rvGod = ViewBindings.findChildViewById(rootView, id);
      if (rvGod == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityChooseGodBinding((ConstraintLayout) rootView, chooseAll, chooseMen,
          chooseWomen, illChooseSex, illFilter, ivBack, rlTitleBar, rvGod, smartRefreshLayout);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
