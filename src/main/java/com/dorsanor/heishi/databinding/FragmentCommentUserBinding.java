/*
 * Gives typed access to the fragment_comment_user layout, a ConstraintLayout holding a title bar,
 * a SmartRefreshLayout and a RecyclerView. Creation always passes through bind: the inflate
 * overloads inflate the layout, optionally add it to a parent, and then call bind. bind either
 * returns a holder whose three fields are all non-null or throws a NullPointerException that names
 * the missing id.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class FragmentCommentUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listCommentUser;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reachable only from bind, which supplies views it has already checked for null.
   */
  private FragmentCommentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listCommentUser, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listCommentUser = listCommentUser;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attach is false, so when attachToParent is true
    // the view is added exactly once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_comment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentUserBinding bind(@NonNull View rootView) {
    // Tracks the id of the view currently looked up, for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path.
    // Because id is updated before each search, the error names the view that was missing, e.g.
    // R.id.titleBar if only the title bar is absent.
    missingId: {
      id = R.id.listCommentUser;
      RecyclerView listCommentUser = rootView.findViewById(id);
      if (listCommentUser == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentCommentUserBinding((ConstraintLayout) rootView, listCommentUser,
          refreshLayout, titleBar);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
