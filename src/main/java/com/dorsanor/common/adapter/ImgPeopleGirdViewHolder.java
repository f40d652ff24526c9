/*
 * Extends the people row holder with a NineGridView, looked up by id once when the holder is
 * built.
 */
package com.dorsanor.common.adapter;

import android.view.View;

import com.dorsanor.common.R;
import com.dorsanor.common.widget.NineGridView;

public class ImgPeopleGirdViewHolder extends BasePeopleViewHolder {
    public NineGridView mNineGirdView;

    public ImgPeopleGirdViewHolder(View itemView) {
        super(itemView);
        mNineGirdView = (NineGridView) itemView.findViewById(R.id.mNineGirdView);
    }
}
