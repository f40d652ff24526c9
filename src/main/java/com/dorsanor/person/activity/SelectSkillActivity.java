/*
 * Shows the skill catalogue in a four-column grid, marks the skills the current user already
 * holds, and opens an application screen for the skill tapped. Loading runs as a two-step chain
 * through the handler. Each onResume posts message 0, which fetches all skills. A non-empty result
 * replaces skillList and posts message 1, which fetches the user's skills and checks entries with
 * the same name. The adapter is built once in initView over the same skillList instance, so later
 * changes are shown with notifyDataSetChanged rather than by setting a new adapter.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.heishi.main.adapter.SkillAdapter;
import com.dorsanor.heishi.main.bean.SkillBean;
import com.dorsanor.person.R;

import java.util.ArrayList;
import java.util.List;

public class SelectSkillActivity extends BaseActivity {
    /**
     * Final so the list handed to SkillAdapter stays the same object; getData clears and refills
     * it in place.
     */
    private final List<SkillBean> skillList = new ArrayList<SkillBean>();
    private SkillAdapter skillAdapter;
    private RecyclerView recyclerView;
    private String skillType;
    private String userid;
    /**
     * Dispatches on what: 0 starts the full skill fetch and 1 the user-skill fetch; other codes
     * are ignored. Message 1 is posted only after getData has filled the list, so the name
     * matching in getUserSkill has entries to mark.
     */
    private Handler MsgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    getData();
                    break;
                case 1:
                    getUserSkill();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(R.layout.activity_select_skill);
        userid = UserInfo.getInstance().getId();
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(view -> finish());
        recyclerView = (RecyclerView) findViewById(R.id.skillList);
        //获取传过来的技能类别
        skillType = getIntent().getStringExtra("skillType");
        // Runs after skillType is read from the intent, because the click handler passes it on for
        // every skill except the fixed one.
        initView();
    }

    public void initView() {
        GridLayoutManager mLinearLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        skillAdapter = new SkillAdapter(this, skillList, new SkillAdapter.onClickListener() {
            @Override
            public void goSkillPeopleRecommend(SkillBean skillBean, int position) {
                // The mark is set only on the in-memory bean and lasts until the next getData
                // replaces the entries.
                if (!skillBean.isChecked()) {
                    skillBean.setChecked(true);
                }
                // One skill, matched by its exact display name, goes to ApplyMoveWheatActivity
                // with a zero price and empty tone, type and advantage fields; every other skill
                // goes to ApplyGameCardActivity.
                if (skillBean.getName().equals("心动连麦")) {
                    ARouter.getInstance().build("/person/ApplyMoveWheatActivity").withString("skillId", skillBean.getId()).withInt("unitPrice", 0).withString("toneName", "").withString("unitTone", "").withString("typeName", "").withString("unitType", "").withString("advantageName", "").withString("unitAdvantage", "").navigation();
                } else {
                    // Only name, type and id carry values; the remaining keys are sent as empty
                    // strings, so the target screen always receives the same set of keys in
                    // extraJson.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("skillName", skillBean.getName());
                    jsonObject.put("skillType", skillType.toString());
                    jsonObject.put("skillId", skillBean.getId());
                    jsonObject.put("skillPlatformId", "");
                    jsonObject.put("skillLevelId", "");
                    jsonObject.put("skillServerId", "");
                    jsonObject.put("unitPrice", "");
                    jsonObject.put("unitType", "");
                    jsonObject.put("remark", "");
                    ARouter.getInstance().build("/person/ApplyGameCardActivity").withString("extraJson", jsonObject.toJSONString()).navigation();
                }
                skillAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(skillAdapter);
    }

    public void getData() {
        NewHttpUtils.getAllSkills(userid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    JSONArray jarr = JSON.parseArray(data.toString());
                    // An empty array leaves the previous list in place and skips the user-skill
                    // step, so the grid keeps whatever it showed before.
                    if (jarr.size() > 0) {
                        skillList.clear();
                        for (int i = 0; i < jarr.size(); i++) {
                            // Each element is read back as a JSON string and mapped onto SkillBean
                            // with Gson.
                            SkillBean bean = new Gson().fromJson(jarr.getString(i), SkillBean.class);
                            skillList.add(bean);
                        }
                        Message msg = new Message();
                        msg.what = 1;
                        MsgHandler.sendEmptyMessageAtTime(msg.what, 10);
                    }
                }
            }
        });
    }


    public void getUserSkill() {
        NewHttpUtils.getUserSkill(userid, "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                // When the user holds no skills the loops are skipped, but the adapter is still
                // refreshed so the newly loaded catalogue appears.
                if (code == 0) {
                    JSONArray jarr = JSON.parseArray(data.toString());
                    if (jarr.size() > 0) {
                        for (int i = 0; i < jarr.size(); i++) {
                            JSONObject jsonObject = jarr.getJSONObject(i);
                            String name = jsonObject.getString("skillName");
                            // Matching compares skillName with the bean name and stops at the
                            // first match, so if the catalogue repeats a name only its first entry
                            // is marked.
                            for (SkillBean bean : skillList) {
                                if (bean.getName().equals(name)) {
                                    bean.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }
                    skillAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Reloading on every resume refreshes the checked marks after the user returns from an
     * application screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Message msg = new Message();
        msg.what = 0;
        MsgHandler.sendEmptyMessageAtTime(msg.what, 10);
    }


}
