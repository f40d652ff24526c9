/*
 * Holds typed references to the views of the fragment_user_detail layout listed below, so callers
 * reach them as fields instead of through repeated lookups. The two inflate methods build the view
 * tree from that layout and pass its root to bind. Callers may also call bind directly on a tree
 * they inflated themselves. bind finds each child by ID and calls the private constructor only
 * after every lookup has returned a view, so no field of a built instance is null. Every field is
 * final and set once, so an instance never changes after construction.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.common.widget.EasyIndicator;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.ReadMoreTextView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Implements ViewBinding, whose single method is getRoot; everything else here is public fields
 * and static factories.
 */
public final class FragmentUserDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * root to that class, so a layout whose top element is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SuperButton btnEdit;

  @NonNull
  public final EasyIndicator easyIndicator;

  @NonNull
  public final ImageView imgGameCard1;

  @NonNull
  public final ImageView imgGameCard2;

  @NonNull
  public final ImageView imgGameCard3;

  @NonNull
  public final ImageView imgVoiceFlag;

  @NonNull
  public final ImageView imgVoiceFlagBg;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRenZhen;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layoutGameCard;

  @NonNull
  public final LinearLayout layoutLevel;

  @NonNull
  public final RelativeLayout layoutSeeAll;

  @NonNull
  public final FlowTagLayout layoutTag;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutUser;

  @NonNull
  public final FrameLayout layoutUserSignature;

  @NonNull
  public final XUILinearLayout layoutVoice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvGameCard;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ReadMoreTextView tvUserSignature;

  @NonNull
  public final TextView txtVoiceLength;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate, and bind
   * calls this only after every lookup has succeeded; the arguments are stored as given, in field
   * order.
   */
  private FragmentUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SuperButton btnEdit,
      @NonNull EasyIndicator easyIndicator, @NonNull ImageView imgGameCard1,
      @NonNull ImageView imgGameCard2, @NonNull ImageView imgGameCard3,
      @NonNull ImageView imgVoiceFlag, @NonNull ImageView imgVoiceFlagBg,
      @NonNull AvatarImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivChat,
      @NonNull ImageView ivFollow, @NonNull ImageView ivHeadBg, @NonNull ImageView ivLevel,
      @NonNull ImageView ivMore, @NonNull ImageView ivRenZhen, @NonNull ImageView ivSex,
      @NonNull LinearLayout layoutGameCard, @NonNull LinearLayout layoutLevel,
      @NonNull RelativeLayout layoutSeeAll, @NonNull FlowTagLayout layoutTag,
      @NonNull LinearLayout layoutTitle, @NonNull FrameLayout layoutUser,
      @NonNull FrameLayout layoutUserSignature, @NonNull XUILinearLayout layoutVoice,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvAttentionCount, @NonNull TextView tvFansCount,
      @NonNull TextView tvGameCard, @NonNull TextView tvLikeCount, @NonNull TextView tvNickName,
      @NonNull TextView tvSeeAll, @NonNull TextView tvUserInfo, @NonNull TextView tvUserName,
      @NonNull ReadMoreTextView tvUserSignature, @NonNull TextView txtVoiceLength,
      @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnEdit = btnEdit;
    this.easyIndicator = easyIndicator;
    this.imgGameCard1 = imgGameCard1;
    this.imgGameCard2 = imgGameCard2;
    this.imgGameCard3 = imgGameCard3;
    this.imgVoiceFlag = imgVoiceFlag;
    this.imgVoiceFlagBg = imgVoiceFlagBg;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.ivFollow = ivFollow;
    this.ivHeadBg = ivHeadBg;
    this.ivLevel = ivLevel;
    this.ivMore = ivMore;
    this.ivRenZhen = ivRenZhen;
    this.ivSex = ivSex;
    this.layoutGameCard = layoutGameCard;
    this.layoutLevel = layoutLevel;
    this.layoutSeeAll = layoutSeeAll;
    this.layoutTag = layoutTag;
    this.layoutTitle = layoutTitle;
    this.layoutUser = layoutUser;
    this.layoutUserSignature = layoutUserSignature;
    this.layoutVoice = layoutVoice;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvAttentionCount = tvAttentionCount;
    this.tvFansCount = tvFansCount;
    this.tvGameCard = tvGameCard;
    this.tvLikeCount = tvLikeCount;
    this.tvNickName = tvNickName;
    this.tvSeeAll = tvSeeAll;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvUserSignature = tvUserSignature;
    this.txtVoiceLength = txtVoiceLength;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view that was passed to bind, already narrowed to ConstraintLayout, so callers can
   * use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater builds no layout
   * parameters for the root, so the layout_ attributes on the layout's root element are ignored
   * until the caller adds the view to a container itself.
   */
  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the inflater can give the root layout parameters suited to that parent. It
   * always inflates with attachToRoot false and adds the view in a separate step, which keeps root
   * pointing at the layout's own root view, as bind needs, rather than at parent. When
   * attachToParent is true, parent must not be null, otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by ID in a fixed order. The lookups stop at the first null: a layout
   * lacking both ivBack and ivChat would report only ivBack. A view that is found but is not of
   * the expected class fails its cast with ClassCastException and never reaches the error message
   * below. findViewById checks rootView itself as well as its descendants.
   */
  @NonNull
  public static FragmentUserDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so it stays in scope after a break and can be read by the error
    // path.
    int id;
    // A labeled block, not a loop: break missingId jumps past the return straight to the error
    // path, so every null check shares one exit. Before each lookup, id is set to the ID being
    // searched, so at a break it holds the ID that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      // A null result means no view with this ID exists in the tree under rootView; at the break,
      // id still holds R.id.appBarLayout.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      SuperButton btnEdit = (SuperButton) rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.easyIndicator;
      EasyIndicator easyIndicator = (EasyIndicator) rootView.findViewById(id);
      if (easyIndicator == null) {
        break missingId;
      }

      id = R.id.imgGameCard1;
      ImageView imgGameCard1 = (ImageView) rootView.findViewById(id);
      if (imgGameCard1 == null) {
        break missingId;
      }

      id = R.id.imgGameCard2;
      ImageView imgGameCard2 = (ImageView) rootView.findViewById(id);
      if (imgGameCard2 == null) {
        break missingId;
      }

      id = R.id.imgGameCard3;
      ImageView imgGameCard3 = (ImageView) rootView.findViewById(id);
      if (imgGameCard3 == null) {
        break missingId;
      }

      id = R.id.imgVoiceFlag;
      ImageView imgVoiceFlag = (ImageView) rootView.findViewById(id);
      if (imgVoiceFlag == null) {
        break missingId;
      }

      id = R.id.imgVoiceFlagBg;
      ImageView imgVoiceFlagBg = (ImageView) rootView.findViewById(id);
      if (imgVoiceFlagBg == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = (AvatarImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = (ImageView) rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = (ImageView) rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      ImageView ivHeadBg = (ImageView) rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = (ImageView) rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivRenZhen;
      ImageView ivRenZhen = (ImageView) rootView.findViewById(id);
      if (ivRenZhen == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = (ImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layoutGameCard;
      LinearLayout layoutGameCard = (LinearLayout) rootView.findViewById(id);
      if (layoutGameCard == null) {
        break missingId;
      }

      id = R.id.layoutLevel;
      LinearLayout layoutLevel = (LinearLayout) rootView.findViewById(id);
      if (layoutLevel == null) {
        break missingId;
      }

      id = R.id.layoutSeeAll;
      RelativeLayout layoutSeeAll = (RelativeLayout) rootView.findViewById(id);
      if (layoutSeeAll == null) {
        break missingId;
      }

      id = R.id.layoutTag;
      FlowTagLayout layoutTag = (FlowTagLayout) rootView.findViewById(id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      FrameLayout layoutUser = (FrameLayout) rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layoutUserSignature;
      FrameLayout layoutUserSignature = (FrameLayout) rootView.findViewById(id);
      if (layoutUserSignature == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      XUILinearLayout layoutVoice = (XUILinearLayout) rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      // Here the refresh layout is a descendant found by ID, unlike the dynamic list layout, where
      // it is the root itself.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = (RelativeLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAttentionCount;
      TextView tvAttentionCount = (TextView) rootView.findViewById(id);
      if (tvAttentionCount == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = (TextView) rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvGameCard;
      TextView tvGameCard = (TextView) rootView.findViewById(id);
      if (tvGameCard == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = (TextView) rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = (TextView) rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = (TextView) rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserSignature;
      ReadMoreTextView tvUserSignature = (ReadMoreTextView) rootView.findViewById(id);
      if (tvUserSignature == null) {
        break missingId;
      }

      id = R.id.txtVoiceLength;
      TextView txtVoiceLength = (TextView) rootView.findViewById(id);
      if (txtVoiceLength == null) {
        break missingId;
      }

      // No cast is needed because the field type is plain View, so any view class carrying this ID
      // is accepted.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to ConstraintLayout only here,
      // so a root of another class throws ClassCastException even though every child was found.
      // Arguments must follow the constructor's parameter order; swapping two of the same type,
      // such as the three game-card ImageViews, would still compile but bind the wrong views.
      return new FragmentUserDetailBinding((ConstraintLayout) rootView, appBarLayout, btnEdit,
          easyIndicator, imgGameCard1, imgGameCard2, imgGameCard3, imgVoiceFlag, imgVoiceFlagBg,
          ivAvatar, ivBack, ivChat, ivFollow, ivHeadBg, ivLevel, ivMore, ivRenZhen, ivSex,
          layoutGameCard, layoutLevel, layoutSeeAll, layoutTag, layoutTitle, layoutUser,
          layoutUserSignature, layoutVoice, refreshLayout, titleBar, tvAttentionCount, tvFansCount,
          tvGameCard, tvLikeCount, tvNickName, tvSeeAll, tvUserInfo, tvUserName, tvUserSignature,
          txtVoiceLength, viewLine, viewPager);
    }
    // Turns the numeric ID into its resource name, e.g. "com.dorsanor.heishi:id/btnEdit", so the
    // message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding. The
    // label missingId and this local variable share a name without clashing, because Java keeps
    // statement labels in a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
