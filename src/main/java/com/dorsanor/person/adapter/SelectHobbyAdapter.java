/*
 * Shows HobbysBean items as toggleable tags and keeps a running count of selected ones, limited to
 * 5 by the click logic. The caller supplies the starting count in the constructor. Each click
 * changes the bean's check flag in the shared list, updates count, reports it through
 * OnclickListener and redraws all rows, so the styling always follows the flags.
 */
package com.dorsanor.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.bean.HobbysBean;
import com.dorsanor.person.R;

import java.util.List;

public class SelectHobbyAdapter extends RecyclerView.Adapter<SelectHobbyAdapter.ViewHolder> {
    private List<HobbysBean> myBagBeanList;
    private View view;
    private int count;
    private Context context;
    private OnclickListener listener;

    public SelectHobbyAdapter(List<HobbysBean> myBagBeanList, Context context, int count, OnclickListener listener) {
        this.myBagBeanList = myBagBeanList;
        this.context = context;
        this.count = count;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hobby, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final HobbysBean hobbysBean = myBagBeanList.get(position);
        // Both branches set the background and text color, so a recycled row never keeps the other
        // state's look.
        if (hobbysBean.isCheck()) {
            holder.txtHobby.setBackgroundResource(com.dorsanor.common.R.drawable.bg_btn_ddb9fe_20dp);
            holder.txtHobby.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_A76DFF));

        } else {
            holder.txtHobby.setBackgroundResource(R.drawable.bg_btn_ffffff_20dp);
            holder.txtHobby.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_A5A5A5));
        }

        holder.txtHobby.setText(hobbysBean.getName());
        holder.txtHobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 5 or more, a checked item can still be unchecked (count drops by one), but an
                // unchecked item stays unchecked and count is pinned at 5, so no sixth pick is
                // made. Below 5 a click simply toggles; for example, with count 3 an unchecked
                // item becomes checked and count becomes 4.
                if (count >= 5) {
                    if (hobbysBean.isCheck()) {
                        hobbysBean.setCheck(false);
                        count--;
                    } else {

                        hobbysBean.setCheck(false);
                        count = 5;
                    }
                } else {

                    if (hobbysBean.isCheck()) {
                        hobbysBean.setCheck(false);
                        count--;
                    } else {
                        hobbysBean.setCheck(true);
                        count++;
                    }
                }


                // The listener gets the new count after every click, including the capped case
                // where no flag changed.
                listener.onclick(count);
                // Rebinds every row, not just the tapped one, so all tags restyle from their
                // flags.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return myBagBeanList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtHobby;

        public ViewHolder(View view) {
            super(view);
            txtHobby = view.findViewById(R.id.txtHobby);
        }
    }

    /**
     * Lets the caller track how many hobbies are currently selected.
     */
    public interface OnclickListener {
        void onclick(int count);
    }
}
