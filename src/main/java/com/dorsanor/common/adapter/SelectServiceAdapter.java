/*
 * Holds two independent RecyclerView adapters. The outer one lists HobbysBean entries with a
 * thumbnail, a name and a check icon, and reports a tap on either the row or the icon as the same
 * position event. The nested static MenuAdapter shows PopMenuBean text rows and gives checked
 * entries a selected background. It reads the title from a different text view id than
 * PopMenuAdapter and uses its own selected drawable. Neither adapter changes check flags; the
 * selection lives in beans the caller owns, so the caller updates them and notifies the adapter to
 * redraw.
 */
package com.dorsanor.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.R;
import com.dorsanor.common.bean.HobbysBean;
import com.dorsanor.common.bean.PopMenuBean;

import java.util.List;

public class SelectServiceAdapter extends RecyclerView.Adapter<SelectServiceAdapter.ViewHolder> {

    private Activity activity;
    private List<HobbysBean> couponBeanList;
    private onItemClickListener listener;
    /**
     * Holds the last inflated row view, overwritten on every onCreateViewHolder call.
     */
    private View view;

    public SelectServiceAdapter(Activity activity, List<HobbysBean> couponBeanList, onItemClickListener listener) {
        this.activity = activity;
        this.couponBeanList = couponBeanList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the activity passed to the constructor as its context, not the parent's
        // context.
        view = LayoutInflater.from(activity).inflate(R.layout.item_select_service, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HobbysBean bean = couponBeanList.get(position);
        // The check icon is set in both branches so a recycled row does not keep the previous
        // row's checked image.
        if (bean.isCheck()) {
            holder.icon_check.setImageResource(R.drawable.pay_type_checked);
        } else {
            holder.icon_check.setImageResource(R.drawable.pay_type_normal);
        }
        String imgUrl = bean.getThumb();
        // The thumbnail uses the default user icon both as placeholder and as error image, with
        // every disk cache level enabled.
        Glide.with(activity).load(imgUrl).error(R.drawable.default_user_icon).placeholder(R.drawable.default_user_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iconGame);

        holder.txtGameName.setText(bean.getName());

        holder.layItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItem(position);
            }
        });
        // A click listener makes the icon take its own taps, which would otherwise reach the row.
        // The icon is therefore given a handler that reports the same bound position as the row.
        holder.icon_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return couponBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtGameName;
        ImageView iconGame;
        ImageView icon_check;
        RelativeLayout layItem;

        public ViewHolder(View itemView) {
            super(itemView);
            txtGameName = itemView.findViewById(R.id.txtGameName);
            iconGame = itemView.findViewById(R.id.iconGame);
            icon_check = itemView.findViewById(R.id.icon_check);
            layItem = itemView.findViewById(R.id.ll_skill_item);
        }
    }

    public interface onItemClickListener {
        void onItem(int position);
    }

    /**
     * Because the class is static, it needs no outer SelectServiceAdapter instance. Its ViewHolder
     * and onItemClickListener are separate types from the outer ones, even though they share
     * names.
     */
    public static class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
        private Activity activity;
        private List<PopMenuBean> list;
        private MenuAdapter.onItemClickListener listener;

        public MenuAdapter(Activity activity, List<PopMenuBean> list, MenuAdapter.onItemClickListener listener) {
            this.activity = activity;
            this.list = list;
            this.listener = listener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final PopMenuBean bean = list.get(position);
            // Both branches set the background so recycled rows drop an earlier highlight. Unlike
            // PopMenuAdapter, the text color is left as the layout defines it.
            if (bean.isCheck()) {
                holder.mRoot.setBackgroundResource(R.drawable.bg_selected_box_fcf7f3_14);
            } else {
                holder.mRoot.setBackgroundResource(R.drawable.bg_btn_white_f1f1f1_14dp);
            }
            holder.mMidTitle.setText(bean.getName());
            holder.mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when the row was bound.
                    listener.onItem(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout mRoot;
            TextView mMidTitle;

            public ViewHolder(View view) {
                super(view);
                mRoot = (LinearLayout) view.findViewById(R.id.ill_root_item);
                mMidTitle = (TextView) view.findViewById(R.id.itv_menu_mid_title);
            }
        }

        /**
         * Callback for MenuAdapter row taps, separate from the outer adapter's listener type.
         */
        public interface onItemClickListener {
            void onItem(int position);
        }
    }
}
