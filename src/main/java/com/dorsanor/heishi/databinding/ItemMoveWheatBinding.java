/*
 * Holds typed references to the eleven views of the item_move_wheat layout: six images, four
 * labels and an XUILinearLayout container. The inflate overloads build the tree and pass its root
 * to bind. Only bind calls the private constructor, after finding every child by id, so each
 * public field is non-null once a binding exists. Callers keep the binding and reach views through
 * its fields rather than searching the tree again.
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
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class ItemMoveWheatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInservice;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivVoiceFlag;

  @NonNull
  public final ImageView ivVoiceFlagBg;

  /**
   * Typed as the XUI linear layout, so the view under this id must be that class or a subclass;
   * otherwise the implicit cast of findViewById's result in bind fails.
   */
  @NonNull
  public final XUILinearLayout layoutVoice;

  @NonNull
  public final TextView tvContinuousWheat;

  @NonNull
  public final TextView tvCrystal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVoiceLength;

  private ItemMoveWheatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivInservice, @NonNull ImageView ivLabel, @NonNull ImageView ivOnline,
      @NonNull ImageView ivVoiceFlag, @NonNull ImageView ivVoiceFlagBg,
      @NonNull XUILinearLayout layoutVoice, @NonNull TextView tvContinuousWheat,
      @NonNull TextView tvCrystal, @NonNull TextView tvName, @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivInservice = ivInservice;
    this.ivLabel = ivLabel;
    this.ivOnline = ivOnline;
    this.ivVoiceFlag = ivVoiceFlag;
    this.ivVoiceFlagBg = ivVoiceFlagBg;
    this.layoutVoice = layoutVoice;
    this.tvContinuousWheat = tvContinuousWheat;
    this.tvCrystal = tvCrystal;
    this.tvName = tvName;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoveWheatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still uses the parent for layout params, but attaching is done by the explicit
    // addView call; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_move_wheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveWheatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when a view is absent the break carries that id to
    // the code after the block. The eleven lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivInservice;
      ImageView ivInservice = rootView.findViewById(id);
      if (ivInservice == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      ImageView ivOnline = rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ivVoiceFlag;
      ImageView ivVoiceFlag = rootView.findViewById(id);
      if (ivVoiceFlag == null) {
        break missingId;
      }

      id = R.id.ivVoiceFlagBg;
      ImageView ivVoiceFlagBg = rootView.findViewById(id);
      if (ivVoiceFlagBg == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      XUILinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.tvContinuousWheat;
      TextView tvContinuousWheat = rootView.findViewById(id);
      if (tvContinuousWheat == null) {
        break missingId;
      }

      id = R.id.tvCrystal;
      TextView tvCrystal = rootView.findViewById(id);
      if (tvCrystal == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVoiceLength;
      TextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root itself must be a LinearLayout for
      // this cast.
      return new ItemMoveWheatBinding((LinearLayout) rootView, ivAvatar, ivInservice, ivLabel,
          ivOnline, ivVoiceFlag, ivVoiceFlagBg, layoutVoice, tvContinuousWheat, tvCrystal, tvName,
          tvVoiceLength);
    }
    // Runs only after a break, with id naming the first absent view; getResourceName converts it
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
