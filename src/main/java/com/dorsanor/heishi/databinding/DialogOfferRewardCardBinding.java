/*
 * Wraps one inflated instance of layout dialog_offer_reward_card, holding its LinearLayout root
 * and sixteen child views as public final fields so callers can reach them without their own
 * findViewById calls. Instances come only from bind, either called directly on an existing view
 * tree or through the inflate overloads, which inflate the layout and then pass its root to bind.
 * bind throws a NullPointerException naming the first required child it cannot find, so every
 * field is non-null once an instance exists.
 */
package com.dorsanor.heishi.databinding;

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

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class DialogOfferRewardCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnCard1;

  @NonNull
  public final SuperTextView btnCard2;

  @NonNull
  public final SuperTextView btnCard3;

  @NonNull
  public final SuperTextView btnCard4;

  @NonNull
  public final SuperTextView btnReply;

  @NonNull
  public final ImageView ivSkillThumb;

  @NonNull
  public final ImageView ivVoiceFlag;

  @NonNull
  public final ImageView ivVoiceFlagBg;

  @NonNull
  public final XUILinearLayout layoutVoice;

  @NonNull
  public final RecyclerView listTalent;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvTalentCount;

  @NonNull
  public final TextView tvVoiceLength;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference as given and
   * does no lookups or checks of its own.
   */
  private DialogOfferRewardCardBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnCard1, @NonNull SuperTextView btnCard2,
      @NonNull SuperTextView btnCard3, @NonNull SuperTextView btnCard4,
      @NonNull SuperTextView btnReply, @NonNull ImageView ivSkillThumb,
      @NonNull ImageView ivVoiceFlag, @NonNull ImageView ivVoiceFlagBg,
      @NonNull XUILinearLayout layoutVoice, @NonNull RecyclerView listTalent,
      @NonNull TextView tvCard, @NonNull TextView tvRemark, @NonNull TextView tvSelectCount,
      @NonNull TextView tvSkillName, @NonNull TextView tvTalentCount,
      @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.btnCard1 = btnCard1;
    this.btnCard2 = btnCard2;
    this.btnCard3 = btnCard3;
    this.btnCard4 = btnCard4;
    this.btnReply = btnReply;
    this.ivSkillThumb = ivSkillThumb;
    this.ivVoiceFlag = ivVoiceFlag;
    this.ivVoiceFlagBg = ivVoiceFlagBg;
    this.layoutVoice = layoutVoice;
    this.listTalent = listTalent;
    this.tvCard = tvCard;
    this.tvRemark = tvRemark;
    this.tvSelectCount = tvSelectCount;
    this.tvSkillName = tvSkillName;
    this.tvTalentCount = tvTalentCount;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind; attach or show this view to display all the bound children.
    return rootView;
  }

  @NonNull
  public static DialogOfferRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while the false flag
    // keeps it detached; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_offer_reward_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent, since a null one
      // makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferRewardCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path.
    // id is set before every lookup, so after a break it holds the ID that was not found; for
    // example, if btnCard1 and btnCard2 are found but btnCard3 is not, id is R.id.btnCard3 when
    // the block exits and the message names that resource.
    missingId: {
      id = R.id.btnCard1;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth under the root; lookups run in field order and stop at the first one that is absent.
      SuperTextView btnCard1 = rootView.findViewById(id);
      if (btnCard1 == null) {
        break missingId;
      }

      id = R.id.btnCard2;
      SuperTextView btnCard2 = rootView.findViewById(id);
      if (btnCard2 == null) {
        break missingId;
      }

      id = R.id.btnCard3;
      SuperTextView btnCard3 = rootView.findViewById(id);
      if (btnCard3 == null) {
        break missingId;
      }

      id = R.id.btnCard4;
      SuperTextView btnCard4 = rootView.findViewById(id);
      if (btnCard4 == null) {
        break missingId;
      }

      id = R.id.btnReply;
      SuperTextView btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.ivSkillThumb;
      ImageView ivSkillThumb = rootView.findViewById(id);
      if (ivSkillThumb == null) {
        break missingId;
      }

      id = R.id.ivVoiceFlag;
      ImageView ivVoiceFlag = rootView.findViewById(id);
      if (ivVoiceFlag == null) {
        break missingId;
      }

      id = R.id.ivVoiceFlagBg;
      ImageView ivVoiceFlagBg = rootView.findViewById(id);
      if (ivVoiceFlagBg == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      XUILinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.listTalent;
      RecyclerView listTalent = rootView.findViewById(id);
      if (listTalent == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvTalentCount;
      TextView tvTalentCount = rootView.findViewById(id);
      if (tvTalentCount == null) {
        break missingId;
      }

      id = R.id.tvVoiceLength;
      TextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root view itself must be a
      // LinearLayout, otherwise this cast throws a ClassCastException instead of the
      // NullPointerException below.
      return new DialogOfferRewardCardBinding((LinearLayout) rootView, btnCard1, btnCard2, btnCard3,
          btnCard4, btnReply, ivSkillThumb, ivVoiceFlag, ivVoiceFlagBg, layoutVoice, listTalent,
          tvCard, tvRemark, tvSelectCount, tvSkillName, tvTalentCount, tvVoiceLength);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
