/*
 * Binds the activity_apply_move_wheat layout: three RelativeLayout rows with an Ry prefix, an
 * irlSkillType row, a back image, a save TextView, and value views in which only skillPrice is an
 * EditText. inflate turns the layout into views and hands the root to bind. bind checks eleven
 * children one after another and constructs the binding only when every lookup succeeds.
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

public final class ActivityApplyMoveWheatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the leading capital of their ids, e.g. RyskillAdvantage, so they read like
   * type names.
   */
  @NonNull
  public final RelativeLayout RyskillAdvantage;

  @NonNull
  public final RelativeLayout RyskillPrice;

  @NonNull
  public final RelativeLayout RyskillTimbre;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout irlSkillType;

  @NonNull
  public final TextView saveGameCard;

  @NonNull
  public final TextView skillAdvantage;

  @NonNull
  public final TextView skillName;

  /**
   * The only editable field in this binding; the other value views are plain TextViews.
   */
  @NonNull
  public final EditText skillPrice;

  @NonNull
  public final TextView skillTimbre;

  @NonNull
  public final TextView skillType;

  private ActivityApplyMoveWheatBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RyskillAdvantage, @NonNull RelativeLayout RyskillPrice,
      @NonNull RelativeLayout RyskillTimbre, @NonNull ImageView back,
      @NonNull RelativeLayout irlSkillType, @NonNull TextView saveGameCard,
      @NonNull TextView skillAdvantage, @NonNull TextView skillName, @NonNull EditText skillPrice,
      @NonNull TextView skillTimbre, @NonNull TextView skillType) {
    this.rootView = rootView;
    this.RyskillAdvantage = RyskillAdvantage;
    this.RyskillPrice = RyskillPrice;
    this.RyskillTimbre = RyskillTimbre;
    this.back = back;
    this.irlSkillType = irlSkillType;
    this.saveGameCard = saveGameCard;
    this.skillAdvantage = skillAdvantage;
    this.skillName = skillName;
    this.skillPrice = skillPrice;
    this.skillTimbre = skillTimbre;
    this.skillType = skillType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyMoveWheatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets its layout params only when it is added
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyMoveWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_apply_move_wheat, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyMoveWheatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The three Ry rows are checked before back, so a layout missing both RyskillPrice and back
      // reports RyskillPrice.
      id = R.id.RyskillAdvantage;
      RelativeLayout RyskillAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (RyskillAdvantage == null) {
        break missingId;
      }

      id = R.id.RyskillPrice;
      RelativeLayout RyskillPrice = ViewBindings.findChildViewById(rootView, id);
      if (RyskillPrice == null) {
        break missingId;
      }

      id = R.id.RyskillTimbre;
      RelativeLayout RyskillTimbre = ViewBindings.findChildViewById(rootView, id);
      if (RyskillTimbre == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Looks up the camel-case id irlSkillType, a separate resource id from the irl_skill_type
      // used by the game card binding.
      id = R.id.irlSkillType;
      RelativeLayout irlSkillType = ViewBindings.findChildViewById(rootView, id);
      if (irlSkillType == null) {
        break missingId;
      }

      id = R.id.saveGameCard;
      TextView saveGameCard = ViewBindings.findChildViewById(rootView, id);
      if (saveGameCard == null) {
        break missingId;
      }

      id = R.id.skillAdvantage;
      TextView skillAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (skillAdvantage == null) {
        break missingId;
      }

      id = R.id.skillName;
      TextView skillName = ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.skillPrice;
      EditText skillPrice = ViewBindings.findChildViewById(rootView, id);
      if (skillPrice == null) {
        break missingId;
      }

      id = R.id.skillTimbre;
      TextView skillTimbre = ViewBindings.findChildViewById(rootView, id);
      if (skillTimbre == null) {
        break missingId;
      }

      id = R.id.skillType;
      TextView skillType = ViewBindings.findChildViewById(rootView, id);
      if (skillType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other top-level view type throws
      // ClassCastException.
      return new ActivityApplyMoveWheatBinding((LinearLayout) rootView, RyskillAdvantage,
          RyskillPrice, RyskillTimbre, back, irlSkillType, saveGameCard, skillAdvantage, skillName,
          skillPrice, skillTimbre, skillType);
    }
    // id holds the first id whose lookup came back null, since every break leaves right after that
    // id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
