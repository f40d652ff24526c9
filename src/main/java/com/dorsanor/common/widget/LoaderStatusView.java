/*
 * Shows one of several state layouts chosen by an integer status: 1 is loading, 3 error, 4 empty
 * and 5 no network, and any other value inflates nothing. The constructor inflates the layout,
 * stores the listener and then sets visibility. The error, empty and no-network states also become
 * clickable, so a tap reaches the given listener, while status 2 hides the view.
 */
package com.dorsanor.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorsanor.common.R;

@SuppressLint("ViewConstructor")
public class LoaderStatusView extends LinearLayout implements View.OnClickListener {

    private final OnClickListener clickListener;

    public LoaderStatusView(Context context, int loadingStatus, OnClickListener onClickListener) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        int layoutResId = getLayoutResForStatus(loadingStatus);
        if (layoutResId != 0) {
            LayoutInflater.from(context).inflate(layoutResId, this, true);
        }

        this.clickListener = onClickListener;
        setStatus(loadingStatus);
    }

    // 根据状态返回布局资源ID
    private int getLayoutResForStatus(int status) {
        switch (status) {
            case 1:
                return R.layout.layout_loading_view;
            case 3:
                return R.layout.layout_error_view;
            case 4:
                return R.layout.layout_empty_view;
            case 5:
                return R.layout.layout_no_network_view;
            default:
                return 0;
        }
    }

    /**
     * 根据状态设置视图的显示与隐藏，并处理点击事件监听器
     * @param status 要设置的加载状态
     */
    private void setStatus(int status) {
        // A status without a case, such as 0, leaves visibility and click handling at their
        // defaults.
        switch (status) {
            case 1:
                this.setVisibility(VISIBLE);
                break;
            case 3:
            case 4:
            case 5:
                this.setVisibility(VISIBLE);
                this.setOnClickListener(this);
                break;
            case 2:
                this.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // If the listener is null, the click is ignored; otherwise the listener receives this
        // whole view.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
