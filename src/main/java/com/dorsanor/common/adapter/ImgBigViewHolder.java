/*
 * Extends the feed row holder with a large image and its background view, both found by id once in
 * the constructor.
 */
package com.dorsanor.common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorsanor.common.R;

public class ImgBigViewHolder extends BaseViewHolder {
    protected ImageView imgBig;
    protected ImageView imgBigBg;

    public ImgBigViewHolder(View itemView) {
        super(itemView);
        imgBig = itemView.findViewById(R.id.imgBig);
        imgBigBg = itemView.findViewById(R.id.imgBigBg);
    }
}
