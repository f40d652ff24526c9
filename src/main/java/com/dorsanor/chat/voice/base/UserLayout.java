/*
 * A RelativeLayout subclass that adds no behaviour of its own. Only the Context constructor is
 * declared, so it is built in code and not inflated from XML.
 */
package com.dorsanor.chat.voice.base;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The view that shows one user of a call; UserLayoutEntity pairs it with that user's model.
 */
public class UserLayout extends RelativeLayout {
    public UserLayout(Context context) {
        super(context);
    }
}
