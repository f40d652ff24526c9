/*
 * Extends the feed row holder with a NineGridView, found by id once when the holder is created.
 */
package com.dorsanor.common.adapter;

import android.view.View;

import com.dorsanor.common.R;
import com.dorsanor.common.widget.NineGridView;

public class ImgGirdViewHolder extends BaseViewHolder{
    protected NineGridView mNineGirdView;
    public ImgGirdViewHolder(View itemView) {
        super(itemView);
        mNineGirdView = (NineGridView) itemView.findViewById(R.id.mNineGirdView);
    }
}
