/*
 * Binds fragment_select_game, exposing a game container layout, the game RecyclerView, the title
 * bar and two text views, with a ConstraintLayout as root. inflate creates the tree and hands it
 * to bind, which finds all five children by ID before building the object, so no field is ever
 * null.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class FragmentSelectGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XUILinearLayout layoutGame;

  @NonNull
  public final RecyclerView listGame;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvTips;

  private FragmentSelectGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull XUILinearLayout layoutGame, @NonNull RecyclerView listGame,
      @NonNull TitleBar titleBar, @NonNull TextView tvFeedback, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.layoutGame = layoutGame;
    this.listGame = listGame;
    this.titleBar = titleBar;
    this.tvFeedback = tvFeedback;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView below attaches at most once, and it
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_select_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before the null test, so after a break id names the missing view
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.layoutGame;
      XUILinearLayout layoutGame = rootView.findViewById(id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.listGame;
      RecyclerView listGame = rootView.findViewById(id);
      if (listGame == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when bind gets a view that is not a
      // ConstraintLayout, even if all five children were found.
      return new FragmentSelectGameBinding((ConstraintLayout) rootView, layoutGame, listGame,
          titleBar, tvFeedback, tvTips);
    }
    // Turning the ID into its resource name gives a readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
