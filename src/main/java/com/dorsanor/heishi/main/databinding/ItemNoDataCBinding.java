/*
 * Binds the two views of item_no_data_c, whose noData view is a ConstraintLayout, inside a parent
 * that the caller supplies. inflate adds the layout's views to that parent and binds the parent,
 * so getRoot returns it. bind alone can be used when the views are already in a parent. It needs
 * both ids below the given root and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

import java.util.Objects;

public final class ItemNoDataCBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final TextView noDataTitleTv;

  private ItemNoDataCBinding(@NonNull View rootView, @NonNull ConstraintLayout noData,
      @NonNull TextView noDataTitleTv) {
    this.rootView = rootView;
    this.noData = noData;
    this.noDataTitleTv = noDataTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoDataCBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the two-argument inflate attaches the views to it; binding
    // parent afterwards means the lookups search the whole parent, including any views it already
    // held.
    inflater.inflate(R.layout.item_no_data_c, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemNoDataCBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves id at the failed lookup; if only no_data_title_tv is missing, noData is found
    // and the message names no_data_title_tv.
    missingId: {
      id = R.id.noData;
      ConstraintLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data_title_tv;
      TextView noDataTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitleTv == null) {
        break missingId;
      }

      return new ItemNoDataCBinding(rootView, noData, noDataTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
