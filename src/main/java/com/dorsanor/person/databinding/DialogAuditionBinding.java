/*
 * Turns the dialog_audition layout into typed references to ten required views, including cancel
 * and confirm texts, a voice flag image, a voice length text and two progress views. Both inflate
 * overloads inflate the layout and hand its root to bind. bind checks each id in a fixed order and
 * either returns the binding or throws a NullPointerException naming the first id that is missing.
 * The RelativeLayout root is returned by getRoot, and the other views sit in public final fields.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.person.R;

public final class DialogAuditionBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the root to RelativeLayout, so a layout whose outer
   * element is of another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Bound from the id img_voice_flag.
   */
  @NonNull
  public final ImageView imgVoiceFlag;

  @NonNull
  public final LinearLayout layRecorded;

  /**
   * Declared as a LinearLayout, not a ProgressBar, so code using it gets container methods only;
   * the ProgressBar widget is progressBar1.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * A RelativeLayout found under the id relativelayout somewhere below the root; it is a separate
   * view from rootView.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView txtVoiceLength;

  /**
   * Bound from the id voice_ll.
   */
  @NonNull
  public final LinearLayout voiceLl;

  /**
   * Private, with bind as the only caller, so all ten fields are set from successful lookups and
   * none is null.
   */
  private DialogAuditionBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull ImageView imgVoiceFlag, @NonNull LinearLayout layRecorded,
      @NonNull LinearLayout progressBar, @NonNull ProgressBar progressBar1,
      @NonNull RelativeLayout relativelayout, @NonNull TextView tipTextView,
      @NonNull TextView txtVoiceLength, @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.imgVoiceFlag = imgVoiceFlag;
    this.layRecorded = layRecorded;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.relativelayout = relativelayout;
    this.tipTextView = tipTextView;
    this.txtVoiceLength = txtVoiceLength;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attaching off and added to parent only when attachToParent is true,
   * which makes a non-null parent a precondition for that case.
   */
  @NonNull
  public static DialogAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_audition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go cancel, confirm, img_voice_flag, layRecorded, progressBar, progressBar1,
    // relativelayout, tipTextView, txtVoiceLength, voice_ll. The first null breaks out with id
    // still set to that view's id. For example, a layout lacking both tipTextView and voice_ll is
    // reported only for tipTextView. A view that exists but has a different type than declared
    // fails with a ClassCastException, not with this message.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.img_voice_flag;
      ImageView imgVoiceFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlag == null) {
        break missingId;
      }

      id = R.id.layRecorded;
      LinearLayout layRecorded = ViewBindings.findChildViewById(rootView, id);
      if (layRecorded == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.txtVoiceLength;
      TextView txtVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceLength == null) {
        break missingId;
      }

      id = R.id.voice_ll;
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      return new DialogAuditionBinding((RelativeLayout) rootView, cancel, confirm, imgVoiceFlag,
          layRecorded, progressBar, progressBar1, relativelayout, tipTextView, txtVoiceLength,
          voiceLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
