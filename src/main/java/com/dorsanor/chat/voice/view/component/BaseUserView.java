/*
 * Base for call user views: a RelativeLayout whose name-color and user-binding hooks do nothing
 * until a subclass overrides them.
 */
package com.dorsanor.chat.voice.view.component;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dorsanor.chat.voice.base.CallingUserModel;

public abstract class BaseUserView extends RelativeLayout {
    public BaseUserView(Context context) {
        super(context);
    }

    public void setNameColor(int color){}

    public void bindUser(CallingUserModel model){}
}
