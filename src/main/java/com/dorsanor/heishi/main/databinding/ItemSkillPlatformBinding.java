/*
 * Binds the item_skill_platform layout, in which the LinearLayout root itself serves as the skill
 * item container and one TextView child is required. bind therefore casts the root directly
 * instead of searching for it, then looks up the text view by ID. Both inflate methods route
 * through bind, inflating without attaching and adding the row to the parent by hand only when
 * asked.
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

public final class ItemSkillPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final LinearLayout llSkillItem;

  @NonNull
  public final TextView skillPlatform;

  private ItemSkillPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSkillItem, @NonNull TextView skillPlatform) {
    this.rootView = rootView;
    this.llSkillItem = llSkillItem;
    this.skillPlatform = skillPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillPlatformBinding bind(@NonNull View rootView) {
    // The root view itself is the skill item layout.
    LinearLayout llSkillItem = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with a
    // ClassCastException even when the text view is present.
    int id;
    missingId: {
      id = R.id.skill_platform;
      TextView skillPlatform = ViewBindings.findChildViewById(rootView, id);
      if (skillPlatform == null) {
        break missingId;
      }

      // Only skill_platform can be missing on this path; on success llSkillItem and the root
      // argument are the same view.
      return new ItemSkillPlatformBinding((LinearLayout) rootView, llSkillItem, skillPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
