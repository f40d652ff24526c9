/*
 * Binds the item_cash_history layout, rooted in an XUIRelativeLayout, to four text views for
 * amount, order time, status name and type name. Both inflate methods delegate to bind. bind
 * resolves the four ids in order and either returns an instance with every field set or throws
 * naming the first id it could not find.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class ItemCashHistoryBinding implements ViewBinding {
  @NonNull
  private final XUIRelativeLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The constructor is private; only bind calls it, after null-checking all four text views.
   */
  private ItemCashHistoryBinding(@NonNull XUIRelativeLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvOrderTime, @NonNull TextView tvStatusName,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvOrderTime = tvOrderTime;
    this.tvStatusName = tvStatusName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public XUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root receives no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root for bind. Attaching happens afterwards
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_cash_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Checks run tvAmount, tvOrderTime, tvStatusName, tvTypeName, so a layout missing the last two
    // reports only tvStatusName.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = rootView.findViewById(id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root must be an XUIRelativeLayout, matching the getRoot return type; a different root
      // view type fails with a ClassCastException.
      return new ItemCashHistoryBinding((XUIRelativeLayout) rootView, tvAmount, tvOrderTime,
          tvStatusName, tvTypeName);
    }
    // Example: with tvAmount found and tvOrderTime missing, id holds R.id.tvOrderTime, and
    // getResourceName turns it into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
