/*
 * Gives typed access to the eleven child views of the item_game_card layout. inflate creates the
 * tree from that layout and delegates to bind. bind searches the root for each id in a fixed order
 * and builds the binding only when every lookup succeeds. A root that is not a LinearLayout, or a
 * child of the wrong class, fails with a cast error. An absent id fails with a
 * NullPointerException naming it.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.widget.RoundImageView;
import com.dorsanor.heishi.main.R;

public final class ItemGameCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteGameCard;

  @NonNull
  public final RoundImageView gameBg;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout layXiaDan;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvXiaDan;

  @NonNull
  public final TextView txtMate;

  /**
   * Only bind calls this, so every argument has already been found non-null. Unlike some layouts,
   * none of the fields here is the root itself.
   */
  private ItemGameCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteGameCard,
      @NonNull RoundImageView gameBg, @NonNull ImageView imageView9,
      @NonNull LinearLayout layXiaDan, @NonNull LinearLayout linear1, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tvXiaDan, @NonNull TextView txtMate) {
    this.rootView = rootView;
    this.deleteGameCard = deleteGameCard;
    this.gameBg = gameBg;
    this.imageView9 = imageView9;
    this.layXiaDan = layXiaDan;
    this.linear1 = linear1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvXiaDan = tvXiaDan;
    this.txtMate = txtMate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the parent generate layout params for the
    // root. Attachment, if wanted, is done by addView so the returned root is always the inflated
    // item.
    View root = inflater.inflate(R.layout.item_game_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return and falls through to the exception. id then
    // holds whichever lookup failed first. If deleteGameCard through textView5 are found but
    // textView6 is not, the message names R.id.textView6.
    missingId: {
      id = R.id.deleteGameCard;
      ImageView deleteGameCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteGameCard == null) {
        break missingId;
      }

      id = R.id.game_bg;
      // The declared type decides the expected class. A plain ImageView under game_bg passes the
      // null check but fails with ClassCastException on assignment.
      RoundImageView gameBg = ViewBindings.findChildViewById(rootView, id);
      if (gameBg == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.layXiaDan;
      LinearLayout layXiaDan = ViewBindings.findChildViewById(rootView, id);
      if (layXiaDan == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_xiaDan;
      TextView tvXiaDan = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaDan == null) {
        break missingId;
      }

      id = R.id.txtMate;
      TextView txtMate = ViewBindings.findChildViewById(rootView, id);
      if (txtMate == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only now, after all eleven children were found. A
      // wrongly typed root therefore surfaces only when every child exists.
      return new ItemGameCardBinding((LinearLayout) rootView, deleteGameCard, gameBg, imageView9,
          layXiaDan, linear1, textView4, textView5, textView6, textView7, tvXiaDan, txtMate);
    }
    // Runs only after a break, so id is always the id of a view that was searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
