/*
 * Holds the views that every feed item layout shares: author avatar and badges, name, time, topic,
 * text, like, comment and chat rows, and a nested list. The constructor looks each one up once by
 * id from the inflated item view and exposes them as public fields for an adapter to bind.
 * Media-specific holders extend this class and add their own views after calling this constructor.
 * Any id that is not in a given layout leaves its field null, since findViewById returns null for
 * it.
 */
package com.dorsanor.square.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.square.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView imgHead;
    public ImageView imgHeadSkin;
    public ImageView imgRenZhen;
    public TextView txtName;
    public TextView txtTime;
    public TextView txtHuaTi;
    public TextView mExpandTextView;
    public LinearLayout layHeart;
    public LinearLayout layComment;
    public LinearLayout layChat;
    public TextView txtHeart;
    public TextView txtComment;
    public TextView txtZD;
    public ImageView imgHeart;
    public LinearLayout layItem;
    public ImageView imgFollow;
    public LinearLayout layTopic;
    public ImageView imgTopic;
    public RecyclerView topPost;
    public ImageView imgSex;

    /**
     * itemView must already be inflated from a layout, because all lookups run here and are never
     * repeated when the holder is reused.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);

        imgHead = (CircleImageView) itemView.findViewById(R.id.imgHead);
        imgHeadSkin = (ImageView) itemView.findViewById(R.id.imgHeadSkin);
        imgRenZhen = (ImageView) itemView.findViewById(R.id.imgRenZhen);
        txtName = (TextView) itemView.findViewById(R.id.txtName);
        txtTime = (TextView) itemView.findViewById(R.id.txtTime);
        txtHuaTi = (TextView) itemView.findViewById(R.id.txtHuaTi);
        mExpandTextView = (TextView) itemView.findViewById(R.id.mExpandTextView);
        layHeart = (LinearLayout) itemView.findViewById(R.id.layHeart);
        layComment = (LinearLayout) itemView.findViewById(R.id.layComment);
        layChat = (LinearLayout) itemView.findViewById(R.id.layChat);
        txtHeart = (TextView) itemView.findViewById(R.id.txtHeart);
        txtComment = (TextView) itemView.findViewById(R.id.txtComment);
        txtZD = (TextView) itemView.findViewById(R.id.txtZD);
        imgHeart = (ImageView) itemView.findViewById(R.id.imgHeart);
        // The field name differs from its id, ll_skill_item, so search by the id when changing the
        // layout.
        layItem = (LinearLayout) itemView.findViewById(R.id.ll_skill_item);
        imgFollow = (ImageView) itemView.findViewById(R.id.imgFollow);
        layTopic = (LinearLayout) itemView.findViewById(R.id.layTopic);
        imgTopic = (ImageView) itemView.findViewById(R.id.imgTopic);
        // This holder only finds the nested RecyclerView; it sets no adapter or layout manager on
        // it.
        topPost = (RecyclerView) itemView.findViewById(R.id.topPost);
        imgSex = (ImageView) itemView.findViewById(R.id.imgSex);
    }
}
