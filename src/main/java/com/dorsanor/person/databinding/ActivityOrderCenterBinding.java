/*
 * Builds typed references to the activity_order_center layout: five clickable RelativeLayout
 * containers, each with a text view, five underline views, a ViewPager2 and a title bar. inflate
 * creates the tree and passes the root to bind. bind finds all seventeen views by id and
 * constructs the binding only when every lookup succeeds. The binding stores these views side by
 * side and does not link the containers, underlines and pager to each other; any coordination
 * between them must be done by whoever uses the fields.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

public final class ActivityOrderCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final TextView allText;

  @NonNull
  public final RelativeLayout complete;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final ViewPager2 mViewPage2;

  @NonNull
  public final TitleBarLayout orderCenterTitleBar;

  @NonNull
  public final RelativeLayout receive;

  @NonNull
  public final TextView receiveText;

  @NonNull
  public final RelativeLayout refuse;

  @NonNull
  public final TextView refuseText;

  /**
   * The five underline views are typed as plain View, so any widget with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View underLine1;

  @NonNull
  public final View underLine2;

  @NonNull
  public final View underLine3;

  @NonNull
  public final View underLine4;

  @NonNull
  public final View underLine5;

  @NonNull
  public final RelativeLayout wait;

  @NonNull
  public final TextView waitText;

  /**
   * Private, so instances come only from bind, which passes seventeen non-null views plus the
   * root.
   */
  private ActivityOrderCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout all, @NonNull TextView allText, @NonNull RelativeLayout complete,
      @NonNull TextView completeText, @NonNull ViewPager2 mViewPage2,
      @NonNull TitleBarLayout orderCenterTitleBar, @NonNull RelativeLayout receive,
      @NonNull TextView receiveText, @NonNull RelativeLayout refuse, @NonNull TextView refuseText,
      @NonNull View underLine1, @NonNull View underLine2, @NonNull View underLine3,
      @NonNull View underLine4, @NonNull View underLine5, @NonNull RelativeLayout wait,
      @NonNull TextView waitText) {
    this.rootView = rootView;
    this.all = all;
    this.allText = allText;
    this.complete = complete;
    this.completeText = completeText;
    this.mViewPage2 = mViewPage2;
    this.orderCenterTitleBar = orderCenterTitleBar;
    this.receive = receive;
    this.receiveText = receiveText;
    this.refuse = refuse;
    this.refuseText = refuseText;
    this.underLine1 = underLine1;
    this.underLine2 = underLine2;
    this.underLine3 = underLine3;
    this.underLine4 = underLine4;
    this.underLine5 = underLine5;
    this.wait = wait;
    this.waitText = waitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is created detached, and its layout_ attributes are not turned
   * into LayoutParams during inflation.
   */
  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so attachment can be decided by the flag. If attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_order_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow declaration order: all, allText, complete, completeText, mViewPage2,
    // orderCenterTitleBar, receive, receiveText, refuse, refuseText, underLine1 to underLine5,
    // wait, waitText. A failed lookup breaks out of this labeled block with id still holding that
    // view's id. For example, if underLine3 and waitText are both missing, underLine3 is reported,
    // because it is checked first. The return inside the block is the only way to avoid the
    // exception below.
    missingId: {
      id = R.id.all;
      RelativeLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allText;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.complete;
      RelativeLayout complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.completeText;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      // The id is mViewPage2, not mViewPager as in the wallet layout, so each binding must use the
      // name its own layout declares.
      id = R.id.mViewPage2;
      ViewPager2 mViewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPage2 == null) {
        break missingId;
      }

      id = R.id.orderCenterTitleBar;
      TitleBarLayout orderCenterTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (orderCenterTitleBar == null) {
        break missingId;
      }

      id = R.id.receive;
      RelativeLayout receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.receiveText;
      TextView receiveText = ViewBindings.findChildViewById(rootView, id);
      if (receiveText == null) {
        break missingId;
      }

      id = R.id.refuse;
      RelativeLayout refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.refuseText;
      TextView refuseText = ViewBindings.findChildViewById(rootView, id);
      if (refuseText == null) {
        break missingId;
      }

      // The five underline lookups are independent. Removing any one of them from the layout makes
      // bind throw, even if the rest of the layout is intact.
      id = R.id.underLine1;
      View underLine1 = ViewBindings.findChildViewById(rootView, id);
      if (underLine1 == null) {
        break missingId;
      }

      id = R.id.underLine2;
      View underLine2 = ViewBindings.findChildViewById(rootView, id);
      if (underLine2 == null) {
        break missingId;
      }

      id = R.id.underLine3;
      View underLine3 = ViewBindings.findChildViewById(rootView, id);
      if (underLine3 == null) {
        break missingId;
      }

      id = R.id.underLine4;
      View underLine4 = ViewBindings.findChildViewById(rootView, id);
      if (underLine4 == null) {
        break missingId;
      }

      id = R.id.underLine5;
      View underLine5 = ViewBindings.findChildViewById(rootView, id);
      if (underLine5 == null) {
        break missingId;
      }

      id = R.id.wait;
      RelativeLayout wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      id = R.id.waitText;
      TextView waitText = ViewBindings.findChildViewById(rootView, id);
      if (waitText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root must also be a LinearLayout,
      // or this cast throws a ClassCastException.
      return new ActivityOrderCenterBinding((LinearLayout) rootView, all, allText, complete,
          completeText, mViewPage2, orderCenterTitleBar, receive, receiveText, refuse, refuseText,
          underLine1, underLine2, underLine3, underLine4, underLine5, wait, waitText);
    }
    // Converts the id of the first missing view into its resource name, so the exception
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
