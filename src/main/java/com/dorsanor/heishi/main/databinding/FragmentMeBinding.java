/*
 * Keeps typed references to the views of the fragment_me layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also be called directly on a tree that is already inflated. bind finds each required child by id
 * and passes all of them to the private constructor. Every view field is final and set once, so an
 * instance always describes a single tree. If any required child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.dorsanor.heishi.main.databinding;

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

import com.dorsanor.heishi.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * This is the top of the bound tree and is returned by getRoot. bind fills it by casting the
   * view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under the matching id in bind. The field name is the
   * resource name with underscores dropped and the next letter capitalised, so bg_buy_deposit
   * becomes bgBuyDeposit. All fields are non-null after construction, because bind throws before
   * constructing when any lookup fails.
   */
  @NonNull
  public final ImageView bgBuy;

  @NonNull
  public final ImageView bgBuyDeposit;

  @NonNull
  public final ImageView bgBuyMore;

  @NonNull
  public final ImageView bgImgHead;

  /**
   * bgImgHeadBg is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgImgHeadBg;

  @NonNull
  public final RelativeLayout btnBuy;

  @NonNull
  public final LinearLayout layCustomer;

  @NonNull
  public final LinearLayout layDaoju;

  @NonNull
  public final LinearLayout layFooterHis;

  @NonNull
  public final LinearLayout layMall;

  @NonNull
  public final TextView layOrder;

  @NonNull
  public final LinearLayout layOrderCenter;

  @NonNull
  public final LinearLayout layQuestion;

  @NonNull
  public final LinearLayout layRelName;

  @NonNull
  public final LinearLayout laySetting;

  @NonNull
  public final LinearLayout layVistor;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final LinearLayout marginTop;

  @NonNull
  public final LinearLayout remain;

  @NonNull
  public final TextView remainDays;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sctyMoney;

  @NonNull
  public final TextView selfID;

  /**
   * selfIcon and selfIconSkin are CircleImageView from the hdodenhof library, not platform
   * ImageViews.
   */
  @NonNull
  public final CircleImageView selfIcon;

  @NonNull
  public final CircleImageView selfIconSkin;

  @NonNull
  public final TextView selfNickName;

  @NonNull
  public final TextView txtFkNum;

  @NonNull
  public final TextView txtGoMeCenter;

  @NonNull
  public final TextView txtRecharge;

  @NonNull
  public final TextView txtZJNum;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. Many neighbouring parameters share a type, so swapping two would still compile. The
   * parameter order must therefore match the argument order in bind's constructor call exactly.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgBuy,
      @NonNull ImageView bgBuyDeposit, @NonNull ImageView bgBuyMore, @NonNull ImageView bgImgHead,
      @NonNull View bgImgHeadBg, @NonNull RelativeLayout btnBuy, @NonNull LinearLayout layCustomer,
      @NonNull LinearLayout layDaoju, @NonNull LinearLayout layFooterHis,
      @NonNull LinearLayout layMall, @NonNull TextView layOrder,
      @NonNull LinearLayout layOrderCenter, @NonNull LinearLayout layQuestion,
      @NonNull LinearLayout layRelName, @NonNull LinearLayout laySetting,
      @NonNull LinearLayout layVistor, @NonNull LinearLayout layWallet,
      @NonNull LinearLayout marginTop, @NonNull LinearLayout remain, @NonNull TextView remainDays,
      @NonNull ScrollView scrollView, @NonNull TextView sctyMoney, @NonNull TextView selfID,
      @NonNull CircleImageView selfIcon, @NonNull CircleImageView selfIconSkin,
      @NonNull TextView selfNickName, @NonNull TextView txtFkNum, @NonNull TextView txtGoMeCenter,
      @NonNull TextView txtRecharge, @NonNull TextView txtZJNum) {
    this.rootView = rootView;
    this.bgBuy = bgBuy;
    this.bgBuyDeposit = bgBuyDeposit;
    this.bgBuyMore = bgBuyMore;
    this.bgImgHead = bgImgHead;
    this.bgImgHeadBg = bgImgHeadBg;
    this.btnBuy = btnBuy;
    this.layCustomer = layCustomer;
    this.layDaoju = layDaoju;
    this.layFooterHis = layFooterHis;
    this.layMall = layMall;
    this.layOrder = layOrder;
    this.layOrderCenter = layOrderCenter;
    this.layQuestion = layQuestion;
    this.layRelName = layRelName;
    this.laySetting = laySetting;
    this.layVistor = layVistor;
    this.layWallet = layWallet;
    this.marginTop = marginTop;
    this.remain = remain;
    this.remainDays = remainDays;
    this.scrollView = scrollView;
    this.sctyMoney = sctyMoney;
    this.selfID = selfID;
    this.selfIcon = selfIcon;
    this.selfIconSkin = selfIconSkin;
    this.selfNickName = selfNickName;
    this.txtFkNum = txtFkNum;
    this.txtGoMeCenter = txtGoMeCenter;
    this.txtRecharge = txtRecharge;
    this.txtZJNum = txtZJNum;
  }

  /**
   * This satisfies ViewBinding with a narrower return type, so callers get a LinearLayout without
   * casting. It returns the top view of the tree, the one to hand to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as the three-argument form with a null parent and attachToParent false. The
   * root therefore gets no layout params from any container.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It always passes false, so inflate returns the layout's own root rather than parent. When
    // parent is given, it is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Attaching here, instead of through inflate, keeps root as the view passed to bind. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 30 required children in a fixed order and stops at the first one that is absent.
   * The binding is built only when every lookup succeeds.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path while id still holds the failed lookup. For
    // example, if bg_buy is found but bg_buy_deposit is not, id is R.id.bg_buy_deposit when
    // control leaves the block.
    missingId: {
      id = R.id.bg_buy;
      // The result is cast to the type of the assignment target. A view of a different class under
      // this id throws ClassCastException instead of breaking out.
      ImageView bgBuy = ViewBindings.findChildViewById(rootView, id);
      if (bgBuy == null) {
        break missingId;
      }

      id = R.id.bg_buy_deposit;
      ImageView bgBuyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (bgBuyDeposit == null) {
        break missingId;
      }

      id = R.id.bg_buy_more;
      ImageView bgBuyMore = ViewBindings.findChildViewById(rootView, id);
      if (bgBuyMore == null) {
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

      id = R.id.btn_buy;
      RelativeLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.layCustomer;
      LinearLayout layCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layCustomer == null) {
        break missingId;
      }

      id = R.id.layDaoju;
      LinearLayout layDaoju = ViewBindings.findChildViewById(rootView, id);
      if (layDaoju == null) {
        break missingId;
      }

      id = R.id.layFooterHis;
      LinearLayout layFooterHis = ViewBindings.findChildViewById(rootView, id);
      if (layFooterHis == null) {
        break missingId;
      }

      id = R.id.layMall;
      LinearLayout layMall = ViewBindings.findChildViewById(rootView, id);
      if (layMall == null) {
        break missingId;
      }

      id = R.id.layOrder;
      TextView layOrder = ViewBindings.findChildViewById(rootView, id);
      if (layOrder == null) {
        break missingId;
      }

      id = R.id.layOrderCenter;
      LinearLayout layOrderCenter = ViewBindings.findChildViewById(rootView, id);
      if (layOrderCenter == null) {
        break missingId;
      }

      id = R.id.layQuestion;
      LinearLayout layQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layQuestion == null) {
        break missingId;
      }

      id = R.id.layRelName;
      LinearLayout layRelName = ViewBindings.findChildViewById(rootView, id);
      if (layRelName == null) {
        break missingId;
      }

      id = R.id.laySetting;
      LinearLayout laySetting = ViewBindings.findChildViewById(rootView, id);
      if (laySetting == null) {
        break missingId;
      }

      id = R.id.layVistor;
      LinearLayout layVistor = ViewBindings.findChildViewById(rootView, id);
      if (layVistor == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.marginTop;
      LinearLayout marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.remain;
      LinearLayout remain = ViewBindings.findChildViewById(rootView, id);
      if (remain == null) {
        break missingId;
      }

      id = R.id.remain_days;
      TextView remainDays = ViewBindings.findChildViewById(rootView, id);
      if (remainDays == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sctyMoney;
      TextView sctyMoney = ViewBindings.findChildViewById(rootView, id);
      if (sctyMoney == null) {
        break missingId;
      }

      id = R.id.self_ID;
      TextView selfID = ViewBindings.findChildViewById(rootView, id);
      if (selfID == null) {
        break missingId;
      }

      id = R.id.self_icon;
      CircleImageView selfIcon = ViewBindings.findChildViewById(rootView, id);
      if (selfIcon == null) {
        break missingId;
      }

      id = R.id.self_icon_skin;
      CircleImageView selfIconSkin = ViewBindings.findChildViewById(rootView, id);
      if (selfIconSkin == null) {
        break missingId;
      }

      id = R.id.self_nick_name;
      TextView selfNickName = ViewBindings.findChildViewById(rootView, id);
      if (selfNickName == null) {
        break missingId;
      }

      id = R.id.txtFkNum;
      TextView txtFkNum = ViewBindings.findChildViewById(rootView, id);
      if (txtFkNum == null) {
        break missingId;
      }

      id = R.id.txtGoMeCenter;
      TextView txtGoMeCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtGoMeCenter == null) {
        break missingId;
      }

      id = R.id.txtRecharge;
      TextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      id = R.id.txtZJNum;
      TextView txtZJNum = ViewBindings.findChildViewById(rootView, id);
      if (txtZJNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of any other type throws
      // ClassCastException here, even after all lookups have passed.
      return new FragmentMeBinding((LinearLayout) rootView, bgBuy, bgBuyDeposit, bgBuyMore,
          bgImgHead, bgImgHeadBg, btnBuy, layCustomer, layDaoju, layFooterHis, layMall, layOrder,
          layOrderCenter, layQuestion, layRelName, laySetting, layVistor, layWallet, marginTop,
          remain, remainDays, scrollView, sctyMoney, selfID, selfIcon, selfIconSkin, selfNickName,
          txtFkNum, txtGoMeCenter, txtRecharge, txtZJNum);
    }
    // getResourceName turns the int id into its full package:type/name form, for example ending in
    // id/remain_days, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Only the first absent view in lookup
    // order is named, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
