/*
 * Binds the views of the activity_cash_out layout to typed final fields on a LinearLayout root.
 * The inflate methods create the view tree and pass its root to bind, which resolves twelve child
 * views by id and builds the binding only when each one exists. The first absent view stops the
 * lookups and is reported by name in the thrown exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

/**
 * Created solely by bind, since the constructor is private.
 */
public final class ActivityCashOutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgType;

    @NonNull
    public final RelativeLayout layAddAccount;

    @NonNull
    public final LinearLayout layCashType;

    @NonNull
    public final RecyclerView mRecyCle;

    @NonNull
    public final TextView myProfit;

    /**
     * Holds the view with id title_bar, typed as the TitleBarLayout component from the common
     * package; a different view class under that id would make bind throw ClassCastException.
     */
    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final TextView txtCanCashMoney;

    @NonNull
    public final TextView txtCashDetail;

    @NonNull
    public final TextView txtCashOut;

    @NonNull
    public final TextView txtNameAccount;

    @NonNull
    public final TextView txtProfitDetail;

    @NonNull
    public final TextView txtType;

    /**
     * Called from bind with twelve already-found views plus the root. Seven of the positional
     * arguments are TextView, so they must stay in field order or views would land in the wrong
     * fields without a compile error.
     */
    private ActivityCashOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
            @NonNull RelativeLayout layAddAccount, @NonNull LinearLayout layCashType,
            @NonNull RecyclerView mRecyCle, @NonNull TextView myProfit,
            @NonNull TitleBarLayout titleBar, @NonNull TextView txtCanCashMoney,
            @NonNull TextView txtCashDetail, @NonNull TextView txtCashOut,
            @NonNull TextView txtNameAccount, @NonNull TextView txtProfitDetail,
            @NonNull TextView txtType) {
        this.rootView = rootView;
        this.imgType = imgType;
        this.layAddAccount = layAddAccount;
        this.layCashType = layCashType;
        this.mRecyCle = mRecyCle;
        this.myProfit = myProfit;
        this.titleBar = titleBar;
        this.txtCanCashMoney = txtCanCashMoney;
        this.txtCashDetail = txtCashDetail;
        this.txtCashOut = txtCashOut;
        this.txtNameAccount = txtNameAccount;
        this.txtProfitDetail = txtProfitDetail;
        this.txtType = txtType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params from a container and no attachment; the returned
        // root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches: the parent only provides layout params, so the inflater
        // returns this layout's root, the view bind expects, instead of the parent.
        View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
        // Requires parent to be non-null; a null parent with attachToParent true throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCashOutBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Breaking out jumps over the return to the throw, with id left on the failed lookup.
        // Example: if imgType, layAddAccount and layCashType are found but mRecyCle is not, id is
        // R.id.mRecyCle and the remaining eight ids are never checked.
        missingId: {
            id = R.id.imgType;
            ImageView imgType = ViewBindings.findChildViewById(rootView, id);
            if (imgType == null) {
                break missingId;
            }

            id = R.id.layAddAccount;
            RelativeLayout layAddAccount = ViewBindings.findChildViewById(rootView, id);
            if (layAddAccount == null) {
                break missingId;
            }

            id = R.id.layCashType;
            LinearLayout layCashType = ViewBindings.findChildViewById(rootView, id);
            if (layCashType == null) {
                break missingId;
            }

            id = R.id.mRecyCle;
            RecyclerView mRecyCle = ViewBindings.findChildViewById(rootView, id);
            if (mRecyCle == null) {
                break missingId;
            }

            id = R.id.myProfit;
            TextView myProfit = ViewBindings.findChildViewById(rootView, id);
            if (myProfit == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.txtCanCashMoney;
            TextView txtCanCashMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtCanCashMoney == null) {
                break missingId;
            }

            id = R.id.txtCashDetail;
            TextView txtCashDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtCashDetail == null) {
                break missingId;
            }

            id = R.id.txtCashOut;
            TextView txtCashOut = ViewBindings.findChildViewById(rootView, id);
            if (txtCashOut == null) {
                break missingId;
            }

            id = R.id.txtNameAccount;
            TextView txtNameAccount = ViewBindings.findChildViewById(rootView, id);
            if (txtNameAccount == null) {
                break missingId;
            }

            id = R.id.txtProfitDetail;
            TextView txtProfitDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtProfitDetail == null) {
                break missingId;
            }

            id = R.id.txtType;
            TextView txtType = ViewBindings.findChildViewById(rootView, id);
            if (txtType == null) {
                break missingId;
            }

            // Reached only when all twelve views exist; casting rootView to LinearLayout throws
            // ClassCastException if bind got a root of another type.
            return new ActivityCashOutBinding((LinearLayout) rootView, imgType, layAddAccount,
                    layCashType, mRecyCle, myProfit, titleBar, txtCanCashMoney, txtCashDetail,
                    txtCashOut, txtNameAccount, txtProfitDetail, txtType);
        }
        // Looks up the resource name of the failed id, in package:id/entry form, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
