/*
 * Extends the shared feed holder with a NineGridView from the common module, looked up after the
 * base fields are bound.
 */
package com.dorsanor.square.view;

import android.view.View;

import com.dorsanor.common.widget.NineGridView;
import com.dorsanor.square.R;

public class ImgGirdViewHolder extends BaseViewHolder {

    public NineGridView mNineGirdView;

    public ImgGirdViewHolder(View itemView) {
        super(itemView);
        mNineGirdView = (NineGridView) itemView.findViewById(R.id.mNineGirdView);
    }
}
