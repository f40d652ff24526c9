/*
 * Binds fragment_skill_type: two SuperButtons (btnEntertain, btnTechGod), the layoutTechGod
 * RelativeLayout and the title bar, rooted in a ConstraintLayout. inflate produces the tree and
 * defers to bind. bind looks the four children up by ID and either constructs the binding or
 * throws with the name of the absent ID.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentSkillTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton btnEntertain;

  @NonNull
  public final SuperButton btnTechGod;

  @NonNull
  public final RelativeLayout layoutTechGod;

  @NonNull
  public final TitleBar titleBar;

  private FragmentSkillTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton btnEntertain, @NonNull SuperButton btnTechGod,
      @NonNull RelativeLayout layoutTechGod, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnEntertain = btnEntertain;
    this.btnTechGod = btnTechGod;
    this.layoutTechGod = layoutTechGod;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_skill_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillTypeBinding bind(@NonNull View rootView) {
    int id;
    // If btnEntertain is found but btnTechGod is not, the break leaves id as R.id.btnTechGod. The
    // exception reports that ID, and layoutTechGod and titleBar are never looked up.
    missingId: {
      id = R.id.btnEntertain;
      SuperButton btnEntertain = rootView.findViewById(id);
      if (btnEntertain == null) {
        break missingId;
      }

      id = R.id.btnTechGod;
      SuperButton btnTechGod = rootView.findViewById(id);
      if (btnTechGod == null) {
        break missingId;
      }

      id = R.id.layoutTechGod;
      // A view with this ID but of a different class fails the implicit cast with
      // ClassCastException before the null check.
      RelativeLayout layoutTechGod = rootView.findViewById(id);
      if (layoutTechGod == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentSkillTypeBinding((ConstraintLayout) rootView, btnEntertain, btnTechGod,
          layoutTechGod, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
