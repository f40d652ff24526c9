/*
 * Drives a grid of picked media that ends with an "add" tile. While fewer than maxCount items are
 * held, getItemCount adds one slot at index mediaList.size(); that slot gets view type 1 and calls
 * the add listener. Every other tile loads the item's final image path, shows a delete button that
 * removes the item and calls the delete listener, and optionally reports taps. setData stores the
 * caller's list itself, so removals here also shrink the caller's list.
 */
package com.dorsanor.heishi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorsanor.common.utils.GlideImageUtil;
import com.dorsanor.heishi.R;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<LocalMedia> mediaList = new ArrayList<>();
    private OnAddPicClickListener addPicListener;
    /**
     * Default limit of 9. With 8 items the count is 9 and position 8 is the add tile; with 9 items
     * the add tile disappears.
     */
    private int maxCount = 9;
    protected OnItemClickListener itemClickListener;
    protected OnDeleteListener deleteListener;

    public ImageSelectGridAdapter(Context context, OnAddPicClickListener addPicListener) {
        inflater = LayoutInflater.from(context);
        this.addPicListener = addPicListener;
    }

    /**
     * 判断是否是最后一条数据（点击添加）
     */
    private boolean isAddPosition(int position) {
        return position == mediaList.size();
    }

    /**
     * 添加图片点击
     */
    private void onAddClick(View view) {
        addPicListener.onAddPicClick();
    }

    /**
     * 删除图片点击
     */
    private void onDeleteClick(ViewHolder holder, int position, View view) {
        // Uses the holder's current position rather than the bound one, because earlier removals
        // may have shifted this tile.
        int index = holder.getAdapterPosition();
        // 这里有时会返回-1,所以这里进行了处理
        if (index == RecyclerView.NO_POSITION) {
            return;
        }
        mediaList.remove(index);
        notifyItemRemoved(index);
        // Rebinds the tiles from index onward so their delete lambdas capture updated positions.
        notifyItemRangeChanged(index, mediaList.size());
        if (deleteListener != null) {
            // Receives the position captured at bind time, which can differ from index, together
            // with the already shortened list.
            deleteListener.onDelete(position, mediaList);
        }
    }

    private void onItemClick2(ViewHolder holder, View view) {
        int index = holder.getAdapterPosition();
        // Only reached through the listener installed when itemClickListener was non-null at bind
        // time.
        itemClickListener.onItemClick(index, view);
    }

    @Override
    public int getItemCount() {
        // For example, 3 items with maxCount 9 give 4 slots, and 9 items give 9 slots.
        if (mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An index equal to the list size can exist only while the add slot is counted.
        if (isAddPosition(position)) {
            // 最后一个,显示对用布局
            return 1;
        } else {
            // 显示对应布局
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.imageView.setImageResource(R.drawable.ic_add_image);
            holder.imageView.setOnClickListener(view -> onAddClick(view));
            // INVISIBLE rather than GONE keeps the tile's layout the same as the image tiles.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            // 先处理右上角删除按钮点击事件
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(view -> onDeleteClick(holder, position, view));
            // 再处理正常数据显示
            LocalMedia media = mediaList.get(position);
            String path;
            // A cut-only item uses its cut path. Any compressed item uses the compress path. An
            // untouched item uses its original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // 图片加载
            GlideImageUtil.loadImage(holder.itemView.getContext(), path, holder.imageView, 10);
            // 设置item点击事件 如果要单独设置某个图片或者视频的点击事件 可以单独设置 holder.imageView.xxx
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(view -> onItemClick2(holder, view));
            }
        }
    }

    @NonNull
    @Override
    public ImageSelectGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_image_select, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public void setDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout deleteLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivSelectPic);
            deleteLayout = itemView.findViewById(R.id.llDelete);
        }
    }

    /**
     * Stores the list without calling notify, so the caller has to refresh the adapter.
     */
    public void setData(@NonNull List<LocalMedia> medias) {
        this.mediaList = medias;
    }

    /**
     * Takes effect the next time the adapter is refreshed.
     */
    public void setMaxCount(int count) {
        maxCount = count;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public interface OnDeleteListener {
        void onDelete(int position, List<LocalMedia> medias);
    }
}
