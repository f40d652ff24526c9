/*
 * Binds the views of the activity_people_center layout to typed fields so callers can reach each
 * child without their own lookups. Callers get an instance either from inflate, which builds the
 * view tree and then delegates, or from bind, when the tree already exists. bind finds every
 * required child below the root in a fixed order and hands them all to the private constructor in
 * one call. No binding is ever built half-filled: the first child it cannot find stops the process
 * with a NullPointerException naming that resource ID. After construction the instance only holds
 * final references and adds no behaviour of its own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.common.widget.LabelsView;
import com.dorsanor.person.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable holder of the screen's views, one public final field per child with an ID in the
 * layout. Every reference comes from one bind call over one tree, so all fields belong to the same
 * inflated hierarchy.
 */
public final class ActivityPeopleCenterBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field below is non-null because the constructor is only reached after bind has found
   * each view; code using a field need not null-check it.
   */
  @NonNull
  public final TextView FollowTxt;

  @NonNull
  public final RelativeLayout bgHeadBar;

  @NonNull
  public final ImageView bgImgHeadBg;

  @NonNull
  public final LinearLayout doFollow;

  @NonNull
  public final ImageView doFollowImg;

  @NonNull
  public final ConstraintLayout gameCardId;

  @NonNull
  public final ImageView iivVoiceIcon;

  @NonNull
  public final LinearLayout illDoChat;

  @NonNull
  public final LinearLayout illVoiceRoot;

  /**
   * Declared as a TextView, so callers use TextView methods on it whatever the layout ID suggests.
   */
  @NonNull
  public final TextView imageView11;

  /**
   * Typed as ImageView, unlike the TextView fields on either side of it.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView imageView13;

  /**
   * Uses the CircleImageView library type, so the layout element with this ID must be that class
   * or a subclass.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgIsChar;

  @NonNull
  public final ImageView imgNewPeople;

  @NonNull
  public final ImageView imgQianYue;

  @NonNull
  public final ImageView imgRenZhen;

  @NonNull
  public final ImageView imgVoiceFlagBg;

  @NonNull
  public final ImageView imggonghui;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layDailyDynamic;

  @NonNull
  public final LinearLayout layGiftWindow;

  @NonNull
  public final LinearLayout layNoData;

  @NonNull
  public final LinearLayout laySkillWindow;

  @NonNull
  public final LinearLayout layStar;

  @NonNull
  public final LinearLayout layTag;

  @NonNull
  public final LinearLayout layTalkInfo;

  @NonNull
  public final LinearLayout layVoice;

  /**
   * Held only as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View lineDailyDynamic;

  @NonNull
  public final View lineGiftWindow;

  @NonNull
  public final View lineSkillWindow;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView mConstellation;

  @NonNull
  public final RecyclerView mRecyCle;

  @NonNull
  public final RecyclerView mRecyCleGift;

  @NonNull
  public final ScrollView mSrollView;

  /**
   * Library refresh container; its refresh behaviour is configured by the code that uses this
   * binding.
   */
  @NonNull
  public final SmartRefreshLayout mSwipLayout;

  @NonNull
  public final RecyclerView rcGameCard;

  @NonNull
  public final ImageView selfIconSkin;

  /**
   * Project widget from the common module, bound like the platform views.
   */
  @NonNull
  public final LabelsView tagLevels;

  @NonNull
  public final TextView textIp;

  @NonNull
  public final TextView textQuote;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvLookAll;

  /**
   * Typed as ImageView, not TextView.
   */
  @NonNull
  public final ImageView tvUserSex;

  @NonNull
  public final TextView txtDailyDynamic;

  @NonNull
  public final TextView txtGiftWindow;

  /**
   * Typed as ImageView, not TextView.
   */
  @NonNull
  public final ImageView txtPrivateMsg2;

  @NonNull
  public final TextView txtSkillWindow;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtTalkInfo;

  @NonNull
  public final TextView txtUserID;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserName2;

  @NonNull
  public final TextView txtVoiceLength;

  @NonNull
  public final LinearLayout userSexBg;

  @NonNull
  public final TextView userSignature;

  private ActivityPeopleCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView FollowTxt, @NonNull RelativeLayout bgHeadBar,
      @NonNull ImageView bgImgHeadBg, @NonNull LinearLayout doFollow,
      @NonNull ImageView doFollowImg, @NonNull ConstraintLayout gameCardId,
      @NonNull ImageView iivVoiceIcon, @NonNull LinearLayout illDoChat,
      @NonNull LinearLayout illVoiceRoot, @NonNull TextView imageView11,
      @NonNull ImageView imageView12, @NonNull TextView imageView13,
      @NonNull CircleImageView imgHead, @NonNull ImageView imgIsChar,
      @NonNull ImageView imgNewPeople, @NonNull ImageView imgQianYue,
      @NonNull ImageView imgRenZhen, @NonNull ImageView imgVoiceFlagBg,
      @NonNull ImageView imggonghui, @NonNull ImageView ivBack,
      @NonNull LinearLayout layDailyDynamic, @NonNull LinearLayout layGiftWindow,
      @NonNull LinearLayout layNoData, @NonNull LinearLayout laySkillWindow,
      @NonNull LinearLayout layStar, @NonNull LinearLayout layTag,
      @NonNull LinearLayout layTalkInfo, @NonNull LinearLayout layVoice,
      @NonNull View lineDailyDynamic, @NonNull View lineGiftWindow, @NonNull View lineSkillWindow,
      @NonNull LinearLayout linearLayout2, @NonNull TextView mConstellation,
      @NonNull RecyclerView mRecyCle, @NonNull RecyclerView mRecyCleGift,
      @NonNull ScrollView mSrollView, @NonNull SmartRefreshLayout mSwipLayout,
      @NonNull RecyclerView rcGameCard, @NonNull ImageView selfIconSkin,
      @NonNull LabelsView tagLevels, @NonNull TextView textIp, @NonNull TextView textQuote,
      @NonNull TextView textView17, @NonNull TextView tvLookAll, @NonNull ImageView tvUserSex,
      @NonNull TextView txtDailyDynamic, @NonNull TextView txtGiftWindow,
      @NonNull ImageView txtPrivateMsg2, @NonNull TextView txtSkillWindow,
      @NonNull TextView txtStart, @NonNull TextView txtTalkInfo, @NonNull TextView txtUserID,
      @NonNull TextView txtUserName, @NonNull TextView txtUserName2,
      @NonNull TextView txtVoiceLength, @NonNull LinearLayout userSexBg,
      @NonNull TextView userSignature) {
    // Plain field assignments with no logic; their order has no effect.
    this.rootView = rootView;
    this.FollowTxt = FollowTxt;
    this.bgHeadBar = bgHeadBar;
    this.bgImgHeadBg = bgImgHeadBg;
    this.doFollow = doFollow;
    this.doFollowImg = doFollowImg;
    this.gameCardId = gameCardId;
    this.iivVoiceIcon = iivVoiceIcon;
    this.illDoChat = illDoChat;
    this.illVoiceRoot = illVoiceRoot;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imgHead = imgHead;
    this.imgIsChar = imgIsChar;
    this.imgNewPeople = imgNewPeople;
    this.imgQianYue = imgQianYue;
    this.imgRenZhen = imgRenZhen;
    this.imgVoiceFlagBg = imgVoiceFlagBg;
    this.imggonghui = imggonghui;
    this.ivBack = ivBack;
    this.layDailyDynamic = layDailyDynamic;
    this.layGiftWindow = layGiftWindow;
    this.layNoData = layNoData;
    this.laySkillWindow = laySkillWindow;
    this.layStar = layStar;
    this.layTag = layTag;
    this.layTalkInfo = layTalkInfo;
    this.layVoice = layVoice;
    this.lineDailyDynamic = lineDailyDynamic;
    this.lineGiftWindow = lineGiftWindow;
    this.lineSkillWindow = lineSkillWindow;
    this.linearLayout2 = linearLayout2;
    this.mConstellation = mConstellation;
    this.mRecyCle = mRecyCle;
    this.mRecyCleGift = mRecyCleGift;
    this.mSrollView = mSrollView;
    this.mSwipLayout = mSwipLayout;
    this.rcGameCard = rcGameCard;
    this.selfIconSkin = selfIconSkin;
    this.tagLevels = tagLevels;
    this.textIp = textIp;
    this.textQuote = textQuote;
    this.textView17 = textView17;
    this.tvLookAll = tvLookAll;
    this.tvUserSex = tvUserSex;
    this.txtDailyDynamic = txtDailyDynamic;
    this.txtGiftWindow = txtGiftWindow;
    this.txtPrivateMsg2 = txtPrivateMsg2;
    this.txtSkillWindow = txtSkillWindow;
    this.txtStart = txtStart;
    this.txtTalkInfo = txtTalkInfo;
    this.txtUserID = txtUserID;
    this.txtUserName = txtUserName;
    this.txtUserName2 = txtUserName2;
    this.txtVoiceLength = txtVoiceLength;
    this.userSexBg = userSexBg;
    this.userSignature = userSignature;
  }

  /**
   * Satisfies ViewBinding; returns the same root object on every call, never a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen that sets the root as its content view itself. With a null
   * parent, LayoutInflater cannot resolve the layout root's own layout_ parameters against a
   * container, so they are not applied.
   */
  @NonNull
  public static ActivityPeopleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, inflation uses it to build layout parameters for the root even if
   * attachToParent is false.
   */
  @NonNull
  public static ActivityPeopleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater.inflate returns the parent rather than
    // the new root, and bind would then search the parent and try to cast it to RelativeLayout.
    // Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_people_center, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException; a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the freshly inflated root whether or not it has been attached.
    return bind(root);
  }

  /**
   * Works on any existing view tree, such as one set with setContentView or inflated elsewhere.
   * Lookups follow a fixed order, so when several views are missing only the first in that order
   * is reported.
   */
  @NonNull
  public static ActivityPeopleCenterBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its ID kept in "id" for the error message.
    int id;
    // Labeled block: every successful path ends in the return at its bottom, and each break skips
    // that return and falls through to the error code after the block.
    missingId: {
      // id is updated before each lookup so the error code can name the exact view that was
      // missing when the break happens.
      id = R.id.FollowTxt;
      // findChildViewById is generic and infers TextView from the assignment. If the layout gives
      // this ID to a view of another class, the implicit cast throws ClassCastException here
      // rather than the missing-view error.
      TextView FollowTxt = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID exists below rootView, for example because a
      // layout variant leaves it out.
      if (FollowTxt == null) {
        break missingId;
      }

      id = R.id.bgHeadBar;
      RelativeLayout bgHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (bgHeadBar == null) {
        break missingId;
      }

      id = R.id.bgImgHeadBg;
      ImageView bgImgHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (bgImgHeadBg == null) {
        break missingId;
      }

      id = R.id.doFollow;
      LinearLayout doFollow = ViewBindings.findChildViewById(rootView, id);
      if (doFollow == null) {
        break missingId;
      }

      id = R.id.doFollowImg;
      ImageView doFollowImg = ViewBindings.findChildViewById(rootView, id);
      if (doFollowImg == null) {
        break missingId;
      }

      // A ConstraintLayout is expected here, so the layout must use the androidx class for this
      // ID.
      id = R.id.gameCardId;
      ConstraintLayout gameCardId = ViewBindings.findChildViewById(rootView, id);
      if (gameCardId == null) {
        break missingId;
      }

      id = R.id.iiv_voice_icon;
      ImageView iivVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (iivVoiceIcon == null) {
        break missingId;
      }

      id = R.id.ill_do_chat;
      LinearLayout illDoChat = ViewBindings.findChildViewById(rootView, id);
      if (illDoChat == null) {
        break missingId;
      }

      id = R.id.ill_voice_root;
      LinearLayout illVoiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (illVoiceRoot == null) {
        break missingId;
      }

      id = R.id.imageView11;
      TextView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      TextView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imgHead;
      // The inferred type is the library's CircleImageView; a plain ImageView under this ID would
      // fail the cast.
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgIsChar;
      ImageView imgIsChar = ViewBindings.findChildViewById(rootView, id);
      if (imgIsChar == null) {
        break missingId;
      }

      id = R.id.imgNewPeople;
      ImageView imgNewPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgNewPeople == null) {
        break missingId;
      }

      id = R.id.imgQianYue;
      ImageView imgQianYue = ViewBindings.findChildViewById(rootView, id);
      if (imgQianYue == null) {
        break missingId;
      }

      id = R.id.imgRenZhen;
      ImageView imgRenZhen = ViewBindings.findChildViewById(rootView, id);
      if (imgRenZhen == null) {
        break missingId;
      }

      id = R.id.img_voice_flag_bg;
      ImageView imgVoiceFlagBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlagBg == null) {
        break missingId;
      }

      id = R.id.imggonghui;
      ImageView imggonghui = ViewBindings.findChildViewById(rootView, id);
      if (imggonghui == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The lookups from here up to lineSkillWindow cover the section containers and their divider
      // views.
      id = R.id.layDailyDynamic;
      LinearLayout layDailyDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layDailyDynamic == null) {
        break missingId;
      }

      id = R.id.layGiftWindow;
      LinearLayout layGiftWindow = ViewBindings.findChildViewById(rootView, id);
      if (layGiftWindow == null) {
        break missingId;
      }

      id = R.id.layNoData;
      LinearLayout layNoData = ViewBindings.findChildViewById(rootView, id);
      if (layNoData == null) {
        break missingId;
      }

      id = R.id.laySkillWindow;
      LinearLayout laySkillWindow = ViewBindings.findChildViewById(rootView, id);
      if (laySkillWindow == null) {
        break missingId;
      }

      id = R.id.layStar;
      LinearLayout layStar = ViewBindings.findChildViewById(rootView, id);
      if (layStar == null) {
        break missingId;
      }

      id = R.id.layTag;
      LinearLayout layTag = ViewBindings.findChildViewById(rootView, id);
      if (layTag == null) {
        break missingId;
      }

      id = R.id.layTalkInfo;
      LinearLayout layTalkInfo = ViewBindings.findChildViewById(rootView, id);
      if (layTalkInfo == null) {
        break missingId;
      }

      id = R.id.layVoice;
      LinearLayout layVoice = ViewBindings.findChildViewById(rootView, id);
      if (layVoice == null) {
        break missingId;
      }

      id = R.id.lineDailyDynamic;
      // Assigned to View, so any view class under this ID passes the cast; only a missing ID can
      // fail.
      View lineDailyDynamic = ViewBindings.findChildViewById(rootView, id);
      if (lineDailyDynamic == null) {
        break missingId;
      }

      id = R.id.lineGiftWindow;
      View lineGiftWindow = ViewBindings.findChildViewById(rootView, id);
      if (lineGiftWindow == null) {
        break missingId;
      }

      id = R.id.lineSkillWindow;
      View lineSkillWindow = ViewBindings.findChildViewById(rootView, id);
      if (lineSkillWindow == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mConstellation;
      TextView mConstellation = ViewBindings.findChildViewById(rootView, id);
      if (mConstellation == null) {
        break missingId;
      }

      id = R.id.mRecyCle;
      RecyclerView mRecyCle = ViewBindings.findChildViewById(rootView, id);
      if (mRecyCle == null) {
        break missingId;
      }

      id = R.id.mRecyCleGift;
      RecyclerView mRecyCleGift = ViewBindings.findChildViewById(rootView, id);
      if (mRecyCleGift == null) {
        break missingId;
      }

      id = R.id.mSrollView;
      ScrollView mSrollView = ViewBindings.findChildViewById(rootView, id);
      if (mSrollView == null) {
        break missingId;
      }

      id = R.id.mSwipLayout;
      // The inferred type is SmartRefreshLayout, so that library class must be the element
      // carrying this ID in the layout.
      SmartRefreshLayout mSwipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipLayout == null) {
        break missingId;
      }

      id = R.id.rc_game_card;
      RecyclerView rcGameCard = ViewBindings.findChildViewById(rootView, id);
      if (rcGameCard == null) {
        break missingId;
      }

      id = R.id.self_icon_skin;
      ImageView selfIconSkin = ViewBindings.findChildViewById(rootView, id);
      if (selfIconSkin == null) {
        break missingId;
      }

      id = R.id.tagLevels;
      // Expects the project's LabelsView, resolved through the same generic lookup as the platform
      // views.
      LabelsView tagLevels = ViewBindings.findChildViewById(rootView, id);
      if (tagLevels == null) {
        break missingId;
      }

      id = R.id.textIp;
      TextView textIp = ViewBindings.findChildViewById(rootView, id);
      if (textIp == null) {
        break missingId;
      }

      id = R.id.textQuote;
      TextView textQuote = ViewBindings.findChildViewById(rootView, id);
      if (textQuote == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
      // Expects an ImageView under this ID, not a TextView.
      ImageView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      id = R.id.txtDailyDynamic;
      TextView txtDailyDynamic = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyDynamic == null) {
        break missingId;
      }

      id = R.id.txtGiftWindow;
      TextView txtGiftWindow = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftWindow == null) {
        break missingId;
      }

      id = R.id.txtPrivateMsg2;
      ImageView txtPrivateMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivateMsg2 == null) {
        break missingId;
      }

      id = R.id.txtSkillWindow;
      TextView txtSkillWindow = ViewBindings.findChildViewById(rootView, id);
      if (txtSkillWindow == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txtTalkInfo;
      TextView txtTalkInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTalkInfo == null) {
        break missingId;
      }

      id = R.id.txtUserID;
      TextView txtUserID = ViewBindings.findChildViewById(rootView, id);
      if (txtUserID == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtUserName2;
      TextView txtUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName2 == null) {
        break missingId;
      }

      id = R.id.txtVoiceLength;
      TextView txtVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceLength == null) {
        break missingId;
      }

      id = R.id.userSexBg;
      LinearLayout userSexBg = ViewBindings.findChildViewById(rootView, id);
      if (userSexBg == null) {
        break missingId;
      }

      // Last required view; passing this check means all of the lookups have succeeded.
      id = R.id.userSignature;
      TextView userSignature = ViewBindings.findChildViewById(rootView, id);
      if (userSignature == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast to RelativeLayout throws
      // ClassCastException if the tree's top view is another type.
      return new ActivityPeopleCenterBinding((RelativeLayout) rootView, FollowTxt, bgHeadBar,
          bgImgHeadBg, doFollow, doFollowImg, gameCardId, iivVoiceIcon, illDoChat, illVoiceRoot,
          imageView11, imageView12, imageView13, imgHead, imgIsChar, imgNewPeople, imgQianYue,
          imgRenZhen, imgVoiceFlagBg, imggonghui, ivBack, layDailyDynamic, layGiftWindow, layNoData,
          laySkillWindow, layStar, layTag, layTalkInfo, layVoice, lineDailyDynamic, lineGiftWindow,
          lineSkillWindow, linearLayout2, mConstellation, mRecyCle, mRecyCleGift, mSrollView,
          mSwipLayout, rcGameCard, selfIconSkin, tagLevels, textIp, textQuote, textView17, tvLookAll,
          tvUserSex, txtDailyDynamic, txtGiftWindow, txtPrivateMsg2, txtSkillWindow, txtStart,
          txtTalkInfo, txtUserID, txtUserName, txtUserName2, txtVoiceLength, userSexBg,
          userSignature);
    }
    // Runs only after a break, so id holds the first ID that was not found. getResourceName
    // returns a full name made of package, type and entry, for example one ending in ":id/layStar"
    // when the star layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails straight away instead of returning a partial binding. The message holds only the
    // resource name and nothing about the other views or the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
