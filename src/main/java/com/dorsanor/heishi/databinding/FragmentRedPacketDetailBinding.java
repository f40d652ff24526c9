/*
 * Binds the views of the red packet detail layout to typed, final fields so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated root to bind. Both paths end in bind, which resolves every
 * required view once and builds the immutable holder. getRoot returns the ConstraintLayout root,
 * the view a fragment hands back as its content. A layout lacking any listed ID fails at once with
 * an exception instead of yielding a holder with null fields.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class FragmentRedPacketDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the holder's root can't be swapped.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility and similar changes to all the views it references
   * in one call.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivRedPacketBg;

  @NonNull
  public final RecyclerView listGrabUser;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final SuperTextView tvCoinHint;

  @NonNull
  public final TextView tvGrabCount;

  @NonNull
  public final TextView tvGrabHint;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so the only way in is bind, which has already found every argument in the tree.
   */
  private FragmentRedPacketDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group group1,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivRedPacketBg,
      @NonNull RecyclerView listGrabUser, @NonNull TitleBar titleBar, @NonNull TextView tvCoin,
      @NonNull SuperTextView tvCoinHint, @NonNull TextView tvGrabCount,
      @NonNull TextView tvGrabHint, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.group1 = group1;
    this.ivCoin = ivCoin;
    this.ivRedPacketBg = ivRedPacketBg;
    this.listGrabUser = listGrabUser;
    this.titleBar = titleBar;
    this.tvCoin = tvCoin;
    this.tvCoinHint = tvCoinHint;
    this.tvGrabCount = tvGrabCount;
    this.tvGrabHint = tvGrabHint;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's LayoutParams from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the parent still supplies
    // LayoutParams while the root is added explicitly below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_red_packet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every miss breaks out of this labeled block, skipping the return and landing on the throw
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.group1;
      Group group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivRedPacketBg;
      AppCompatImageView ivRedPacketBg = rootView.findViewById(id);
      if (ivRedPacketBg == null) {
        break missingId;
      }

      id = R.id.listGrabUser;
      RecyclerView listGrabUser = rootView.findViewById(id);
      if (listGrabUser == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinHint;
      SuperTextView tvCoinHint = rootView.findViewById(id);
      if (tvCoinHint == null) {
        break missingId;
      }

      id = R.id.tvGrabCount;
      TextView tvGrabCount = rootView.findViewById(id);
      if (tvGrabCount == null) {
        break missingId;
      }

      id = R.id.tvGrabHint;
      TextView tvGrabHint = rootView.findViewById(id);
      if (tvGrabHint == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentRedPacketDetailBinding((ConstraintLayout) rootView, group1, ivCoin,
          ivRedPacketBg, listGrabUser, titleBar, tvCoin, tvCoinHint, tvGrabCount, tvGrabHint,
          tvHint);
    }
    // Turns the numeric ID into its resource name. For example, if ivCoin is missing, the break
    // leaves id at R.id.ivCoin and the message ends with a name of the form package:id/ivCoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
