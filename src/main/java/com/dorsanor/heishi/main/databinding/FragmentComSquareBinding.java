/*
 * Binds the fragment_com_square layout: a LinearLayout root with three TextViews, an ImageView and
 * a ViewPager2, each kept in a final public field. inflate loads the layout and passes its root to
 * bind. bind looks up the five children by id in a fixed order and builds the binding only if all
 * are found. Otherwise it throws, naming the first absent id.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsanor.heishi.main.R;

public final class FragmentComSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final ImageView btnFabu;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final ViewPager2 mViewPage2;

  @NonNull
  public final TextView newestTv;

  /**
   * Private, so instances come only from bind. The three TextView parameters share a type, so
   * their order here must match the call in bind, or the fields would be swapped without any
   * compile error.
   */
  private FragmentComSquareBinding(@NonNull LinearLayout rootView, @NonNull TextView attentionTv,
      @NonNull ImageView btnFabu, @NonNull TextView hotTv, @NonNull ViewPager2 mViewPage2,
      @NonNull TextView newestTv) {
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.btnFabu = btnFabu;
    this.hotTv = hotTv;
    this.mViewPage2 = mViewPage2;
    this.newestTv = newestTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent-derived LayoutParams while returning the layout root itself;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_com_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComSquareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Assigned before the lookup so the error path can report which id failed.
      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.btnFabu;
      ImageView btnFabu = ViewBindings.findChildViewById(rootView, id);
      if (btnFabu == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.mViewPage2;
      ViewPager2 mViewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPage2 == null) {
        break missingId;
      }

      id = R.id.newest_tv;
      TextView newestTv = ViewBindings.findChildViewById(rootView, id);
      if (newestTv == null) {
        break missingId;
      }

      return new FragmentComSquareBinding((LinearLayout) rootView, attentionTv, btnFabu, hotTv,
          mViewPage2, newestTv);
    }
    // Example: if mViewPage2 is absent, attention_tv, btnFabu and hot_tv have already been found
    // and id holds R.id.mViewPage2. newest_tv is never looked up, and the message names the
    // mViewPage2 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
