/*
 * Binds the fragment_mine layout, whose root is a FrameLayout, to 26 required child views: twelve
 * SuperTextView rows, plain and avatar image views, five LinearLayout containers and six
 * TextViews. Callers get an instance by inflating the layout with one of the inflate methods or by
 * passing an existing root to bind. Both paths end in bind, which resolves the ids one after
 * another in the same order as the fields are declared. Any id that resolves to null aborts the
 * whole binding with an exception naming that id, so a constructed instance always has every field
 * filled.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so the references stay valid for
   * the life of this binding but point at the views of a single inflation; a new inflation needs a
   * new binding.
   */
  @NonNull
  public final SuperTextView btnAuthentication;

  @NonNull
  public final SuperTextView btnBeginnerGuide;

  @NonNull
  public final SuperTextView btnCrystalBalance;

  @NonNull
  public final SuperTextView btnCustomerService;

  @NonNull
  public final SuperTextView btnDailyTask;

  @NonNull
  public final SuperTextView btnHelpCenter;

  @NonNull
  public final SuperTextView btnOpenReceiveOrder;

  @NonNull
  public final SuperTextView btnRecording;

  @NonNull
  public final SuperTextView btnSeashell;

  @NonNull
  public final SuperTextView btnSetting;

  @NonNull
  public final SuperTextView btnShop;

  /**
   * Declared as a plain ImageView even though its name uses the btn prefix of the SuperTextView
   * rows, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView btnUserInfo;

  @NonNull
  public final SuperTextView btnUserLevel;

  /**
   * bind checks only that the view with this id is non-null; the generic findViewById result is
   * cast to AvatarImageView on assignment, so a view of another type under this id fails with a
   * ClassCastException.
   */
  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout layoutAttention;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final LinearLayout layoutNumbers;

  @NonNull
  public final LinearLayout layoutTrack;

  @NonNull
  public final LinearLayout layoutVisitor;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTrackCount;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVisitorCount;

  /**
   * The 27 parameters must stay in the same order as the call at the end of bind; because most of
   * them share a type, swapping two SuperTextView or TextView arguments would still compile but
   * wire the wrong views to the fields.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView btnAuthentication, @NonNull SuperTextView btnBeginnerGuide,
      @NonNull SuperTextView btnCrystalBalance, @NonNull SuperTextView btnCustomerService,
      @NonNull SuperTextView btnDailyTask, @NonNull SuperTextView btnHelpCenter,
      @NonNull SuperTextView btnOpenReceiveOrder, @NonNull SuperTextView btnRecording,
      @NonNull SuperTextView btnSeashell, @NonNull SuperTextView btnSetting,
      @NonNull SuperTextView btnShop, @NonNull ImageView btnUserInfo,
      @NonNull SuperTextView btnUserLevel, @NonNull AvatarImageView ivAvatar,
      @NonNull ImageView ivUserLevel, @NonNull LinearLayout layoutAttention,
      @NonNull LinearLayout layoutFans, @NonNull LinearLayout layoutNumbers,
      @NonNull LinearLayout layoutTrack, @NonNull LinearLayout layoutVisitor,
      @NonNull TextView tvAttentionCount, @NonNull TextView tvFansCount,
      @NonNull TextView tvNickName, @NonNull TextView tvTrackCount, @NonNull TextView tvUserId,
      @NonNull TextView tvVisitorCount) {
    this.rootView = rootView;
    this.btnAuthentication = btnAuthentication;
    this.btnBeginnerGuide = btnBeginnerGuide;
    this.btnCrystalBalance = btnCrystalBalance;
    this.btnCustomerService = btnCustomerService;
    this.btnDailyTask = btnDailyTask;
    this.btnHelpCenter = btnHelpCenter;
    this.btnOpenReceiveOrder = btnOpenReceiveOrder;
    this.btnRecording = btnRecording;
    this.btnSeashell = btnSeashell;
    this.btnSetting = btnSetting;
    this.btnShop = btnShop;
    this.btnUserInfo = btnUserInfo;
    this.btnUserLevel = btnUserLevel;
    this.ivAvatar = ivAvatar;
    this.ivUserLevel = ivUserLevel;
    this.layoutAttention = layoutAttention;
    this.layoutFans = layoutFans;
    this.layoutNumbers = layoutNumbers;
    this.layoutTrack = layoutTrack;
    this.layoutVisitor = layoutVisitor;
    this.tvAttentionCount = tvAttentionCount;
    this.tvFansCount = tvFansCount;
    this.tvNickName = tvNickName;
    this.tvTrackCount = tvTrackCount;
    this.tvUserId = tvUserId;
    this.tvVisitorCount = tvVisitorCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the FrameLayout root rather than
    // parent, which LayoutInflater returns when it attaches itself; attaching is instead done by
    // hand with addView. A true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only the first missing id is reported. For example, if both btnShop and tvUserId are absent,
    // the lookups from btnAuthentication through btnSetting succeed, btnShop returns null, the
    // break leaves id equal to R.id.btnShop, and tvUserId is never looked up.
    missingId: {
      id = R.id.btnAuthentication;
      SuperTextView btnAuthentication = rootView.findViewById(id);
      if (btnAuthentication == null) {
        break missingId;
      }

      id = R.id.btnBeginnerGuide;
      SuperTextView btnBeginnerGuide = rootView.findViewById(id);
      if (btnBeginnerGuide == null) {
        break missingId;
      }

      id = R.id.btnCrystalBalance;
      SuperTextView btnCrystalBalance = rootView.findViewById(id);
      if (btnCrystalBalance == null) {
        break missingId;
      }

      id = R.id.btnCustomerService;
      SuperTextView btnCustomerService = rootView.findViewById(id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.btnDailyTask;
      SuperTextView btnDailyTask = rootView.findViewById(id);
      if (btnDailyTask == null) {
        break missingId;
      }

      id = R.id.btnHelpCenter;
      SuperTextView btnHelpCenter = rootView.findViewById(id);
      if (btnHelpCenter == null) {
        break missingId;
      }

      id = R.id.btnOpenReceiveOrder;
      SuperTextView btnOpenReceiveOrder = rootView.findViewById(id);
      if (btnOpenReceiveOrder == null) {
        break missingId;
      }

      id = R.id.btnRecording;
      SuperTextView btnRecording = rootView.findViewById(id);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.btnSeashell;
      SuperTextView btnSeashell = rootView.findViewById(id);
      if (btnSeashell == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      SuperTextView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnShop;
      SuperTextView btnShop = rootView.findViewById(id);
      if (btnShop == null) {
        break missingId;
      }

      // A view found under this id that is not an ImageView fails with a ClassCastException at
      // this assignment rather than with the missing-view exception below.
      id = R.id.btnUserInfo;
      ImageView btnUserInfo = rootView.findViewById(id);
      if (btnUserInfo == null) {
        break missingId;
      }

      id = R.id.btnUserLevel;
      SuperTextView btnUserLevel = rootView.findViewById(id);
      if (btnUserLevel == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.layoutAttention;
      LinearLayout layoutAttention = rootView.findViewById(id);
      if (layoutAttention == null) {
        break missingId;
      }

      id = R.id.layoutFans;
      LinearLayout layoutFans = rootView.findViewById(id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layoutNumbers;
      LinearLayout layoutNumbers = rootView.findViewById(id);
      if (layoutNumbers == null) {
        break missingId;
      }

      id = R.id.layoutTrack;
      LinearLayout layoutTrack = rootView.findViewById(id);
      if (layoutTrack == null) {
        break missingId;
      }

      id = R.id.layoutVisitor;
      LinearLayout layoutVisitor = rootView.findViewById(id);
      if (layoutVisitor == null) {
        break missingId;
      }

      id = R.id.tvAttentionCount;
      TextView tvAttentionCount = rootView.findViewById(id);
      if (tvAttentionCount == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTrackCount;
      TextView tvTrackCount = rootView.findViewById(id);
      if (tvTrackCount == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvVisitorCount;
      TextView tvVisitorCount = rootView.findViewById(id);
      if (tvVisitorCount == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with a ClassCastException if bind is given a root of another
      // type, for example a child view of this layout.
      return new FragmentMineBinding((FrameLayout) rootView, btnAuthentication, btnBeginnerGuide,
          btnCrystalBalance, btnCustomerService, btnDailyTask, btnHelpCenter, btnOpenReceiveOrder,
          btnRecording, btnSeashell, btnSetting, btnShop, btnUserInfo, btnUserLevel, ivAvatar,
          ivUserLevel, layoutAttention, layoutFans, layoutNumbers, layoutTrack, layoutVisitor,
          tvAttentionCount, tvFansCount, tvNickName, tvTrackCount, tvUserId, tvVisitorCount);
    }
    // getResourceName converts the saved id into its package:id/name form for the message. The
    // exception type is NullPointerException even though nothing was dereferenced, so callers that
    // catch only other exception types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
