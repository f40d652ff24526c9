/*
 * Binds the fragment_game_card layout, which has a FrameLayout root, to typed fields for an add
 * control, a list and a title bar. The inflate methods build the view tree and hand it to bind.
 * bind checks each child and either returns the holder or throws for the first one that is absent.
 * The holder keeps only these references and the root.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class FragmentGameCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain ImageView. This class sets no listeners, so any click handling on it is
   * attached by the caller.
   */
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final RecyclerView listSkill;

  @NonNull
  public final TitleBar titleBar;

  private FragmentGameCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAdd,
      @NonNull RecyclerView listSkill, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.listSkill = listSkill;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the layout root rather than the parent because attachToRoot is false.
   * When attachToParent is true, parent must be non-null because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static FragmentGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCardBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by name.
    int id;
    // btnAdd is checked first, so a layout that lacks every view reports btnAdd.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.listSkill;
      RecyclerView listSkill = rootView.findViewById(id);
      if (listSkill == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a FrameLayout fails this
      // cast with ClassCastException.
      return new FragmentGameCardBinding((FrameLayout) rootView, btnAdd, listSkill, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
