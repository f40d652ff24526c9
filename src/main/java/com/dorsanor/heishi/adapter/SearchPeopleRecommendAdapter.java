/*
 * Shows recommended users as rows with avatar, nickname, unique id, the first listed hobby and an
 * online marker, and passes the tapped user to the listener. Every text field is set on each bind,
 * and the marker's visibility is always set, so a recycled row never keeps the previous user's
 * values. The users list is held without copying.
 */
package com.dorsanor.heishi.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.heishi.R;
import com.dorsanor.heishi.model.RelatedUsersBean;

import java.util.List;

public class SearchPeopleRecommendAdapter extends RecyclerView.Adapter<SearchPeopleRecommendAdapter.ViewHolder> {

    private onClickListener listener;
    private List<RelatedUsersBean> users;

    public SearchPeopleRecommendAdapter(Activity activity, List<RelatedUsersBean> users, onClickListener listener){
        this.users = users;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Final so the click listener below can report this exact bean.
        final RelatedUsersBean user = users.get(position);
        String avatar = user.getAvatar();
        // The avatar view receives both the avatar string and the user's sex.
        holder.avatarView.loadAvatar(avatar,user.getSex());
        String user_nickname = user.getUser_nickname();
        // Empty or null fields are set to "" explicitly so a reused row does not show a stale
        // value.
        if (!TextUtils.isEmpty(user_nickname)) {
            holder.nicknameView.setText(user_nickname);
        } else {
            holder.nicknameView.setText("");
        }
        String unique_id = user.getUnique_id();
        if (!TextUtils.isEmpty(unique_id)) {
            holder.uidView.setText(unique_id);
        } else {
            holder.uidView.setText("");
        }
        String hobby = user.getHobby();
        if (!TextUtils.isEmpty(hobby)) {
            String skillName;
            // Shows only the first comma-separated hobby. For example, "singing,games" shows
            // "singing", and ",games" shows an empty name.
            if (hobby.contains(",")){
                skillName = hobby.substring(0,hobby.indexOf(","));
            } else {
                skillName = hobby;
            }
            holder.skillNameView.setText(skillName);
        } else {
            holder.skillNameView.setText("");
        }

        // The marker is hidden for a null, empty or "0" status and shown for any other value, such
        // as "1".
        String onlineStatus = user.getOnlineStatus();
        if (!TextUtils.isEmpty(onlineStatus)) {
            if (onlineStatus.equals("0")) {
                holder.onlineView.setVisibility(View.GONE);
            } else {
                holder.onlineView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.onlineView.setVisibility(View.GONE);
        }

        // Each bind replaces the listener, so a tap always reports the user currently bound to the
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserClick(user);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size.
        return users.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_people,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Caches the row's views once per inflated layout so binding skips repeated lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private AvatarImageView avatarView;

        private TextView nicknameView;
        private TextView uidView;
        private TextView skillNameView;

        private LinearLayout onlineView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            avatarView = (AvatarImageView) itemView.findViewById(R.id.avatar);
            nicknameView = (TextView) itemView.findViewById(R.id.nickname);
            uidView = (TextView) itemView.findViewById(R.id.uid);
            skillNameView = (TextView) itemView.findViewById(R.id.skillName);
            onlineView = (LinearLayout) itemView.findViewById(R.id.onLine);

        }
    }
    /**
     * Receives the tapped user's bean.
     */
    public interface onClickListener {
        void onUserClick(RelatedUsersBean bean);
    }


}
