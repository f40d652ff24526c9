/*
 * Shows a user's gifts as rows with an icon, a name and an "x"-prefixed quantity. Each
 * UserGiftBean is read by position from the list given to the constructor. The icon is loaded with
 * Glide using the context kept in the adapter, which onCreateViewHolder refreshes before any bind.
 */
package com.dorsanor.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.person.R;
import com.dorsanor.person.bean.HelpCommonCenterBean;
import com.dorsanor.heishi.model.UserGiftBean;

import java.util.List;

/**
 * 用户礼品适配器
 */
public class UserGiftAdapter extends RecyclerView.Adapter<UserGiftAdapter.ViewHolder> {

    private static String TAG = "UserGiftAdapter";
    private List<UserGiftBean> mList;
    private View view;
    private Context context;


    public UserGiftAdapter(Context context, List<UserGiftBean> mList) {
        this.mList = mList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context is replaced by the parent's context on each inflate, so the Glide call below
        // uses the RecyclerView's context rather than the one passed to the constructor.
        context = parent.getContext();

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_gift, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserGiftBean bean = mList.get(position);
        // The quantity is appended after "x", so a sum of 3 shows "x3".
        holder.txtNum.setText("x" + bean.getSum());
        holder.txtName.setText(bean.getGiftname());

        // Gift icons are cached on disk in both source and transformed form via
        // DiskCacheStrategy.ALL.
        Glide.with(context).load(bean.getGifticon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imgGift);
        holder.layItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row's views; the container is found by the ll_skill_item id inside item_user_gift.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgGift;
        private TextView txtNum;
        private TextView txtName;
        private LinearLayout layItem;

        public ViewHolder(View view) {
            super(view);
            imgGift = view.findViewById(R.id.imgGift);
            txtNum = view.findViewById(R.id.txtNum);
            txtName = view.findViewById(R.id.txtName);
            layItem = view.findViewById(R.id.ll_skill_item);
        }
    }

    /**
     * Callback type that takes a HelpCommonCenterBean item.
     */
    public interface onItemViewClickListener {
        void getItem(HelpCommonCenterBean item);
    }

}
