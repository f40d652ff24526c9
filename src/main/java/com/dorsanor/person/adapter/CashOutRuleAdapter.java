/*
 * Shows cash-out amount options as selectable chips, styling each chip from its bean's check flag.
 * A tap passes that bean to the listener given at construction. The adapter never changes the
 * check flags, so moving the highlight means the listener side must update the beans and notify
 * the adapter.
 */
package com.dorsanor.person.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.person.R;
import com.dorsanor.person.bean.CashOutRuleBean;

import java.util.List;

/*
 * 提现规则
 * */
public class CashOutRuleAdapter extends RecyclerView.Adapter<CashOutRuleAdapter.ViewHolder> {
    private static String TAG = "CashOutRuleAdapter";
    private Activity mActivity;
    private List<CashOutRuleBean> playTypeBeans;
    private View view;
    private onPlayItemClickListener listener;

    public interface onPlayItemClickListener {
        void getItem(CashOutRuleBean cashOutRuleBean);
    }

    /**
     * The activity is kept only to look up colors while binding, and the listener must be
     * non-null.
     */
    public CashOutRuleAdapter(Activity activity, List<CashOutRuleBean> playTypeBeans, onPlayItemClickListener listener) {
        this.playTypeBeans = playTypeBeans;
        mActivity = activity;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash_out_rule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CashOutRuleBean bean = playTypeBeans.get(position);
        // A "0" is appended after the amount text, so a coin_rmb of "10.0" shows as ￥10.00.
        holder.txtName.setText("￥" + bean.getCoin_rmb() + "0");
        // Both branches set the text color and the background, because a recycled holder may carry
        // the other style from a previous row.
        if (bean.isCheck()) {
            holder.txtName.setTextColor(mActivity.getResources().getColor(com.dorsanor.common.R.color.white));
            holder.txtName.setBackgroundResource(R.drawable.bg_btn_border_check_4dp);

        } else {
            holder.txtName.setTextColor(mActivity.getResources().getColor(com.dorsanor.common.R.color.color_C1C1C1));
            holder.txtName.setBackgroundResource(R.drawable.bg_btn_f8f8f8_4dp);
        }

        // Only the amount text is clickable, not the whole item view.
        holder.txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getItem(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return playTypeBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
        }
    }
}
