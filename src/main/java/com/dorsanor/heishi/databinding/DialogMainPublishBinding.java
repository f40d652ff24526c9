/*
 * Inflates the dialog_main_publish layout and binds its LinearLayout root to two TextViews and one
 * ImageView. Either inflate overload passes the view to bind, which checks the three IDs in turn
 * and only then builds the instance; a missing ID throws NullPointerException naming the resource.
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
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;

public final class DialogMainPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBounty;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnDynamic;

  private DialogMainPublishBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBounty,
      @NonNull ImageView btnClose, @NonNull TextView btnDynamic) {
    this.rootView = rootView;
    this.btnBounty = btnBounty;
    this.btnClose = btnClose;
    this.btnDynamic = btnDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is deferred to addView so the returned
    // root is the layout's own view, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_main_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for reporting: with btnBounty present but btnClose and btnDynamic
      // absent, the exception names btnClose.
      id = R.id.btnBounty;
      TextView btnBounty = rootView.findViewById(id);
      if (btnBounty == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDynamic;
      TextView btnDynamic = rootView.findViewById(id);
      if (btnDynamic == null) {
        break missingId;
      }

      return new DialogMainPublishBinding((LinearLayout) rootView, btnBounty, btnClose, btnDynamic);
    }
    // id holds the ID of the failed lookup, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
