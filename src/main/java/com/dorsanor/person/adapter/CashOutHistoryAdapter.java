/*
 * Shows cash-out records, each with a formatted time, an amount in yuan and a status label mapped
 * from a status code. The caller's list is used by reference, so any change to it needs a notify
 * call.
 */
package com.dorsanor.person.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.person.R;
import com.dorsanor.person.bean.CashOutHistoryBean;

import java.util.List;

//提现记录
public class CashOutHistoryAdapter extends RecyclerView.Adapter<CashOutHistoryAdapter.ViewHolder> {
    private static String TAG = "CashOutHistoryAdapter";
    private List<CashOutHistoryBean> recommendInfoList;
    private View view;

    public CashOutHistoryAdapter(List<CashOutHistoryBean> recommendInfoList) {
        this.recommendInfoList = recommendInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash_out_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CashOutHistoryBean bean = recommendInfoList.get(position);
        // The add time is formatted by formatTimestamp with the pattern yyyy-MM-dd HH:mm.
        String time = DateTimeUtil.formatTimestamp(bean.getAddtime(), "yyyy-MM-dd HH:mm");
        holder.txtTime.setText(time);
        // The currency unit is appended to the money string as stored, so a money value of 50
        // shows as 50元.
        holder.txtMoney.setText(bean.getMoney() + "元");
        // Codes "0" to "6" each map to one label, and getStatus must be non-null. Any other code
        // sets no text, so a recycled holder keeps the label it showed before.
        if (bean.getStatus().equals("1")) {
            holder.txtStatusName.setText("审核中");
        } else if (bean.getStatus().equals("2")) {
            holder.txtStatusName.setText("审核通过");
        } else if (bean.getStatus().equals("3")) {
            holder.txtStatusName.setText("审核未通过");
        } else if (bean.getStatus().equals("4")) {
            holder.txtStatusName.setText("待打款");
        } else if (bean.getStatus().equals("5")) {
            holder.txtStatusName.setText("已打款");
        } else if (bean.getStatus().equals("6")) {
            holder.txtStatusName.setText("打款失败");
        } else if (bean.getStatus().equals("0")) {
            holder.txtStatusName.setText("已冻结");
        }
    }

    @Override
    public int getItemCount() {
        return recommendInfoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTypeName;
        private TextView txtStatusName;
        private TextView txtMoney;
        private TextView txtTime;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTypeName = (TextView) itemView.findViewById(R.id.txtTypeName);
            txtStatusName = (TextView) itemView.findViewById(R.id.txtStatusName);
            txtMoney = (TextView) itemView.findViewById(R.id.txtMoney);
            txtTime = (TextView) itemView.findViewById(R.id.txtTime);
        }
    }
}
