/*
 * Holds typed references to the ten views of the activity_skill_page2 layout, including a
 * ScrollView, a SmartRefreshLayout and a RelativeLayout. The inflate overloads route the inflated
 * root into bind, which checks the views in field order and constructs the holder only when all of
 * them are present. The first absent view stops the checks and becomes a NullPointerException
 * carrying its resource name.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.person.R;

public final class ActivitySkillPage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgImgHead;

  @NonNull
  public final ScrollView mSrollView;

  @NonNull
  public final SmartRefreshLayout mSwipLayout;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final TextView txtMate;

  @NonNull
  public final TextView txtTeam;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtsing;

  @NonNull
  public final TextView txtvoice;

  /**
   * Private; bind is the only caller and supplies every view after its null check.
   */
  private ActivitySkillPage2Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bgImgHead, @NonNull ScrollView mSrollView,
      @NonNull SmartRefreshLayout mSwipLayout, @NonNull RelativeLayout rlAboutUs,
      @NonNull TextView txtMate, @NonNull TextView txtTeam, @NonNull TextView txtUserName,
      @NonNull TextView txtsing, @NonNull TextView txtvoice) {
    this.rootView = rootView;
    this.back = back;
    this.bgImgHead = bgImgHead;
    this.mSrollView = mSrollView;
    this.mSwipLayout = mSwipLayout;
    this.rlAboutUs = rlAboutUs;
    this.txtMate = txtMate;
    this.txtTeam = txtTeam;
    this.txtUserName = txtUserName;
    this.txtsing = txtsing;
    this.txtvoice = txtvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; with true it would return the
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_skill_page2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillPage2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgImgHead;
      ImageView bgImgHead = ViewBindings.findChildViewById(rootView, id);
      if (bgImgHead == null) {
        break missingId;
      }

      id = R.id.mSrollView;
      ScrollView mSrollView = ViewBindings.findChildViewById(rootView, id);
      if (mSrollView == null) {
        break missingId;
      }

      // The refresh layout is resolved like any platform view; the view with this id must be a
      // SmartRefreshLayout, or the assignment throws ClassCastException.
      id = R.id.mSwipLayout;
      SmartRefreshLayout mSwipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipLayout == null) {
        break missingId;
      }

      id = R.id.rl_aboutUs;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.txtMate;
      TextView txtMate = ViewBindings.findChildViewById(rootView, id);
      if (txtMate == null) {
        break missingId;
      }

      id = R.id.txtTeam;
      TextView txtTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtTeam == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // txtsing and txtvoice are the last two lookups, so a missing one is reported only when all
      // eight earlier views exist.
      id = R.id.txtsing;
      TextView txtsing = ViewBindings.findChildViewById(rootView, id);
      if (txtsing == null) {
        break missingId;
      }

      id = R.id.txtvoice;
      TextView txtvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtvoice == null) {
        break missingId;
      }

      // Passes the ten views in constructor order; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivitySkillPage2Binding((LinearLayout) rootView, back, bgImgHead, mSrollView,
          mSwipLayout, rlAboutUs, txtMate, txtTeam, txtUserName, txtsing, txtvoice);
    }
    // For example, if mSrollView is missing, back and bgImgHead succeed, the block breaks, and the
    // message names mSrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
