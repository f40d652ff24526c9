/*
 * Extends BasePeopleViewHolder by finding the imgBig and imgBigBg image views once, at
 * construction. They are exposed as public fields so callers in any package can set them.
 */
package com.dorsanor.common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorsanor.common.R;

public class VideoPeopleGirdViewHolder extends BasePeopleViewHolder {

    public ImageView imgBig;
    public ImageView imgBigBg;

    public VideoPeopleGirdViewHolder(View itemView) {
        super(itemView);
        imgBig = (ImageView) itemView.findViewById(R.id.imgBig);
        imgBigBg = (ImageView) itemView.findViewById(R.id.imgBigBg);
    }
}
