/*
 * Binds the views of the activity_buy_deposit layout, whose root is a RelativeLayout, to typed
 * final fields. The inflate methods inflate the layout and pass its root to bind. bind can also be
 * called directly on a view already holding this layout. bind resolves fifteen child views by id
 * in declaration order and constructs the binding only if all are present; otherwise it throws,
 * naming the first absent one.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.person.R;

/**
 * Built only by bind through the private constructor; getRoot hands back the RelativeLayout root.
 */
public final class ActivityBuyDepositBinding implements ViewBinding {
    /**
     * Stored as RelativeLayout because bind casts the incoming root to that type; getRoot returns
     * it with the same type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bgHeadBar;

    @NonNull
    public final LinearLayout btnBuyDeposit;

    @NonNull
    public final LinearLayout depositPay;

    @NonNull
    public final TextView depositPrice;

    @NonNull
    public final ImageView depositPromise;

    @NonNull
    public final ImageView iivDepositPolicy;

    @NonNull
    public final LinearLayout illTwoPolicy;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout layAli;

    @NonNull
    public final RelativeLayout layWx;

    @NonNull
    public final ImageView payAli;

    @NonNull
    public final ImageView payWx;

    @NonNull
    public final TextView serviceJoinPolicy;

    @NonNull
    public final TextView servicePolicy;

    @NonNull
    public final TextView textBuyDeposit;

    private ActivityBuyDepositBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bgHeadBar, @NonNull LinearLayout btnBuyDeposit,
            @NonNull LinearLayout depositPay, @NonNull TextView depositPrice,
            @NonNull ImageView depositPromise, @NonNull ImageView iivDepositPolicy,
            @NonNull LinearLayout illTwoPolicy, @NonNull ImageView ivBack,
            @NonNull RelativeLayout layAli, @NonNull RelativeLayout layWx,
            @NonNull ImageView payAli, @NonNull ImageView payWx,
            @NonNull TextView serviceJoinPolicy, @NonNull TextView servicePolicy,
            @NonNull TextView textBuyDeposit) {
        this.rootView = rootView;
        this.bgHeadBar = bgHeadBar;
        this.btnBuyDeposit = btnBuyDeposit;
        this.depositPay = depositPay;
        this.depositPrice = depositPrice;
        this.depositPromise = depositPromise;
        this.iivDepositPolicy = iivDepositPolicy;
        this.illTwoPolicy = illTwoPolicy;
        this.ivBack = ivBack;
        this.layAli = layAli;
        this.layWx = layWx;
        this.payAli = payAli;
        this.payWx = payWx;
        this.serviceJoinPolicy = serviceJoinPolicy;
        this.servicePolicy = servicePolicy;
        this.textBuyDeposit = textBuyDeposit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root detached and without parent-derived layout
        // params; the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. attachToRoot stays false so
        // the inflater returns the layout root, not the parent, and bind receives the right view.
        View root = inflater.inflate(R.layout.activity_buy_deposit, parent, false);
        // A true attachToParent with a null parent fails with NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyDepositBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block, skipping the return, and id still holds the id
        // that was not found. For instance, if the first fourteen views are present and only
        // textBuyDeposit is absent, id equals R.id.textBuyDeposit when the break runs.
        missingId: {
            id = R.id.bgHeadBar;
            RelativeLayout bgHeadBar = ViewBindings.findChildViewById(rootView, id);
            if (bgHeadBar == null) {
                break missingId;
            }

            id = R.id.btnBuyDeposit;
            LinearLayout btnBuyDeposit = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyDeposit == null) {
                break missingId;
            }

            id = R.id.depositPay;
            LinearLayout depositPay = ViewBindings.findChildViewById(rootView, id);
            if (depositPay == null) {
                break missingId;
            }

            id = R.id.depositPrice;
            TextView depositPrice = ViewBindings.findChildViewById(rootView, id);
            if (depositPrice == null) {
                break missingId;
            }

            id = R.id.depositPromise;
            ImageView depositPromise = ViewBindings.findChildViewById(rootView, id);
            if (depositPromise == null) {
                break missingId;
            }

            // The resource id is snake_case while the field is camelCase, so iiv_deposit_policy
            // becomes iivDepositPolicy; ids already in camelCase, like depositPromise, keep their
            // name.
            id = R.id.iiv_deposit_policy;
            ImageView iivDepositPolicy = ViewBindings.findChildViewById(rootView, id);
            if (iivDepositPolicy == null) {
                break missingId;
            }

            id = R.id.ill_two_policy;
            LinearLayout illTwoPolicy = ViewBindings.findChildViewById(rootView, id);
            if (illTwoPolicy == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layAli;
            RelativeLayout layAli = ViewBindings.findChildViewById(rootView, id);
            if (layAli == null) {
                break missingId;
            }

            id = R.id.layWx;
            RelativeLayout layWx = ViewBindings.findChildViewById(rootView, id);
            if (layWx == null) {
                break missingId;
            }

            id = R.id.payAli;
            ImageView payAli = ViewBindings.findChildViewById(rootView, id);
            if (payAli == null) {
                break missingId;
            }

            id = R.id.payWx;
            ImageView payWx = ViewBindings.findChildViewById(rootView, id);
            if (payWx == null) {
                break missingId;
            }

            id = R.id.serviceJoinPolicy;
            TextView serviceJoinPolicy = ViewBindings.findChildViewById(rootView, id);
            if (serviceJoinPolicy == null) {
                break missingId;
            }

            id = R.id.servicePolicy;
            TextView servicePolicy = ViewBindings.findChildViewById(rootView, id);
            if (servicePolicy == null) {
                break missingId;
            }

            id = R.id.textBuyDeposit;
            TextView textBuyDeposit = ViewBindings.findChildViewById(rootView, id);
            if (textBuyDeposit == null) {
                break missingId;
            }

            // Runs only when all fifteen views were found; the cast requires rootView to be a
            // RelativeLayout and throws ClassCastException for any other root.
            return new ActivityBuyDepositBinding((RelativeLayout) rootView, bgHeadBar,
                    btnBuyDeposit, depositPay, depositPrice, depositPromise, iivDepositPolicy,
                    illTwoPolicy, ivBack, layAli, layWx, payAli, payWx, serviceJoinPolicy,
                    servicePolicy, textBuyDeposit);
        }
        // Converts the numeric id into its package:id/entry name so the error reads as a view name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
