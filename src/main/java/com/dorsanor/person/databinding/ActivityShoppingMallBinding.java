/*
 * Holds typed references to the four ImageViews of the activity_shopping_mall layout: back,
 * banwanup, changliaobao and touxiangkuang. Inflation passes the root to bind. bind requires each
 * ImageView to be present below the root and otherwise throws, naming the first missing id.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.person.R;

public final class ActivityShoppingMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView banwanup;

  @NonNull
  public final ImageView changliaobao;

  @NonNull
  public final ImageView touxiangkuang;

  private ActivityShoppingMallBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView banwanup, @NonNull ImageView changliaobao,
      @NonNull ImageView touxiangkuang) {
    this.rootView = rootView;
    this.back = back;
    this.banwanup = banwanup;
    this.changliaobao = changliaobao;
    this.touxiangkuang = touxiangkuang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced off, the result is the layout's own root, ready for bind.
    View root = inflater.inflate(R.layout.activity_shopping_mall, parent, false);
    if (attachToParent) {
      // A true attachToParent assumes parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingMallBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      // R.id.back is also used by another layout in this package; the lookup only searches this
      // root's descendants, so only this layout's back view is found.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banwanup;
      ImageView banwanup = ViewBindings.findChildViewById(rootView, id);
      if (banwanup == null) {
        break missingId;
      }

      id = R.id.changliaobao;
      ImageView changliaobao = ViewBindings.findChildViewById(rootView, id);
      if (changliaobao == null) {
        break missingId;
      }

      id = R.id.touxiangkuang;
      ImageView touxiangkuang = ViewBindings.findChildViewById(rootView, id);
      if (touxiangkuang == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a LinearLayout.
      return new ActivityShoppingMallBinding((LinearLayout) rootView, back, banwanup, changliaobao,
          touxiangkuang);
    }
    // For instance, a layout lacking changliaobao passes the first two checks, and changliaobao is
    // reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
