/*
 * Binds a list of comments, each showing an avatar, a nickname, the text, a relative time, the
 * like state and a nested CommentsView of replies. Every tap is passed on to the
 * setCommectListender supplied by the host. The adapter holds the caller's list directly, so the
 * caller changes it and sends the notify calls. A row tap asks for a default comment; reply taps
 * and reply-user taps pass a Reply to setComment. Name and content taps pass the whole comment to
 * setHeadName, the like area calls dzClick with the row position, and the avatar opens the
 * author's profile through RouterUtil.
 */
package com.dorsanor.square.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.square.R;
import com.dorsanor.square.bean.CommentsBean;
import com.dorsanor.square.widget.CommentsView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private List<CommentsBean> detailBeanList;
    private Context context;
    /**
     * Holds only the row view inflated most recently; each row's own views live in its ViewHolder.
     */
    private View view;
    private setCommectListender listender;

    public CommentAdapter(List<CommentsBean> detailBeanList, Context context, setCommectListender listender) {
        this.detailBeanList = detailBeanList;
        this.context = context;
        this.listender = listender;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every bean needs a non-null userinfo, datetime, reply list and likes string, because
        // each is dereferenced below without a check.
        final CommentsBean detailBean = detailBeanList.get(position);

        String img_url = detailBean.getUserinfo().getAvatar();
        Glide.with(context).load(img_url)
                .error(com.dorsanor.common.R.drawable.default_user_icon)
                .placeholder(com.dorsanor.common.R.drawable.default_user_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imgHead);
        holder.txtName.setText(detailBean.getUserinfo().getUser_nickname());
        holder.txtContent.setText(detailBean.getContent());
        // A datetime of "未知" is shown as "刚刚". Any other value has "前" appended, so "3天" becomes
        // "3天前".
        String datetime = detailBean.getDatetime().equals("未知") ? "刚刚" : detailBean.getDatetime() + "前";
        holder.txtTime.setText(datetime);
        // Rows are recycled, so both branches set the visibility. An empty reply list hides the
        // nested view, so the replies from a previously shown row don't stay on screen.
        if (detailBean.getReply().size() > 0) {
            holder.rv_comment.setVisibility(View.VISIBLE);
            holder.rv_comment.setList(detailBean.getReply());
            holder.rv_comment.notifyDataSetChanged();
        } else {
            holder.rv_comment.setVisibility(View.GONE);
        }
        // Likes is compared as a string. Exactly "0" shows the zero-like label and the empty
        // heart; any other value, such as "12", shows the count and the checked heart.
        if (detailBean.getLikes().equals("0")) {
            holder.txtZan.setVisibility(View.VISIBLE);
            holder.txtZNum.setVisibility(View.GONE);
            holder.imgCommentHeart.setImageResource(com.dorsanor.common.R.drawable.img_square_heart);
        } else {
            holder.txtZan.setVisibility(View.GONE);
            holder.txtZNum.setVisibility(View.VISIBLE);
            holder.txtZNum.setText(detailBean.getLikes());
            holder.imgCommentHeart.setImageResource(com.dorsanor.common.R.drawable.img_square_heart_checked);
        }

        // Listeners are set again on every bind, so each closure refers to this row's detailBean
        // and not to the bean a recycled row showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listender.setDefaultComment();
            }
        });
        holder.rv_comment.setOnCommentListener(new CommentsView.CommentListener() {
            @Override
            public void CommentClick(View v, int pos, CommentsBean.Reply reply) {
                listender.setComment(reply);
            }

            @Override
            public void toUser(CommentsBean.Reply reply, String to_user) {
                // The tapped user id is written onto the reply itself before the reply is passed
                // on, so the listener can read the target from it; this changes the bean held in
                // the list.
                reply.setTouid(to_user);
                listender.setComment(reply);
            }

            @Override
            public void CommentLongClick(View v, int pos, CommentsBean.Reply reply) {

            }
        });
        holder.txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listender.setHeadName(detailBean);
            }
        });
        holder.txtContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listender.setHeadName(detailBean);
            }
        });
        holder.layZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time; if rows are inserted or removed
                // without a rebind, it can differ from the item's current position.
                listender.dzClick(detailBean, position);
            }
        });
        holder.imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.forwardPeople(detailBean.getUserinfo().getId(), detailBean.getUserinfo().getUser_nickname());
            }
        });
    }

    @Override
    public int getItemCount() {
        return detailBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgCommentHeart;
        private CircleImageView imgHead;
        private TextView txtName;
        private TextView txtContent;
        private TextView txtTime;
        private LinearLayout layZan;
        private CommentsView rv_comment;
        private TextView txtZan;
        private TextView txtZNum;

        public ViewHolder(View itemView) {
            super(itemView);
            imgCommentHeart = itemView.findViewById(R.id.imgCommentHeart);
            imgHead = itemView.findViewById(R.id.imgHead);
            txtName = itemView.findViewById(R.id.txtName);
            txtContent = itemView.findViewById(R.id.txtContent);
            txtTime = itemView.findViewById(R.id.txtTime);
            layZan = itemView.findViewById(R.id.layZan);
            rv_comment = itemView.findViewById(R.id.rv_comment);
            txtZNum = itemView.findViewById(R.id.txtZNum);
            txtZan = itemView.findViewById(R.id.txtZan);
        }
    }

    /**
     * Callbacks the host implements. The adapter only calls them and keeps no state about what
     * they do.
     */
    public interface setCommectListender {
        void setDefaultComment();

        void setComment(CommentsBean.Reply reply);

        void setHeadName( CommentsBean commentsBean);

        void dzClick( CommentsBean bean, int position_parent);
    }

}
