/*
 * Holds typed references to the views of R.layout.fragment_edit_profile, whose root is a
 * FrameLayout rather than the ConstraintLayout of the neighbouring bindings. btnAddress through
 * btnSound are the XUI SuperTextView, while btnVoiceClose is a plain ImageView. inflate builds the
 * tree and hands its root to bind. bind resolves every id in a fixed order and stops at the first
 * null, throwing NullPointerException with that id's resource name. Only a full set of views
 * reaches the private constructor.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root it is given to that class; a root of any
   * other class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView btnAddress;

  @NonNull
  public final SuperTextView btnBirthday;

  @NonNull
  public final SuperTextView btnNickName;

  @NonNull
  public final SuperTextView btnOccupation;

  @NonNull
  public final SuperTextView btnSex;

  @NonNull
  public final SuperTextView btnSign;

  @NonNull
  public final SuperTextView btnSound;

  @NonNull
  public final ImageView btnVoiceClose;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivVoiceFlag;

  @NonNull
  public final ImageView ivVoiceFlagBg;

  @NonNull
  public final LinearLayout layoutRecording;

  @NonNull
  public final XUILinearLayout layoutVoice;

  /**
   * mProgressBar and progressBar1 each come from their own id, so bind fails if either one is
   * absent, not only when both are.
   */
  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvVoiceLength;

  /**
   * Seven consecutive SuperTextView parameters share one type, so the compiler would not catch two
   * of them being swapped between this signature and the call in bind. Keep the parameter order,
   * the field order and the lookup order in step when adding or removing a view.
   */
  private FragmentEditProfileBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView btnAddress, @NonNull SuperTextView btnBirthday,
      @NonNull SuperTextView btnNickName, @NonNull SuperTextView btnOccupation,
      @NonNull SuperTextView btnSex, @NonNull SuperTextView btnSign,
      @NonNull SuperTextView btnSound, @NonNull ImageView btnVoiceClose,
      @NonNull AvatarImageView ivAvatar, @NonNull ImageView ivVoiceFlag,
      @NonNull ImageView ivVoiceFlagBg, @NonNull LinearLayout layoutRecording,
      @NonNull XUILinearLayout layoutVoice, @NonNull ProgressBar mProgressBar,
      @NonNull ProgressBar progressBar1, @NonNull TextView tipTextView,
      @NonNull TitleBar titleBar, @NonNull TextView tvProgress,
      @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnBirthday = btnBirthday;
    this.btnNickName = btnNickName;
    this.btnOccupation = btnOccupation;
    this.btnSex = btnSex;
    this.btnSign = btnSign;
    this.btnSound = btnSound;
    this.btnVoiceClose = btnVoiceClose;
    this.ivAvatar = ivAvatar;
    this.ivVoiceFlag = ivVoiceFlag;
    this.ivVoiceFlagBg = ivVoiceFlagBg;
    this.layoutRecording = layoutRecording;
    this.layoutVoice = layoutVoice;
    this.mProgressBar = mProgressBar;
    this.progressBar1 = progressBar1;
    this.tipTextView = tipTextView;
    this.titleBar = titleBar;
    this.tvProgress = tvProgress;
    this.tvVoiceLength = tvVoiceLength;
  }

  /**
   * Returns the same FrameLayout bind received, narrowed from View by a covariant override.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent still matters when attachToParent is false, since LayoutInflater uses it to
   * build the root's layout params.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // When true, the root is added to parent as its last child, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to its local's type on assignment, so a view of an unexpected
   * class throws ClassCastException before its null check.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Example: in a layout missing btnSex and tvProgress, the four lookups before btnSex
      // succeed, id is then R.id.btnSex, and only btnSex is reported; tvProgress is never looked
      // up.
      id = R.id.btnAddress;
      SuperTextView btnAddress = rootView.findViewById(id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btnBirthday;
      SuperTextView btnBirthday = rootView.findViewById(id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.btnNickName;
      SuperTextView btnNickName = rootView.findViewById(id);
      if (btnNickName == null) {
        break missingId;
      }

      id = R.id.btnOccupation;
      SuperTextView btnOccupation = rootView.findViewById(id);
      if (btnOccupation == null) {
        break missingId;
      }

      id = R.id.btnSex;
      SuperTextView btnSex = rootView.findViewById(id);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.btnSign;
      SuperTextView btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btnSound;
      SuperTextView btnSound = rootView.findViewById(id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btnVoiceClose;
      ImageView btnVoiceClose = rootView.findViewById(id);
      if (btnVoiceClose == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // ivAvatar is the AvatarImageView from com.dorsanor.common.widget. A view of another type
      // under this id makes this assignment throw ClassCastException.
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVoiceFlag;
      ImageView ivVoiceFlag = rootView.findViewById(id);
      if (ivVoiceFlag == null) {
        break missingId;
      }

      id = R.id.ivVoiceFlagBg;
      ImageView ivVoiceFlagBg = rootView.findViewById(id);
      if (ivVoiceFlagBg == null) {
        break missingId;
      }

      id = R.id.layoutRecording;
      LinearLayout layoutRecording = rootView.findViewById(id);
      if (layoutRecording == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      XUILinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = rootView.findViewById(id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvVoiceLength;
      TextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast to FrameLayout is the last check and can
      // still fail with ClassCastException.
      return new FragmentEditProfileBinding((FrameLayout) rootView, btnAddress, btnBirthday,
          btnNickName, btnOccupation, btnSex, btnSign, btnSound, btnVoiceClose, ivAvatar,
          ivVoiceFlag, ivVoiceFlagBg, layoutRecording, layoutVoice, mProgressBar, progressBar1,
          tipTextView, titleBar, tvProgress, tvVoiceLength);
    }
    // The label and this local both use the name missingId, which Java allows because labels are
    // kept apart from variables. getResourceName throws Resources.NotFoundException instead if the
    // id is not known to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
