/*
 * Exposes the eight child views of the item_voice_room layout, including a plain View in
 * viewOffline, through final fields alongside a LinearLayout root. An instance comes from inflate,
 * which builds the layout and delegates to bind, or from bind directly. bind checks each child in
 * a fixed order and throws on the first missing one, so an instance always has every field set.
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

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;

public final class ItemVoiceRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivOnlineState;

  @NonNull
  public final TextView tvAudienceCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final SuperTextView tvRoomId;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewOffline;

  private ItemVoiceRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLabel, @NonNull ImageView ivOnlineState,
      @NonNull TextView tvAudienceCount, @NonNull TextView tvDesc, @NonNull TextView tvHeat,
      @NonNull SuperTextView tvRoomId, @NonNull View viewOffline) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLabel = ivLabel;
    this.ivOnlineState = ivOnlineState;
    this.tvAudienceCount = tvAudienceCount;
    this.tvDesc = tvDesc;
    this.tvHeat = tvHeat;
    this.tvRoomId = tvRoomId;
    this.viewOffline = viewOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ItemVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured through addView after inflating rather than by the inflater, so the
   * returned root is always the new item view; a true value with a null parent throws.
   */
  @NonNull
  public static ItemVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to the type of the variable it is assigned to, so a view of
   * the wrong class under an id, such as one that is not a SuperTextView under tvRoomId, throws
   * ClassCastException at that lookup rather than the missing-view exception below.
   */
  @NonNull
  public static ItemVoiceRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivOnlineState;
      ImageView ivOnlineState = rootView.findViewById(id);
      if (ivOnlineState == null) {
        break missingId;
      }

      id = R.id.tvAudienceCount;
      TextView tvAudienceCount = rootView.findViewById(id);
      if (tvAudienceCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHeat;
      TextView tvHeat = rootView.findViewById(id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tvRoomId;
      SuperTextView tvRoomId = rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.viewOffline;
      View viewOffline = rootView.findViewById(id);
      if (viewOffline == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the root cast still requires a
      // LinearLayout.
      return new ItemVoiceRoomBinding((LinearLayout) rootView, ivAvatar, ivLabel, ivOnlineState,
          tvAudienceCount, tvDesc, tvHeat, tvRoomId, viewOffline);
    }
    // Reached only through break, with id set to the first absent view; its resource name goes
    // into the thrown exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
