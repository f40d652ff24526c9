/*
 * Turns the activity_skill_page layout into typed view references. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up five required children by id and either
 * returns a binding that holds them or throws, naming the first id it could not find. After that,
 * callers reach the views through the public final fields and the RelativeLayout root through
 * getRoot, and none of these references changes.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.person.R;

public final class ActivitySkillPageBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the given root to RelativeLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImgHead;

  @NonNull
  public final ScrollView mSrollView;

  @NonNull
  public final SmartRefreshLayout mSwipLayout;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so bind is the only way to get an instance, and every field is filled from a lookup
   * that returned a view.
   */
  private ActivitySkillPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImgHead,
      @NonNull ScrollView mSrollView, @NonNull SmartRefreshLayout mSwipLayout,
      @NonNull RelativeLayout rlAboutUs, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.bgImgHead = bgImgHead;
    this.mSrollView = mSrollView;
    this.mSwipLayout = mSwipLayout;
    this.rlAboutUs = rlAboutUs;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root gets layout parameters from it, with
   * attaching turned off; the addView call below does the attaching, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySkillPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skill_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being tried, so after a break it names the view that was not found.
    // For example, if bgImgHead is found but mSrollView is not, the message is the prefix followed
    // by a resource name ending in id/mSrollView, and txtUserName is never looked up.
    missingId: {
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

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new ActivitySkillPageBinding((RelativeLayout) rootView, bgImgHead, mSrollView,
          mSwipLayout, rlAboutUs, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
