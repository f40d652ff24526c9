/*
 * Binds the fragment_square layout: a ViewPager2 and four TextViews under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind finds the five children in order and
 * throws a NullPointerException naming the first missing one.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsanor.heishi.main.R;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the ViewPager2 from androidx found under the mViewPage2 id. The binding sets no
   * adapter on it.
   */
  @NonNull
  public final ViewPager2 mViewPage2;

  /**
   * The four TextView fields share one type, so their order in the constructor and in bind's call
   * must stay the same.
   */
  @NonNull
  public final TextView txtGZ;

  @NonNull
  public final TextView txtHot;

  @NonNull
  public final TextView txtNews;

  @NonNull
  public final TextView txtOffer;

  private FragmentSquareBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 mViewPage2,
      @NonNull TextView txtGZ, @NonNull TextView txtHot, @NonNull TextView txtNews,
      @NonNull TextView txtOffer) {
    this.rootView = rootView;
    this.mViewPage2 = mViewPage2;
    this.txtGZ = txtGZ;
    this.txtHot = txtHot;
    this.txtNews = txtNews;
    this.txtOffer = txtOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, while a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If txtHot is missing, for example, id holds R.id.txtHot when the break runs, and txtNews and
    // txtOffer are not looked up.
    missingId: {
      id = R.id.mViewPage2;
      ViewPager2 mViewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPage2 == null) {
        break missingId;
      }

      id = R.id.txtGZ;
      TextView txtGZ = ViewBindings.findChildViewById(rootView, id);
      if (txtGZ == null) {
        break missingId;
      }

      id = R.id.txtHot;
      TextView txtHot = ViewBindings.findChildViewById(rootView, id);
      if (txtHot == null) {
        break missingId;
      }

      id = R.id.txtNews;
      TextView txtNews = ViewBindings.findChildViewById(rootView, id);
      if (txtNews == null) {
        break missingId;
      }

      id = R.id.txtOffer;
      TextView txtOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtOffer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new FragmentSquareBinding((LinearLayout) rootView, mViewPage2, txtGZ, txtHot, txtNews,
          txtOffer);
    }
    // The missing view is named by its full resource name, not by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
