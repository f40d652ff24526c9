/*
 * Shows a paged list of people from NewHttpUtils.getContractList and plays a row's voice clip when
 * it is tapped. Refresh, load-more and onResume all set pageIndex and call getNewsPeople. It sends
 * the user id, page, channel and device fields, then turns the returned JSON array into beans
 * through addPeopleList. Page 1 replaces mPeopleList and later pages append to it, and the adapter
 * is notified after each change. The voice handler and the page-1 reload share pos, the index of
 * the last tapped row, to keep at most one row marked as playing.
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

import androidx.annotation.NonNull;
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

/**
 * Shows the paged list from getContractList with pull-to-refresh and load-more, and plays each
 * row's voice clip on tap, one at a time.
 */
public class SignPeopleRecommendActivity extends BaseActivity {
    private TitleBarLayout titleBarLayout;
    private RecyclerView mNewPeopleList;
    private UserInfo userInfo;
    private SignPeopleRecommendAdapter peopleRecommendAdapter;
    /**
     * Handed to the adapter at construction; the activity changes rows through this list and then
     * calls the adapter's notify methods.
     */
    private List<SignPeopleRecommendBean> mPeopleList = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page number, set to 1 by refresh and onResume and raised by load-more before the
     * request is sent.
     */
    private int pageIndex = 1;
    private LinearLayout emptyView;
    private DeviceInfo mDeviceInfo;
    /**
     * Adapter position of the last row whose voice tap was handled, or -1 when there is none;
     * reset on every page-1 load so an index from the old list is not reused.
     */
    private int pos = -1;
    private AudioManager audio;
    /**
     * Read again from DeviceInfo on each request, so these hold the values sent most recently.
     */
    private String deviceWjid,deviceOaid,deviceImei;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = UserInfo.getInstance();
        StatusBarUtil.setStatusBarColor(this,R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        // Used only by onKeyDown to change the media volume.
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        setContentView(com.dorsanor.heishi.main.R.layout.activity_sign_people_recommend);

        mDeviceInfo = DeviceInfo.getInstance();

        titleBarLayout = findViewById(com.dorsanor.heishi.main.R.id.sign_people_recommend_title_bar);
        titleBarLayout.setTitle("签约大神", ITitleBarLayout.Position.MIDDLE);
        emptyView = findViewById(com.dorsanor.heishi.main.R.id.search_empty);

        // Stops playback and recording before finishing, so a clip does not keep playing after the
        // back button is pressed.
        titleBarLayout.setOnLeftClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AudioPlayer.getInstance().stopPlay();
                        AudioPlayer.getInstance().stopRecord();
                        finish();
                    }
                });

        titleBarLayout.setRightIcon(0);

        mNewPeopleList = findViewById(com.dorsanor.heishi.main.R.id.sign_people_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mNewPeopleList.setLayoutManager(linearLayoutManager);

        smartRefreshLayout = findViewById(com.dorsanor.heishi.main.R.id.smartRefreshLayout);
        // Page 1 makes the success callback clear the list instead of appending to it.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getNewsPeople(pageIndex + "");
            }
        });
        // The counter moves forward before the response arrives, so the next load-more asks for
        // the page after this one.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex = pageIndex + 1;
                getNewsPeople(pageIndex + "");
            }
        });
        peopleRecommendAdapter = new SignPeopleRecommendAdapter(this, mPeopleList, new SignPeopleRecommendAdapter.onVoiceClickListener() {
            @Override
            public void clickVoice(ImageView checkVoice, int position, SignPeopleRecommendBean bean) {
                // Goes on only when checkRecordPermission returns true; otherwise the tap has no
                // effect here.
                boolean b = PermissionUtils.checkRecordPermission(SignPeopleRecommendActivity.this);
                if (b) {
                    // Stops any clip that is playing first, so a new tap never overlaps the old
                    // audio.
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                        AudioPlayer.getInstance().stopRecord();
                    }
                    // A second tap on the same row toggles it. If the row is marked, the mark is
                    // cleared and the method returns without playing. If it is not marked, it is
                    // marked and the clip plays again. For example, tapping row 3 three times
                    // plays, stops, then plays.
                    if (position == pos) {
                        if (bean.isVoiceCheck()) {
                            bean.setVoiceCheck(false);
                            peopleRecommendAdapter.notifyItemChanged(position);
                            return;
                        } else {
                            bean.setVoiceCheck(true);
                        }
                    } else {
                        // Clears the mark on the previously tapped row; -1 means no row was tapped
                        // yet.
                        if (pos != -1) {
                            mPeopleList.get(pos).setVoiceCheck(false);
                            peopleRecommendAdapter.notifyItemChanged(pos);
                        }
                        bean.setVoiceCheck(true);
                    }
                    peopleRecommendAdapter.notifyItemChanged(position);
                    String voice = bean.getVoice();
                    // With an empty voice URL the row stays marked but nothing plays, and pos
                    // still moves to this row.
                    if (!TextUtils.isEmpty(voice)) {
                        AudioPlayer.getInstance().startPlay(voice, new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                // The mark is cleared only when playback reports success, and this
                                // uses the position and bean captured at tap time.
                                if (success) {
                                    bean.setVoiceCheck(false);
                                    peopleRecommendAdapter.notifyItemChanged(position);
                                }
                            }
                        });
                    }
                    pos = position;
                }
            }
        });
        mNewPeopleList.setAdapter(peopleRecommendAdapter);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request code 1024 is handled here and is not passed to super; all other codes go to
            // the base class.
            case 1024:
                if (grantResults.length != 0) {
                    int result = grantResults[0];
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode,permissions, grantResults);
                break;
        }
    }
    /**
     * 获取签约大神列表
     */
    private void getNewsPeople(String pageIndex) {
        // Builds the device map from the identifiers that are present. oaid and imei are also left
        // out when they equal "0", while appVersion is always sent.
        String superChannel = mDeviceInfo.getChannel();
        JSONObject deviceParams = new JSONObject();
        deviceWjid = mDeviceInfo.getWjid();
        deviceOaid = mDeviceInfo.getOaid();
        deviceImei = mDeviceInfo.getImei();
        if (!TextUtils.isEmpty(deviceWjid)) {
            deviceParams.put("customId", deviceWjid);
        }
        if (!TextUtils.isEmpty(deviceOaid)&&!deviceOaid.equals("0")) {
            deviceParams.put("oaid", deviceOaid);
        }
        if (!TextUtils.isEmpty(deviceImei)&&!deviceImei.equals("0")) {
            deviceParams.put("imei", deviceImei);
        }
        deviceParams.put("appVersion", mDeviceInfo.getVersionCode());

        // The pageIndex parameter shadows the field, so the callback checks the page of this
        // request and not the counter's current value.
        NewHttpUtils.getContractList(userInfo.getId(), pageIndex,superChannel,deviceParams,new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                // Null data ends the callback with the list and views unchanged.
                if (data == null) {
                    return;
                }
                JSONArray result = JSON.parseArray(data.toString());
                // An empty or missing array on page 1 shows the empty view and hides the list. On
                // any page it marks load-more as having no more data. For example, an empty page 3
                // keeps the two loaded pages and stops further load-more.
                if (null == result || result.size() == 0) {
                    if(Integer.parseInt(pageIndex) == 1){
                        emptyView.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setVisibility(View.GONE);
                    }
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Page 1 clears the list and pos before appending and ends the refresh, while
                // later pages append and end the load-more. The adapter is then told that all of
                // its data changed.
                if(Integer.parseInt(pageIndex) == 1){
                    pos = -1;
                    mPeopleList.clear();
                    addPeopleList(result);
                    smartRefreshLayout.finishRefresh();
                }else {
                    addPeopleList(result);
                    smartRefreshLayout.finishLoadMore();
                }
                peopleRecommendAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Turns each element into a bean and appends it in server order. Keys that are missing come
     * through as null strings from getString.
     */
    public void addPeopleList(JSONArray result) {
        for (int i = 0; i < result.size(); i++) {
            JSONObject jsonObject = result.getJSONObject(i);
            String skinUrl = jsonObject.getString("skinUrl");
            String birthday = jsonObject.getString("birthday");
            String voice = jsonObject.getString("voice");
            String voice_l = jsonObject.getString("voice_l");
            String profession = jsonObject.getString("profession");
            String unique_id = jsonObject.getString("unique_id");
            String signature = jsonObject.getString("signature");
            String onlineStatus = jsonObject.getString("onlineStatus");
            String sex = jsonObject.getString("sex");
            String avatar = jsonObject.getString("avatar");
            String is_official = jsonObject.getString("is_official");
            String constellation = jsonObject.getString("constellation");
            String user_nickname = jsonObject.getString("user_nickname");
            String guild_id = jsonObject.getString("guild_id");
            String is_novice = jsonObject.getString("is_novice");
            String id = jsonObject.getString("id");
            String addr = jsonObject.getString("addr");
            String age = jsonObject.getString("age");
            String hobby = jsonObject.getString("hobby");
            String takeOrderValidDays = jsonObject.getString("takeOrderValidDays");
            String charValidDays = jsonObject.getString("charValidDays");
            SignPeopleRecommendBean bean = new SignPeopleRecommendBean();
            bean.setSkinUrl(skinUrl);
            bean.setBirthday(birthday);
            bean.setVoice(voice);
            bean.setVoice_l(voice_l);
            bean.setProfession(profession);
            bean.setUnique_id(unique_id);
            bean.setSignature(signature);
            bean.setOnlineStatus(onlineStatus);
            bean.setSex(sex);
            bean.setAvatar(avatar);
            bean.setIs_official(is_official);
            bean.setUser_nickname(user_nickname);
            bean.setGuild_id(guild_id);
            bean.setIs_novice(is_novice);
            bean.setId(id);
            bean.setAddr(addr);
            bean.setAge(age);
            bean.setHobby(hobby);
            // The same hobby string goes to both setHobby and setHobbyList.
            bean.setHobbyList(hobby);
            // The two day counts are parsed only when non-empty, otherwise the bean keeps its
            // default. A non-numeric value makes parseInt throw NumberFormatException.
            if(!TextUtils.isEmpty(takeOrderValidDays)){
                bean.setTakeOrderValidDays(Integer.parseInt(takeOrderValidDays));
            }
            if(!TextUtils.isEmpty(charValidDays)){
                bean.setCharValidDays(Integer.parseInt(charValidDays));
            }
            // An empty constellation is replaced with a fixed placeholder text.
            if(TextUtils.isEmpty(constellation)){
                bean.setConstellation("未设置");
            }else {
                bean.setConstellation(constellation);
            }
            mPeopleList.add(bean);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_VOLUME_UP){
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            return true;
        }else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        // Stops playback and recording on destroy too, which covers exits that do not go through
        // the title bar's back button.
        super.onDestroy();
        AudioPlayer.getInstance().stopPlay();
        AudioPlayer.getInstance().stopRecord();
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Restarts from page 1 on every resume, so the list is cleared and filled again.
        pageIndex = 1;
        getNewsPeople(pageIndex+"");
    }
}
