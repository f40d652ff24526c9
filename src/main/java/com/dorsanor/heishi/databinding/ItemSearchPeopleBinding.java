/*
 * Turns the item_search_people layout, whose root is an XUIRelativeLayout, into an object holding
 * typed references to five child views. Either inflate method builds the tree and passes its root
 * to bind. bind looks up the children by id in field order and builds the binding only when all
 * five are found. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class ItemSearchPeopleBinding implements ViewBinding {
  @NonNull
  private final XUIRelativeLayout rootView;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final TextView nickname;

  /**
   * onLine is a LinearLayout container, not a text view, so the layout must declare a
   * LinearLayout, or a subclass, under this id.
   */
  @NonNull
  public final LinearLayout onLine;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView uid;

  private ItemSearchPeopleBinding(@NonNull XUIRelativeLayout rootView,
      @NonNull AvatarImageView avatar, @NonNull TextView nickname, @NonNull LinearLayout onLine,
      @NonNull TextView skillName, @NonNull TextView uid) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
    this.onLine = onLine;
    this.skillName = skillName;
    this.uid = uid;
  }

  @Override
  @NonNull
  public XUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the item root, which bind casts to
    // XUIRelativeLayout. The parent, if any, only provides layout parameters, and the add happens
    // explicitly below.
    View root = inflater.inflate(R.layout.item_search_people, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPeopleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves id at the failing lookup. For example, if nickname is missing, avatar is
    // found, the break fires at nickname, and onLine, skillName and uid are never looked up.
    missingId: {
      id = R.id.avatar;
      AvatarImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.onLine;
      LinearLayout onLine = rootView.findViewById(id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.skillName;
      TextView skillName = rootView.findViewById(id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = rootView.findViewById(id);
      if (uid == null) {
        break missingId;
      }

      // The cast requires the layout root to be an XUIFrameLayout's sibling class
      // XUIRelativeLayout exactly or a subclass, otherwise ClassCastException.
      return new ItemSearchPeopleBinding((XUIRelativeLayout) rootView, avatar, nickname, onLine,
          skillName, uid);
    }
    // For the nickname example, the message ends in id/nickname, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
