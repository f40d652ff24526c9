/*
 * Maps fragment_search to a binding that holds the room-ID edit field, a delete icon, the
 * voice-room RecyclerView and the title bar, with a ConstraintLayout as root. Callers either
 * inflate, which builds the tree and then binds it, or call bind on a tree they already have. bind
 * looks up views in a fixed order and fails on the first one that is absent. Views are read once
 * here, so the fields point at these instances for the whole life of the binding.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editRoomId;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView listVoiceRoom;

  @NonNull
  public final TitleBar titleBar;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editRoomId, @NonNull ImageView ivDelete,
      @NonNull RecyclerView listVoiceRoom, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.editRoomId = editRoomId;
    this.ivDelete = ivDelete;
    this.listVoiceRoom = listVoiceRoom;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If editRoomId is found but ivDelete is not, id is R.id.ivDelete
    // at the break, and the exception text ends with its full resource name, of the form
    // package:id/ivDelete.
    missingId: {
      id = R.id.editRoomId;
      AppCompatEditText editRoomId = rootView.findViewById(id);
      if (editRoomId == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.listVoiceRoom;
      RecyclerView listVoiceRoom = rootView.findViewById(id);
      if (listVoiceRoom == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, editRoomId, ivDelete,
          listVoiceRoom, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
