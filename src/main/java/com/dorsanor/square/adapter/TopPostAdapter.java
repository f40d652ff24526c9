/*
 * Lists a post's top replies inside a feed row, one line for each Top2Posts entry, with the
 * author's nickname followed by ": " and then the reply text. Tapping the nickname navigates
 * through ARouter to the person-centre route, with the reply's uid and nickname as extras.
 */
package com.dorsanor.square.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.bean.Top2Posts;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.square.R;

import java.util.List;

public class TopPostAdapter   extends RecyclerView.Adapter<TopPostAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * Held by reference; its size is the row count.
     */
    private final List<Top2Posts> top2PostsBeanList;

    public TopPostAdapter(Activity activity, List<Top2Posts> top2PostsBeanList) {
        this.activity = activity;
        this.top2PostsBeanList = top2PostsBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_top_post, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Top2Posts top2PostsBean = top2PostsBeanList.get(position);
        // Each entry must carry non-null user info, because the nickname is read from it both here
        // and in the click handler.
        holder.txtUsername.setText(top2PostsBean.getUserinfo().getUser_nickname()+ ": ");
        holder.txtUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The route path and the touid and nick_name extra keys must match what the target
                // screen reads.
                ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", top2PostsBean.getUid()).withString("nick_name", top2PostsBean.getUserinfo().getUser_nickname()).navigation();
            }
        });

        holder.txtPost.setText(top2PostsBean.getContent());
    }

    @Override
    public int getItemCount() {
        return top2PostsBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtUsername;
        TextView txtPost;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtUsername = (TextView) itemView.findViewById(R.id.txtUsername);
            txtPost = (TextView) itemView.findViewById(R.id.txtPost);
        }
    }
}
