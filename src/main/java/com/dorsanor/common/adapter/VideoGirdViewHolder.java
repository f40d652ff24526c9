/*
 * Extends BaseViewHolder with two image views, imgBig and imgBigBg. They are looked up once in the
 * constructor and kept as protected fields for binding code.
 */
package com.dorsanor.common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorsanor.common.R;

public class VideoGirdViewHolder extends BaseViewHolder {

    protected ImageView imgBig;
    protected ImageView imgBigBg;

    public VideoGirdViewHolder(View itemView) {
        super(itemView);
        imgBig = (ImageView) itemView.findViewById(R.id.imgBig);
        imgBigBg = (ImageView) itemView.findViewById(R.id.imgBigBg);
    }
}
