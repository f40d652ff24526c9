/*
 * Binds the activity_edit_user layout, rooted at a RelativeLayout, to public final fields for the
 * child views it needs: image views, nested layouts, progress indicators, a ScrollView, text views
 * and a TitleBarLayout. The two inflate overloads create the view tree and pass it to bind. bind
 * resolves the children one by one in a fixed order and builds the binding only if all are
 * present. A failed lookup stops the chain at once and throws with that id's resource name, so
 * later ids are never checked. The instance keeps no other state; callers read the fields and
 * getRoot.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised name mirrors the resource id R.id.ImageView15 as written, which is why it
   * differs from the lower-case imageView fields.
   */
  @NonNull
  public final ImageView ImageView15;

  @NonNull
  public final ImageView ImageView16;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView99;

  /**
   * Typed as CircleImageView from the hdodenhof library rather than a platform view, so the layout
   * element with this id must be that class or bind fails on the assignment.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgVoiceClose;

  @NonNull
  public final ImageView imgVoiceFlag;

  @NonNull
  public final ImageView imgVoiceFlagBg;

  @NonNull
  public final ImageView imgVoicePress;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ConstraintLayout layAddress;

  @NonNull
  public final RelativeLayout layHeadImg;

  @NonNull
  public final RelativeLayout layHobby;

  @NonNull
  public final RelativeLayout layNickName;

  @NonNull
  public final ConstraintLayout layOccupation;

  @NonNull
  public final LinearLayout layRecord;

  @NonNull
  public final LinearLayout layRecorded;

  @NonNull
  public final ConstraintLayout laySex;

  @NonNull
  public final RelativeLayout laySign;

  @NonNull
  public final RelativeLayout layStart;

  @NonNull
  public final RelativeLayout layVoice;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * mProgressBar and progressBar1 are ProgressBar widgets, while this one is a LinearLayout; the
   * field types follow the views in the layout, not the names.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtHobby;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtOccupation;

  /**
   * Named after the id R.id.txtPorgress exactly as it is spelt; bind looks it up by that id.
   */
  @NonNull
  public final TextView txtPorgress;

  @NonNull
  public final TextView txtSex;

  @NonNull
  public final TextView txtSign;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtVoiceFont;

  @NonNull
  public final TextView txtVoiceLength;

  @NonNull
  public final LinearLayout voiceLl;

  private ActivityEditUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImageView15, @NonNull ImageView ImageView16,
      @NonNull ImageView imageView10, @NonNull ImageView imageView9, @NonNull ImageView imageView99,
      @NonNull CircleImageView imgHead, @NonNull ImageView imgVoiceClose,
      @NonNull ImageView imgVoiceFlag, @NonNull ImageView imgVoiceFlagBg,
      @NonNull ImageView imgVoicePress, @NonNull ImageView ivBirthday,
      @NonNull ConstraintLayout layAddress, @NonNull RelativeLayout layHeadImg,
      @NonNull RelativeLayout layHobby, @NonNull RelativeLayout layNickName,
      @NonNull ConstraintLayout layOccupation, @NonNull LinearLayout layRecord,
      @NonNull LinearLayout layRecorded, @NonNull ConstraintLayout laySex,
      @NonNull RelativeLayout laySign, @NonNull RelativeLayout layStart,
      @NonNull RelativeLayout layVoice, @NonNull ProgressBar mProgressBar,
      @NonNull LinearLayout progressBar, @NonNull ProgressBar progressBar1,
      @NonNull ScrollView scrollview, @NonNull TextView tipTextView,
      @NonNull TitleBarLayout titleBar, @NonNull TextView txtAddress, @NonNull TextView txtHobby,
      @NonNull TextView txtNickName, @NonNull TextView txtOccupation, @NonNull TextView txtPorgress,
      @NonNull TextView txtSex, @NonNull TextView txtSign, @NonNull TextView txtStart,
      @NonNull TextView txtVoiceFont, @NonNull TextView txtVoiceLength,
      @NonNull LinearLayout voiceLl) {
    // Each argument is stored as given, with no null check here, because bind has already done the
    // checks.
    this.rootView = rootView;
    this.ImageView15 = ImageView15;
    this.ImageView16 = ImageView16;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.imageView99 = imageView99;
    this.imgHead = imgHead;
    this.imgVoiceClose = imgVoiceClose;
    this.imgVoiceFlag = imgVoiceFlag;
    this.imgVoiceFlagBg = imgVoiceFlagBg;
    this.imgVoicePress = imgVoicePress;
    this.ivBirthday = ivBirthday;
    this.layAddress = layAddress;
    this.layHeadImg = layHeadImg;
    this.layHobby = layHobby;
    this.layNickName = layNickName;
    this.layOccupation = layOccupation;
    this.layRecord = layRecord;
    this.layRecorded = layRecorded;
    this.laySex = laySex;
    this.laySign = laySign;
    this.layStart = layStart;
    this.layVoice = layVoice;
    this.mProgressBar = mProgressBar;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.scrollview = scrollview;
    this.tipTextView = tipTextView;
    this.titleBar = titleBar;
    this.txtAddress = txtAddress;
    this.txtHobby = txtHobby;
    this.txtNickName = txtNickName;
    this.txtOccupation = txtOccupation;
    this.txtPorgress = txtPorgress;
    this.txtSex = txtSex;
    this.txtSign = txtSign;
    this.txtStart = txtStart;
    this.txtVoiceFont = txtVoiceFont;
    this.txtVoiceLength = txtVoiceLength;
    this.voiceLl = voiceLl;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent. The root
    // is then attached by addView only when asked, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view already inflated from this layout, not only from inflate; the view must be
   * a RelativeLayout holding every id looked up below.
   */
  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in the order written, and the first null ends the chain. For example, if
      // ImageView15 and txtSex are both absent, only ImageView15's resource name appears in the
      // message.
      id = R.id.ImageView15;
      ImageView ImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView15 == null) {
        break missingId;
      }

      id = R.id.ImageView16;
      ImageView ImageView16 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView16 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageView99;
      ImageView imageView99 = ViewBindings.findChildViewById(rootView, id);
      if (imageView99 == null) {
        break missingId;
      }

      id = R.id.imgHead;
      // findChildViewById is generic, so the result is cast to the local's type at this
      // assignment. A view with this id that is not a CircleImageView throws ClassCastException
      // here instead of reaching the missing-id message.
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgVoiceClose;
      ImageView imgVoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceClose == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case fields: img_voice_flag becomes imgVoiceFlag, and
      // img_voice_flag_bg below becomes imgVoiceFlagBg.
      id = R.id.img_voice_flag;
      ImageView imgVoiceFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlag == null) {
        break missingId;
      }

      id = R.id.img_voice_flag_bg;
      ImageView imgVoiceFlagBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceFlagBg == null) {
        break missingId;
      }

      id = R.id.imgVoicePress;
      ImageView imgVoicePress = ViewBindings.findChildViewById(rootView, id);
      if (imgVoicePress == null) {
        break missingId;
      }

      id = R.id.iv_birthday;
      ImageView ivBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthday == null) {
        break missingId;
      }

      // layAddress, layOccupation and laySex are ConstraintLayouts, while the other lay rows are
      // RelativeLayout or LinearLayout; each local must match the real class in the layout.
      id = R.id.layAddress;
      ConstraintLayout layAddress = ViewBindings.findChildViewById(rootView, id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.layHeadImg;
      RelativeLayout layHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (layHeadImg == null) {
        break missingId;
      }

      id = R.id.layHobby;
      RelativeLayout layHobby = ViewBindings.findChildViewById(rootView, id);
      if (layHobby == null) {
        break missingId;
      }

      id = R.id.layNickName;
      RelativeLayout layNickName = ViewBindings.findChildViewById(rootView, id);
      if (layNickName == null) {
        break missingId;
      }

      id = R.id.layOccupation;
      ConstraintLayout layOccupation = ViewBindings.findChildViewById(rootView, id);
      if (layOccupation == null) {
        break missingId;
      }

      id = R.id.layRecord;
      LinearLayout layRecord = ViewBindings.findChildViewById(rootView, id);
      if (layRecord == null) {
        break missingId;
      }

      id = R.id.layRecorded;
      LinearLayout layRecorded = ViewBindings.findChildViewById(rootView, id);
      if (layRecorded == null) {
        break missingId;
      }

      id = R.id.laySex;
      ConstraintLayout laySex = ViewBindings.findChildViewById(rootView, id);
      if (laySex == null) {
        break missingId;
      }

      id = R.id.laySign;
      RelativeLayout laySign = ViewBindings.findChildViewById(rootView, id);
      if (laySign == null) {
        break missingId;
      }

      id = R.id.layStart;
      RelativeLayout layStart = ViewBindings.findChildViewById(rootView, id);
      if (layStart == null) {
        break missingId;
      }

      id = R.id.layVoice;
      RelativeLayout layVoice = ViewBindings.findChildViewById(rootView, id);
      if (layVoice == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Declared as LinearLayout, so this id must belong to a layout container, not to a
      // ProgressBar like mProgressBar and progressBar1 around it.
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // Found through the same search from rootView as its siblings, so views nested inside the
      // ScrollView are resolved directly from the root as well.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // Uses the same title_bar id as the other edit screens' bindings in this package, each
      // resolving it to a TitleBarLayout.
      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtHobby;
      TextView txtHobby = ViewBindings.findChildViewById(rootView, id);
      if (txtHobby == null) {
        break missingId;
      }

      id = R.id.txtNickName;
      TextView txtNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtNickName == null) {
        break missingId;
      }

      id = R.id.txtOccupation;
      TextView txtOccupation = ViewBindings.findChildViewById(rootView, id);
      if (txtOccupation == null) {
        break missingId;
      }

      id = R.id.txtPorgress;
      TextView txtPorgress = ViewBindings.findChildViewById(rootView, id);
      if (txtPorgress == null) {
        break missingId;
      }

      id = R.id.txtSex;
      TextView txtSex = ViewBindings.findChildViewById(rootView, id);
      if (txtSex == null) {
        break missingId;
      }

      id = R.id.txtSign;
      TextView txtSign = ViewBindings.findChildViewById(rootView, id);
      if (txtSign == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txtVoiceFont;
      TextView txtVoiceFont = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceFont == null) {
        break missingId;
      }

      id = R.id.txtVoiceLength;
      TextView txtVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceLength == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below means every id above resolved to a
      // non-null view of the expected type.
      id = R.id.voice_ll;
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      // The root cast to RelativeLayout can still throw ClassCastException after all children were
      // found, since the lookups never check the root's own class.
      return new ActivityEditUserBinding((RelativeLayout) rootView, ImageView15, ImageView16,
          imageView10, imageView9, imageView99, imgHead, imgVoiceClose, imgVoiceFlag, imgVoiceFlagBg,
          imgVoicePress, ivBirthday, layAddress, layHeadImg, layHobby, layNickName, layOccupation,
          layRecord, layRecorded, laySex, laySign, layStart, layVoice, mProgressBar, progressBar,
          progressBar1, scrollview, tipTextView, titleBar, txtAddress, txtHobby, txtNickName,
          txtOccupation, txtPorgress, txtSex, txtSign, txtStart, txtVoiceFont, txtVoiceLength,
          voiceLl);
    }
    // Runs only after a break, with id holding the first missing id. getResourceName turns it into
    // the package:type/entry form for the message, and the NullPointerException matches the
    // @NonNull contract the fields could not meet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
