/*
 * Binds six child views of one inflated item_search_people layout, whose root is a RelativeLayout,
 * to final fields. The six children are two circular image views, three text views and one
 * LinearLayout. Both inflate overloads build the tree and hand it to bind. bind resolves the IDs
 * avatar, avatarSkin, nickname, onLine, skillName and uid in that order, throws naming the first
 * one missing, and otherwise returns the binding.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchPeopleBinding implements ViewBinding {
  /**
   * Set once from bind's argument and returned by getRoot unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById returns an unchecked generic type. If the layout declared another class
   * under avatar, the assignment in bind would throw ClassCastException rather than reach the
   * missing-view exception. The same applies to avatarSkin.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView avatarSkin;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout onLine;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView uid;

  /**
   * Private, so only bind builds instances. avatar and avatarSkin share a type, as do the three
   * TextViews, so mixing up their order would compile but wire the wrong views.
   */
  private ItemSearchPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull CircleImageView avatarSkin,
      @NonNull TextView nickname, @NonNull LinearLayout onLine, @NonNull TextView skillName,
      @NonNull TextView uid) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarSkin = avatarSkin;
    this.nickname = nickname;
    this.onLine = onLine;
    this.skillName = skillName;
    this.uid = uid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. With attach false, the inflated view itself comes back
    // and is what gets bound.
    View root = inflater.inflate(R.layout.item_search_people, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPeopleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id left at its ID. For example, if
    // avatar and avatarSkin are found but nickname is not, the message names nickname and onLine,
    // skillName and uid are skipped.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarSkin;
      CircleImageView avatarSkin = ViewBindings.findChildViewById(rootView, id);
      if (avatarSkin == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.onLine;
      LinearLayout onLine = ViewBindings.findChildViewById(rootView, id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.skillName;
      TextView skillName = ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all six lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ItemSearchPeopleBinding((RelativeLayout) rootView, avatar, avatarSkin, nickname,
          onLine, skillName, uid);
    }
    // Reached only through a break. The full resource name of the recorded ID forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
