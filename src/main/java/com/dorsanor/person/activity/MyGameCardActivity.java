/*
 * Lists the current user's skill cards vertically and lets them add, edit or delete cards. Each
 * resume runs getSkill, which empties the shared cardList, fetches the skill cards and rebuilds
 * the adapter with loadGrid, then getUserVoice may append one voice card. After a delete succeeds
 * on the server, getSkill runs again to refetch both kinds of card. A "createCard" string in the
 * "sp" preferences file is set to "1" when adding from navType "1" and reset to "0" on back.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.SharedPrefUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.heishi.main.adapter.MyGameCardAdapter;
import com.dorsanor.chat.bean.SkillCardBean;
import com.dorsanor.person.R;
import com.dorsanor.heishi.model.UserInfoBean;
import com.dorsanor.person.databinding.ActivityMyGameCardBinding;

import java.util.ArrayList;
import java.util.List;

public class MyGameCardActivity extends BaseActivity {

    /**
     * The one list every adapter built by loadGrid is given; it is cleared and refilled in place,
     * so the adapter sees each change once notified.
     */
    private final List<SkillCardBean> cardList = new ArrayList<>();
    /**
     * Null until the first loadGrid call and replaced by each later call; getSkill checks for null
     * because it can run before any adapter exists.
     */
    private MyGameCardAdapter myGameAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * navType comes from the launching intent and only picks how back and add behave: "1" finishes
     * this screen, anything else opens the skill page on back.
     */
    private String uId, nickName, navType;
    private UserInfo userInfo;
    private UserInfoBean userInfoBean;
    private ActivityMyGameCardBinding binding;
    private ImageView addGameCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(R.layout.activity_my_game_card);

        binding = ActivityMyGameCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The user id is read once here and used for the profile request; getSkill and the delete
        // calls read the id again from the singleton.
        userInfo = UserInfo.getInstance();
        uId = userInfo.getId();
        nickName = getIntent().getStringExtra("nick_name");
        navType = getIntent().getStringExtra("navType");

        ImageView imageBack;
        imageBack = findViewById(R.id.back);
        TextView saveContent = findViewById(R.id.saveContent);
        // Both branches reset the createCard flag first; the non-"1" branch opens the skill page
        // without finishing this activity.
        imageBack.setOnClickListener(view -> {
            if (navType.equals("1")) {
                cleanSpValue();
                finish();
            } else {
                cleanSpValue();
                ARouter.getInstance().build("/person/SkillPageActivity").navigation();
            }
        });

        saveContent.setOnClickListener(view -> ARouter.getInstance().build("/person/BuyDepositActivity").navigation());

        // The add screen is opened before the flag is written; commit writes synchronously, so the
        // value is stored once this listener returns.
        binding.addGameCard.setOnClickListener(view -> {
            ARouter.getInstance().build("/person/SkillTypeActivity").navigation();
            if (navType.equals("1")) {
                SharedPreferences sharedPreferences = getSharedPreferences("sp", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("createCard", "1");
                editor.commit();
            }
        });
        // The profile answer also calls loadGrid, so the list can be bound even before the first
        // getSkill answer arrives.
        updateUserInfo(uId);
    }

    public void cleanSpValue() {

        SharedPreferences sharedPreferences = getSharedPreferences("sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("createCard", "0");
        editor.commit();
    }

    /**
     * Clears the list and notifies the adapter at once, so the RecyclerView never shows rows that
     * are no longer backed by cardList while the request is pending.
     */
    public void getSkill() {
        String userid = UserInfo.getInstance().getId();
        cardList.clear();
        if (myGameAdapter != null) {
            myGameAdapter.notifyDataSetChanged();
        }
        NewHttpUtils.getUserSkill(userid, "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String toast, Object object) {
                if (code == 0) {
                    JSONArray jsonArray = JSONArray.parseArray(object.toString());
                    // An empty array leaves the list cleared, but the grid is still reloaded and
                    // the voice card is still fetched.
                    if (jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {

                            // Each array element is taken as a JSON string and parsed by Gson;
                            // both flags are set so every fetched card is shown as the user's own
                            // and can be deleted.
                            SkillCardBean sk = new Gson().fromJson(jsonArray.getString(i), SkillCardBean.class);
                            sk.setShowDelete(true);
                            sk.setIsMine(true);
                            cardList.add(sk);
                        }
                        // The add button shows only while the list holds four cards or fewer; for
                        // example five fetched cards hide it, and getUserVoice checks again after
                        // adding its card.
                        if (cardList.size() > 4) {
                            binding.addGameCard.setVisibility(View.GONE);
                        }else {
                            binding.addGameCard.setVisibility(View.VISIBLE);
                        }

                        // loadGrid runs before getUserVoice so that myGameAdapter exists when the
                        // voice callback calls notifyDataSetChanged on it.
                        loadGrid();
                        getUserVoice(userid);
                    } else {
                        binding.addGameCard.setVisibility(View.VISIBLE);
                        loadGrid();
                        getUserVoice(userid);
                    }
                } else {
                    ToastUtil.toastShortMessage(toast);
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }


    /**
     * Appends a voice card only when the response object has at least one key; its fixed skill
     * name is what clickDelete and clickUpdate compare against to tell it from game cards.
     */
    private void getUserVoice(String uid) {

        NewHttpUtils.getUserVoice(uid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String toast, Object object) {
                if (code == 0) {
                    JSONObject jsonObject = JSON.parseObject(object.toString());
                    if (!jsonObject.isEmpty()) {
                        SkillCardBean sk = new SkillCardBean();
                        sk.setSkillName("心动连麦");
                        sk.setSkillId(jsonObject.getString("skillId"));
                        sk.setUnitPrice(jsonObject.getIntValue("unitPrice"));
                        sk.setTone(jsonObject.getString("tone"));
                        sk.setToneName(jsonObject.getString("toneName"));
                        sk.setUnitType(jsonObject.getString("unitType"));
                        sk.setUnitTypeName(jsonObject.getString("unitTypeName"));
                        sk.setAdvantage(jsonObject.getString("advantage"));
                        sk.setAdvantageName(jsonObject.getString("advantageName"));
                        // The tone name and advantage name are also copied into the server-name
                        // and level-name fields, the fields game cards fill from their own data.
                        sk.setSkillServerNamee(jsonObject.getString("toneName"));
                        sk.setSkillLevelName(jsonObject.getString("advantageName"));
                        sk.setShowDelete(true);
                        sk.setIsMine(true);
                        cardList.add(sk);
                        myGameAdapter.notifyDataSetChanged();
                        if (cardList.size() > 4) {
                            binding.addGameCard.setVisibility(View.GONE);
                        }else {
                            binding.addGameCard.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(toast);
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * On success the list is emptied and getSkill refetches game and voice cards; on failure the
     * current list stays as it is.
     */
    public void deleteSkill(String skillid) {

        NewHttpUtils.deleteUserSkill(UserInfo.getInstance().getId(), skillid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String toast, Object object) {
                if (code == 0) {
                    ToastUtil.toastShortMessage(toast);
                    cardList.clear();
                    myGameAdapter.notifyDataSetChanged();
                    getSkill();
                } else {
                    ToastUtil.toastShortMessage(toast);
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.toastShortMessage(message);

            }
        });
    }

    /**
     * Works like deleteSkill but removes the voice card, which has no skill id and is deleted by
     * user id alone.
     */
    public void deleteUserVoice() {
        NewHttpUtils.deleteUserVoice(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String toast, Object object) {
                if (code == 0) {
                    ToastUtil.toastShortMessage(toast);
                    cardList.clear();
                    myGameAdapter.notifyDataSetChanged();
                    getSkill();
                } else {
                    ToastUtil.toastShortMessage(toast);
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.toastShortMessage(message);

            }
        });

    }


    /**
     * Each call makes a new layout manager and adapter over the same cardList, so whichever of
     * updateUserInfo or getSkill answers last sets the adapter in use.
     */
    public void loadGrid() {
        linearLayoutManager = new LinearLayoutManager(MyGameCardActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.rcGameCard.setLayoutManager(linearLayoutManager);
        myGameAdapter = new MyGameCardAdapter(MyGameCardActivity.this, cardList, new MyGameCardAdapter.OnItemClickListener() {

            @Override
            public void clickDelete(SkillCardBean sk) {
                if (sk.getSkillName().equals("心动连麦")) {
                    deleteUserVoice();
                } else {
                    deleteSkill(sk.getSkillId());
                }
            }

            @Override
            public void clickUpdate(SkillCardBean sk) {
                if (sk.getSkillName().equals("心动连麦")) {
                    // The voice card's fields go as separate extras, with its tone, unit type and
                    // advantage codes next to their display names.
                    ARouter.getInstance().build("/person/ApplyMoveWheatActivity").withString("skillId", sk.getSkillId()).withInt("unitPrice", sk.getUnitPrice()).withString("toneName", sk.getToneName()).withString("unitTone", sk.getTone()).withString("typeName", sk.getUnitTypeName()).withString("unitType", sk.getUnitType()).withString("advantageName", sk.getAdvantageName()).withString("unitAdvantage", sk.getAdvantage()).navigation();
                } else {
                    // Game cards are packed into one JSON string under "extraJson"; skillType is
                    // passed through toString.
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("skillName", sk.getSkillName());
                    jsonObject.put("skillType", sk.getSkillType().toString());
                    jsonObject.put("skillId", sk.getSkillId());
                    jsonObject.put("skillPlatformId", sk.getSkillPlatformId());
                    jsonObject.put("skillLevelId", sk.getSkillLevelId());
                    jsonObject.put("skillServerId", sk.getSkillServerId());
                    jsonObject.put("unitPrice", sk.getUnitPrice());
                    jsonObject.put("unitType", sk.getUnitType());
                    jsonObject.put("remark", sk.getRemark());

                    ARouter.getInstance().build("/person/ApplyGameCardActivity").withString("extraJson", jsonObject.toJSONString()).navigation();
                }

            }

            @Override
            public void clickOrder(SkillCardBean sk) {

            }
        });
        binding.rcGameCard.setAdapter(myGameAdapter);
    }

    /**
     * On code 0, takes the "userinfo" object, caches its JSON under the user id plus "user_info",
     * parses it and rebinds the list; other codes do nothing.
     */
    public void updateUserInfo(String id) {
        NewHttpUtils.getUserInfo(id, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String toast, Object object) {
                if (0 == code) {
                    JSONObject jsonObject = JSON.parseObject(object.toString());
                    jsonObject = jsonObject.getJSONObject("userinfo");
                    SharedPrefUtils.getInstance().putString(id + "user_info", jsonObject.toJSONString());
                    initUserData(jsonObject.toJSONString());
                    loadGrid();
                }
            }
        });
    }

    /**
     * Parses the profile into userInfoBean and splits the hobby string on commas, e.g. "a,b" gives
     * two entries; a null or empty hobby gives a single placeholder entry instead.
     */
    private void initUserData(String userInfo) {
        userInfoBean = new Gson().fromJson(userInfo, UserInfoBean.class);
        List<String> hobbys = new ArrayList<>();
        if (userInfoBean.getHobby() != null && !TextUtils.isEmpty(userInfoBean.getHobby())) {
            String hobby = userInfoBean.getHobby();
            String[] aa = hobby.split(",");
            for (String s : aa) {
                hobbys.add(s);
            }
        } else {
            hobbys.add("未设置");
        }
    }

    /**
     * The cards are refetched each time the screen returns to the front, so edits made on the add
     * or edit screens show up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSkill();
    }
}
