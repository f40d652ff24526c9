/*
 * Binds the fragment_handle_refund layout to typed final fields. Its LinearLayout root holds
 * accept and refuse buttons, a thumbnail, a title bar and five text views. Either inflate overload
 * inflates the layout and passes its root to bind, which looks up the nine children one at a time
 * in constructor order. The first lookup that returns null ends the search and is reported in a
 * NullPointerException. When none fail, the private constructor stores all nine. The holder keeps
 * no state beyond these references.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentHandleRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAccept and btnRefuse are separate SuperButton instances found under distinct ids. This
   * class attaches no handlers to either.
   */
  @NonNull
  public final SuperButton btnAccept;

  @NonNull
  public final SuperButton btnRefuse;

  @NonNull
  public final RadiusImageView ivSkillThumb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so bind is the only path that creates an instance, and it does so only after
   * confirming that each argument is non-null.
   */
  private FragmentHandleRefundBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnAccept, @NonNull SuperButton btnRefuse,
      @NonNull RadiusImageView ivSkillThumb, @NonNull TitleBar titleBar,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundReason,
      @NonNull TextView tvRefundTime, @NonNull TextView tvSkillName,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
    this.ivSkillThumb = ivSkillThumb;
    this.titleBar = titleBar;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundTime = tvRefundTime;
    this.tvSkillName = tvSkillName;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandleRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the inflater returns the layout root itself and
   * applies the parent's layout params. It then adds the root to the parent only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static FragmentHandleRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_handle_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandleRefundBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by name.
    int id;
    // If tvRefundAmount is absent, the first four lookups succeed and id is left as
    // R.id.tvRefundAmount. Control then jumps to the exception without checking the last four
    // views.
    missingId: {
      id = R.id.btnAccept;
      SuperButton btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      SuperButton btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.ivSkillThumb;
      RadiusImageView ivSkillThumb = rootView.findViewById(id);
      if (ivSkillThumb == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      TextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvRefundReason;
      TextView tvRefundReason = rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tvRefundTime;
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new FragmentHandleRefundBinding((LinearLayout) rootView, btnAccept, btnRefuse,
          ivSkillThumb, titleBar, tvRefundAmount, tvRefundReason, tvRefundTime, tvSkillName,
          tvUnitPrice);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not a resource known
    // to rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
