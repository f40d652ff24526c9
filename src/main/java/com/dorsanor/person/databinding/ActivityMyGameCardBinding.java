/*
 * Builds typed references to the activity_my_game_card layout, which has two image buttons, a
 * RecyclerView and a text view. inflate creates the tree from the layout, and bind finds the four
 * views by id, stopping with a NullPointerException at the first one that is not present.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.person.R;

public final class ActivityMyGameCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addGameCard;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rcGameCard;

  @NonNull
  public final TextView saveContent;

  /**
   * Private, so bind, which passes only views it has found, is the only way to obtain an instance.
   */
  private ActivityMyGameCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addGameCard, @NonNull ImageView back, @NonNull RecyclerView rcGameCard,
      @NonNull TextView saveContent) {
    this.rootView = rootView;
    this.addGameCard = addGameCard;
    this.back = back;
    this.rcGameCard = rcGameCard;
    this.saveContent = saveContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is created detached; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityMyGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separated from inflation so the inflater can still build LayoutParams from the
    // parent. If attachToParent is true, parent cannot be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_game_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGameCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The views are checked as addGameCard, back, rc_game_card, then saveContent, and the first
    // one missing is the one reported. For example, a layout with only addGameCard missing fails
    // on that id, even if the others exist.
    missingId: {
      id = R.id.addGameCard;
      ImageView addGameCard = ViewBindings.findChildViewById(rootView, id);
      if (addGameCard == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rc_game_card;
      RecyclerView rcGameCard = ViewBindings.findChildViewById(rootView, id);
      if (rcGameCard == null) {
        break missingId;
      }

      id = R.id.saveContent;
      TextView saveContent = ViewBindings.findChildViewById(rootView, id);
      if (saveContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMyGameCardBinding((LinearLayout) rootView, addGameCard, back, rcGameCard,
          saveContent);
    }
    // Reports the missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
