/*
 * Looks up the same two ids as ImgBigViewHolder, imgBig and imgBigBg, on top of the shared feed
 * fields, but as a separate holder type.
 */
package com.dorsanor.square.view;

import android.view.View;
import android.widget.ImageView;

import com.dorsanor.square.R;

public class VideoGirdViewHolder extends BaseViewHolder {

    public ImageView imgBig;
    public ImageView imgBigBg;

    public VideoGirdViewHolder(View itemView) {
        super(itemView);
        imgBig = (ImageView) itemView.findViewById(R.id.imgBig);
        imgBigBg = (ImageView) itemView.findViewById(R.id.imgBigBg);
    }
}
