/*
 * Holds typed references to the views of the main_activity layout so callers avoid repeated
 * lookups. Callers get an instance through inflate, which inflates the layout and passes the root
 * to bind, or they call bind directly on a root that is already inflated. bind looks up each
 * required child by id in a fixed order. It builds the instance only when every child is found;
 * the first absent id ends the lookup with an exception that names that id. Every field is final
 * and set once in the private constructor, so an instance never changes after it is created.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.UnreadCountTextView;
import com.dorsanor.heishi.main.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView conversation;

  @NonNull
  public final RelativeLayout conversationBtnGroup;

  @NonNull
  public final TextView find;

  @NonNull
  public final RelativeLayout findBtnGroup;

  /**
   * Typed as a plain View, so any view class carrying that id passes the lookup.
   */
  @NonNull
  public final View layStstue;

  @NonNull
  public final TitleBarLayout mainTitleBar;

  /**
   * Not found by id: bind reuses the root itself, so this is always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView mine;

  @NonNull
  public final TextView moveWheat;

  @NonNull
  public final RelativeLayout moveWheatBtnGroup;

  @NonNull
  public final UnreadCountTextView msgTotalUnread;

  @NonNull
  public final RelativeLayout myselfBtnGroup;

  @NonNull
  public final RelativeLayout publish;

  @NonNull
  public final TextView square;

  @NonNull
  public final RelativeLayout squareBtnGroup;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView conversation,
      @NonNull RelativeLayout conversationBtnGroup, @NonNull TextView find,
      @NonNull RelativeLayout findBtnGroup, @NonNull View layStstue,
      @NonNull TitleBarLayout mainTitleBar, @NonNull RelativeLayout mainView,
      @NonNull TextView mine, @NonNull TextView moveWheat,
      @NonNull RelativeLayout moveWheatBtnGroup, @NonNull UnreadCountTextView msgTotalUnread,
      @NonNull RelativeLayout myselfBtnGroup, @NonNull RelativeLayout publish,
      @NonNull TextView square, @NonNull RelativeLayout squareBtnGroup,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.conversation = conversation;
    this.conversationBtnGroup = conversationBtnGroup;
    this.find = find;
    this.findBtnGroup = findBtnGroup;
    this.layStstue = layStstue;
    this.mainTitleBar = mainTitleBar;
    this.mainView = mainView;
    this.mine = mine;
    this.moveWheat = moveWheat;
    this.moveWheatBtnGroup = moveWheatBtnGroup;
    this.msgTotalUnread = msgTotalUnread;
    this.myselfBtnGroup = myselfBtnGroup;
    this.publish = publish;
    this.square = square;
    this.squareBtnGroup = squareBtnGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller then places getRoot()
   * into a view tree.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent; the parent is
    // still used to build layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it identifies the view that was missing.
    int id;
    // Labelled block: each failed lookup breaks out to the error path after the block and skips
    // the constructor call; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.conversation;
      // Searches the root's descendants and returns null when no view has this id; each later
      // lookup repeats this pattern.
      TextView conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.conversation_btn_group;
      RelativeLayout conversationBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (conversationBtnGroup == null) {
        break missingId;
      }

      id = R.id.find;
      TextView find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.find_btn_group;
      RelativeLayout findBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (findBtnGroup == null) {
        break missingId;
      }

      id = R.id.layStstue;
      View layStstue = ViewBindings.findChildViewById(rootView, id);
      if (layStstue == null) {
        break missingId;
      }

      id = R.id.main_title_bar;
      TitleBarLayout mainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBar == null) {
        break missingId;
      }

      // The root itself serves as mainView, so there is no lookup or null check here; the cast
      // requires the layout root to be a RelativeLayout.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.mine;
      TextView mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.move_wheat;
      TextView moveWheat = ViewBindings.findChildViewById(rootView, id);
      if (moveWheat == null) {
        break missingId;
      }

      id = R.id.move_wheat_btn_group;
      RelativeLayout moveWheatBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (moveWheatBtnGroup == null) {
        break missingId;
      }

      id = R.id.msg_total_unread;
      UnreadCountTextView msgTotalUnread = ViewBindings.findChildViewById(rootView, id);
      if (msgTotalUnread == null) {
        break missingId;
      }

      id = R.id.myself_btn_group;
      RelativeLayout myselfBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (myselfBtnGroup == null) {
        break missingId;
      }

      id = R.id.publish;
      RelativeLayout publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.square;
      TextView square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = R.id.square_btn_group;
      RelativeLayout squareBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (squareBtnGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainActivityBinding((RelativeLayout) rootView, conversation, conversationBtnGroup,
          find, findBtnGroup, layStstue, mainTitleBar, mainView, mine, moveWheat,
          moveWheatBtnGroup, msgTotalUnread, myselfBtnGroup, publish, square, squareBtnGroup,
          viewPager);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of giving
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
