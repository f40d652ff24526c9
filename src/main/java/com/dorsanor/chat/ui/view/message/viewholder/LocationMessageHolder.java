/*
 * Holds a location message row with no location-specific views: the variable layout id is 0 and
 * binding does nothing beyond the base holder.
 */
package com.dorsanor.chat.ui.view.message.viewholder;

import android.view.View;

import com.dorsanor.chat.bean.message.TUIMessageBean;

public class LocationMessageHolder extends MessageContentHolder {
    public LocationMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

    }
}
