/*
 * Holds typed references to the views of R.layout.fragment_create_card so callers reach them as
 * fields rather than by repeated lookups. An inflate overload inflates the layout and hands the
 * new root to bind, and bind can also be called directly on a tree that already exists. bind
 * resolves each id in a fixed order and builds the instance through the private constructor only
 * when every view was found. Otherwise it throws, naming the first id it could not find. Every
 * reference is final and set once.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentCreateCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton btnCreate;

  @NonNull
  public final SuperTextView btnRecording;

  @NonNull
  public final ImageView btnVoiceClose;

  @NonNull
  public final MultiLineEditText editRemark;

  @NonNull
  public final ImageView ivVoiceFlag;

  @NonNull
  public final ImageView ivVoiceFlagBg;

  @NonNull
  public final XUILinearLayout layoutGame;

  @NonNull
  public final LinearLayout layoutRecording;

  @NonNull
  public final XUILinearLayout layoutRemark;

  @NonNull
  public final XUILinearLayout layoutSing;

  @NonNull
  public final XUILinearLayout layoutTalk;

  @NonNull
  public final XUILinearLayout layoutVoice;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardRemark;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvVoiceLength;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentCreateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton btnCreate, @NonNull SuperTextView btnRecording,
      @NonNull ImageView btnVoiceClose, @NonNull MultiLineEditText editRemark,
      @NonNull ImageView ivVoiceFlag, @NonNull ImageView ivVoiceFlagBg,
      @NonNull XUILinearLayout layoutGame, @NonNull LinearLayout layoutRecording,
      @NonNull XUILinearLayout layoutRemark, @NonNull XUILinearLayout layoutSing,
      @NonNull XUILinearLayout layoutTalk, @NonNull XUILinearLayout layoutVoice,
      @NonNull ProgressBar progressBar1, @NonNull TextView tipTextView, @NonNull TitleBar titleBar,
      @NonNull TextView tvCardRemark, @NonNull TextView tvCardType, @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnRecording = btnRecording;
    this.btnVoiceClose = btnVoiceClose;
    this.editRemark = editRemark;
    this.ivVoiceFlag = ivVoiceFlag;
    this.ivVoiceFlagBg = ivVoiceFlagBg;
    this.layoutGame = layoutGame;
    this.layoutRecording = layoutRecording;
    this.layoutRemark = layoutRemark;
    this.layoutSing = layoutSing;
    this.layoutTalk = layoutTalk;
    this.layoutVoice = layoutVoice;
    this.progressBar1 = progressBar1;
    this.tipTextView = tipTextView;
    this.titleBar = titleBar;
    this.tvCardRemark = tvCardRemark;
    this.tvCardType = tvCardType;
    this.tvVoiceLength = tvVoiceLength;
  }

  /**
   * Narrows ViewBinding.getRoot from View to ConstraintLayout as a covariant return; the object is
   * the same root bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the layout_ attributes of the root element
   * into layout params. The caller supplies params when it adds the root to a hierarchy later.
   */
  @NonNull
  public static FragmentCreateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done separately because
    // inflate with attachToRoot true returns the parent, which bind would then try to cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_create_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to its local's type on assignment, so a view of another class
   * under one of these ids throws ClassCastException before reaching its null check.
   */
  @NonNull
  public static FragmentCreateCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Example: if a layout lacks both btnRecording and titleBar, this lookup succeeds and the
      // next sets id to R.id.btnRecording and breaks. The message names btnRecording only, and
      // titleBar is never looked up.
      id = R.id.btnCreate;
      SuperButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnRecording;
      SuperTextView btnRecording = rootView.findViewById(id);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.btnVoiceClose;
      ImageView btnVoiceClose = rootView.findViewById(id);
      if (btnVoiceClose == null) {
        break missingId;
      }

      id = R.id.editRemark;
      MultiLineEditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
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

      id = R.id.layoutGame;
      XUILinearLayout layoutGame = rootView.findViewById(id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.layoutRecording;
      LinearLayout layoutRecording = rootView.findViewById(id);
      if (layoutRecording == null) {
        break missingId;
      }

      id = R.id.layoutRemark;
      XUILinearLayout layoutRemark = rootView.findViewById(id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layoutSing;
      XUILinearLayout layoutSing = rootView.findViewById(id);
      if (layoutSing == null) {
        break missingId;
      }

      id = R.id.layoutTalk;
      XUILinearLayout layoutTalk = rootView.findViewById(id);
      if (layoutTalk == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      XUILinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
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

      id = R.id.tvCardRemark;
      TextView tvCardRemark = rootView.findViewById(id);
      if (tvCardRemark == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvVoiceLength;
      TextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new FragmentCreateCardBinding((ConstraintLayout) rootView, btnCreate, btnRecording,
          btnVoiceClose, editRemark, ivVoiceFlag, ivVoiceFlagBg, layoutGame, layoutRecording,
          layoutRemark, layoutSing, layoutTalk, layoutVoice, progressBar1, tipTextView, titleBar,
          tvCardRemark, tvCardType, tvVoiceLength);
    }
    // The label and this local share the name missingId, which Java allows because labels have
    // their own namespace. getResourceName gives the package:type/entry form, and it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
