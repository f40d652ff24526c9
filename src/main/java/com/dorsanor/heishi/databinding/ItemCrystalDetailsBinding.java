/*
 * Gives typed access to the four text views of the item_crystal_details layout, which has an
 * XUILinearLayout root. inflate builds the layout and hands its root to bind. bind finds the views
 * by id and stores them once in the final fields through the private constructor.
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
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * item子布局（4个TextView）
 */
public final class ItemCrystalDetailsBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCrystal;

  @NonNull
  public final TextView tvCrystalCount;

  @NonNull
  public final TextView tvTime;

  private ItemCrystalDetailsBinding(@NonNull XUILinearLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvCrystal, @NonNull TextView tvCrystalCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvCrystal = tvCrystal;
    this.tvCrystalCount = tvCrystalCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrystalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrystalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_crystal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrystalDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Checks go tvAction, tvCrystal, tvCrystalCount, tvTime; if tvCrystal and tvTime were both
    // absent, only tvCrystal would be named in the error.
    missingId: {
      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCrystal;
      TextView tvCrystal = rootView.findViewById(id);
      if (tvCrystal == null) {
        break missingId;
      }

      id = R.id.tvCrystalCount;
      TextView tvCrystalCount = rootView.findViewById(id);
      if (tvCrystalCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not an XUILinearLayout.
      return new ItemCrystalDetailsBinding((XUILinearLayout) rootView, tvAction, tvCrystal,
          tvCrystalCount, tvTime);
    }
    // id holds the last searched id, which is the missing one, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
