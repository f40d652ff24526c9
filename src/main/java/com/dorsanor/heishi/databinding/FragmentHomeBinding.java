/*
 * Wraps the views of the fragment_home layout so callers reach them as typed fields instead of
 * repeated lookups. Callers either inflate the layout through one of the inflate methods, which
 * hand the new root to bind, or call bind on a view tree they already hold. bind looks up each of
 * the six required child views by id, stops at the first one that is absent and throws, and
 * otherwise passes them all with the root to the private constructor. As a result, every instance
 * holds non-null references that never change.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.BarrageView;
import com.dorsanor.common.widget.NoticeView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final AppCompatImageView btnBeginnerGuide;

  @NonNull
  public final SuperButton btnCard;

  @NonNull
  public final AppCompatImageView btnNotice;

  @NonNull
  public final RecyclerView listUpView;

  @NonNull
  public final NoticeView noticeView;

  /**
   * Private so that bind, which has already checked each view for null, is the only way to build
   * an instance.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull BarrageView barrageView,
      @NonNull AppCompatImageView btnBeginnerGuide, @NonNull SuperButton btnCard,
      @NonNull AppCompatImageView btnNotice, @NonNull RecyclerView listUpView,
      @NonNull NoticeView noticeView) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.btnBeginnerGuide = btnBeginnerGuide;
    this.btnCard = btnCard;
    this.btnNotice = btnNotice;
    this.listUpView = listUpView;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return the parent instead of the layout's own root, and bind needs that root; parent still
    // supplies the layout parameters. If attachToParent is true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.barrageView;
      BarrageView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.btnBeginnerGuide;
      AppCompatImageView btnBeginnerGuide = rootView.findViewById(id);
      if (btnBeginnerGuide == null) {
        break missingId;
      }

      id = R.id.btnCard;
      SuperButton btnCard = rootView.findViewById(id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btnNotice;
      AppCompatImageView btnNotice = rootView.findViewById(id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.listUpView;
      RecyclerView listUpView = rootView.findViewById(id);
      if (listUpView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      NoticeView noticeView = rootView.findViewById(id);
      if (noticeView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type, such as
      // a child view passed to bind, fails here with a ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, barrageView, btnBeginnerGuide,
          btnCard, btnNotice, listUpView, noticeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
