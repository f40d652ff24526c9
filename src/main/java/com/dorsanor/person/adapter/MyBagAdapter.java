/*
 * Shows backpack items (MyBagBean) as cards with a title, count, subtext and button label. The
 * first three positions each get their own background and text colour set, and later positions
 * keep whatever styling the layout or a recycled holder already carries. Tapping a card's button
 * reports the item's id to the OnclickListener given to the constructor.
 */
package com.dorsanor.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.person.R;
import com.dorsanor.person.bean.MyBagBean;

import java.util.List;

/**
 * @Desc:  我的背包
 */
public class MyBagAdapter extends RecyclerView.Adapter<MyBagAdapter.ViewHolder> {
    /**
     * Holds the last inflated row; each onCreateViewHolder call overwrites it.
     */
    private View view;
    private List<MyBagBean> myBagBeanList;
    private Context context;
    /**
     * Required: the button click calls it without a null check.
     */
    private OnclickListener listener;

    public MyBagAdapter(List<MyBagBean> myBagBeanList , Context context , OnclickListener listener ) {
        this.myBagBeanList = myBagBeanList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the context field is used only for colour lookups.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_bag, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        MyBagBean myBagBean = myBagBeanList.get(position);
        String title = myBagBean.getTitle();
        String num = myBagBean.getNum();
        String subtext = myBagBean.getSubtext();
        final String id = myBagBean.getId();

        String btntext = myBagBean.getBtntext();

        holder.mTitle.setText(title);
        // num is a String, so setText(CharSequence) is used rather than the int overload, which
        // would treat the value as a resource id.
        holder.mNum.setText(num);
        holder.mSubText.setText(subtext);
        holder.mBtnText.setText(btntext);

        // Styling follows the adapter position, not the bean, so reordering the list changes which
        // item gets which colours. Positions 3 and above have no branch, so a holder recycled from
        // positions 0 to 2 keeps that styling.
        if (position == 0) {
            holder.mBg.setBackgroundResource(R.drawable.bg_btn_c577ff_20dp);
            holder.mNum.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_7328AC));
            holder.mTitle.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_7328AC));
            holder.mSubText.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_7328AC));
            holder.mBtnText.setBackgroundResource(R.drawable.bg_btn_7328ac_20dp);
        } else if (position == 1) {
            holder.mBg.setBackgroundResource(R.drawable.bg_btn_ffa94d_20dp);
            holder.mNum.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_BF6607));
            holder.mTitle.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_BF6607));
            holder.mSubText.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_BF6607));
            holder.mBtnText.setBackgroundResource(R.drawable.bg_btn_bf6607_20dp);
        } else if (position == 2) {
            holder.mBg.setBackgroundResource(R.drawable.bg_btn_a1b4ff_20dp);
            holder.mNum.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_4061D8));
            holder.mTitle.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_4061D8));
            holder.mSubText.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_4061D8));
            holder.mBtnText.setBackgroundResource(R.drawable.bg_btn_4061d8_20dp);
        }

        //按钮点击
        holder.mBtnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // id is captured on each bind, so the listener reports the id of the item this
                // holder currently shows.
                listener.onclick(id);
            }
        });
    }

    /**
     * Callback that receives the id of the item whose button was tapped.
     */
    public interface OnclickListener{
        void onclick(String id);
    }

    @Override
    public int getItemCount() {
        return myBagBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mBg;
        TextView mTitle, mNum, mSubText, mBtnText;

        public ViewHolder(View view) {
            super(view);
            mBg = view.findViewById(R.id.bg);
            mTitle = view.findViewById(R.id.title);
            mNum = view.findViewById(R.id.num);
            mSubText = view.findViewById(R.id.subtext);
            mBtnText = view.findViewById(R.id.btntext);
        }
    }
}
