/*
 * Binds layout dialog_team_complete, whose root is an XUILinearLayout with two SuperButtons and
 * one TextView. inflate creates the tree and passes its root to bind, which looks up btnNo, btnYes
 * and tvTitle in that order and throws a NullPointerException naming the first that is absent;
 * otherwise it returns a binding whose fields are all set.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class DialogTeamCompleteBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final SuperButton btnNo;

  @NonNull
  public final SuperButton btnYes;

  @NonNull
  public final TextView tvTitle;

  private DialogTeamCompleteBinding(@NonNull XUILinearLayout rootView, @NonNull SuperButton btnNo,
      @NonNull SuperButton btnYes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the parent, when given, only shapes its layout
    // parameters, and addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_team_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btnNo is found but btnYes is not, id is R.id.btnYes when the break exits, so the message
    // names btnYes.
    missingId: {
      id = R.id.btnNo;
      SuperButton btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      SuperButton btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an XUILinearLayout, or this cast throws a ClassCastException.
      return new DialogTeamCompleteBinding((XUILinearLayout) rootView, btnNo, btnYes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
