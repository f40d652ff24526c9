/*
 * Binds the fragment_order_detail layout, which unlike the other screens here has a LinearLayout
 * root. It holds an AvatarImageView, a TitleBar and four TextViews. inflate creates the tree and
 * passes it to bind. bind performs six lookups in a fixed order and constructs the holder only
 * after every one returns a view. The first absent id stops binding with a NullPointerException
 * naming that id, so callers can use all six fields without checks.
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

import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * A LinearLayout rather than a ConstraintLayout, so getRoot and the cast in bind both use that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Parameters follow the same order as the lookups in bind. Adding a view means updating the
   * fields, this signature and bind together.
   */
  private FragmentOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarImageView ivAvatar, @NonNull TitleBar titleBar, @NonNull TextView tvNickName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
    this.tvNickName = tvNickName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout root. A requested attachment uses addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in order: ivAvatar, titleBar, tvNickName, tvOrderNo, tvOrderStatus, tvOrderTime.
      // For example, if tvOrderNo and tvOrderTime are both absent, only tvOrderNo is reported, so
      // a second run is needed to surface the next missing view.
      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = (AvatarImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      // Each text view is cast to TextView. A view of an unrelated type under the id throws
      // ClassCastException rather than breaking out.
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed. The root must be a LinearLayout, or this cast
      // throws.
      return new FragmentOrderDetailBinding((LinearLayout) rootView, ivAvatar, titleBar, tvNickName,
          tvOrderNo, tvOrderStatus, tvOrderTime);
    }
    // Converts the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
