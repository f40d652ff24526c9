/*
 * Binds the views of item_no_data inside a parent that the caller supplies, rather than owning a
 * root of its own. inflate appends the layout's views to that parent and then binds the parent
 * itself, so getRoot returns the parent. bind finds two children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

import java.util.Objects;

public final class ItemNoDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final TextView noDataTitleTv;

  private ItemNoDataBinding(@NonNull View rootView, @NonNull RelativeLayout noData,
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

  /**
   * There is no overload without a parent; a null parent is rejected at once with a
   * NullPointerException whose message is parent.
   */
  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout because parent is non-null and returns parent,
    // which is why bind receives parent. Calling this twice on one parent adds the views twice,
    // and bind then picks up the copy found first in child order.
    inflater.inflate(R.layout.item_no_data, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemNoDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.noData;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data_title_tv;
      TextView noDataTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitleTv == null) {
        break missingId;
      }

      return new ItemNoDataBinding(rootView, noData, noDataTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
