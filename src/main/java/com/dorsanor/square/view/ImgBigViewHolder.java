/*
 * Extends the shared feed holder with two image views, imgBig and imgBigBg, which are looked up
 * after the base constructor has bound the common views.
 */
package com.dorsanor.square.view;

import android.view.View;
import android.widget.ImageView;

import com.dorsanor.square.R;

public class ImgBigViewHolder extends BaseViewHolder {

    public ImageView imgBig;
    public ImageView imgBigBg;

    public ImgBigViewHolder(View itemView) {
        super(itemView);
        imgBig = (ImageView) itemView.findViewById(R.id.imgBig);
        imgBigBg = (ImageView) itemView.findViewById(R.id.imgBigBg);
    }
}
