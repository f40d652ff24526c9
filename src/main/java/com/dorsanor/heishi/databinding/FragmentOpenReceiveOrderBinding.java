/*
 * Binds the fragment_open_receive_order layout: a ConstraintLayout root holding two SuperButtons
 * and a TitleBar, with no list or refresh container. inflate builds the tree, adds it to a parent
 * only on request, and passes it to bind. bind resolves the three views by id and fails fast on
 * the first that is absent, so the returned holder never carries a null field.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentOpenReceiveOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are SuperButton, and bind casts each lookup to that type. A view of another type
   * under either id throws ClassCastException instead of returning null.
   */
  @NonNull
  public final SuperButton btnApply;

  @NonNull
  public final SuperButton btnVoiceRoom;

  @NonNull
  public final TitleBar titleBar;

  private FragmentOpenReceiveOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton btnApply, @NonNull SuperButton btnVoiceRoom,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnVoiceRoom = btnVoiceRoom;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenReceiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenReceiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. addView then attaches it manually,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_open_receive_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenReceiveOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is btnApply, btnVoiceRoom, titleBar. For example, if both buttons are absent,
      // the exception names btnApply because it is checked first.
      id = R.id.btnApply;
      SuperButton btnApply = (SuperButton) rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnVoiceRoom;
      SuperButton btnVoiceRoom = (SuperButton) rootView.findViewById(id);
      if (btnVoiceRoom == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentOpenReceiveOrderBinding((ConstraintLayout) rootView, btnApply,
          btnVoiceRoom, titleBar);
    }
    // Turns the numeric id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
