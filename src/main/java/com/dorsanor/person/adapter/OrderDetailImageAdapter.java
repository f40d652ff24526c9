/*
 * Shows a grid of order-detail images in a RecyclerView, where each DetailImageBean of type "1" is
 * drawn as an add-picture slot and every other bean as a loaded picture with a delete badge.
 * Binding picks the look from the bean's type, and each click is passed to the OnItemClickListener
 * given at construction: the add slot asks to open a picture, a picture asks for a preview, and
 * the badge asks to delete its bean. The adapter itself never changes its list.
 */
package com.dorsanor.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorsanor.person.R;
import com.dorsanor.person.bean.DetailImageBean;

import java.util.List;

public class OrderDetailImageAdapter extends RecyclerView.Adapter<OrderDetailImageAdapter.ViewHolder> {

    private List<DetailImageBean> list;
    private Context context;
    private OnItemClickListener listener;
    private View view;

    public OrderDetailImageAdapter(List<DetailImageBean> list, Context context, OnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DetailImageBean bean = list.get(position);
        String path = bean.getPath();
        String type = bean.getType();
        if (type.equals("1")) {
            // Cancels any Glide load still pending for this recycled ImageView, so an image
            // requested by an earlier binding cannot arrive later and replace the add-picture
            // drawable.
            Glide.with(context).clear(holder.mPath);
            holder.mPath.setImageResource(R.drawable.picture_add);
            holder.mDelete.setVisibility(View.GONE);
        } else {
            // Rounds the corners by 20 pixels and decodes at 300 by 300 pixels;
            // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(300, 300);
            Glide.with(context).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).apply(requestOptions).into(holder.mPath);
            holder.mDelete.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("1")) {
                    listener.openPicture();
                } else {
                    listener.previewImage(bean.getPath());
                }
            }
        });
        // The bean stays in the list after this call; the row only goes away once the list is
        // changed and the adapter is notified.
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.delete(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mPath, mDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mPath = itemView.findViewById(R.id.path);
            mDelete = itemView.findViewById(R.id.delete);
        }
    }

    public interface OnItemClickListener {
        void openPicture();

        void previewImage(String uri);

        void delete(DetailImageBean bean);
    }
}
