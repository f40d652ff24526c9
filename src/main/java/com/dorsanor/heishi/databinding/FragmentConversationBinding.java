/*
 * Binds the fragment_conversation layout, whose FrameLayout root holds an empty-state view, a
 * ConversationLayout, a title and an included message header, to a holder with final fields. The
 * inflate overloads produce the view tree and pass it to bind. bind checks each child id and binds
 * the included header through ItemMessageHeadBinding.bind, so the header is reached as a nested
 * binding and not as a plain view. The root view appears twice: once as getRoot's backing field
 * and once as the public rootView field.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.conversation.ui.view.ConversationLayout;
import com.dorsanor.heishi.R;

public final class FragmentConversationBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * refers to the same view.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RelativeLayout conversationEmpty;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ItemMessageHeadBinding layoutMessageHead;

  /**
   * bind always passes the same object here as it does for rootView_, so this field and getRoot()
   * are one view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private FragmentConversationBinding(@NonNull FrameLayout rootView_,
      @NonNull RelativeLayout conversationEmpty,
      @NonNull ConversationLayout conversationLayout,
      @NonNull ItemMessageHeadBinding layoutMessageHead, @NonNull FrameLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.conversationEmpty = conversationEmpty;
    this.conversationLayout = conversationLayout;
    this.layoutMessageHead = layoutMessageHead;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root by hand means parent must be non-null
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Tracks the id of the view currently looked up, for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so a break reports the id that failed. For example, a missing
      // conversationLayout is reported as R.id.conversationLayout even if tvTitle is missing too.
      id = R.id.conversationEmpty;
      RelativeLayout conversationEmpty = rootView.findViewById(id);
      if (conversationEmpty == null) {
        break missingId;
      }

      id = R.id.conversationLayout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.layoutMessageHead;
      // Looked up as a plain View because the id belongs to the root of an included layout; its
      // own children are resolved by ItemMessageHeadBinding.bind on the next step.
      View layoutMessageHead = rootView.findViewById(id);
      if (layoutMessageHead == null) {
        break missingId;
      }
      ItemMessageHeadBinding binding_layoutMessageHead = ItemMessageHeadBinding.bind(layoutMessageHead);

      // The root view itself carries the rootView id.
      FrameLayout rootView_ = (FrameLayout) rootView;

      // The root is cast to FrameLayout before tvTitle is looked up, so a root of another type
      // throws ClassCastException even when tvTitle is also absent.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView_ is passed for both the private root and the public rootView parameters, which
      // makes the two fields the same view.
      return new FragmentConversationBinding(rootView_, conversationEmpty,
          conversationLayout, binding_layoutMessageHead, rootView_, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
