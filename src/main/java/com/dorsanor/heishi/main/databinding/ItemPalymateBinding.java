/*
 * Gives typed access to the views of one inflated item_palymate layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind. bind looks up fourteen children by
 * ID in a fixed order and throws an exception naming the first one that is absent; otherwise it
 * builds the binding. The root is stored twice, as the private rootView returned by getRoot and as
 * the public llBgPlaymateItme field, so both give the same object.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPalymateBinding implements ViewBinding {
  /**
   * Set once from bind's argument and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaServerTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final LinearLayout fleetNumLl;

  @NonNull
  public final TextView fleetPeopleNumTv;

  @NonNull
  public final TextView gamesNumTv;

  @NonNull
  public final LinearLayout grabOrderLl;

  @NonNull
  public final ImageView iivOfferFleetThumb;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final TextView levelTv;

  /**
   * This is not a child: bind assigns the cast root view here. ViewBindings.findChildViewById
   * searches only the root's descendants, so looking up the root's own ID would return null. That
   * is why the root is cast instead.
   */
  @NonNull
  public final LinearLayout llBgPlaymateItme;

  @NonNull
  public final TextView offerAmountTv;

  @NonNull
  public final TextView skillNameTv;

  /**
   * findChildViewById returns an unchecked generic type. If the layout declared another view class
   * under skill_thumb_civ, the assignment in bind would throw ClassCastException rather than break
   * out.
   */
  @NonNull
  public final CircleImageView skillThumbCiv;

  /**
   * Typed as plain View, so any view class declared under ver_line1_v binds without a cast
   * failure. The same holds for verLine2V.
   */
  @NonNull
  public final View verLine1V;

  @NonNull
  public final View verLine2V;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share the TextView or
   * LinearLayout type, so swapping two of them would still compile but wire the wrong view to a
   * field.
   */
  private ItemPalymateBinding(@NonNull LinearLayout rootView, @NonNull TextView areaServerTv,
      @NonNull TextView dateTimeTv, @NonNull LinearLayout fleetNumLl,
      @NonNull TextView fleetPeopleNumTv, @NonNull TextView gamesNumTv,
      @NonNull LinearLayout grabOrderLl, @NonNull ImageView iivOfferFleetThumb,
      @NonNull LinearLayout infoLl, @NonNull TextView levelTv,
      @NonNull LinearLayout llBgPlaymateItme, @NonNull TextView offerAmountTv,
      @NonNull TextView skillNameTv, @NonNull CircleImageView skillThumbCiv, @NonNull View verLine1V,
      @NonNull View verLine2V) {
    this.rootView = rootView;
    this.areaServerTv = areaServerTv;
    this.dateTimeTv = dateTimeTv;
    this.fleetNumLl = fleetNumLl;
    this.fleetPeopleNumTv = fleetPeopleNumTv;
    this.gamesNumTv = gamesNumTv;
    this.grabOrderLl = grabOrderLl;
    this.iivOfferFleetThumb = iivOfferFleetThumb;
    this.infoLl = infoLl;
    this.levelTv = levelTv;
    this.llBgPlaymateItme = llBgPlaymateItme;
    this.offerAmountTv = offerAmountTv;
    this.skillNameTv = skillNameTv;
    this.skillThumbCiv = skillThumbCiv;
    this.verLine1V = verLine1V;
    this.verLine2V = verLine2V;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPalymateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPalymateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attachToParent is true. That way the inflated view, not the
    // parent, is what gets bound and returned.
    View root = inflater.inflate(R.layout.item_palymate, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPalymateBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to that lookup's ID. For
    // example, if area_server_tv and date_time_tv resolve but fleet_num_ll does not, id equals
    // R.id.fleet_num_ll and every later lookup is skipped.
    missingId: {
      id = R.id.area_server_tv;
      TextView areaServerTv = ViewBindings.findChildViewById(rootView, id);
      if (areaServerTv == null) {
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

      id = R.id.fleet_people_num_tv;
      TextView fleetPeopleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (fleetPeopleNumTv == null) {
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

      id = R.id.iiv_offer_fleet_thumb;
      ImageView iivOfferFleetThumb = ViewBindings.findChildViewById(rootView, id);
      if (iivOfferFleetThumb == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      // The root layout itself is the background container
      LinearLayout llBgPlaymateItme = (LinearLayout) rootView;

      // The root cast above does not change id, which still holds R.id.level_tv until this
      // assignment, so a later failure still reports its own ID.
      id = R.id.offer_amount_tv;
      TextView offerAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountTv == null) {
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

      // rootView was already cast to LinearLayout for llBgPlaymateItme. A root of another type
      // therefore fails with ClassCastException at that earlier cast, before offer_amount_tv and
      // the lookups after it are tried.
      return new ItemPalymateBinding((LinearLayout) rootView, areaServerTv, dateTimeTv, fleetNumLl,
          fleetPeopleNumTv, gamesNumTv, grabOrderLl, iivOfferFleetThumb, infoLl, levelTv,
          llBgPlaymateItme, offerAmountTv, skillNameTv, skillThumbCiv, verLine1V, verLine2V);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
