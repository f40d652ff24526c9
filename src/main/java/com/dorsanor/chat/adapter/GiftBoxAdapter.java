/*
 * Pages a gift catalogue: each element of groups is one page, and each page is drawn as its own
 * nested RecyclerView in a four-column grid backed by a GiftBoxPagerAdapter. A tap inside a page
 * comes back through the inner adapter's listener, and this adapter adds the page index before
 * passing it on, so its own listener gets the page's list, the gift, the page index and the gift's
 * index on that page.
 */
package com.dorsanor.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.chat.R;
import com.dorsanor.chat.bean.GiftBean;

import java.util.ArrayList;
import java.util.List;

public class GiftBoxAdapter extends RecyclerView.Adapter<GiftBoxAdapter.ViewHolder>{
    private onItemClickListener listener;
    private Context context;
    private List<List<GiftBean>> groups;
    private List<GiftBean> currentList = new ArrayList<>();
    public GiftBoxAdapter(List<List<GiftBean>> groups,Context context,onItemClickListener listener){
        super();
        this.groups = groups;
        this.context = context;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A fresh grid manager and inner adapter are made on every bind, so a recycled holder
        // always shows the page for its current position.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        final List<GiftBean> pageList = groups.get(position);
        currentList = pageList;
        // Example: tapping the third gift on the second page reports index 1 and pos 2, which is
        // the gift at groups.get(1).get(2).
        GiftBoxPagerAdapter pagerAdapter = new GiftBoxPagerAdapter(pageList, context, new GiftBoxPagerAdapter.onItemClickListener() {
            @Override
            public void onItemClick(GiftBean giftBean, int pos) {
                // report the list of the page that was actually clicked
                listener.onItemClick(pageList,giftBean,position,pos);
            }
        });
        holder.recyclerView.setAdapter(pagerAdapter);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gift_box, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }
    public interface onItemClickListener{
        void onItemClick(List<GiftBean> currentList,GiftBean giftBean,int index, int pos);
    }
}
