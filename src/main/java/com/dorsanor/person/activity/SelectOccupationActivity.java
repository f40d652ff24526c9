/*
 * Shows a fixed list of occupations built in code and saves the user's choice as their profession.
 * A single choice is kept: tapping an entry unchecks all the others, checks that one, and stores
 * it in the occupationBean field. The entry matching the "occupation" extra starts checked. Saving
 * sends only the chosen entry's name and closes the screen on success.
 */
package com.dorsanor.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.R;
import com.dorsanor.person.adapter.SelectOccupationAdapter;
import com.dorsanor.person.bean.OccupationBean;

import java.util.ArrayList;
import java.util.List;

public class SelectOccupationActivity extends BaseActivity {


    private RecyclerView recyclerView;
    private TitleBarLayout titleBarLayout;
    private UserInfo userInfo;
    private List<OccupationBean> mList = new ArrayList<>();
    private SelectOccupationAdapter selectOccupationAdapter;
    /**
     * Entry to save. It is set by a tap or by the preselection in getOccupations; while null,
     * saving falls back to the first list entry.
     */
    private OccupationBean occupationBean;

    /**
     * Name passed in by the caller; it is matched against the list names exactly, including case.
     */
    private String occupation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_occupation);
        StatusBarUtil.setStatusBarColor(this, com.dorsanor.common.R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        userInfo = UserInfo.getInstance();
        Intent intent = getIntent();
        occupation = intent.getStringExtra("occupation");
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        titleBarLayout = findViewById(R.id.title_bar);
        titleBarLayout.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.white));
        titleBarLayout.setTitle("职业", ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.getRightGroup().setVisibility(View.VISIBLE);
        titleBarLayout.getRightTitle().setText("保存");
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        titleBarLayout.getRightTitle().setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_333333));
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Keeps exactly one entry checked by clearing every flag before setting the tapped one,
        // then redraws the whole list.
        selectOccupationAdapter = new SelectOccupationAdapter(mList, this, new SelectOccupationAdapter.OnclickListener() {
            @Override
            public void onclick(OccupationBean bean) {
                for (OccupationBean occupationBean : mList) {
                    occupationBean.setCheck(false);
                }
                bean.setCheck(true);
                occupationBean = bean;
                selectOccupationAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(selectOccupationAdapter);
        // With nothing tapped and nothing preselected, this takes mList.get(0). The list is filled
        // in getOccupations before any tap can happen, so it is not empty.
        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (occupationBean == null) {
                    occupationBean = mList.get(0);
                }
                // Only the name is sent; the ids set in getOccupations are not used when saving.
                saveOccupation(occupationBean.getName());
            }
        });

        // Runs after the adapter is attached, so notifyDataSetChanged at its end redraws the
        // filled list.
        getOccupations();
    }


    private void getOccupations() {
        // This local variable hides the field of the same name. Assigning it here does not change
        // the entry that will be saved.
        OccupationBean occupationBean = new OccupationBean();
        occupationBean.setId("1");
        occupationBean.setName("计算机/互联网/通信");

        OccupationBean occupationBean2 = new OccupationBean();
        occupationBean2.setId("2");
        occupationBean2.setName("生产/工艺/制造");

        OccupationBean occupationBean3 = new OccupationBean();
        occupationBean3.setId("3");
        occupationBean3.setName("商业/服务业/个体经营");

        OccupationBean occupationBean4 = new OccupationBean();
        occupationBean4.setId("4");
        occupationBean4.setName("金融/银行/投资/保险");

        OccupationBean occupationBean5 = new OccupationBean();
        occupationBean5.setId("5");
        occupationBean5.setName("文化/广告/传媒");

        OccupationBean occupationBean6 = new OccupationBean();
        occupationBean6.setId("6");
        occupationBean6.setName("娱乐/艺术/表演");

        OccupationBean occupationBean7 = new OccupationBean();
        occupationBean7.setId("7");
        occupationBean7.setName("医疗/护理/制药");

        OccupationBean occupationBean8 = new OccupationBean();
        occupationBean8.setId("8");
        occupationBean8.setName("律师/法务");

        OccupationBean occupationBean9 = new OccupationBean();
        occupationBean9.setId("9");
        occupationBean9.setName("教育/培训");

        OccupationBean occupationBean10 = new OccupationBean();
        occupationBean10.setId("10");
        occupationBean10.setName("公务员/事业单位");

        OccupationBean occupationBean11 = new OccupationBean();
        occupationBean11.setId("11");
        occupationBean11.setName("学生");

        OccupationBean occupationBean12 = new OccupationBean();
        occupationBean12.setId("12");
        occupationBean12.setName("其他");

        // Twelve entries, with ids "1" to "12" in display order.
        mList.add(occupationBean);
        mList.add(occupationBean2);
        mList.add(occupationBean3);
        mList.add(occupationBean4);
        mList.add(occupationBean5);
        mList.add(occupationBean6);
        mList.add(occupationBean7);
        mList.add(occupationBean8);
        mList.add(occupationBean9);
        mList.add(occupationBean10);
        mList.add(occupationBean11);
        mList.add(occupationBean12);

        // When the caller passed a name, each entry equal to it is checked and becomes the saved
        // entry. If no name matches, nothing is checked and the field stays null.
        if (!TextUtils.isEmpty(occupation)) {
            for (OccupationBean item : mList) {
                if (item.getName().equals(occupation)) {
                    item.setCheck(true);
                    // keep the preselected entry as the one saved when nothing else is tapped
                    this.occupationBean = item;
                }
            }
        } else {
            // With no name passed in, the first entry is only checked for display. The field stays
            // null, and the save button's fallback to mList.get(0) picks the same entry.
            occupationBean.setCheck(true);
        }

        selectOccupationAdapter.notifyDataSetChanged();
    }

    private void saveOccupation(String professionsname) {
        showProgress(this);
        NewHttpUtils.updateUserProfession(userInfo.getId(), professionsname, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object info) {
                hideProgress();
                // A failed save leaves the screen open with the current choice, so pressing save
                // again resends the same name.
                if (code == 0) {
                    ToastUtil.toastShortMessage("保存成功");
                    finish();
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
            }

            // Error codes show the server message, while network failures only hide the progress
            // dialog.
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideProgress();
                ToastUtil.toastShortMessage(msg);
            }
        });
    }
}
