/*
 * Gives typed access to every view in the fragment_banwan_up_sutui layout, so callers do not have
 * to run findViewById themselves. A caller either calls inflate, which builds the tree from the
 * layout resource and passes its root to bind, or calls bind on a tree it already has. bind looks
 * up each required child id in a fixed order. Only when every one is found does it call the
 * private constructor, which stores each reference in a final field. After that the binding is
 * read-only, and getRoot hands back the top RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.person.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so every instance comes from bind, and each public field therefore
 * holds a view that bind found and checked for null.
 */
public final class FragmentBanwanUpSutuiBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout before storing it here, so the layout's root
   * element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountSuTui;

  @NonNull
  public final TextView advAmountText;

  @NonNull
  public final TextView advGameText;

  @NonNull
  public final TextView advModeText;

  @NonNull
  public final TextView advSexText;

  @NonNull
  public final TextView advTimeText;

  @NonNull
  public final TextView advTotalAmountText;

  /**
   * Looked up under the id check_image. In this class each field name is its id in camel case, so
   * renaming an id in the layout also renames the field callers use.
   */
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final LinearLayout chooseAdvGame;

  @NonNull
  public final LinearLayout chooseAdvMode;

  @NonNull
  public final LinearLayout chooseAdvSex;

  @NonNull
  public final LinearLayout chooseAdvTime;

  @NonNull
  public final LinearLayout doPay;

  @NonNull
  public final ImageView explain;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final LinearLayout gamePopup;

  @NonNull
  public final RecyclerView modeList;

  @NonNull
  public final LinearLayout modePopup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView service1;

  @NonNull
  public final TextView service2;

  @NonNull
  public final RecyclerView sexList;

  @NonNull
  public final LinearLayout sexPopup;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final LinearLayout timePopup;

  @NonNull
  public final TextView totalAmountText;

  /**
   * Typed as CircleImageView from the hdodenhof library. The generic lookup in bind is not
   * type-checked, so if the layout puts another view type under tv_user_avatar, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView tvUserAvatar;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final LinearLayout useMyUpCoupon;

  @NonNull
  public final RelativeLayout videoTouFang;

  /**
   * Does no lookups or checks of its own; it only stores what bind passes in. Its long parameter
   * list must stay in the same order as the argument list in bind's return statement.
   */
  private FragmentBanwanUpSutuiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountSuTui, @NonNull TextView advAmountText,
      @NonNull TextView advGameText, @NonNull TextView advModeText, @NonNull TextView advSexText,
      @NonNull TextView advTimeText, @NonNull TextView advTotalAmountText,
      @NonNull ImageView checkImage, @NonNull LinearLayout chooseAdvGame,
      @NonNull LinearLayout chooseAdvMode, @NonNull LinearLayout chooseAdvSex,
      @NonNull LinearLayout chooseAdvTime, @NonNull LinearLayout doPay, @NonNull ImageView explain,
      @NonNull RecyclerView gameList, @NonNull LinearLayout gamePopup,
      @NonNull RecyclerView modeList, @NonNull LinearLayout modePopup,
      @NonNull ScrollView scrollView, @NonNull TextView service1, @NonNull TextView service2,
      @NonNull RecyclerView sexList, @NonNull LinearLayout sexPopup,
      @NonNull RecyclerView timeList, @NonNull LinearLayout timePopup,
      @NonNull TextView totalAmountText, @NonNull CircleImageView tvUserAvatar,
      @NonNull TextView tvUserId, @NonNull TextView tvUserNickname,
      @NonNull LinearLayout useMyUpCoupon, @NonNull RelativeLayout videoTouFang) {
    this.rootView = rootView;
    this.accountSuTui = accountSuTui;
    this.advAmountText = advAmountText;
    this.advGameText = advGameText;
    this.advModeText = advModeText;
    this.advSexText = advSexText;
    this.advTimeText = advTimeText;
    this.advTotalAmountText = advTotalAmountText;
    this.checkImage = checkImage;
    this.chooseAdvGame = chooseAdvGame;
    this.chooseAdvMode = chooseAdvMode;
    this.chooseAdvSex = chooseAdvSex;
    this.chooseAdvTime = chooseAdvTime;
    this.doPay = doPay;
    this.explain = explain;
    this.gameList = gameList;
    this.gamePopup = gamePopup;
    this.modeList = modeList;
    this.modePopup = modePopup;
    this.scrollView = scrollView;
    this.service1 = service1;
    this.service2 = service2;
    this.sexList = sexList;
    this.sexPopup = sexPopup;
    this.timeList = timeList;
    this.timePopup = timePopup;
    this.totalAmountText = totalAmountText;
    this.tvUserAvatar = tvUserAvatar;
    this.tvUserId = tvUserId;
    this.tvUserNickname = tvUserNickname;
    this.useMyUpCoupon = useMyUpCoupon;
    this.videoTouFang = videoTouFang;
  }

  /**
   * Returns the stored root itself, which is the view inflate created or the one passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent. The inflater then has no container to resolve the root's layout_
   * attributes against, and nothing gets attached.
   */
  @NonNull
  public static FragmentBanwanUpSutuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBanwanUpSutuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root. It always passes
    // false for attaching, because inflating with attach set to true returns parent rather than
    // the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.fragment_banwan_up_sutui, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added after inflation so that the binding still wraps the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree of this layout. If a required view is absent it throws
   * instead of returning a binding with null fields.
   */
  @NonNull
  public static FragmentBanwanUpSutuiBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block. The block ends in a return, so the
    // code after it runs only when a view is missing.
    missingId: {
      id = R.id.accountSuTui;
      // Lookups go in field order, from accountSuTui to videoTouFang. If several views are
      // missing, only the first one in this order is reported.
      LinearLayout accountSuTui = ViewBindings.findChildViewById(rootView, id);
      if (accountSuTui == null) {
        break missingId;
      }

      id = R.id.advAmountText;
      TextView advAmountText = ViewBindings.findChildViewById(rootView, id);
      if (advAmountText == null) {
        break missingId;
      }

      id = R.id.advGameText;
      TextView advGameText = ViewBindings.findChildViewById(rootView, id);
      if (advGameText == null) {
        break missingId;
      }

      id = R.id.advModeText;
      TextView advModeText = ViewBindings.findChildViewById(rootView, id);
      if (advModeText == null) {
        break missingId;
      }

      id = R.id.advSexText;
      TextView advSexText = ViewBindings.findChildViewById(rootView, id);
      if (advSexText == null) {
        break missingId;
      }

      id = R.id.advTimeText;
      TextView advTimeText = ViewBindings.findChildViewById(rootView, id);
      if (advTimeText == null) {
        break missingId;
      }

      id = R.id.advTotalAmountText;
      TextView advTotalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (advTotalAmountText == null) {
        break missingId;
      }

      id = R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.chooseAdvGame;
      LinearLayout chooseAdvGame = ViewBindings.findChildViewById(rootView, id);
      if (chooseAdvGame == null) {
        break missingId;
      }

      id = R.id.chooseAdvMode;
      LinearLayout chooseAdvMode = ViewBindings.findChildViewById(rootView, id);
      if (chooseAdvMode == null) {
        break missingId;
      }

      id = R.id.chooseAdvSex;
      LinearLayout chooseAdvSex = ViewBindings.findChildViewById(rootView, id);
      if (chooseAdvSex == null) {
        break missingId;
      }

      id = R.id.chooseAdvTime;
      LinearLayout chooseAdvTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseAdvTime == null) {
        break missingId;
      }

      id = R.id.doPay;
      LinearLayout doPay = ViewBindings.findChildViewById(rootView, id);
      if (doPay == null) {
        break missingId;
      }

      id = R.id.explain;
      ImageView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.gameList;
      RecyclerView gameList = ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.gamePopup;
      LinearLayout gamePopup = ViewBindings.findChildViewById(rootView, id);
      if (gamePopup == null) {
        break missingId;
      }

      id = R.id.modeList;
      RecyclerView modeList = ViewBindings.findChildViewById(rootView, id);
      if (modeList == null) {
        break missingId;
      }

      id = R.id.modePopup;
      LinearLayout modePopup = ViewBindings.findChildViewById(rootView, id);
      if (modePopup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service1;
      TextView service1 = ViewBindings.findChildViewById(rootView, id);
      if (service1 == null) {
        break missingId;
      }

      id = R.id.service2;
      TextView service2 = ViewBindings.findChildViewById(rootView, id);
      if (service2 == null) {
        break missingId;
      }

      id = R.id.sexList;
      RecyclerView sexList = ViewBindings.findChildViewById(rootView, id);
      if (sexList == null) {
        break missingId;
      }

      id = R.id.sexPopup;
      LinearLayout sexPopup = ViewBindings.findChildViewById(rootView, id);
      if (sexPopup == null) {
        break missingId;
      }

      id = R.id.timeList;
      RecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.timePopup;
      LinearLayout timePopup = ViewBindings.findChildViewById(rootView, id);
      if (timePopup == null) {
        break missingId;
      }

      id = R.id.totalAmountText;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.tv_user_avatar;
      CircleImageView tvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.use_my_up_coupon;
      LinearLayout useMyUpCoupon = ViewBindings.findChildViewById(rootView, id);
      if (useMyUpCoupon == null) {
        break missingId;
      }

      id = R.id.videoTouFang;
      RelativeLayout videoTouFang = ViewBindings.findChildViewById(rootView, id);
      if (videoTouFang == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new FragmentBanwanUpSutuiBinding((RelativeLayout) rootView, accountSuTui,
          advAmountText, advGameText, advModeText, advSexText, advTimeText, advTotalAmountText,
          checkImage, chooseAdvGame, chooseAdvMode, chooseAdvSex, chooseAdvTime, doPay, explain,
          gameList, gamePopup, modeList, modePopup, scrollView, service1, service2, sexList,
          sexPopup, timeList, timePopup, totalAmountText, tvUserAvatar, tvUserId, tvUserNickname,
          useMyUpCoupon, videoTouFang);
    }
    // Example: if every view through advTimeText is found but advTotalAmountText is not, id still
    // equals R.id.advTotalAmountText here. getResourceName then returns its full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces right away as a NullPointerException whose message names the
    // resource, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
