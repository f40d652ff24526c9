/*
 * Inflates the dialog_comment layout and binds its LinearLayout root plus three children: a
 * TextView, an EditText and a second TextView. The inflate overloads feed bind, which resolves
 * each child before construction, so every field of a returned instance is non-null.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final TextView tvCount;

  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnComment,
      @NonNull EditText editComment, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.editComment = editComment;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created without container LayoutParams and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout root; the parent, if any, only
    // supplies LayoutParams, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still naming that view, skipping the later lookups and the
    // constructor.
    missingId: {
      id = R.id.btnComment;
      TextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.editComment;
      EditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new DialogCommentBinding((LinearLayout) rootView, btnComment, editComment, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
