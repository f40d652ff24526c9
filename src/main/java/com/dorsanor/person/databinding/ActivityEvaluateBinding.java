/*
 * Wraps the activity_evaluate layout so callers get typed references to its ten views instead of
 * looking each one up by id. Callers either go through inflate, which inflates the layout, adds it
 * to a parent if asked and then hands it to bind, or call bind directly on a view they already
 * hold. bind looks up every required child in a fixed order and either builds the binding or
 * throws an exception naming the first id it could not find, so every public field of a built
 * binding is non-null.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.widget.LabelsView;
import com.dorsanor.person.R;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFeedBack;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LabelsView hobbyLevels;

  @NonNull
  public final CircleImageView imgEval;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtPayInfo;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument was found.
   */
  private ActivityEvaluateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFeedBack,
      @NonNull EditText editContent, @NonNull LabelsView hobbyLevels,
      @NonNull CircleImageView imgEval, @NonNull ImageView imgHead,
      @NonNull ScaleRatingBar simpleRatingBar, @NonNull TitleBarLayout titleBar,
      @NonNull TextView txtGameName, @NonNull TextView txtPayInfo, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnFeedBack = btnFeedBack;
    this.editContent = editContent;
    this.hobbyLevels = hobbyLevels;
    this.imgEval = imgEval;
    this.imgHead = imgHead;
    this.simpleRatingBar = simpleRatingBar;
    this.titleBar = titleBar;
    this.txtGameName = txtGameName;
    this.txtPayInfo = txtPayInfo;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout that was passed to bind, the top view of activity_evaluate, which
    // is the view to hand to setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root is inflated on its own, so its layout params from the
    // XML are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so that parent only supplies
    // layout params and the returned view is the layout's own root rather than parent; it is then
    // added by hand. When attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a failed lookup breaks out with that view's id still
      // in place for the error message; the search covers the views under rootView.
      id = R.id.btnFeedBack;
      TextView btnFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBack == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.hobbyLevels;
      LabelsView hobbyLevels = ViewBindings.findChildViewById(rootView, id);
      if (hobbyLevels == null) {
        break missingId;
      }

      id = R.id.imgEval;
      CircleImageView imgEval = ViewBindings.findChildViewById(rootView, id);
      if (imgEval == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      // The field titleBar comes from the id title_bar; the other views use their id unchanged as
      // the field name.
      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtGameName;
      TextView txtGameName = ViewBindings.findChildViewById(rootView, id);
      if (txtGameName == null) {
        break missingId;
      }

      id = R.id.txtPayInfo;
      TextView txtPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPayInfo == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, but only after all ten lookups have succeeded.
      return new ActivityEvaluateBinding((LinearLayout) rootView, btnFeedBack, editContent,
          hobbyLevels, imgEval, imgHead, simpleRatingBar, titleBar, txtGameName, txtPayInfo,
          txtTime);
    }
    // Reached only through a break. For example, if imgEval is absent, the first three lookups
    // succeed, id holds R.id.imgEval, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
