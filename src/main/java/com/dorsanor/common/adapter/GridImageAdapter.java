/*
 * Shows picked media in a grid that ends with an "add" cell. getItemCount adds one extra slot
 * while the list holds fewer than selectMax items. getItemViewType marks the slot whose position
 * equals the list size as TYPE_CAMERA. onBindViewHolder then draws either the add icon or a
 * thumbnail with a delete badge. The list is kept by reference and returned by getData, so
 * removals made here are visible to the caller. Taps go to OnItemClickListener (open picker, item
 * click, count after a deletion) and long presses to OnItemLongClickListener.
 */
package com.dorsanor.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.dorsanor.common.R;
import com.dorsanor.common.widget.RoundImageView;

import java.io.File;
import java.util.ArrayList;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private ArrayList<LocalMedia> list;
    /**
     * Cap on picked items; with the default of 9, a list of 8 gives 9 cells with the last one the
     * add cell, while a list of 9 gives 9 cells and no add cell.
     */
    private int selectMax = 9;

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    /**
     * Ignores NO_POSITION and out-of-range indexes. After removing, it rebinds from position
     * onward so the cells that shifted up show their new data.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public GridImageAdapter(Context context, ArrayList<LocalMedia> list) {
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * Checks only the upper bound and sends no notify call, so the caller must refresh the view
     * itself; a negative position makes ArrayList throw IndexOutOfBoundsException.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 items with selectMax 9 gives 4 cells, the fourth being the add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 判断最后一项显示+号图片
     *
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        // Position list.size() is one past the last media item; it exists only when getItemCount
        // added the extra slot.
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            // The add cell opens the picker through openPicture. Its delete badge is INVISIBLE
            // rather than GONE, so the cell keeps the same layout as media cells.
            holder.mImg.setImageResource(R.drawable.ic_add_image);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            // The position is read when the badge is clicked instead of using the bound position,
            // because earlier deletions shift rows without rebinding every holder.
            holder.mIvDel.setOnClickListener(view -> {
                int index = holder.getAbsoluteAdapterPosition();
                //这里有时会返回-1造成数据下标越界,具体可参考getAdapterPosition()源码，
                // 可能是调用了getAdapterPosition()的时候Item还没加入或者已经移除问题
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                    // The listener gets the count left after removal; deleting one of 3 items
                    // calls delete(2).
                    if (mItemClickListener != null) {
                        mItemClickListener.delete(list.size());
                    }
                }
            });
            LocalMedia media = list.get(position);
            int chooseModel = media.getChooseModel();
            String path;
            // Any compressed file wins; otherwise the crop output is used if the item was cut,
            // else the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCut() && media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else if (!media.isCut() && media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i(TAG, "原图地址::" + media.getPath());
            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Integer division by 1024, so a 2500-byte file logs as "2k".
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (media.isToSandboxPath()) {
                Log.i(TAG, "Android Q特有地址::" + media.getSandboxPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The duration label shows for video MIME types and is then forced visible in audio
            // mode.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            // Only items not picked in audio mode load a thumbnail.
            if (chooseModel != SelectMimeType.ofAudio()) {
                holder.mImg.setRadius(20);
                // A content path is parsed to a Uri only when the item is neither cut nor
                // compressed, because in those cases the chosen path comes from the cut or
                // compress branch and is loaded as a plain string.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) &&
                                !media.isCut() &&
                                !media.isCompressed()
                                ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.color_F6F6F6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // These listeners are attached only if they were set before binding; the index is
                // read at click time for the same reason as the delete badge.
                holder.itemView.setOnClickListener(v -> {
                    int index = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, index);
                });
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int index = holder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, index, v);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                });
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = (RoundImageView) itemView.findViewById(R.id.fiv);
            mIvDel = (ImageView) itemView.findViewById(R.id.iv_del);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }

    /**
     * onItemClick serves media cells, delete receives the remaining item count, and openPicture is
     * fired from the add cell.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void delete(int size);

        void openPicture();
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }
}
