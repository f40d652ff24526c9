/*
 * Holds a header row whose only view is a nested RecyclerView, found once when the holder is
 * created. It does not extend BaseViewHolder, so it has none of the shared feed fields.
 */
package com.dorsanor.square.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.square.R;

public class HeaderTopicViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView mHeaderRecyView;

    public HeaderTopicViewHolder(View itemView) {
        super(itemView);
        mHeaderRecyView = (RecyclerView) itemView.findViewById(R.id.mHeaderRecyView);
    }
}
