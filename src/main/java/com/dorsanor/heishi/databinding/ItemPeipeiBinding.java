/*
 * Turns the item_peipei layout, whose root is a LinearLayout, into an object holding typed
 * references to fourteen views. These are nine ImageViews, two nested containers and three text
 * views. Either inflate method builds the tree and passes its root to bind. bind looks up each
 * view by id and stores all of them through the private constructor, so a returned binding never
 * has a null field. The first id not found stops construction with a NullPointerException naming
 * it.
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
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class ItemPeipeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivPayeeLevel;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceFlag;

  @NonNull
  public final ImageView ivVoiceFlagBg;

  /**
   * The nested containers are bound like any other view. Views inside them are still found from
   * the item root, because findViewById searches the whole subtree.
   */
  @NonNull
  public final LinearLayout layoutUser;

  /**
   * layoutVoice is declared as XUILinearLayout and layoutUser as LinearLayout, so each id must
   * carry the matching class in the layout, or the lookup throws ClassCastException.
   */
  @NonNull
  public final XUILinearLayout layoutVoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvSign;

  @NonNull
  public final TextView tvVoiceLength;

  /**
   * Parameter order matches the lookup order in bind and the field order; any view added later
   * must be inserted at the same position in all three places.
   */
  private ItemPeipeiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivChat, @NonNull ImageView ivLabel, @NonNull ImageView ivPayeeLevel,
      @NonNull ImageView ivPlay, @NonNull ImageView ivUserLevel, @NonNull ImageView ivVoice,
      @NonNull ImageView ivVoiceFlag, @NonNull ImageView ivVoiceFlagBg,
      @NonNull LinearLayout layoutUser, @NonNull XUILinearLayout layoutVoice,
      @NonNull TextView tvName, @NonNull SuperTextView tvSign, @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChat = ivChat;
    this.ivLabel = ivLabel;
    this.ivPayeeLevel = ivPayeeLevel;
    this.ivPlay = ivPlay;
    this.ivUserLevel = ivUserLevel;
    this.ivVoice = ivVoice;
    this.ivVoiceFlag = ivVoiceFlag;
    this.ivVoiceFlagBg = ivVoiceFlagBg;
    this.layoutUser = layoutUser;
    this.layoutVoice = layoutVoice;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeipeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeipeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root, not the parent. The
    // parent, when given, only shapes the root's layout parameters. Attaching is then done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_peipei, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeipeiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the listed order, and the first null one breaks out with id left at that id.
    // For example, if ivPlay is missing, the four image lookups before it succeed, the break fires
    // at ivPlay, and the nine later ids are not checked. If an id occurs twice in the tree, only
    // the view findViewById returns first is bound.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivPayeeLevel;
      ImageView ivPayeeLevel = rootView.findViewById(id);
      if (ivPayeeLevel == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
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

      id = R.id.layoutUser;
      LinearLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      XUILinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSign;
      // tvSign is the com.dorsanor.common.widget SuperTextView, so the layout must use that class
      // under this id.
      SuperTextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvVoiceLength;
      TextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded. The root cast still throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemPeipeiBinding((LinearLayout) rootView, ivAvatar, ivChat, ivLabel, ivPayeeLevel,
          ivPlay, ivUserLevel, ivVoice, ivVoiceFlag, ivVoiceFlagBg, layoutUser, layoutVoice, tvName,
          tvSign, tvVoiceLength);
    }
    // The reported name uses package:type/entry form, so the ivPlay example ends in id/ivPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
