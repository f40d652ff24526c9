/*
 * Turns the activity_skill_type layout into typed references to its eight required views. Both
 * inflate overloads inflate the layout and pass its root to bind, which checks each id in turn.
 * bind either builds the binding from the views it found or throws a NullPointerException naming
 * the first id that was absent. The LinearLayout root comes back from getRoot, and the other views
 * sit in public final fields that never change after construction.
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

public final class ActivitySkillTypeBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the root it is given to LinearLayout, so the layout's
   * outer element must be of that type.
   */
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

  /**
   * Filled from the id rl_aboutUs; the field name is the id with the underscore dropped.
   */
  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView txtEnt;

  @NonNull
  public final TextView txtTech;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the nine references is
   * null.
   */
  private ActivitySkillTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bgImgHead, @NonNull ScrollView mSrollView,
      @NonNull SmartRefreshLayout mSwipLayout, @NonNull RelativeLayout rlAboutUs,
      @NonNull TextView skillName, @NonNull TextView txtEnt, @NonNull TextView txtTech) {
    this.rootView = rootView;
    this.back = back;
    this.bgImgHead = bgImgHead;
    this.mSrollView = mSrollView;
    this.mSwipLayout = mSwipLayout;
    this.rlAboutUs = rlAboutUs;
    this.skillName = skillName;
    this.txtEnt = txtEnt;
    this.txtTech = txtTech;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by the addView call rather than by the inflater, so the tree is
   * attached only after inflation finishes; a null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static ActivitySkillTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skill_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order from back to txtTech, and the first null result breaks out
    // with id still set to that view's id. So if both txtEnt and txtTech are absent, only txtEnt
    // is reported. getResourceName turns the int id into its package:type/entry name for the
    // message.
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

      id = R.id.skillName;
      TextView skillName = ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.txtEnt;
      TextView txtEnt = ViewBindings.findChildViewById(rootView, id);
      if (txtEnt == null) {
        break missingId;
      }

      id = R.id.txtTech;
      TextView txtTech = ViewBindings.findChildViewById(rootView, id);
      if (txtTech == null) {
        break missingId;
      }

      return new ActivitySkillTypeBinding((LinearLayout) rootView, back, bgImgHead, mSrollView,
          mSwipLayout, rlAboutUs, skillName, txtEnt, txtTech);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
