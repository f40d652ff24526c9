/*
 * Binds the activity_apply_game_card layout: a back image, six RelativeLayout rows, a save
 * TextView, and value views in which skillPrice and skillRemark are EditTexts and the rest are
 * TextViews. inflate produces the view tree and passes its root to bind, which checks fifteen
 * children in a fixed order and builds the binding only if every one exists. The private
 * constructor leaves bind as the only way to create an instance, so each public field is non-null
 * once a binding exists.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.person.R;

public final class ActivityApplyGameCardBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout; bind casts the inflated root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout irlSkillLevel;

  @NonNull
  public final RelativeLayout irlSkillPlatform;

  @NonNull
  public final RelativeLayout irlSkillPrice;

  @NonNull
  public final RelativeLayout irlSkillRemark;

  @NonNull
  public final RelativeLayout irlSkillServer;

  @NonNull
  public final RelativeLayout irlSkillType;

  @NonNull
  public final TextView saveGameCard;

  @NonNull
  public final TextView skillLevel;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView skillPlatform;

  /**
   * An EditText, so it accepts keyboard input, unlike the TextView value fields.
   */
  @NonNull
  public final EditText skillPrice;

  @NonNull
  public final EditText skillRemark;

  @NonNull
  public final TextView skillServer;

  @NonNull
  public final TextView skillType;

  private ActivityApplyGameCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout irlSkillLevel, @NonNull RelativeLayout irlSkillPlatform,
      @NonNull RelativeLayout irlSkillPrice, @NonNull RelativeLayout irlSkillRemark,
      @NonNull RelativeLayout irlSkillServer, @NonNull RelativeLayout irlSkillType,
      @NonNull TextView saveGameCard, @NonNull TextView skillLevel, @NonNull TextView skillName,
      @NonNull TextView skillPlatform, @NonNull EditText skillPrice, @NonNull EditText skillRemark,
      @NonNull TextView skillServer, @NonNull TextView skillType) {
    this.rootView = rootView;
    this.back = back;
    this.irlSkillLevel = irlSkillLevel;
    this.irlSkillPlatform = irlSkillPlatform;
    this.irlSkillPrice = irlSkillPrice;
    this.irlSkillRemark = irlSkillRemark;
    this.irlSkillServer = irlSkillServer;
    this.irlSkillType = irlSkillType;
    this.saveGameCard = saveGameCard;
    this.skillLevel = skillLevel;
    this.skillName = skillName;
    this.skillPlatform = skillPlatform;
    this.skillPrice = skillPrice;
    this.skillRemark = skillRemark;
    this.skillServer = skillServer;
    this.skillType = skillType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root then gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, which keeps the returned view as the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_apply_game_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyGameCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in declaration order, so if back and skillType are both absent only back is
      // reported; once back is restored, the next bind reports skillType.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Row ids use underscores, e.g. irl_skill_level, while the value views use camel-case ids
      // such as skillLevel.
      id = R.id.irl_skill_level;
      RelativeLayout irlSkillLevel = ViewBindings.findChildViewById(rootView, id);
      if (irlSkillLevel == null) {
        break missingId;
      }

      id = R.id.irl_skill_platform;
      RelativeLayout irlSkillPlatform = ViewBindings.findChildViewById(rootView, id);
      if (irlSkillPlatform == null) {
        break missingId;
      }

      id = R.id.irl_skill_price;
      RelativeLayout irlSkillPrice = ViewBindings.findChildViewById(rootView, id);
      if (irlSkillPrice == null) {
        break missingId;
      }

      id = R.id.irl_skill_remark;
      RelativeLayout irlSkillRemark = ViewBindings.findChildViewById(rootView, id);
      if (irlSkillRemark == null) {
        break missingId;
      }

      id = R.id.irl_skill_server;
      RelativeLayout irlSkillServer = ViewBindings.findChildViewById(rootView, id);
      if (irlSkillServer == null) {
        break missingId;
      }

      id = R.id.irl_skill_type;
      RelativeLayout irlSkillType = ViewBindings.findChildViewById(rootView, id);
      if (irlSkillType == null) {
        break missingId;
      }

      id = R.id.saveGameCard;
      TextView saveGameCard = ViewBindings.findChildViewById(rootView, id);
      if (saveGameCard == null) {
        break missingId;
      }

      id = R.id.skillLevel;
      TextView skillLevel = ViewBindings.findChildViewById(rootView, id);
      if (skillLevel == null) {
        break missingId;
      }

      id = R.id.skillName;
      TextView skillName = ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.skillPlatform;
      TextView skillPlatform = ViewBindings.findChildViewById(rootView, id);
      if (skillPlatform == null) {
        break missingId;
      }

      id = R.id.skillPrice;
      EditText skillPrice = ViewBindings.findChildViewById(rootView, id);
      if (skillPrice == null) {
        break missingId;
      }

      id = R.id.skillRemark;
      EditText skillRemark = ViewBindings.findChildViewById(rootView, id);
      if (skillRemark == null) {
        break missingId;
      }

      id = R.id.skillServer;
      TextView skillServer = ViewBindings.findChildViewById(rootView, id);
      if (skillServer == null) {
        break missingId;
      }

      id = R.id.skillType;
      TextView skillType = ViewBindings.findChildViewById(rootView, id);
      if (skillType == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's top element is one; otherwise
      // ClassCastException is thrown after all lookups pass.
      return new ActivityApplyGameCardBinding((LinearLayout) rootView, back, irlSkillLevel,
          irlSkillPlatform, irlSkillPrice, irlSkillRemark, irlSkillServer, irlSkillType,
          saveGameCard, skillLevel, skillName, skillPlatform, skillPrice, skillRemark, skillServer,
          skillType);
    }
    // Reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
