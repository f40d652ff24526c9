/*
 * Binds the views of the activity_me_center layout to typed fields so callers can reach each
 * widget without their own lookups. Callers enter through either inflate overload, which inflates
 * the layout and hands its root to bind; bind can also be called directly on a root that is
 * already inflated. bind looks up each required child by id, in field order, and stops at the
 * first one it cannot find, raising an exception that names that id. Only when every lookup
 * succeeds does it call the private constructor, so a binding object never exists with an unset
 * view field.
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
 * Holds one final reference per required view, plus the root; getRoot exposes the root, and the
 * fields are read directly.
 */
public final class ActivityMeCenterBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which satisfies the ViewBinding contract;
   * bind casts the view it is given to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addHobby;

  @NonNull
  public final RelativeLayout bgHeadBar;

  @NonNull
  public final ImageView bgImgHead;

  @NonNull
  public final View bgImgHeadBg;

  @NonNull
  public final TextView editMeInfos;

  @NonNull
  public final LinearLayout editUserinfoLl;

  @NonNull
  public final ConstraintLayout gameCardId;

  /**
   * Typed as the project's own LabelsView, so the layout element with this id must be that class
   * or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final LabelsView hobbyLevels;

  /**
   * Despite its name this is bound as a TextView, as is imageView12 below; code that treats it as
   * an image will not compile against this field.
   */
  @NonNull
  public final TextView imageView11;

  @NonNull
  public final TextView imageView12;

  /**
   * A CircleImageView from the hdodenhof library rather than a plain ImageView, so image-loading
   * code can target it as an ImageView while it draws circular.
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
  public final ImageView imgVoiceFlag;

  @NonNull
  public final ImageView imgVoiceFlagBg;

  @NonNull
  public final ImageView imgVoiceFlagBgPeople;

  @NonNull
  public final ImageView imgVoiceFlagPeople;

  @NonNull
  public final ImageView imggonghui;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layDailyDynamic;

  @NonNull
  public final LinearLayout layGiftWindow;

  @NonNull
  public final LinearLayout layHobby;

  @NonNull
  public final LinearLayout layNoData;

  @NonNull
  public final LinearLayout laySkillWindow;

  @NonNull
  public final LinearLayout layStar;

  @NonNull
  public final LinearLayout layTalkInfo;

  @NonNull
  public final LinearLayout layVoice;

  /**
   * Bound only as a plain View, so callers can change visibility or background but have no text or
   * image methods on it; the same holds for the two line fields that follow.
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
   * The SmartRefreshLayout from the scwang library, the only refresh container among these fields;
   * callers attach refresh and load-more listeners to it.
   */
  @NonNull
  public final SmartRefreshLayout mSwipLayout;

  @NonNull
  public final RecyclerView rcGameCard;

  @NonNull
  public final ImageView selfIconSkin;

  @NonNull
  public final TextView textIp;

  @NonNull
  public final TextView textQuote;

  @NonNull
  public final TextView tvLookAll;

  /**
   * Bound as an ImageView although the prefix suggests text; the layout id is tv_user_sex.
   */
  @NonNull
  public final ImageView tvUserSex;

  @NonNull
  public final TextView txtDailyDynamic;

  @NonNull
  public final TextView txtGiftWindow;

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
  public final TextView txtVoiceLengthPeople;

  @NonNull
  public final LinearLayout userSexBg;

  @NonNull
  public final TextView userSignature;

  @NonNull
  public final LinearLayout voiceLl;

  @NonNull
  public final LinearLayout voiceLlPeople;

  /**
   * Private, so bind is the only way to build an instance and every argument reaching it has
   * already passed a null check. Many parameters share a type, so the compiler cannot catch two
   * same-typed arguments being swapped in bind's call; the order here and in that call must be
   * kept in step when views are added or removed.
   */
  private ActivityMeCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addHobby,
      @NonNull RelativeLayout bgHeadBar, @NonNull ImageView bgImgHead, @NonNull View bgImgHeadBg,
      @NonNull TextView editMeInfos, @NonNull LinearLayout editUserinfoLl,
      @NonNull ConstraintLayout gameCardId, @NonNull LabelsView hobbyLevels,
      @NonNull TextView imageView11, @NonNull TextView imageView12, @NonNull CircleImageView imgHead,
      @NonNull ImageView imgIsChar, @NonNull ImageView imgNewPeople, @NonNull ImageView imgQianYue,
      @NonNull ImageView imgRenZhen, @NonNull ImageView imgVoiceFlag,
      @NonNull ImageView imgVoiceFlagBg, @NonNull ImageView imgVoiceFlagBgPeople,
      @NonNull ImageView imgVoiceFlagPeople, @NonNull ImageView imggonghui,
      @NonNull ImageView ivBack, @NonNull LinearLayout layDailyDynamic,
      @NonNull LinearLayout layGiftWindow, @NonNull LinearLayout layHobby,
      @NonNull LinearLayout layNoData, @NonNull LinearLayout laySkillWindow,
      @NonNull LinearLayout layStar, @NonNull LinearLayout layTalkInfo,
      @NonNull LinearLayout layVoice, @NonNull View lineDailyDynamic, @NonNull View lineGiftWindow,
      @NonNull View lineSkillWindow, @NonNull LinearLayout linearLayout2,
      @NonNull TextView mConstellation, @NonNull RecyclerView mRecyCle,
      @NonNull RecyclerView mRecyCleGift, @NonNull ScrollView mSrollView,
      @NonNull SmartRefreshLayout mSwipLayout, @NonNull RecyclerView rcGameCard,
      @NonNull ImageView selfIconSkin, @NonNull TextView textIp, @NonNull TextView textQuote,
      @NonNull TextView tvLookAll, @NonNull ImageView tvUserSex, @NonNull TextView txtDailyDynamic,
      @NonNull TextView txtGiftWindow, @NonNull TextView txtSkillWindow, @NonNull TextView txtStart,
      @NonNull TextView txtTalkInfo, @NonNull TextView txtUserID, @NonNull TextView txtUserName,
      @NonNull TextView txtUserName2, @NonNull TextView txtVoiceLength,
      @NonNull TextView txtVoiceLengthPeople, @NonNull LinearLayout userSexBg,
      @NonNull TextView userSignature, @NonNull LinearLayout voiceLl,
      @NonNull LinearLayout voiceLlPeople) {
    this.rootView = rootView;
    this.addHobby = addHobby;
    this.bgHeadBar = bgHeadBar;
    this.bgImgHead = bgImgHead;
    this.bgImgHeadBg = bgImgHeadBg;
    this.editMeInfos = editMeInfos;
    this.editUserinfoLl = editUserinfoLl;
    this.gameCardId = gameCardId;
    this.hobbyLevels = hobbyLevels;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imgHead = imgHead;
    this.imgIsChar = imgIsChar;
    this.imgNewPeople = imgNewPeople;
    this.imgQianYue = imgQianYue;
    this.imgRenZhen = imgRenZhen;
    this.imgVoiceFlag = imgVoiceFlag;
    this.imgVoiceFlagBg = imgVoiceFlagBg;
    this.imgVoiceFlagBgPeople = imgVoiceFlagBgPeople;
    this.imgVoiceFlagPeople = imgVoiceFlagPeople;
    this.imggonghui = imggonghui;
    this.ivBack = ivBack;
    this.layDailyDynamic = layDailyDynamic;
    this.layGiftWindow = layGiftWindow;
    this.layHobby = layHobby;
    this.layNoData = layNoData;
    this.laySkillWindow = laySkillWindow;
    this.layStar = layStar;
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
    this.textIp = textIp;
    this.textQuote = textQuote;
    this.tvLookAll = tvLookAll;
    this.tvUserSex = tvUserSex;
    this.txtDailyDynamic = txtDailyDynamic;
    this.txtGiftWindow = txtGiftWindow;
    this.txtSkillWindow = txtSkillWindow;
    this.txtStart = txtStart;
    this.txtTalkInfo = txtTalkInfo;
    this.txtUserID = txtUserID;
    this.txtUserName = txtUserName;
    this.txtUserName2 = txtUserName2;
    this.txtVoiceLength = txtVoiceLength;
    this.txtVoiceLengthPeople = txtVoiceLengthPeople;
    this.userSexBg = userSexBg;
    this.userSignature = userSignature;
    this.voiceLl = voiceLl;
    this.voiceLlPeople = voiceLlPeople;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is what an activity passes to
   * setContentView or a parent adds as its child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen that sets the root itself: with no parent the inflated root gets
   * no layout params from a container, and nothing is attached.
   */
  @NonNull
  public static ActivityMeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; with
   * attachToParent false, parent may be null and is then used for nothing.
   */
  @NonNull
  public static ActivityMeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while still returning the layout's own root, whereas attaching here would make the
    // inflater return the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.activity_me_center, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's RelativeLayout, so
    // bind below receives the right view whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the inflated layout surfaces here as the exception thrown by
    // bind, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Needs a root that is a RelativeLayout holding all 58 required ids somewhere beneath it; the
   * cast in the final call fails with a ClassCastException if the root is some other type, even
   * when all the children are found.
   */
  @NonNull
  public static ActivityMeCenterBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Falling out of this block is possible only through a break, since the end of the block
    // returns; so the lines after it run only when a lookup came back null.
    missingId: {
      // Each step stores the id in id before looking it up, so that at any break the variable
      // names the view that failed; for example, if addHobby is found but bgHeadBar is not, id
      // holds R.id.bgHeadBar when the break fires and the message names that id.
      id = R.id.addHobby;
      // The generic lookup infers ImageView from the assignment target; a view with this id but an
      // incompatible class would fail with a ClassCastException here, not with the missing-view
      // message.
      ImageView addHobby = ViewBindings.findChildViewById(rootView, id);
      if (addHobby == null) {
        break missingId;
      }

      id = R.id.bgHeadBar;
      RelativeLayout bgHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (bgHeadBar == null) {
        break missingId;
      }

      id = R.id.bgImgHead;
      ImageView bgImgHead = ViewBindings.findChildViewById(rootView, id);
      if (bgImgHead == null) {
        break missingId;
      }

      id = R.id.bgImgHeadBg;
      View bgImgHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (bgImgHeadBg == null) {
        break missingId;
      }

      id = R.id.editMeInfos;
      TextView editMeInfos = ViewBindings.findChildViewById(rootView, id);
      if (editMeInfos == null) {
        break missingId;
      }

      // Layout ids in snake case map to camel-case fields, as edit_userinfo_ll does to
      // editUserinfoLl; renaming the id in the layout changes the R.id constant this line needs.
      id = R.id.edit_userinfo_ll;
      LinearLayout editUserinfoLl = ViewBindings.findChildViewById(rootView, id);
      if (editUserinfoLl == null) {
        break missingId;
      }

      id = R.id.gameCardId;
      ConstraintLayout gameCardId = ViewBindings.findChildViewById(rootView, id);
      if (gameCardId == null) {
        break missingId;
      }

      id = R.id.hobbyLevels;
      LabelsView hobbyLevels = ViewBindings.findChildViewById(rootView, id);
      if (hobbyLevels == null) {
        break missingId;
      }

      id = R.id.imageView11;
      TextView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      TextView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imgHead;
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

      // The four voice-flag lookups come in two pairs with and without the people suffix, each
      // pair an icon and its background, matched to voiceLl and voiceLlPeople at the end of the
      // list.
      id = R.id.img_voice_flag;
      ImageView imgVoiceFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlag == null) {
        break missingId;
      }

      id = R.id.img_voice_flag_bg;
      ImageView imgVoiceFlagBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlagBg == null) {
        break missingId;
      }

      id = R.id.img_voice_flag_bg_people;
      ImageView imgVoiceFlagBgPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlagBgPeople == null) {
        break missingId;
      }

      id = R.id.img_voice_flag_people;
      ImageView imgVoiceFlagPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlagPeople == null) {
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

      id = R.id.layHobby;
      LinearLayout layHobby = ViewBindings.findChildViewById(rootView, id);
      if (layHobby == null) {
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

      // Three RecyclerViews are bound, mRecyCle, mRecyCleGift and rcGameCard, each needing its own
      // adapter and layout manager from the caller before it shows items.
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

      // If the layout nests this refresh view inside another container, the lookup still finds it,
      // because the search runs beneath rootView rather than only over its direct children.
      id = R.id.mSwipLayout;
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

      id = R.id.tv_look_all;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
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

      // The id keeps a mixed form, txtVoiceLength_people, and the field drops the underscore; both
      // must be edited together with the layout.
      id = R.id.txtVoiceLength_people;
      TextView txtVoiceLengthPeople = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceLengthPeople == null) {
        break missingId;
      }

      id = R.id.userSexBg;
      LinearLayout userSexBg = ViewBindings.findChildViewById(rootView, id);
      if (userSexBg == null) {
        break missingId;
      }

      id = R.id.userSignature;
      TextView userSignature = ViewBindings.findChildViewById(rootView, id);
      if (userSignature == null) {
        break missingId;
      }

      id = R.id.voice_ll;
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      // The last check; reaching the line after it proves every earlier lookup returned non-null,
      // which is what lets the fields carry @NonNull.
      id = R.id.voice_ll_people;
      LinearLayout voiceLlPeople = ViewBindings.findChildViewById(rootView, id);
      if (voiceLlPeople == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root is cast here, so a
      // non-RelativeLayout root fails only after all the child lookups have passed.
      return new ActivityMeCenterBinding((RelativeLayout) rootView, addHobby, bgHeadBar, bgImgHead,
          bgImgHeadBg, editMeInfos, editUserinfoLl, gameCardId, hobbyLevels, imageView11,
          imageView12, imgHead, imgIsChar, imgNewPeople, imgQianYue, imgRenZhen, imgVoiceFlag,
          imgVoiceFlagBg, imgVoiceFlagBgPeople, imgVoiceFlagPeople, imggonghui, ivBack,
          layDailyDynamic, layGiftWindow, layHobby, layNoData, laySkillWindow, layStar, layTalkInfo,
          layVoice, lineDailyDynamic, lineGiftWindow, lineSkillWindow, linearLayout2, mConstellation,
          mRecyCle, mRecyCleGift, mSrollView, mSwipLayout, rcGameCard, selfIconSkin, textIp,
          textQuote, tvLookAll, tvUserSex, txtDailyDynamic, txtGiftWindow, txtSkillWindow, txtStart,
          txtTalkInfo, txtUserID, txtUserName, txtUserName2, txtVoiceLength, txtVoiceLengthPeople,
          userSexBg, userSignature, voiceLl, voiceLlPeople);
    }
    // Converts the numeric id kept from the failed step into its full resource name, giving a
    // readable entry name instead of a bare integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resolved name appended, so a crash log shows which
    // required view the layout lacked; only the first missing one is reported, since lookups after
    // it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
