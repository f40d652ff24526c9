/*
 * Lists RewardBean amount choices as tappable tiles and marks the checked ones with a highlight
 * background. A tap hands the bean itself, not its position, to onPlayItemClickListener. The
 * adapter never changes the check flags, so a new highlight appears only after the caller updates
 * the beans and the rows are bound again.
 */
package com.dorsanor.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.R;
import com.dorsanor.common.bean.RewardBean;

import java.util.List;

public class RewardListAdapter extends RecyclerView.Adapter<RewardListAdapter.ViewHolder> {

    private static String TAG = "RewardListAdapter";
    private View view;
    private Activity mActivity;
    private List<RewardBean> playTypeBeans;
    private onPlayItemClickListener listener;

    public RewardListAdapter(Activity mActivity, List<RewardBean> playTypeBeans, onPlayItemClickListener listener) {
        this.playTypeBeans = playTypeBeans;
        this.mActivity = mActivity;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RewardBean bean = playTypeBeans.get(position);
        if (bean.isCheck()) {
            holder.layItem.setBackgroundResource(R.drawable.item_reward_checked);
        } else {
            // Resource 0 clears the background, so a recycled tile that was highlighted for a
            // checked bean loses the highlight when it is bound to an unchecked one.
            holder.layItem.setBackgroundResource(0);
        }

        String money = bean.getAmount() + "";
        // The amount is shown the same way as in the detail rows, as the number followed by the
        // unit suffix; for example, 100 becomes "100水晶".
        holder.txtMoney.setText(money + "水晶");

        holder.layItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean captured at bind time, so the listener gets the object directly
                // instead of looking it up by index.
                listener.getItem(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return playTypeBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //打赏金额
        private TextView txtMoney;
        //item布局
        private LinearLayout layItem;
        private ImageView imgReward;

        public ViewHolder(View view) {
            super(view);
            txtMoney = (TextView) view.findViewById(R.id.txtMoney);
            layItem = (LinearLayout) view.findViewById(R.id.ll_skill_item);
            imgReward = (ImageView) view.findViewById(R.id.imgReward);
        }
    }

    /**
     * Callback that receives the RewardBean of the tapped tile.
     */
    public interface onPlayItemClickListener {
        void getItem(RewardBean bean);
    }
}
