/*
 * Binds the views of the activity_buy_chat_freely layout to typed, final fields so callers reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or calls bind on a view that already holds this
 * layout. bind looks up twenty-one child views by id in a fixed order and builds the object only
 * after every lookup succeeds. The first failure throws instead, so no half-filled binding can
 * exist.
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

import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.person.R;

/**
 * Instances come only from bind, because the constructor is private; getRoot meets the ViewBinding
 * contract by returning the layout root.
 */
public final class ActivityBuyChatFreelyBinding implements ViewBinding {
    /**
     * Private and typed as LinearLayout because bind casts the view it receives to that type
     * before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView aliPay;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    /**
     * Typed as the TitleBarLayout component from the common package; if the layout declared a
     * different view class under receiptOrderTitleBar, the typed assignment in bind would throw
     * ClassCastException.
     */
    @NonNull
    public final TitleBarLayout receiptOrderTitleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView serviceAgreement;

    @NonNull
    public final TextView settlementServiceAgreement;

    @NonNull
    public final LinearLayout sure;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final ImageView wxPay;

    private ActivityBuyChatFreelyBinding(@NonNull LinearLayout rootView, @NonNull ImageView aliPay,
            @NonNull ImageView back, @NonNull ImageView checkImage, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull TitleBarLayout receiptOrderTitleBar,
            @NonNull RecyclerView recyclerView, @NonNull TextView serviceAgreement,
            @NonNull TextView settlementServiceAgreement, @NonNull LinearLayout sure,
            @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
            @NonNull TextView textView9, @NonNull ImageView wxPay) {
        this.rootView = rootView;
        this.aliPay = aliPay;
        this.back = back;
        this.checkImage = checkImage;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.receiptOrderTitleBar = receiptOrderTitleBar;
        this.recyclerView = recyclerView;
        this.serviceAgreement = serviceAgreement;
        this.settlementServiceAgreement = settlementServiceAgreement;
        this.sure = sure;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.wxPay = wxPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view handed to bind, so after inflate it is the inflated root, not the
        // parent it may have been added to.
        return rootView;
    }

    @NonNull
    public static ActivityBuyChatFreelyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout params from, so the root's
        // layout_ attributes are dropped and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyChatFreelyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching: the parent still supplies matching
        // layout params, but the inflater then returns the layout's own root rather than the
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_buy_chat_freely, parent, false);
        // Attaching needs a non-null parent; attachToParent true with a null parent throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyChatFreelyBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block past the return, with id still set
        // to the id being sought, and control falls to the throw below. For example, if ali_pay
        // and back are found but check_image is not, id is R.id.check_image at the break, the
        // message names that view, and the eighteen later ids are never looked up.
        missingId: {
            id = R.id.ali_pay;
            // findChildViewById returns the view with this id found under rootView, or null when
            // none matches; the result takes the declared local type.
            ImageView aliPay = ViewBindings.findChildViewById(rootView, id);
            if (aliPay == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.check_image;
            ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.receiptOrderTitleBar;
            TitleBarLayout receiptOrderTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (receiptOrderTitleBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.service_agreement;
            TextView serviceAgreement = ViewBindings.findChildViewById(rootView, id);
            if (serviceAgreement == null) {
                break missingId;
            }

            id = R.id.settlement_service_agreement;
            TextView settlementServiceAgreement = ViewBindings.findChildViewById(rootView, id);
            if (settlementServiceAgreement == null) {
                break missingId;
            }

            id = R.id.sure;
            LinearLayout sure = ViewBindings.findChildViewById(rootView, id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.wx_pay;
            ImageView wxPay = ViewBindings.findChildViewById(rootView, id);
            if (wxPay == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeed. The cast throws
            // ClassCastException unless rootView is a LinearLayout, so bind must get the root of
            // this layout itself, not an enclosing container.
            return new ActivityBuyChatFreelyBinding((LinearLayout) rootView, aliPay, back,
                    checkImage, imageView2, imageView3, receiptOrderTitleBar, recyclerView,
                    serviceAgreement, settlementServiceAgreement, sure, textView14, textView15,
                    textView2, textView3, textView4, textView5, textView6, textView7, textView8,
                    textView9, wxPay);
        }
        // getResourceName turns the numeric id into a full name of the form package:id/entry, for
        // instance one ending in id/check_image, so the message identifies the view without
        // decoding the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
