/*
 * Shows ReceiptOrderBean payment options as a single-choice list: a checked bean gets the selected
 * background and white text, the others the normal background and grey text. Tapping a row clears
 * every bean's checked flag, checks the tapped one and redraws the whole list, so exactly one bean
 * is checked after any tap; the chosen bean can be read back from the list passed in.
 */
package com.dorsanor.person.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.person.R;
import com.dorsanor.person.bean.ReceiptOrderBean;

import java.util.List;

public class ReceiptOrderClassAdapter extends RecyclerView.Adapter<ReceiptOrderClassAdapter.ViewHolder> {

    private final Activity activity;
    private final List<ReceiptOrderBean> list;

    public ReceiptOrderClassAdapter(Activity activity, List<ReceiptOrderBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_receipt_order_class, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReceiptOrderBean bean = list.get(position);
        // Colors are set in both branches because holders are recycled; the unit view only gets a
        // color here and keeps its text from the layout.
        if (bean.isChecked()) {
            holder.relativeLayout.setBackgroundResource(R.drawable.bg_receipt_pay_selected);
            holder.mDays.setTextColor(activity.getResources().getColor(com.dorsanor.common.R.color.white));
            holder.mUnit.setTextColor(activity.getResources().getColor(com.dorsanor.common.R.color.white));
            holder.mDescription.setTextColor(activity.getResources().getColor(com.dorsanor.common.R.color.white));
            holder.mAmount.setTextColor(activity.getResources().getColor(com.dorsanor.common.R.color.white));
        } else {
            holder.relativeLayout.setBackgroundResource(R.drawable.bg_receipt_pay_normal);
            holder.mDays.setTextColor(activity.getResources().getColor(com.dorsanor.common.R.color.color_666666));
            holder.mUnit.setTextColor(activity.getResources().getColor(com.dorsanor.common.R.color.color_666666));
            holder.mDescription.setTextColor(activity.getResources().getColor(com.dorsanor.common.R.color.color_666666));
            holder.mAmount.setTextColor(activity.getResources().getColor(com.dorsanor.common.R.color.color_666666));
        }
        holder.mDays.setText(bean.getDays());
        // The amount is shown after the fullwidth ￥ sign, e.g. amount "30" reads ￥30.
        holder.mAmount.setText("￥" + bean.getAmount());
        // A null or empty description hides the line instead of leaving an empty gap.
        if (!TextUtils.isEmpty(bean.getDescription())) {
            holder.mDescription.setText(bean.getDescription());
            holder.mDescription.setVisibility(View.VISIBLE);
        } else {
            holder.mDescription.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection state lives in the beans, not the adapter, so clearing all and then
                // checking the bound position keeps a single choice; notifyDataSetChanged rebinds
                // every row so the old choice loses its highlight.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(false);
                }
                list.get(position).setChecked(true);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so it holds no reference to the adapter; it caches the five views looked up once per
     * inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout relativeLayout;
        private final TextView mDays;
        private final TextView mUnit;
        private final TextView mDescription;
        private final TextView mAmount;

        public ViewHolder(View view) {
            super(view);
            relativeLayout = view.findViewById(R.id.bg);
            mDays = view.findViewById(R.id.days);
            mUnit = view.findViewById(R.id.unit);
            mDescription = view.findViewById(R.id.description);
            mAmount = view.findViewById(R.id.amount);
        }
    }
}
