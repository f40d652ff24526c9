/*
 * Shows account change entries (DetailBean) as rows of action name, time and amount. The sign of
 * the amount decides its prefix and colour: positive values get a "+" and one colour, while zero
 * and negative values keep their text and get the other colour. Times go through
 * DateTimeUtil.formatTimestamp with a minute-precision pattern.
 */
package com.dorsanor.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.person.R;
import com.dorsanor.person.bean.DetailBean;

import java.util.List;

/**
 * @Desc:  账号明细
 */
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {
    /**
     * Holds the last inflated row; each onCreateViewHolder call overwrites it.
     */
    private View view;
    private List<DetailBean> detailBeanList;
    private Context context;

    public DetailAdapter(List<DetailBean> detailBeanList , Context context){

        this.detailBeanList = detailBeanList;
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DetailBean detailBean = detailBeanList.get(position);

        String addtime = detailBean.getAddtime(); //充值时间
        String total = detailBean.getTotal(); //变化
        String actionName = detailBean.getActionName(); //账户变动类型

        holder.mAction.setText(actionName);
        String s = DateTimeUtil.formatTimestamp(addtime, "yyyy-MM-dd HH:mm");
        holder.mAddtime.setText(s);
        // total must parse as a float, since Float.parseFloat throws on null or non-numeric text.
        // Example: "5.5" is shown as "+5.5" in color_A76DFF, while "0" or "-3" is shown unchanged
        // in color_F75920.
        if (Float.parseFloat(total) > 0) {
            total = "+" + total;
            holder.mTotal.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_A76DFF));
        } else {
            holder.mTotal.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_F75920));
        }
        // Set after the branch so that the added "+" prefix is included in the displayed text.
        holder.mTotal.setText(total);
    }

    @Override
    public int getItemCount() {
        return detailBeanList.size();
    }

    /**
     * Caches the three text views of item_detail so each bind only writes to them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mAction , mAddtime , mTotal;

        public ViewHolder(View view) {
            super(view);
            mAction = view.findViewById(R.id.action);
            mAddtime = view.findViewById(R.id.addtime);
            mTotal = view.findViewById(R.id.total);
        }
    }
}
