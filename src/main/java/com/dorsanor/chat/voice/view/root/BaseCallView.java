/*
 * Gives the call screen one type to drive whatever call layout is in use. The screen may call
 * every setter on any subclass, and a subclass overrides only the slots its layout has, leaving
 * the rest as no-ops. Only finishCall has behaviour here, and it completes at once.
 */
package com.dorsanor.chat.voice.view.root;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorsanor.chat.voice.base.CallingUserModel;
import com.dorsanor.chat.voice.interfaces.FinishCallback;

/**
 * Base of the call screen's content view. The user model, the slot setters (float, add-user,
 * other-user, single-audio and function views), the texts and colours are hooks that do nothing
 * here; a subclass places them in its own layout.
 */
public abstract class BaseCallView extends RelativeLayout {
    /**
     * Only the Context constructor exists, so subclasses are built in code.
     */
    public BaseCallView(Context context) {
        super(context);
    }

    public void setUserModel(CallingUserModel userModel) {
    }

    public void setFloatView(View view) {
    }

    public void setAddUserView(View view) {
    }

    public void setOtherUserView(View view) {
    }

    public void setSingleAudioView(View view) {
    }

    public void setFunctionView(View view) {
    }

    public void setBackgroundRes(int id) {
    }

    public void setTimeText(String text) {
    }

    public void setHintText(String text) {
    }

    public void setHintAndTimeColor(int color) {
    }

    /**
     * Loads the balance and then the gift list, and makes giftView open the gift picker for
     * userId. Nothing here; views with a gift picker override it.
     */
    public void fetchCoinThenGifts(LinearLayout giftView, String userId) {
    }

    /**
     * Runs the view's closing work around fl, then tells callback. Here it tells at once.
     */
    public void finishCall(View fl, FinishCallback callback) {
        // An override must still call callback.onFinish once its own work ends, or the call screen
        // is never told it can go away.
        callback.onFinish();
    }
}
