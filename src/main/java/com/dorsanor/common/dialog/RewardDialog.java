/*
 * Shows a screen-wide grid of RewardBean options, four per row and pinned to the bottom. When
 * submit is tapped it hands the selected option to the onPayClickListener. The constructor checks
 * the first bean and unchecks the rest, so the grid opens with a default highlight. Item taps move
 * the check mark and record the tapped bean in mSelectedBean. Submit does not dismiss the dialog,
 * so closing it is left to the code that receives the callback.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.R;
import com.dorsanor.common.adapter.RewardListAdapter;
import com.dorsanor.common.bean.RewardBean;
import com.dorsanor.common.utils.GridSpacingItemDecoration;

import java.util.List;

public class RewardDialog extends Dialog {
    private Activity mActivity;
    private List<RewardBean> mList;
    private onPayClickListener listener;
    private RecyclerView recyclerView;
    private RewardListAdapter adapter;
    private RewardBean mSelectedBean;
    private TextView mSubmit;


    public RewardDialog(Activity activity,List<RewardBean> list,onPayClickListener onPayClickListener) {
        super(activity, R.style.x_dialog_with_alpha);
        this.mList = list;
        // This changes the caller's beans in place; for a list of three, the flags become true,
        // false, false. An empty list passes through without change.
        for(int i = 0; i < mList.size(); i++) {
            if (i == 0) {
                mList.get(i).setCheck(true);
            } else {
                mList.get(i).setCheck(false);
            }
        }
        this.mActivity = activity;
        this.listener = onPayClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);

        //初始化布局
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Giving the window the display's full pixel width, together with BOTTOM gravity, makes
        // the dialog a full-width bottom sheet.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = displayMetrics.widthPixels;
        Window dialogWindow = this.getWindow();
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.BOTTOM);
        recyclerView = findViewById(R.id.irv_give_reward);
        mSubmit = findViewById(R.id.itv_submit);

        adapter = new RewardListAdapter(mActivity, mList, new RewardListAdapter.onPlayItemClickListener() {
            @Override
            public void getItem(RewardBean bean) {
                // The adapter passes the bean object itself, and this stored reference is exactly
                // what submit will send.
                mSelectedBean = bean;
                // Clearing every flag before setting the tapped one keeps at most one bean
                // checked; notifyDataSetChanged then redraws all cells.
                for (RewardBean temb : mList) {
                    temb.setCheck(false);
                }
                bean.setCheck(true);
                adapter.notifyDataSetChanged();
            }
        });
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mActivity, 4);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The decoration's column count of 4 matches the layout manager's span count of 4.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no tap, the first bean is sent, which is the one the constructor
                // pre-checked, so the highlight and the callback agree. An empty list would make
                // get(0) throw.
                if(mSelectedBean == null){
                    RewardBean bean = mList.get(0);
                    listener.getItem(bean);
                } else {
                    listener.getItem(mSelectedBean);
                }
            }
        });
    }

    public interface onPayClickListener{
        void getItem(RewardBean bean);
    }
}
