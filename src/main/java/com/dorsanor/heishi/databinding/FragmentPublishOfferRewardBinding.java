/*
 * Binds the fragment_publish_offer_reward layout to its ConstraintLayout root and nineteen typed
 * children. inflate builds the layout unattached and adds it to the parent on request. bind then
 * resolves every id in field order and fails fast on the first one missing. Which SuperTextView
 * class a field uses matters at lookup time: bind assigns each result to a local of that field's
 * exact type, so the layout must declare a matching class for the id.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

/**
 * Typed holder for the views of R.layout.fragment_publish_offer_reward. Two unrelated classes
 * named SuperTextView appear here. The imported one is com.dorsanor.common.widget.SuperTextView, and
 * the other is always written out in full.
 */
public final class FragmentPublishOfferRewardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the imported SuperTextView, as do btnIndividual, btnMotorcade, btnPeople2, btnPeople3,
   * btnPeople4, btnSubtract and tvCount, eight fields in all. An id declared in the layout with
   * the other SuperTextView class would fail the cast in bind.
   */
  @NonNull
  public final SuperTextView btnAdd;

  /**
   * Fully qualified because the simple name SuperTextView already refers to the imported
   * com.dorsanor.common.widget class. The two types are not interchangeable.
   */
  @NonNull
  public final com.xuexiang.xui.widget.textview.supertextview.SuperTextView btnAreaServer;

  @NonNull
  public final SuperTextView btnIndividual;

  /**
   * Same fully qualified type as btnAreaServer. btnServiceTime and btnServiceUnit share it too,
   * making four such fields.
   */
  @NonNull
  public final com.xuexiang.xui.widget.textview.supertextview.SuperTextView btnLevelNeed;

  @NonNull
  public final SuperTextView btnMotorcade;

  /**
   * Declared as a plain TextView, so only TextView methods are available on it without a further
   * cast.
   */
  @NonNull
  public final TextView btnOfferReward;

  @NonNull
  public final SuperTextView btnPeople2;

  @NonNull
  public final SuperTextView btnPeople3;

  @NonNull
  public final SuperTextView btnPeople4;

  @NonNull
  public final com.xuexiang.xui.widget.textview.supertextview.SuperTextView btnServiceTime;

  @NonNull
  public final com.xuexiang.xui.widget.textview.supertextview.SuperTextView btnServiceUnit;

  @NonNull
  public final SuperTextView btnSubtract;

  @NonNull
  public final XUIRelativeLayout layoutType;

  @NonNull
  public final RecyclerView listSkill;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBureau;

  /**
   * Uses the imported SuperTextView, unlike tvBureau, tvMotorcade and tvTotal, which are plain
   * TextViews.
   */
  @NonNull
  public final SuperTextView tvCount;

  @NonNull
  public final TextView tvMotorcade;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameter order mirrors the field order and the lookups in bind. Many neighbours share a type,
   * so a reordering mistake compiles but binds the wrong view.
   */
  private FragmentPublishOfferRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnAdd,
      @NonNull com.xuexiang.xui.widget.textview.supertextview.SuperTextView btnAreaServer,
      @NonNull SuperTextView btnIndividual,
      @NonNull com.xuexiang.xui.widget.textview.supertextview.SuperTextView btnLevelNeed,
      @NonNull SuperTextView btnMotorcade, @NonNull TextView btnOfferReward,
      @NonNull SuperTextView btnPeople2, @NonNull SuperTextView btnPeople3,
      @NonNull SuperTextView btnPeople4,
      @NonNull com.xuexiang.xui.widget.textview.supertextview.SuperTextView btnServiceTime,
      @NonNull com.xuexiang.xui.widget.textview.supertextview.SuperTextView btnServiceUnit,
      @NonNull SuperTextView btnSubtract, @NonNull XUIRelativeLayout layoutType,
      @NonNull RecyclerView listSkill, @NonNull TitleBar titleBar, @NonNull TextView tvBureau,
      @NonNull SuperTextView tvCount, @NonNull TextView tvMotorcade, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAreaServer = btnAreaServer;
    this.btnIndividual = btnIndividual;
    this.btnLevelNeed = btnLevelNeed;
    this.btnMotorcade = btnMotorcade;
    this.btnOfferReward = btnOfferReward;
    this.btnPeople2 = btnPeople2;
    this.btnPeople3 = btnPeople3;
    this.btnPeople4 = btnPeople4;
    this.btnServiceTime = btnServiceTime;
    this.btnServiceUnit = btnServiceUnit;
    this.btnSubtract = btnSubtract;
    this.layoutType = layoutType;
    this.listSkill = listSkill;
    this.titleBar = titleBar;
    this.tvBureau = tvBureau;
    this.tvCount = tvCount;
    this.tvMotorcade = tvMotorcade;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the root bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root comes back unattached.
   */
  @NonNull
  public static FragmentPublishOfferRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static FragmentPublishOfferRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the return value while still building layout
    // parameters for the given parent.
    View root = inflater.inflate(R.layout.fragment_publish_offer_reward, parent, false);
    // Attaching here instead of in the inflater means bind always receives the layout root rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated trees pass the same id and type checks as any view
    // given to bind.
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root containing all nineteen ids, each with a view of the declared
   * class. Otherwise it throws before any binding is built.
   */
  @NonNull
  public static FragmentPublishOfferRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the exception below, carrying the id of the lookup that
    // failed.
    missingId: {
      id = R.id.btnAdd;
      SuperTextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAreaServer;
      // The local is fully qualified for the same reason as its field. Under the simple name it
      // would be the imported class, and the assignment would cast to that type instead.
      com.xuexiang.xui.widget.textview.supertextview.SuperTextView btnAreaServer = rootView.findViewById(id);
      if (btnAreaServer == null) {
        break missingId;
      }

      id = R.id.btnIndividual;
      SuperTextView btnIndividual = rootView.findViewById(id);
      if (btnIndividual == null) {
        break missingId;
      }

      id = R.id.btnLevelNeed;
      com.xuexiang.xui.widget.textview.supertextview.SuperTextView btnLevelNeed = rootView.findViewById(id);
      if (btnLevelNeed == null) {
        break missingId;
      }

      id = R.id.btnMotorcade;
      SuperTextView btnMotorcade = rootView.findViewById(id);
      if (btnMotorcade == null) {
        break missingId;
      }

      id = R.id.btnOfferReward;
      TextView btnOfferReward = rootView.findViewById(id);
      if (btnOfferReward == null) {
        break missingId;
      }

      id = R.id.btnPeople2;
      SuperTextView btnPeople2 = rootView.findViewById(id);
      if (btnPeople2 == null) {
        break missingId;
      }

      id = R.id.btnPeople3;
      SuperTextView btnPeople3 = rootView.findViewById(id);
      if (btnPeople3 == null) {
        break missingId;
      }

      id = R.id.btnPeople4;
      SuperTextView btnPeople4 = rootView.findViewById(id);
      if (btnPeople4 == null) {
        break missingId;
      }

      id = R.id.btnServiceTime;
      com.xuexiang.xui.widget.textview.supertextview.SuperTextView btnServiceTime = rootView.findViewById(id);
      if (btnServiceTime == null) {
        break missingId;
      }

      id = R.id.btnServiceUnit;
      com.xuexiang.xui.widget.textview.supertextview.SuperTextView btnServiceUnit = rootView.findViewById(id);
      if (btnServiceUnit == null) {
        break missingId;
      }

      id = R.id.btnSubtract;
      SuperTextView btnSubtract = rootView.findViewById(id);
      if (btnSubtract == null) {
        break missingId;
      }

      id = R.id.layoutType;
      XUIRelativeLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.listSkill;
      RecyclerView listSkill = rootView.findViewById(id);
      if (listSkill == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBureau;
      TextView tvBureau = rootView.findViewById(id);
      if (tvBureau == null) {
        break missingId;
      }

      id = R.id.tvCount;
      SuperTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMotorcade;
      TextView tvMotorcade = rootView.findViewById(id);
      if (tvMotorcade == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPublishOfferRewardBinding((ConstraintLayout) rootView, btnAdd,
          btnAreaServer, btnIndividual, btnLevelNeed, btnMotorcade, btnOfferReward, btnPeople2,
          btnPeople3, btnPeople4, btnServiceTime, btnServiceUnit, btnSubtract, layoutType, listSkill,
          titleBar, tvBureau, tvCount, tvMotorcade, tvTotal);
    }
    // Maps the failed id to its resource name. For example, if btnAdd and btnAreaServer resolve
    // but btnIndividual does not, id holds R.id.btnIndividual and the name ends in
    // id/btnIndividual.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name. Views after the failed one are never
    // looked up, so at most one missing id is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
