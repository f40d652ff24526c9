/*
 * Binds layout dialog_select_pic_or_video, keeping its LinearLayout root and three TextViews. The
 * inflate overloads inflate that layout and then call bind, which finds tvCancel, tvSelectPic and
 * tvSelectVideo in that order and either builds the binding or throws a NullPointerException
 * naming the first one absent.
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

import com.dorsanor.heishi.R;

/**
 * 选择图片或视频的选择框
 */
public final class DialogSelectPicOrVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectPic;

  @NonNull
  public final TextView tvSelectVideo;

  /**
   * Only bind calls this, so every stored reference has already been checked for null.
   */
  private DialogSelectPicOrVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSelectPic, @NonNull TextView tvSelectVideo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelectPic = tvSelectPic;
    this.tvSelectVideo = tvSelectVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPicOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPicOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_pic_or_video, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent is fine as long as that flag is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPicOrVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips construction; because id is set before each lookup, it names
    // the failed one, e.g. R.id.tvSelectPic when only tvCancel was found.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSelectPic;
      TextView tvSelectPic = rootView.findViewById(id);
      if (tvSelectPic == null) {
        break missingId;
      }

      id = R.id.tvSelectVideo;
      TextView tvSelectVideo = rootView.findViewById(id);
      if (tvSelectVideo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogSelectPicOrVideoBinding((LinearLayout) rootView, tvCancel, tvSelectPic,
          tvSelectVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
