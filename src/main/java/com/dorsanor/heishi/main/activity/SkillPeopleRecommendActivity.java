/*
 * Shows a paged, pull-to-refresh list of users recommended for one skill, whose id and name arrive
 * as intent extras. onCreate sets up the views, then initView wires the refresh and load-more
 * listeners to getSignsPeople. getSignsPeople posts the skill id, the page and device identifiers,
 * and hands the returned JSON array to addPeopleList. The parsed beans go into mPeopleList, the
 * same list instance the adapter renders, so each change is followed by an adapter notify. Each
 * row can play a voice clip through the shared AudioPlayer singleton, with pos remembering the
 * last toggled row so that only one row shows as playing.
 */
package com.dorsanor.heishi.main.activity;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.DeviceInfo;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.chat.component.AudioPlayer;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.PermissionUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.heishi.main.adapter.SignPeopleRecommendAdapter;
import com.dorsanor.heishi.main.bean.SignPeopleRecommendBean;

import java.util.ArrayList;
import java.util.List;

public class SkillPeopleRecommendActivity extends BaseActivity {

    private AudioManager audio;
    private UserInfo userInfo;
    private DeviceInfo mDeviceInfo;
    private RecyclerView mSignPeopleList;
    private TitleBarLayout titleBarLayout;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing list handed to the adapter by reference; it is cleared and refilled in place rather
     * than replaced, so the adapter always sees the current rows.
     */
    private List<SignPeopleRecommendBean> mPeopleList = new ArrayList<>();
    private String deviceImei, deviceWjid, deviceOaid;
    /**
     * One-based page number; refresh resets it to 1 and load-more increments it before requesting.
     */
    private int pageIndex = 1;
    /**
     * Adapter position of the row whose voice was last toggled, or -1 when none; it is used to
     * uncheck the previous row when another row is tapped.
     */
    private int pos = -1;
    private String skillId, skillName;
    private SignPeopleRecommendAdapter peopleRecommendAdapter;
    private LinearLayout emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = UserInfo.getInstance();
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.heishi.main.R.layout.activity_sign_people_recommend);
        mDeviceInfo = DeviceInfo.getInstance();
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Either extra may be null; skillId is sent unchanged in every request and skillName
        // becomes the title.
        skillId = getIntent().getStringExtra("id");
        skillName = getIntent().getStringExtra("name");
        initView();
    }

    void initView() {
        emptyView = findViewById(com.dorsanor.heishi.main.R.id.search_empty);
        titleBarLayout = findViewById(com.dorsanor.heishi.main.R.id.sign_people_recommend_title_bar);
        titleBarLayout.setTitle(skillName, ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any clip still playing or recording before leaving, so audio does not
                // outlive the screen.
                AudioPlayer.getInstance().stopPlay();
                AudioPlayer.getInstance().stopRecord();
                finish();
            }
        });
        titleBarLayout.setRightIcon(0);
        mSignPeopleList = findViewById(com.dorsanor.heishi.main.R.id.sign_people_list);
        mSignPeopleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        smartRefreshLayout = findViewById(com.dorsanor.heishi.main.R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, which getSignsPeople treats as a
                // full replacement of the list.
                pageIndex = 1;
                getSignsPeople(pageIndex + "");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getSignsPeople(pageIndex + "");
            }
        });
        peopleRecommendAdapter = new SignPeopleRecommendAdapter(this, mPeopleList, new SignPeopleRecommendAdapter.onVoiceClickListener() {
            @Override
            public void clickVoice(ImageView view, int position, SignPeopleRecommendBean bean) {
                // Nothing happens unless PermissionUtils reports the record permission as held.
                if (PermissionUtils.checkRecordPermission(SkillPeopleRecommendActivity.this) == true) {
                    // Any clip already playing is stopped first, so at most one clip plays at a
                    // time.
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                        AudioPlayer.getInstance().stopRecord();
                    }
                    // Tapping the same row again toggles it: if it was marked playing, it is
                    // unmarked and the method returns with playback already stopped above;
                    // otherwise it is marked again and replayed.
                    if (position == pos) {
                        if (bean.isVoiceCheck() == true) {
                            bean.setVoiceCheck(false);
                            peopleRecommendAdapter.notifyItemChanged(position);
                            return;
                        } else {
                            bean.setVoiceCheck(true);
                        }
                    } else {
                        // Example: row 0 was tapped earlier (pos 0) and now row 3 is tapped, so
                        // row 0 is unchecked and redrawn, row 3 is checked, and pos becomes 3.
                        if (pos != -1) {
                            SignPeopleRecommendBean positionBean = mPeopleList.get(pos);
                            positionBean.setVoiceCheck(false);
                            peopleRecommendAdapter.notifyItemChanged(pos);
                        }
                        bean.setVoiceCheck(true);
                    }
                    peopleRecommendAdapter.notifyItemChanged(position);
                    String url = bean.getVoice();
                    // An empty url leaves the row checked without starting playback.
                    if (!TextUtils.isEmpty(url)) {
                        AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                // Only a successful completion clears the checked state; on
                                // failure the row stays marked as playing.
                                if (success) {
                                    bean.setVoiceCheck(false);
                                    peopleRecommendAdapter.notifyItemChanged(position);
                                }
                            }
                        });
                    }
                    // Stored after playback starts, so the next tap can be compared against this
                    // row.
                    pos = position;
                }
            }
        });
        mSignPeopleList.setAdapter(peopleRecommendAdapter);
        getSignsPeople(pageIndex + "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1024:
                if (grantResults.length != 0) {
                    int result = grantResults[0];
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    // 按页请求该技能下的推荐用户
    private void getSignsPeople(final String page) {
        String channel = mDeviceInfo.getChannel();
        JSONObject json = new JSONObject();
        deviceWjid = mDeviceInfo.getWjid();
        deviceOaid = mDeviceInfo.getOaid();
        deviceImei = mDeviceInfo.getImei();
        // Device identifiers are optional: each is added only when non-empty, and oaid and imei
        // are also left out when equal to "0".
        if (!TextUtils.isEmpty(deviceWjid)) {
            json.put("customId", deviceWjid);
        }
        if (!TextUtils.isEmpty(deviceOaid) && !deviceOaid.equals("0")) {
            json.put("oaid", deviceOaid);
        }
        if (!TextUtils.isEmpty(deviceImei) && !deviceImei.equals("0")) {
            json.put("imei", deviceImei);
        }
        json.put("appVersion", mDeviceInfo.getVersionCode());
        // Empty strings fill the unused search parameters; the page travels as text, which is why
        // callers convert pageIndex to a string.
        NewHttpUtils.searchUsersWithDevice(userInfo.getId(), "", page, "", skillId, "", channel, json, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object o) {
                // A null payload leaves the list and the refresh state untouched.
                if (o == null) {
                    return;
                }
                JSONArray js = JSON.parseArray(o.toString());
                // An empty first page swaps the list for the empty view; any empty page also tells
                // the layout there is nothing more to load.
                if (js == null || js.size() == 0) {
                    if (Integer.parseInt(page) == 1) {
                        emptyView.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setVisibility(View.GONE);
                    }
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (Integer.parseInt(page) == 1) {
                        // A first page replaces everything, so the remembered voice row is reset,
                        // because its index would no longer point to the same user.
                        pos = -1;
                        mPeopleList.clear();
                        addPeopleList(js);
                        smartRefreshLayout.finishRefresh();
                    } else {
                        addPeopleList(js);
                        smartRefreshLayout.finishLoadMore();
                    }
                    // Redraws the whole list after either the replacement or the append.
                    peopleRecommendAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Converts each JSON object into a SignPeopleRecommendBean and appends it to mPeopleList in
     * array order; a key absent from the object leaves that field null.
     */
    public void addPeopleList(JSONArray s) {
        for (int i = 0; i < s.size(); i++) {
            JSONObject from = s.getJSONObject(i);
            String skinUrl = from.getString("skinUrl");
            String birthday = from.getString("birthday");
            String voice = from.getString("voice");
            String voiceL = from.getString("voice_l");
            String profession = from.getString("profession");
            String uniqueId = from.getString("unique_id");
            String signature = from.getString("signature");
            String istatus = from.getString("onlineStatus");
            String sex = from.getString("sex");
            String avatar = from.getString("avatar");
            String official = from.getString("is_official");
            String con = from.getString("constellation");
            String nick = from.getString("user_nickname");
            String guilId = from.getString("guild_id");
            String novice = from.getString("is_novice");
            String id = from.getString("id");
            String list = from.getString("addr");
            String age = from.getString("age");
            String hobby = from.getString("hobby");
            String takeOrderValidDays = from.getString("takeOrderValidDays");
            String charValidDays = from.getString("charValidDays");
            SignPeopleRecommendBean bean = new SignPeopleRecommendBean();
            bean.setSkinUrl(skinUrl);
            bean.setBirthday(birthday);
            bean.setVoice(voice);
            bean.setVoice_l(voiceL);
            bean.setProfession(profession);
            bean.setUnique_id(uniqueId);
            bean.setSignature(signature);
            bean.setOnlineStatus(istatus);
            bean.setSex(sex);
            bean.setAvatar(avatar);
            bean.setIs_official(official);
            bean.setUser_nickname(nick);
            bean.setGuild_id(guilId);
            bean.setIs_novice(novice);
            bean.setId(id);
            bean.setAddr(list);
            bean.setAge(age);
            bean.setHobby(hobby);
            // The raw hobby string feeds both the plain field and the list form.
            bean.setHobbyList(hobby);
            // Day counts are parsed only when present; a non-numeric value throws
            // NumberFormatException out of the loop, keeping the beans already appended.
            if (!TextUtils.isEmpty(takeOrderValidDays)) {
                bean.setTakeOrderValidDays(Integer.parseInt(takeOrderValidDays));
            }
            if (!TextUtils.isEmpty(charValidDays)) {
                bean.setCharValidDays(Integer.parseInt(charValidDays));
            }
            // A missing or empty constellation is replaced with a fixed placeholder label.
            if (TextUtils.isEmpty(con)) {
                bean.setConstellation("未设置");
            } else {
                bean.setConstellation(con);
            }
            mPeopleList.add(bean);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys are consumed here and adjust the music stream with the system volume UI
        // and a feedback sound, instead of going through the default key handling.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and recording whenever the activity is destroyed, not only when it is
        // left through the title bar's left button.
        AudioPlayer.getInstance().stopPlay();
        AudioPlayer.getInstance().stopRecord();
        finish();
    }
}
