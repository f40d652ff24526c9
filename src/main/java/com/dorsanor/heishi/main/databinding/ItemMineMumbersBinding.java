/*
 * Inflates item_mine_mumbers into a caller's parent and binds eight required views: four
 * LinearLayout rows (attention, fans, track, visitor), each with a count TextView. inflate
 * attaches the layout and hands the parent to bind. bind looks the views up in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

import java.util.Objects;

public final class ItemMineMumbersBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view bind was called with, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView attentionCountTv;

  @NonNull
  public final LinearLayout attentionLl;

  @NonNull
  public final TextView fansCountTv;

  @NonNull
  public final LinearLayout fansLl;

  @NonNull
  public final TextView trackCountTv;

  @NonNull
  public final LinearLayout trackLl;

  @NonNull
  public final TextView visitorCountTv;

  @NonNull
  public final LinearLayout visitorLl;

  private ItemMineMumbersBinding(@NonNull View rootView, @NonNull TextView attentionCountTv,
      @NonNull LinearLayout attentionLl, @NonNull TextView fansCountTv,
      @NonNull LinearLayout fansLl, @NonNull TextView trackCountTv,
      @NonNull LinearLayout trackLl, @NonNull TextView visitorCountTv,
      @NonNull LinearLayout visitorLl) {
    this.rootView = rootView;
    this.attentionCountTv = attentionCountTv;
    this.attentionLl = attentionLl;
    this.fansCountTv = fansCountTv;
    this.fansLl = fansLl;
    this.trackCountTv = trackCountTv;
    this.trackLl = trackLl;
    this.visitorCountTv = visitorCountTv;
    this.visitorLl = visitorLl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMumbersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException carrying "parent", before the inflater
    // runs.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated children to parent, so the lookups in bind search inside it.
    inflater.inflate(R.layout.item_mine_mumbers, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMineMumbersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    // Lookups go attention, fans, track, visitor, with each count TextView checked before its
    // LinearLayout. The first miss ends the search, so later IDs are never checked. For example,
    // if only fans_ll is absent, attention_count_tv, attention_ll and fans_count_tv are found, id
    // is set to R.id.fans_ll, the break skips the constructor, and the message names fans_ll.
    missingId: {
      id = R.id.attention_count_tv;
      TextView attentionCountTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionCountTv == null) {
        break missingId;
      }

      id = R.id.attention_ll;
      LinearLayout attentionLl = ViewBindings.findChildViewById(rootView, id);
      if (attentionLl == null) {
        break missingId;
      }

      id = R.id.fans_count_tv;
      TextView fansCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = R.id.fans_ll;
      LinearLayout fansLl = ViewBindings.findChildViewById(rootView, id);
      if (fansLl == null) {
        break missingId;
      }

      id = R.id.track_count_tv;
      TextView trackCountTv = ViewBindings.findChildViewById(rootView, id);
      if (trackCountTv == null) {
        break missingId;
      }

      id = R.id.track_ll;
      LinearLayout trackLl = ViewBindings.findChildViewById(rootView, id);
      if (trackLl == null) {
        break missingId;
      }

      id = R.id.visitor_count_tv;
      TextView visitorCountTv = ViewBindings.findChildViewById(rootView, id);
      if (visitorCountTv == null) {
        break missingId;
      }

      id = R.id.visitor_ll;
      LinearLayout visitorLl = ViewBindings.findChildViewById(rootView, id);
      if (visitorLl == null) {
        break missingId;
      }

      return new ItemMineMumbersBinding(rootView, attentionCountTv, attentionLl, fansCountTv,
          fansLl, trackCountTv, trackLl, visitorCountTv, visitorLl);
    }
    // id still holds the last ID tried, which is the one that failed. getResourceName turns it
    // into the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
