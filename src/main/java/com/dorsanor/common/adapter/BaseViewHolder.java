/*
 * Holds the views shared by feed rows that show a head image, time, text and heart and comment
 * counts; the constructor finds each child view by id once. ImgBigViewHolder and ImgGirdViewHolder
 * extend it with their own image views. Every field is protected, so binding code must sit in a
 * subclass or in this package.
 */
package com.dorsanor.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.R;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    protected ImageView imgHead;
    protected ImageView imgRenZhen;
    protected TextView txtName;
    protected ImageView imgHeadSkin;
    protected TextView txtZD;
    protected LinearLayout layDaShang;
    protected TextView txtTime;
    protected TextView txtHuaTi;
    protected TextView mExpandTextView;
    protected LinearLayout layHeart;
    protected LinearLayout layComment;
    protected LinearLayout layXiaDan;
    protected TextView txtHeart;
    protected TextView txtComment;
    protected ImageView imgHeart;
    protected LinearLayout layItem;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Each lookup yields null if the inflated layout lacks that id, so the layout must carry
        // these ids before any bound field is used.
        imgHead = (ImageView) itemView.findViewById(R.id.imgHead);
        imgRenZhen = (ImageView) itemView.findViewById(R.id.imgRenZhen);
        txtTime = (TextView) itemView.findViewById(R.id.txtTime);
        txtHuaTi = (TextView) itemView.findViewById(R.id.txtHuaTi);
        mExpandTextView = (TextView) itemView.findViewById(R.id.mExpandTextView);
        layHeart = (LinearLayout) itemView.findViewById(R.id.layHeart);
        layComment = (LinearLayout) itemView.findViewById(R.id.layComment);
        layXiaDan = (LinearLayout) itemView.findViewById(R.id.layXiaDan);
        txtHeart = (TextView) itemView.findViewById(R.id.txtHeart);
        txtComment = (TextView) itemView.findViewById(R.id.txtComment);
        imgHeart = (ImageView) itemView.findViewById(R.id.imgHeart);
        // Found under the id ll_skill_item, so the layout needs that id for this field to be
        // non-null.
        layItem = (LinearLayout) itemView.findViewById(R.id.ll_skill_item);
    }
}
