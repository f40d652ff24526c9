/*
 * Binds the item_skill layout, whose LinearLayout root holds three required children: a container,
 * a text label and a circular image. Both inflate methods end in bind, which looks each child up
 * by ID and returns a binding only when all three exist, throwing with the missing resource name
 * otherwise.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSkillItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView thumb;

  private ItemSkillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSkillItem,
      @NonNull TextView name, @NonNull CircleImageView thumb) {
    this.rootView = rootView;
    this.llSkillItem = llSkillItem;
    this.name = name;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a true attachToParent adds it by hand
    // afterwards, so the view passed to bind is the row and not the parent. A null parent with
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    // Lookups stop at the first absent ID; for example, a layout lacking only thumb passes the
    // first two checks and then reports R.id.thumb.
    missingId: {
      id = R.id.ll_skill_item;
      LinearLayout llSkillItem = ViewBindings.findChildViewById(rootView, id);
      if (llSkillItem == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumb;
      CircleImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout's root is
      // another type.
      return new ItemSkillBinding((LinearLayout) rootView, llSkillItem, name, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
