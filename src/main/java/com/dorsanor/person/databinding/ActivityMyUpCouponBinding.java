/*
 * Builds typed references to the activity_my_up_coupon layout. inflate creates the view tree and
 * hands its root to bind. bind finds eight views by id, including two declared only as View, so
 * any widget type with those ids satisfies them. Every field of a returned instance is non-null,
 * because bind throws before construction if any lookup fails.
 */
package com.dorsanor.person.databinding;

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

import com.dorsanor.person.R;

public final class ActivityMyUpCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView content;

  /**
   * Typed as View, so the binding places no requirement on which widget draws the dashed line.
   */
  @NonNull
  public final View dashedLine;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutBg;

  @NonNull
  public final LinearLayout spread;

  @NonNull
  public final View verticalLine;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityMyUpCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView content, @NonNull View dashedLine, @NonNull ImageView downArrow,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutBg,
      @NonNull LinearLayout spread, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.dashedLine = dashedLine;
    this.downArrow = downArrow;
    this.linearLayout = linearLayout;
    this.linearLayoutBg = linearLayoutBg;
    this.spread = spread;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be converted to LayoutParams during
   * inflation.
   */
  @NonNull
  public static ActivityMyUpCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUpCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional addView below decides placement. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_my_up_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUpCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order: back, content, dashedLine, downArrow, linearLayout,
    // linearLayoutBg, spread, vertical_line. Any failed check breaks out with id pointing at that
    // view. For example, if spread and vertical_line are both missing, spread is reported because
    // it comes first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dashedLine;
      // Assigned to a plain View, so unlike the typed lookups above, this one cannot fail on a
      // type mismatch.
      View dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.downArrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutBg;
      LinearLayout linearLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBg == null) {
        break missingId;
      }

      id = R.id.spread;
      LinearLayout spread = ViewBindings.findChildViewById(rootView, id);
      if (spread == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // All eight lookups succeeded to get here. The root itself must still be a LinearLayout for
      // the cast to work.
      return new ActivityMyUpCouponBinding((LinearLayout) rootView, back, content, dashedLine,
          downArrow, linearLayout, linearLayoutBg, spread, verticalLine);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
