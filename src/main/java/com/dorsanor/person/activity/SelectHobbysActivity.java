/*
 * Lets the user pick interest tags from the server's skill list and save them to their profile.
 * The names passed in as the "hobbys" extra mark which entries start checked. The count of checked
 * items is kept in this activity and updated by the adapter through its click callback, and the
 * title shows it as "(n/5)". Saving joins the checked ids and names into two comma-separated
 * strings and sends both in one update call.
 */
package com.dorsanor.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.HobbysBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.GridSpacingItemDecoration;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.R;
import com.dorsanor.person.adapter.SelectHobbyAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectHobbysActivity extends BaseActivity {


    private RecyclerView recyclerView;
    private TitleBarLayout titleBarLayout;
    private UserInfo userInfo;
    private List<HobbysBean> mList = new ArrayList<>();
    private SelectHobbyAdapter selectHobbyAdapter;
    /**
     * Comma-separated ids of checked entries, built on each save press.
     */
    private String interesting = "";
    /**
     * Comma-separated names of checked entries, built alongside interesting in the same order.
     */
    private String hobby = "";
    private TextView txtNum;
    /**
     * Number of checked entries. It is seeded while loading, then replaced by the value the
     * adapter reports; the save button refuses to save while it is zero.
     */
    private int count = 0;

    /**
     * Names already chosen, taken from the intent; getHobbys loops over it, so the extra has to be
     * present.
     */
    private ArrayList<String> hobbys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_hobbys);
        StatusBarUtil.setStatusBarColor(this, com.dorsanor.common.R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        userInfo = UserInfo.getInstance();
        Intent intent = getIntent();
        hobbys = intent.getStringArrayListExtra("hobbys");
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        txtNum = findViewById(R.id.txtNum);
        titleBarLayout = findViewById(R.id.title_bar);
        titleBarLayout.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.white));
        titleBarLayout.setTitle("兴趣", ITitleBarLayout.Position.MIDDLE);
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
        // Four columns, with the matching 4-column spacing decoration at 16 and no edge spacing.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 16, false));
        recyclerView.setLayoutManager(layoutManager);
        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on count rather than scanning mList, so it depends on the adapter
                // reporting its count through the callback.
                if (count <= 0) {
                    ToastUtil.toastShortMessage("请选择兴趣标签");
                    return;
                }
                // start from scratch so a retried save does not repeat earlier entries
                interesting = "";
                hobby = "";
                // Walks mList in display order. For checked entries with ids 3 and 7 and names "a"
                // and "b", it builds "3,7," and "a,b,".
                for (HobbysBean hobbysBean : mList) {
                    String id = hobbysBean.getId();
                    String name = hobbysBean.getName();
                    if (hobbysBean.isCheck()) {
                        interesting = interesting + id + ",";
                        addString(name);
                        hobby = hobby + name + ",";
                        addString(name);
                    }
                }
                // Drops the trailing comma, giving "3,7" and "a,b". This needs at least one
                // checked item in mList, or substring gets -1.
                interesting = interesting.substring(0, interesting.length() - 1);
                hobby = hobby.substring(0, hobby.length() - 1);
                // The id string goes in as the parameter called hobby, and the name string as the
                // parameter called name.
                saveHobby(interesting, hobby);
            }
        });

        getHobbys();
    }


    /**
     * Returns the name with a comma appended and changes no state.
     */
    public String addString(String name) {
        return name + ",";
    }


    private void getHobbys() {
        // Reset before loading so the preselected count is rebuilt from scratch.
        count =0;
        NewHttpUtils.getAllSkills(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object info) {
                if (code == 0) {
                    if (info != null) {
                        // Replaces any earlier list so a reload does not append duplicates.
                        mList.clear();
                        JSONArray jsonArray = JSON.parseArray(info.toString());
                        for (int i = 0; i < jsonArray.size(); i++) {
                            HobbysBean hobbysBean = new Gson().fromJson(jsonArray.getString(i), HobbysBean.class);
                            // An entry is marked checked when its name equals a passed-in name.
                            // Each match adds one to count, so a name listed twice in the extra
                            // counts twice.
                            for (String hobby : hobbys) {
                                if (hobby.equals(hobbysBean.getName())) {
                                    hobbysBean.setCheck(true);
                                    count++;
                                }
                            }
                            mList.add(hobbysBean);
                        }
                        txtNum.setText("("+count+"/5)");
                        // The adapter is rebuilt on each successful load with the current count,
                        // so it starts from the preselected total.
                        selectHobbyAdapter = new SelectHobbyAdapter(mList, SelectHobbysActivity.this, count, new SelectHobbyAdapter.OnclickListener() {
                            @Override
                            public void onclick(int num) {
                                count = num;
                                txtNum.setText("("+count+"/5)");
                            }
                        });
                        selectHobbyAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(selectHobbyAdapter);
                    }
                }
            }
        });
    }

    private void saveHobby(String hobby, String name) {
        showProgress(this);
        NewHttpUtils.updateUserInterest(userInfo.getId(), hobby, name, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object info) {
                hideProgress();
                if (code == 0) {
                    // Clears both joined strings once the server accepts them; on failure they
                    // stay as built, and the next save press rebuilds them anyway.
                    interesting = "";
                    SelectHobbysActivity.this.hobby = "";
                    ToastUtil.toastShortMessage("保存成功");
                    finish();
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }

            // Network and server errors only hide the progress dialog here; error-code failures
            // also show their message.
            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideProgress();
                ToastUtil.toastShortMessage(msg);
            }
        });
    }
}
