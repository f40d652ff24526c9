/*
 * Shows a screen-wide menu pinned to the bottom edge. It lists PopMenuBean options three per row
 * in a RecyclerView and reports the chosen option when the user confirms. Tapping an item moves a
 * single check mark and remembers that bean. The right button dismisses the dialog and hands the
 * remembered bean to the onClickListener. The left button only dismisses, and so does the root
 * layout while maskUsable is true. The title setters touch views found in onCreate, so the dialog
 * must have been created first.
 */
package com.dorsanor.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.R;
import com.dorsanor.common.adapter.PopMenuAdapter;
import com.dorsanor.common.bean.PopMenuBean;

import java.util.List;

public class PopMenuDialog extends Dialog {
    private Activity activity;
    private List<PopMenuBean> list;
    private onClickListener listener;
    private TextView mLeftTitle, mMidTitle, mRightTitle;
    private RelativeLayout mRoot;
    private LinearLayout mBottomView;
    private RecyclerView recycleView;
    private PopMenuAdapter adapter;
    /**
     * The last tapped item, set only by the adapter's click handler. It stays null until a tap,
     * which makes confirm fall back to the first list entry.
     */
    private PopMenuBean bean;
    /**
     * Read at click time, so setMaskAbleClick takes effect even after the dialog is shown. It
     * defaults to true, meaning a tap outside the panel closes it.
     */
    private boolean maskUsable = true;

    public PopMenuDialog(Activity activity, List<PopMenuBean> list, onClickListener listener) {
        super(activity, R.style.x_dialog_with_alpha);
        this.activity = activity;
        this.listener = listener;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pop_menu);
        //初始化布局
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The window width is set to the display's pixel width so the panel spans the screen, and
        // gravity BOTTOM pins it to the lower edge.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = displayMetrics.widthPixels;
        Window dialogWindow = this.getWindow();
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.BOTTOM);
        mRoot = findViewById(R.id.irl_root);
        mBottomView = findViewById(R.id.ill_bottom_view);
        mBottomView.setClickable(false);
        mLeftTitle = findViewById(R.id.itv_menu_left_btn_title);
        mMidTitle = findViewById(R.id.itv_menu_mid_title);
        mRightTitle = findViewById(R.id.itv_menu_right_btn_title);
        //定义item管家
        recycleView = findViewById(R.id.irv_item);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 3);
        recycleView.setLayoutManager(linearLayoutManager);
        adapter = new PopMenuAdapter(activity, list, new PopMenuAdapter.onItemClickListener() {
            @Override
            public void onItem(int position) {
                // Selection is single: every bean is unchecked before the tapped one is checked,
                // and notifyDataSetChanged redraws all rows so the old mark disappears.
                for (PopMenuBean bean : list) {
                    bean.setCheck(false);
                }
                // This assigns the field, not a local variable, so the confirm handler later sees
                // this choice.
                bean = list.get(position);
                bean.setCheck(true);
                adapter.notifyDataSetChanged();
            }
        });
        recycleView.setAdapter(adapter);
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(maskUsable) {
                    PopMenuDialog.this.dismiss();
                }
            }
        });
        mLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuDialog.this.dismiss();
            }
        });

        mRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuDialog.this.dismiss();
                // Without a tap the first entry is confirmed, for example item 0 of a three-item
                // list. An empty list would make get(0) throw here.
                if (bean == null) {
                    listener.goConfirm(list.get(0));
                } else {
                    listener.goConfirm(bean);
                }
            }
        });
    }

    public void setMenuMidTitle(String title) {
        mMidTitle.setText(title);
    }

    public void setLeftTitle(String title) {
        mLeftTitle.setText(title);
    }

    public void setRightTitle(String title) {
        mRightTitle.setText(title);
    }

    public void setMaskAbleClick(Boolean maskUsable){
        this.maskUsable = maskUsable;
    }

    public interface onClickListener {
        void goConfirm(PopMenuBean bean);
    }
}
