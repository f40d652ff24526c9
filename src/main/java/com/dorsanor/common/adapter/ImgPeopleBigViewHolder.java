/*
 * Extends the people row holder with a large image and its background view, both found by id at
 * construction.
 */
package com.dorsanor.common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorsanor.common.R;

public class ImgPeopleBigViewHolder extends BasePeopleViewHolder {
    public ImageView imgBig;
    public ImageView imgBigBg;

    public ImgPeopleBigViewHolder(View itemView) {
        super(itemView);
        imgBig = itemView.findViewById(R.id.imgBig);
        imgBigBg = itemView.findViewById(R.id.imgBigBg);
    }
}
