/*
 * Builds typed references to the views of the activity_mine_order_detail layout. inflate creates
 * the view tree from that layout and passes its root to bind. bind looks up fourteen child views
 * by id and hands them, with the root, to the private constructor. Since bind is the only caller
 * of that constructor, every public field of a returned instance holds a view that was actually
 * found, and getRoot returns the same tree the fields point into.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMineOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type matches the cast made
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addtime;

  @NonNull
  public final LinearLayout apply;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView copy;

  @NonNull
  public final LinearLayout imageItemView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView num;

  @NonNull
  public final TitleBarLayout orderDetailTitleBar;

  @NonNull
  public final TextView orderno;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView status;

  @NonNull
  public final RelativeLayout tvUserHome;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private, so instances exist only after bind has found every view; the constructor only stores
   * what it is given.
   */
  private ActivityMineOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addtime, @NonNull LinearLayout apply, @NonNull TextView applyText,
      @NonNull CircleImageView avatar, @NonNull TextView copy,
      @NonNull LinearLayout imageItemView, @NonNull TextView nickname, @NonNull TextView num,
      @NonNull TitleBarLayout orderDetailTitleBar, @NonNull TextView orderno,
      @NonNull RecyclerView recyclerView, @NonNull TextView status,
      @NonNull RelativeLayout tvUserHome, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.addtime = addtime;
    this.apply = apply;
    this.applyText = applyText;
    this.avatar = avatar;
    this.copy = copy;
    this.imageItemView = imageItemView;
    this.nickname = nickname;
    this.num = num;
    this.orderDetailTitleBar = orderDetailTitleBar;
    this.orderno = orderno;
    this.recyclerView = recyclerView;
    this.status = status;
    this.tvUserHome = tvUserHome;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied until the caller attaches the view somewhere.
   */
  @NonNull
  public static ActivityMineOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create LayoutParams suited to
    // the parent while leaving attachment to the next step. If attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declared order, and the first id that is not found ends the search with a
   * NullPointerException naming that id. rootView must be a LinearLayout, or the cast before
   * construction throws a ClassCastException.
   */
  @NonNull
  public static ActivityMineOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing, so the code after the block knows which one to report. For example, if both
    // nickname and status are absent, nickname is checked first, so it is the one named in the
    // error. Only the return at the end of the block skips the error path.
    missingId: {
      id = R.id.addtime;
      TextView addtime = ViewBindings.findChildViewById(rootView, id);
      if (addtime == null) {
        break missingId;
      }

      id = R.id.apply;
      LinearLayout apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.apply_text;
      TextView applyText = ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.imageItemView;
      LinearLayout imageItemView = ViewBindings.findChildViewById(rootView, id);
      if (imageItemView == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.orderDetailTitleBar;
      TitleBarLayout orderDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.orderno;
      TextView orderno = ViewBindings.findChildViewById(rootView, id);
      if (orderno == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_user_home;
      RelativeLayout tvUserHome = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHome == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so none of the arguments is null.
      return new ActivityMineOrderDetailBinding((LinearLayout) rootView, addtime, apply, applyText,
          avatar, copy, imageItemView, nickname, num, orderDetailTitleBar, orderno, recyclerView,
          status, tvUserHome, txtSubmit);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
