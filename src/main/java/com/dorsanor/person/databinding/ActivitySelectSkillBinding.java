/*
 * Holds typed references to the back image, feedback text, skill list and skill name text of the
 * activity_select_skill layout. The inflate overloads feed the inflated root into bind. bind
 * resolves the four views one by one and builds the holder only if each one is present; otherwise
 * it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.person.R;

public final class ActivitySelectSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView goFeedback;

  @NonNull
  public final RecyclerView skillList;

  @NonNull
  public final TextView skillName;

  private ActivitySelectSkillBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView goFeedback, @NonNull RecyclerView skillList, @NonNull TextView skillName) {
    this.rootView = rootView;
    this.back = back;
    this.goFeedback = goFeedback;
    this.skillList = skillList;
    this.skillName = skillName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_select_skill, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSkillBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.go_feedback;
      TextView goFeedback = ViewBindings.findChildViewById(rootView, id);
      if (goFeedback == null) {
        break missingId;
      }

      id = R.id.skillList;
      RecyclerView skillList = ViewBindings.findChildViewById(rootView, id);
      if (skillList == null) {
        break missingId;
      }

      id = R.id.skillName;
      TextView skillName = ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      // All four views were found at this point; the root must be a LinearLayout for this cast to
      // succeed.
      return new ActivitySelectSkillBinding((LinearLayout) rootView, back, goFeedback, skillList,
          skillName);
    }
    // For example, if go_feedback is absent, the block exits after back succeeds and the message
    // reports go_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
