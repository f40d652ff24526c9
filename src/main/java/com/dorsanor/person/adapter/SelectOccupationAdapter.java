/*
 * Lists OccupationBean items with a name and a check image, and passes the tapped bean to the
 * caller without changing any selection state itself. Whether an item shows as checked depends
 * only on the beans' check flags. For a tap to show, the caller must update those flags and notify
 * the adapter.
 */
package com.dorsanor.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.person.R;
import com.dorsanor.person.bean.OccupationBean;

import java.util.List;

public class SelectOccupationAdapter extends RecyclerView.Adapter<SelectOccupationAdapter.ViewHolder> {
    private List<OccupationBean> myBagBeanList;
    private View view;
    private Context context;
    private OnclickListener listener;

    public SelectOccupationAdapter(List<OccupationBean> myBagBeanList, Context context, OnclickListener listener) {
        this.myBagBeanList = myBagBeanList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_occupation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final OccupationBean hobbysBean = myBagBeanList.get(position);

        holder.txtName.setText(hobbysBean.getName());

        // A checked bean shows the check drawable. Otherwise the image is set to the white color
        // resource, which blanks it, so recycled rows do not keep an old check mark.
        if (hobbysBean.isCheck()) {
            holder.imgCheck.setImageResource(com.dorsanor.common.R.drawable.img_item_occupation_check);
        } else {
            holder.imgCheck.setImageResource(com.dorsanor.common.R.color.white);

        }

        // The listener sits on the whole row container (ll_skill_item) and captures this
        // position's bean.
        holder.layItem.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                listener.onclick(hobbysBean);

            }
        });


    }

    @Override
    public int getItemCount() {
        return myBagBeanList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtName;


        ImageView imgCheck;
        RelativeLayout layItem;


        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);

            imgCheck = view.findViewById(R.id.imgCheck);


            layItem = view.findViewById(R.id.ll_skill_item);


        }
    }


    /**
     * Receives the bean of the tapped row.
     */
    public interface OnclickListener {
        void onclick(OccupationBean occupation);
    }
}
