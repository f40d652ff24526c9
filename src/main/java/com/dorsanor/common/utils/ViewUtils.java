/*
 * Inflates and fills small views: a clickable barrage item from a BarrageViewBean, an empty-state
 * view in three variants, and a tab item with a title and an icon. Each method inflates a fresh
 * view with no parent and caches nothing between calls, so callers must attach the returned view
 * to a container themselves.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.dorsanor.common.R;
import com.dorsanor.common.bean.BarrageViewBean;
import com.dorsanor.common.listener.OnBarrageSelectedListener;
import com.dorsanor.common.widget.AvatarImageView;

public class ViewUtils {
    /**
     * listener is called directly from the click handler, so it must be non-null by the time the
     * item is clicked.
     */
    public static LinearLayout createBarrageView(Context context,BarrageViewBean bean,OnBarrageSelectedListener listener) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_barrage, null);
        TextView tvRemake = (TextView) layout.findViewById(R.id.tvRemake);
        TextView tvVoiceRemake = (TextView) layout.findViewById(R.id.tvVoiceRemake);
        AvatarImageView ivAvatar = (AvatarImageView) layout.findViewById(R.id.ivAvatar);
        // Inflating with a null root drops the layout params of the XML root, so WRAP_CONTENT
        // params are set here instead.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams);
        LinearLayout layItem = (LinearLayout) layout.findViewById(R.id.layItem);
        // Types 1, 2 and 3 pick the game, talk and sing backgrounds; any other type keeps the
        // background defined in item_barrage.
        if (bean.getType() == 1) {
            layItem.setBackgroundResource(R.drawable.ic_barrage_game);
        } else if (bean.getType() == 2) {
            layItem.setBackgroundResource(R.drawable.ic_barrage_talk);
        } else if (bean.getType() == 3) {
            layItem.setBackgroundResource(R.drawable.ic_barrage_sing);
        }

        if (TextUtils.isEmpty(bean.getRemark())) {
            tvRemake.setVisibility(View.GONE);
        } else {
            tvRemake.setVisibility(View.VISIBLE);
            tvRemake.setText(bean.getRemark());
            // When a voice remark is also shown, the text remark is limited to one line instead of
            // two.
            if (TextUtils.isEmpty(bean.getVoiceRemark())) {
                tvRemake.setMaxLines(2);
            } else {
                tvRemake.setMaxLines(1);
            }
        }

        // Visibility is decided by getVoiceRemark, while the text shown is getVoiceRemarkL
        // followed by a double-prime mark for seconds.
        if (TextUtils.isEmpty(bean.getVoiceRemark())) {
            tvVoiceRemake.setVisibility(View.GONE);
        } else {
            tvVoiceRemake.setVisibility(View.VISIBLE);
            tvVoiceRemake.setText(bean.getVoiceRemarkL() + "″");
        }

        // The sex value is turned into a string by concatenating it onto an empty string.
        ivAvatar.loadAvatar(bean.getAvatar(),""+bean.getSex());
        layout.setOnClickListener(v -> {
            listener.onBarrageSelected(bean);
        });
        return layout;
    }

    /**
     * All three empty-view variants inflate the same item_empty_view layout; the color and hint
     * versions change only tvEmptyHint.
     */
    public static View createEmptyView(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_empty_view, null);
        return layout;
    }

    public static View createEmptyViewWithColor(Context context,@ColorInt int textColor) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_empty_view, null);
        TextView tvEmptyHint = layout.findViewById(R.id.tvEmptyHint);
        tvEmptyHint.setTextColor(textColor);
        return layout;
    }

    public static View createEmptyViewWithHint(Context context, String msg) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_empty_view, null);
        TextView tvEmptyHint = layout.findViewById(R.id.tvEmptyHint);
        tvEmptyHint.setText(msg);
        return layout;
    }

    /**
     * imgRes goes to setImageResource, so it must be a drawable resource ID.
     */
    public static View createTabView(Context context, String title, int imgRes) {
        View layout = LayoutInflater.from(context).inflate(R.layout.tab_item_view, null);
        TextView textView = layout.findViewById(R.id.textView);
        textView.setText(title);
        ImageView imageView = layout.findViewById(R.id.imageView);
        imageView.setImageResource(imgRes);

        return layout;
    }
}
