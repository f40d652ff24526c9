/*
 * Holds the views shared by every people-feed row: the constructor looks up each child view by id
 * once, so the adapter and subclasses can set text, images and listeners without searching the
 * layout again. Subclasses in this package add their own image views on top of these.
 */
package com.dorsanor.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.R;

public class BasePeopleViewHolder extends RecyclerView.ViewHolder {
    public TextView txtTime;
    public TextView txtHuaTi;
    public TextView mExpandTextView;
    public LinearLayout layHeart;
    public LinearLayout layComment;
    public LinearLayout layChat;
    public TextView txtHeart;
    public TextView txtComment;
    public ImageView imgHeart;
    protected LinearLayout layItem;
    public LinearLayout layTopic;
    public ImageView imgTopic;
    public LinearLayout layDaShang;

    public BasePeopleViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout has no view with that id, so any
        // layout used with this holder needs every id read here before binding code touches the
        // matching field.
        txtTime = (TextView) itemView.findViewById(R.id.txtTime);
        txtHuaTi = (TextView) itemView.findViewById(R.id.txtHuaTi);
        mExpandTextView = (TextView) itemView.findViewById(R.id.mExpandTextView);
        layHeart = (LinearLayout) itemView.findViewById(R.id.layHeart);
        layComment = (LinearLayout) itemView.findViewById(R.id.layComment);
        layChat = (LinearLayout) itemView.findViewById(R.id.layChat);
        txtHeart = (TextView) itemView.findViewById(R.id.txtHeart);
        txtComment = (TextView) itemView.findViewById(R.id.txtComment);
        imgHeart = (ImageView) itemView.findViewById(R.id.imgHeart);
        // Looked up under the id ll_skill_item. It is protected while its siblings are public, so
        // only subclasses and classes in this package can reach it.
        layItem = (LinearLayout) itemView.findViewById(R.id.ll_skill_item);
        layTopic = (LinearLayout) itemView.findViewById(R.id.layTopic);
        imgTopic = (ImageView) itemView.findViewById(R.id.imgTopic);
    }
}
