/*
 * Inflates item_mine_sub_list into a caller's parent and binds four RelativeLayout rows under it.
 * inflate attaches the layout and binds against the parent. bind checks help_center_rl,
 * irl_platform_customer_service, irl_union_cus_service and setup_rl in order, and reports the
 * first one missing through a NullPointerException.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

import java.util.Objects;

public final class ItemMineSubListBinding implements ViewBinding {
  /**
   * Holds the container given to inflate or bind, so the rows are its descendants rather than
   * children of a separate layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout helpCenterRl;

  @NonNull
  public final RelativeLayout irlPlatformCustomerService;

  @NonNull
  public final RelativeLayout irlUnionCusService;

  @NonNull
  public final RelativeLayout setupRl;

  private ItemMineSubListBinding(@NonNull View rootView, @NonNull RelativeLayout helpCenterRl,
      @NonNull RelativeLayout irlPlatformCustomerService,
      @NonNull RelativeLayout irlUnionCusService, @NonNull RelativeLayout setupRl) {
    this.rootView = rootView;
    this.helpCenterRl = helpCenterRl;
    this.irlPlatformCustomerService = irlPlatformCustomerService;
    this.irlUnionCusService = irlUnionCusService;
    this.setupRl = setupRl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSubListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before the inflater touches it.
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's views to parent, and bind then searches parent for them.
    inflater.inflate(R.layout.item_mine_sub_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMineSubListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    // Only the first missing row is reported. If help_center_rl is found but
    // irl_platform_customer_service is absent, id is set to R.id.irl_platform_customer_service,
    // the break skips the remaining two checks, and the thrown message names that entry.
    missingId: {
      id = R.id.help_center_rl;
      RelativeLayout helpCenterRl = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterRl == null) {
        break missingId;
      }

      id = R.id.irl_platform_customer_service;
      // A view with this ID that is not a RelativeLayout throws ClassCastException on assignment,
      // not the missing-view exception.
      RelativeLayout irlPlatformCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (irlPlatformCustomerService == null) {
        break missingId;
      }

      id = R.id.irl_union_cus_service;
      RelativeLayout irlUnionCusService = ViewBindings.findChildViewById(rootView, id);
      if (irlUnionCusService == null) {
        break missingId;
      }

      id = R.id.setup_rl;
      RelativeLayout setupRl = ViewBindings.findChildViewById(rootView, id);
      if (setupRl == null) {
        break missingId;
      }

      return new ItemMineSubListBinding(rootView, helpCenterRl, irlPlatformCustomerService,
          irlUnionCusService, setupRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
