/*
 * Binds one row of the item_cash_account layout: a LinearLayout root holding two ImageViews, two
 * RelativeLayouts and a TextView. inflate creates the row from the resource and passes its root to
 * bind. bind looks up the five ids in order and builds the binding only if every one is found;
 * otherwise it throws with the resource name of the first id missing. The private constructor then
 * stores the views in final fields for callers to read.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.person.R;

public final class ItemCashAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final RelativeLayout layDel;

  /**
   * Looked up under ll_skill_item and typed as RelativeLayout. If the layout uses another view
   * type under that id, bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout llSkillItem;

  @NonNull
  public final TextView txtPayName;

  private ItemCashAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDel,
      @NonNull ImageView imgType, @NonNull RelativeLayout layDel,
      @NonNull RelativeLayout llSkillItem, @NonNull TextView txtPayName) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgType = imgType;
    this.layDel = layDel;
    this.llSkillItem = llSkillItem;
    this.txtPayName = txtPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the returned view is the row root. addView is called only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashAccountBinding bind(@NonNull View rootView) {
    int id;
    // Order is imgDel, imgType, layDel, ll_skill_item, txtPayName. For example, if only layDel and
    // txtPayName are absent, the break happens at layDel and that is the id reported.
    missingId: {
      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.layDel;
      RelativeLayout layDel = ViewBindings.findChildViewById(rootView, id);
      if (layDel == null) {
        break missingId;
      }

      id = R.id.ll_skill_item;
      RelativeLayout llSkillItem = ViewBindings.findChildViewById(rootView, id);
      if (llSkillItem == null) {
        break missingId;
      }

      id = R.id.txtPayName;
      TextView txtPayName = ViewBindings.findChildViewById(rootView, id);
      if (txtPayName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException after all five lookups
      // have succeeded.
      return new ItemCashAccountBinding((LinearLayout) rootView, imgDel, imgType, layDel,
          llSkillItem, txtPayName);
    }
    // Reached only through a break. id is still set to the failed lookup, so the message names
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
