/*
 * Binds the views of the item_my_offer_reward layout to typed final fields, so callers can reach
 * each child without doing their own id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by id in a fixed order, stops at the
 * first one that is absent, and throws with that id's resource name. The root itself must be a
 * LinearLayout, and it is stored both as the binding root and as playmateItemBgLl. Only bind calls
 * the private constructor, and only after every lookup has succeeded, so a binding either holds
 * every view or is not created at all.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyOfferRewardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as playmateItemBgLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaServerTv;

  @NonNull
  public final TextView cancelOfferTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final LinearLayout fleetNumLl;

  @NonNull
  public final TextView gamesNumTv;

  @NonNull
  public final LinearLayout grabOrderLl;

  @NonNull
  public final CircleImageView icivAvatar1;

  @NonNull
  public final CircleImageView icivAvatar2;

  @NonNull
  public final CircleImageView icivAvatar3;

  @NonNull
  public final RelativeLayout idRlBtmView;

  @NonNull
  public final TextView idTvFleetPeopleNum;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final TextView itvCheckGrabOrder;

  @NonNull
  public final TextView itvGrabPeopleNum;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView offerAmountTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView peopleNumTv;

  /**
   * Not looked up by id: bind passes the cast root here, so this is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout playmateItemBgLl;

  @NonNull
  public final RelativeLayout rlThumb;

  @NonNull
  public final TextView skillNameTv;

  @NonNull
  public final CircleImageView skillThumbCiv;

  @NonNull
  public final View verLine1V;

  @NonNull
  public final View verLine2V;

  /**
   * Only stores references and does no lookups or checks of its own; it relies on bind to pass
   * only views that were actually found.
   */
  private ItemMyOfferRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView areaServerTv,
      @NonNull TextView cancelOfferTv, @NonNull TextView dateTimeTv,
      @NonNull LinearLayout fleetNumLl, @NonNull TextView gamesNumTv,
      @NonNull LinearLayout grabOrderLl, @NonNull CircleImageView icivAvatar1,
      @NonNull CircleImageView icivAvatar2, @NonNull CircleImageView icivAvatar3,
      @NonNull RelativeLayout idRlBtmView, @NonNull TextView idTvFleetPeopleNum,
      @NonNull LinearLayout infoLl, @NonNull TextView itvCheckGrabOrder,
      @NonNull TextView itvGrabPeopleNum, @NonNull TextView levelTv, @NonNull TextView offerAmountTv,
      @NonNull TextView orderStatusTv, @NonNull TextView peopleNumTv,
      @NonNull LinearLayout playmateItemBgLl, @NonNull RelativeLayout rlThumb,
      @NonNull TextView skillNameTv, @NonNull CircleImageView skillThumbCiv, @NonNull View verLine1V,
      @NonNull View verLine2V) {
    this.rootView = rootView;
    this.areaServerTv = areaServerTv;
    this.cancelOfferTv = cancelOfferTv;
    this.dateTimeTv = dateTimeTv;
    this.fleetNumLl = fleetNumLl;
    this.gamesNumTv = gamesNumTv;
    this.grabOrderLl = grabOrderLl;
    this.icivAvatar1 = icivAvatar1;
    this.icivAvatar2 = icivAvatar2;
    this.icivAvatar3 = icivAvatar3;
    this.idRlBtmView = idRlBtmView;
    this.idTvFleetPeopleNum = idTvFleetPeopleNum;
    this.infoLl = infoLl;
    this.itvCheckGrabOrder = itvCheckGrabOrder;
    this.itvGrabPeopleNum = itvGrabPeopleNum;
    this.levelTv = levelTv;
    this.offerAmountTv = offerAmountTv;
    this.orderStatusTv = orderStatusTv;
    this.peopleNumTv = peopleNumTv;
    this.playmateItemBgLl = playmateItemBgLl;
    this.rlThumb = rlThumb;
    this.skillNameTv = skillNameTv;
    this.skillThumbCiv = skillThumbCiv;
    this.verLine1V = verLine1V;
    this.verLine2V = verLine2V;
  }

  /**
   * Returns the root already narrowed to LinearLayout, so callers need no cast from the View type
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, the same as calling the three-argument overload
   * with null and false; the root therefore gets no layout params from a parent.
   */
  @NonNull
  public static ItemMyOfferRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params are resolved for it, but never lets the
   * inflater attach; the root is added here only when attachToParent is true, which then requires
   * parent to be non-null.
   */
  @NonNull
  public static ItemMyOfferRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true the inflater would
    // return parent instead, and bind would search from parent rather than from this layout's
    // root.
    View root = inflater.inflate(R.layout.item_my_offer_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree that already exists. It performs 23 child lookups in source order.
   * findChildViewById infers each target type from the assignment, so a view that has the right id
   * but the wrong class fails with ClassCastException rather than with the NullPointerException
   * below.
   */
  @NonNull
  public static ItemMyOfferRewardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return and falls to the throw with id still holding the lookup that
    // failed; for example, if only skill_name_tv is absent, the nineteen earlier lookups pass and
    // the message names skill_name_tv.
    missingId: {
      id = R.id.area_server_tv;
      TextView areaServerTv = ViewBindings.findChildViewById(rootView, id);
      if (areaServerTv == null) {
        break missingId;
      }

      id = R.id.cancel_offer_tv;
      TextView cancelOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelOfferTv == null) {
        break missingId;
      }

      id = R.id.date_time_tv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.fleet_num_ll;
      LinearLayout fleetNumLl = ViewBindings.findChildViewById(rootView, id);
      if (fleetNumLl == null) {
        break missingId;
      }

      id = R.id.games_num_tv;
      TextView gamesNumTv = ViewBindings.findChildViewById(rootView, id);
      if (gamesNumTv == null) {
        break missingId;
      }

      id = R.id.grab_order_ll;
      LinearLayout grabOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (grabOrderLl == null) {
        break missingId;
      }

      id = R.id.iciv_avatar1;
      CircleImageView icivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (icivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iciv_avatar2;
      CircleImageView icivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (icivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iciv_avatar3;
      CircleImageView icivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (icivAvatar3 == null) {
        break missingId;
      }

      id = R.id.id_rl_btm_view;
      RelativeLayout idRlBtmView = ViewBindings.findChildViewById(rootView, id);
      if (idRlBtmView == null) {
        break missingId;
      }

      id = R.id.id_tv_fleet_people_num;
      TextView idTvFleetPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (idTvFleetPeopleNum == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.itv_check_grab_order;
      TextView itvCheckGrabOrder = ViewBindings.findChildViewById(rootView, id);
      if (itvCheckGrabOrder == null) {
        break missingId;
      }

      id = R.id.itv_grab_people_num;
      TextView itvGrabPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (itvGrabPeopleNum == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.offer_amount_tv;
      TextView offerAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.people_num_tv;
      TextView peopleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById examines only the
      // root's children and their descendants. The cast runs after the first eighteen lookups: if
      // one of those is missing, the missing-view exception comes first; if all are present and
      // the root is not a LinearLayout, a ClassCastException is thrown here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rl_thumb;
      RelativeLayout rlThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlThumb == null) {
        break missingId;
      }

      id = R.id.skill_name_tv;
      TextView skillNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skillNameTv == null) {
        break missingId;
      }

      id = R.id.skill_thumb_civ;
      CircleImageView skillThumbCiv = ViewBindings.findChildViewById(rootView, id);
      if (skillThumbCiv == null) {
        break missingId;
      }

      id = R.id.ver_line1_v;
      View verLine1V = ViewBindings.findChildViewById(rootView, id);
      if (verLine1V == null) {
        break missingId;
      }

      id = R.id.ver_line2_v;
      View verLine2V = ViewBindings.findChildViewById(rootView, id);
      if (verLine2V == null) {
        break missingId;
      }

      // root is passed twice, once as the binding root and once in the playmateItemBgLl position.
      return new ItemMyOfferRewardBinding(root, areaServerTv, cancelOfferTv, dateTimeTv, fleetNumLl,
          gamesNumTv, grabOrderLl, icivAvatar1, icivAvatar2, icivAvatar3, idRlBtmView,
          idTvFleetPeopleNum, infoLl, itvCheckGrabOrder, itvGrabPeopleNum, levelTv, offerAmountTv,
          orderStatusTv, peopleNumTv, root, rlThumb, skillNameTv, skillThumbCiv, verLine1V,
          verLine2V);
    }
    // Converts the numeric id of the failed lookup into its full resource name, so the message
    // names the missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that want
    // to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
