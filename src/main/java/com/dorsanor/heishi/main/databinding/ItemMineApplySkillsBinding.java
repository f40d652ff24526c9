/*
 * Inflates item_mine_apply_skills directly into a caller's parent and binds its one required
 * LinearLayout. The parent itself becomes the binding's root, so the layout's views live inside a
 * container the caller already owns.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

import java.util.Objects;

public final class ItemMineApplySkillsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout illApplyGuard;

  private ItemMineApplySkillsBinding(@NonNull View rootView,
      @NonNull LinearLayout illApplyGuard) {
    this.rootView = rootView;
    this.illApplyGuard = illApplyGuard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineApplySkillsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent. bind then searches that parent,
    // so getRoot returns the caller's container rather than a view created from the layout.
    inflater.inflate(R.layout.item_mine_apply_skills, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMineApplySkillsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.ill_apply_guard;
      LinearLayout illApplyGuard = ViewBindings.findChildViewById(rootView, id);
      if (illApplyGuard == null) {
        break missingId;
      }

      return new ItemMineApplySkillsBinding(rootView, illApplyGuard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
