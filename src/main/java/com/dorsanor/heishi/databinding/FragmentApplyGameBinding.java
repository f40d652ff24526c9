/*
 * Holds the views of the fragment_apply_game layout: a FrameLayout root and fourteen children,
 * each in a final field. Those children are seven SuperTextViews, three EditTexts, two
 * XUILinearLayout containers, a TitleBar and a TextView. inflate creates the tree and passes it to
 * bind. bind looks up every child by id before building the object, so a returned instance never
 * has a null field. If any lookup fails, binding stops with a NullPointerException instead of
 * returning a partial object.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentApplyGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView btnAdvantage;

  @NonNull
  public final SuperTextView btnLevel;

  @NonNull
  public final SuperTextView btnPlatform;

  @NonNull
  public final SuperTextView btnServer;

  @NonNull
  public final SuperTextView btnTone;

  @NonNull
  public final SuperTextView btnType;

  @NonNull
  public final SuperTextView btnUnit;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final EditText editVoicePrice;

  /**
   * Both containers are only looked up here; their visibility and contents stay as the layout or
   * the caller sets them.
   */
  @NonNull
  public final XUILinearLayout layoutGame;

  @NonNull
  public final XUILinearLayout layoutVoice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  private FragmentApplyGameBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView btnAdvantage, @NonNull SuperTextView btnLevel,
      @NonNull SuperTextView btnPlatform, @NonNull SuperTextView btnServer,
      @NonNull SuperTextView btnTone, @NonNull SuperTextView btnType,
      @NonNull SuperTextView btnUnit, @NonNull EditText editPrice, @NonNull EditText editRemark,
      @NonNull EditText editVoicePrice, @NonNull XUILinearLayout layoutGame,
      @NonNull XUILinearLayout layoutVoice, @NonNull TitleBar titleBar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnAdvantage = btnAdvantage;
    this.btnLevel = btnLevel;
    this.btnPlatform = btnPlatform;
    this.btnServer = btnServer;
    this.btnTone = btnTone;
    this.btnType = btnType;
    this.btnUnit = btnUnit;
    this.editPrice = editPrice;
    this.editRemark = editRemark;
    this.editVoicePrice = editVoicePrice;
    this.layoutGame = layoutGame;
    this.layoutVoice = layoutVoice;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied until some caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its return value is always the layout root that bind
    // expects; with attachToParent true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_apply_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyGameBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Each of the fourteen findViewById calls searches the tree from rootView, so bind once and
    // keep the object rather than rebinding. Lookups go in field order, so the first absent view,
    // for example btnAdvantage before tvHint, is the one reported. When an id occurs twice in the
    // tree, the first match found is used.
    missingId: {
      id = R.id.btnAdvantage;
      // The assignment casts the found view to the field's type, so a view with the right id but a
      // different widget class throws ClassCastException.
      SuperTextView btnAdvantage = rootView.findViewById(id);
      if (btnAdvantage == null) {
        break missingId;
      }

      id = R.id.btnLevel;
      SuperTextView btnLevel = rootView.findViewById(id);
      if (btnLevel == null) {
        break missingId;
      }

      id = R.id.btnPlatform;
      SuperTextView btnPlatform = rootView.findViewById(id);
      if (btnPlatform == null) {
        break missingId;
      }

      id = R.id.btnServer;
      SuperTextView btnServer = rootView.findViewById(id);
      if (btnServer == null) {
        break missingId;
      }

      id = R.id.btnTone;
      SuperTextView btnTone = rootView.findViewById(id);
      if (btnTone == null) {
        break missingId;
      }

      id = R.id.btnType;
      SuperTextView btnType = rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.btnUnit;
      SuperTextView btnUnit = rootView.findViewById(id);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.editPrice;
      EditText editPrice = rootView.findViewById(id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.editRemark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.editVoicePrice;
      EditText editVoicePrice = rootView.findViewById(id);
      if (editVoicePrice == null) {
        break missingId;
      }

      id = R.id.layoutGame;
      XUILinearLayout layoutGame = rootView.findViewById(id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      XUILinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView must be the FrameLayout root of this layout for the cast to succeed.
      return new FragmentApplyGameBinding((FrameLayout) rootView, btnAdvantage, btnLevel,
          btnPlatform, btnServer, btnTone, btnType, btnUnit, editPrice, editRemark, editVoicePrice,
          layoutGame, layoutVoice, titleBar, tvHint);
    }
    // The resource name identifies the failed id by package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
