/*
 * Displays every skill in a five-column grid and opens a per-skill recommendation screen when a
 * cell is tapped. onCreate binds the views and attaches a SkillAdapter that shares skillBeanList,
 * then calls getAllSkillList once. The request's success callback appends parsed SkillBean items
 * to that same list and tells the adapter to redraw. Nothing ever clears the list, so it can only
 * grow.
 */
package com.dorsanor.heishi.main.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.heishi.main.adapter.SkillAdapter;
import com.dorsanor.heishi.main.bean.SkillBean;

import java.util.ArrayList;
import java.util.List;

//全部技能界面
public class MoreSkillActivity extends BaseActivity {

    private ImageView back;
    private RecyclerView rvItem;
    private final int COLUMN_NUM = 5;
    private SkillAdapter adapter;
    /**
     * Shared by reference with the adapter, so items appended in getAllSkillList appear after
     * notifyDataSetChanged without handing the adapter a new list.
     */
    private List<SkillBean> skillBeanList = new ArrayList<>();
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the request at the end of onCreate, because getAllSkillList sends this id.
        uid = UserInfo.getInstance().getId();

        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(com.dorsanor.heishi.main.R.layout.activity_more_skill);

        back = findViewById(com.dorsanor.heishi.main.R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rvItem = findViewById(com.dorsanor.heishi.main.R.id.recyclerView);
        rvItem.setLayoutManager(new GridLayoutManager(this, COLUMN_NUM));
        adapter = new SkillAdapter(this, skillBeanList, new SkillAdapter.onClickListener() {
            @Override
            public void goSkillPeopleRecommend(SkillBean skillBean, int position) {
                // Navigates by ARouter path with the tapped skill's id and name as string extras
                // "id" and "name"; position is not used.
                ARouter.getInstance().build("/main/SkillPeopleRecommendActivity").withString("id", skillBean.getId()).withString("name", skillBean.getName()).navigation();
            }
        });
        rvItem.setAdapter(adapter);

        getAllSkillList();
    }


    /**
     * @说明 ：获取全部技能列表
     */
    private void getAllSkillList() {
        NewHttpUtils.getAllSkills(uid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int securitCode, String msg, Object dataObj) {
                // Only a zero code with non-null, non-empty data changes the list; any other
                // response leaves the grid as it was and shows no message.
                if (securitCode == 0) {
                    if (dataObj != null) {
                        if (dataObj.toString().length() > 0) {
                            // fastjson splits the array, then each element is read back as a
                            // string and parsed by Gson, e.g. a three-element array gives three
                            // appended beans and one adapter refresh.
                            JSONArray dataArray = JSON.parseArray(dataObj.toString());
                            for (int i = 0; i < dataArray.size(); i++) {
                                SkillBean skillBean = new Gson().fromJson(dataArray.getString(i), SkillBean.class);
                                skillBeanList.add(skillBean);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }
}
