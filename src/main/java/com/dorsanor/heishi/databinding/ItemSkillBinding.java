/*
 * Holds typed references to the views of the item_skill layout so callers do not repeat lookups.
 * Both inflate variants build the layout, optionally add it to a parent, and hand the root to
 * bind. bind looks up each of the seven required children by ID, stops at the first one that is
 * absent and throws, and otherwise wraps the root and all children in a new instance whose fields
 * never change afterward.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;

public final class ItemSkillBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the given view to LinearLayout, so a layout with a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ConstraintLayout layoutSkill;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillType;

  private ItemSkillBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnEdit, @NonNull ImageView btnPlay,
      @NonNull ConstraintLayout layoutSkill, @NonNull TextView tvPrice,
      @NonNull TextView tvSkillName, @NonNull TextView tvSkillType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnPlay = btnPlay;
    this.layoutSkill = layoutSkill;
    this.tvPrice = tvPrice;
    this.tvSkillName = tvSkillName;
    this.tvSkillType = tvSkillType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the view comes back detached, and LayoutInflater does
    // not build the root's XML layout params without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_skill, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id naming the first absent view in
    // this order; for example, with btnDelete present and btnEdit absent, id holds R.id.btnEdit.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.layoutSkill;
      ConstraintLayout layoutSkill = rootView.findViewById(id);
      if (layoutSkill == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvSkillType;
      TextView tvSkillType = rootView.findViewById(id);
      if (tvSkillType == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so every public field is non-null.
      return new ItemSkillBinding((LinearLayout) rootView, btnDelete, btnEdit, btnPlay, layoutSkill,
          tvPrice, tvSkillName, tvSkillType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
