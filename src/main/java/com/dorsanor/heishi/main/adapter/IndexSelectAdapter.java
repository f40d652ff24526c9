/*
 * Shows SkillBean names as a selectable index of item_index_view rows, styling the chosen entry
 * larger and darker and passing its bean to OnItemClickListener. Each ViewHolder adds its TextView
 * to textList when it is created, and a click walks that list to restyle every known row. The
 * selection is not stored per item, so a rebind falls back to the position-0 styling in
 * onBindViewHolder.
 */
package com.dorsanor.heishi.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.bean.SkillBean;

import java.util.ArrayList;
import java.util.List;

public class IndexSelectAdapter extends  RecyclerView.Adapter<IndexSelectAdapter.ViewHolder>{
    private List<SkillBean> advUpBeans;
    private View view;
    private TextView textItemView;
    private Activity activity;
    /**
     * Grows by one TextView per created ViewHolder and is never cleared, so it holds the rows
     * RecyclerView has inflated, not one entry per SkillBean.
     */
    private List<TextView> textList=new ArrayList<>();
    private OnItemClickListener listener;

    public IndexSelectAdapter(Activity activity, List<SkillBean>  advUpBeans, OnItemClickListener listener){
        this.activity=activity;
        this.advUpBeans=advUpBeans;
        this.listener=listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_view,parent,false);

        return new IndexSelectAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final IndexSelectAdapter.ViewHolder holder, int position) {
        final SkillBean advSkillBean=advUpBeans.get(position);
        // Looked up from itemView on each bind rather than from a holder field; it is the same
        // view the holder added to textList.
        final TextView textItemView=holder.itemView.findViewById(R.id.indexView);

        String avatar=advSkillBean.getName();
        textItemView.setText(avatar);

        // Position 0 is styled as the initial selection with color 0xFF333333 at 17sp. Other
        // positions are reset to color 0xFF666666 at 12sp at bind.
        if(position==0) {
            textItemView.setTextColor(0xFF333333);
            textItemView.setTextSize(17);
        } else {
            textItemView.setTextColor(0xFF666666);
            textItemView.setTextSize(12);
        }

        textItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // highlight the clicked entry, reset all others
                for (int i = 0; i < IndexSelectAdapter.this.textList.size(); i++) {
                    TextView textView = IndexSelectAdapter.this.textList.get(i);
                    // Compared by reference, so only the tapped TextView gets the 17sp, 0xFF333333
                    // style; rows not yet inflated are styled at their next bind.
                    if (textView == view) {
                        textView.setTextColor(0xFF333333);
                        textView.setTextSize(17);
                    } else {
                        textView.setTextColor(0xFF666666);
                        textView.setTextSize(12);
                    }
                }
                // The bean passed here was captured when this listener was attached, so it is the
                // entry bound to the tapped row.
                listener.clickAdUp(advSkillBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return advUpBeans.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Also writes the adapter-level textItemView, which therefore holds the view of the
            // last row created.
            textItemView=itemView.findViewById(R.id.indexView);
            textList.add(textItemView);
        }
    }
    public interface OnItemClickListener {
        void clickAdUp(SkillBean advUpBean);
    }


}
