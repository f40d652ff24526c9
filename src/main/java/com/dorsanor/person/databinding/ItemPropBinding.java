/*
 * Holds direct references to the eight required child views of the item_prop layout. The inflate
 * methods create the view tree and pass its root to bind, which finds each child by id beneath
 * that root and then calls the private constructor. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.dorsanor.person.databinding;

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

import com.dorsanor.person.R;

public final class ItemPropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Held as a plain View, so any view class tagged R.id.btn passes the lookup, and callers get
   * only View methods such as setOnClickListener without a cast.
   */
  @NonNull
  public final View btn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView over;

  @NonNull
  public final TextView status;

  private ItemPropBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg, @NonNull View btn,
      @NonNull TextView content, @NonNull TextView date, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView over, @NonNull TextView status) {
    this.rootView = rootView;
    this.bg = bg;
    this.btn = btn;
    this.content = content;
    this.date = date;
    this.icon = icon;
    this.name = name;
    this.over = over;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build LayoutParams for the root and is always told not to
   * attach. Attaching happens by addView when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, checked by the cast in the final return, and each of the
   * eight lookups must succeed in order before that point.
   */
  @NonNull
  public static ItemPropBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn;
      View btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.over;
      TextView over = ViewBindings.findChildViewById(rootView, id);
      if (over == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemPropBinding((LinearLayout) rootView, bg, btn, content, date, icon, name, over,
          status);
    }
    // Reached only after a break. id then holds the first id whose lookup returned null, and
    // getResourceName turns it into a readable name such as one ending in id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
