/*
 * Shows a paged list of recommended new users whose voice clips can be played one at a time.
 * onResume and pull-to-refresh request page 1, and load-more requests the next page. getNewsPeople
 * parses the reply, addPeopleList turns each entry into a NewPeopleRecommendBean in mPeopleList,
 * and the adapter is told to redraw. The adapter's voice callback uses the field pos to remember
 * which row last started playing, so starting another row clears the old row's mark and tapping
 * the same row again toggles it off. Playback goes through AudioPlayer.getInstance(), which is
 * stopped on back and on destroy, and the volume keys drive the music stream.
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
import com.dorsanor.heishi.main.adapter.NewPeopleRecommendAdapter;
import com.dorsanor.heishi.main.bean.NewPeopleRecommendBean;

import java.util.ArrayList;
import java.util.List;

public class NewPeopleRecommendActivity extends BaseActivity {
    private TitleBarLayout titleBarLayout;
    private RecyclerView mNewPeopleList;
    private NewPeopleRecommendAdapter peopleRecommendAdapter;
    private List<NewPeopleRecommendBean> mPeopleList=new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page last requested. Load-more raises it before the request, and it is passed to
     * getNewsPeople as a decimal string.
     */
    private int pageIndex=1;
    private UserInfo userInfo;
    private DeviceInfo mDeviceInfo;
    private LinearLayout emptyView;
    private String deviceWjid;
    private String deviceOaid;
    private String deviceImei;
    private AudioManager audio;
    /**
     * Index in mPeopleList of the row whose voice was last started, or -1 for none. Reloading page
     * 1 resets it because the old indices stop matching.
     */
    private int pos=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = UserInfo.getInstance();
        StatusBarUtil.setStatusBarColor(this,R.color.white);//修改颜色
        StatusBarUtil.setStatusBarMode(this,true, true);
        // Used only by onKeyDown to change the music stream volume.
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
       setContentView(com.dorsanor.heishi.main.R.layout.activity_sign_people_recommend);
        mDeviceInfo=DeviceInfo.getInstance();

        titleBarLayout=(TitleBarLayout)findViewById(com.dorsanor.heishi.main.R.id.sign_people_recommend_title_bar);
        titleBarLayout.setTitle("新人推荐", ITitleBarLayout.Position.MIDDLE);
        emptyView=findViewById(com.dorsanor.heishi.main.R.id.search_empty);
        // Playback and recording are stopped before leaving so that a clip does not keep playing
        // after back.
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AudioPlayer.getInstance().stopPlay();
                AudioPlayer.getInstance().stopRecord();
                finish();
            }
        });
        titleBarLayout.setRightIcon(0);
        mNewPeopleList=(RecyclerView)findViewById(com.dorsanor.heishi.main.R.id.sign_people_list);
        mNewPeopleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        smartRefreshLayout=(SmartRefreshLayout)findViewById(com.dorsanor.heishi.main.R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex=1;
                getNewsPeople(pageIndex+"");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getNewsPeople(pageIndex+"");
            }
        });
        peopleRecommendAdapter=new NewPeopleRecommendAdapter(this, mPeopleList, new NewPeopleRecommendAdapter.onVoiceClickListener() {
            @Override
            public void clickVoice(ImageView iv, int pos, NewPeopleRecommendBean bean) {
                // Nothing happens unless PermissionUtils.checkRecordPermission returns true.
                if (PermissionUtils.checkRecordPermission(NewPeopleRecommendActivity.this)) {
                    // Whatever is playing is stopped first, so at most one clip plays at a time.
                    if (AudioPlayer.getInstance().isPlaying()){
                    AudioPlayer.getInstance().stopPlay();
                    AudioPlayer.getInstance().stopRecord();
                    }
                    // Tapping the same row toggles it. If the row was marked playing, the mark is
                    // cleared and the method returns, leaving playback stopped and pos unchanged.
                    if (pos==NewPeopleRecommendActivity.this.pos){
                        if (bean.isVoiceCheck()){
                            bean.setVoiceCheck(false);
                            peopleRecommendAdapter.notifyItemChanged(pos);
                            return;
                        }else {
                            bean.setVoiceCheck(true);
                        }
                    }else {
                        // The old row loses its mark before the new one gains it. For example,
                        // with row 0 playing, a tap on row 2 unmarks row 0, marks row 2, plays its
                        // clip and sets pos to 2. The index is valid because a page 1 reload
                        // resets pos to -1.
                        if (NewPeopleRecommendActivity.this.pos!=-1){
                            mPeopleList.get(NewPeopleRecommendActivity.this.pos).setVoiceCheck(false);
                            peopleRecommendAdapter.notifyItemChanged(NewPeopleRecommendActivity.this.pos);
                        }
                        bean.setVoiceCheck(true);
                    }
                    peopleRecommendAdapter.notifyItemChanged(pos);

                    String voiceUrl=bean.getVoice();
                    // With an empty voice URL nothing plays, but the row keeps its playing mark.
                    if (!TextUtils.isEmpty(voiceUrl)){
                        AudioPlayer.getInstance().startPlay(voiceUrl, new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                // The mark is cleared only when the player reports success; a
                                // failed clip leaves the row marked.
                                if (success){
                                    bean.setVoiceCheck(false);
                                    peopleRecommendAdapter.notifyItemChanged(pos);
                                }
                            }
                        });
                    }
                    NewPeopleRecommendActivity.this.pos=pos;
                }
            }
        });
        mNewPeopleList.setAdapter(peopleRecommendAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1024 is handled here and is not passed on to the base class; every other
        // code goes to super.
        switch (requestCode) {
            case 1024:
                if (grantResults.length != 0) {
                    int grantResult = grantResults[0];
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
    private void getNewsPeople(String pageIndex){
        String mChannel=mDeviceInfo.getChannel();
        JSONObject params = new JSONObject();
        deviceWjid = mDeviceInfo.getWjid();
        deviceOaid = mDeviceInfo.getOaid();
        deviceImei = mDeviceInfo.getImei();
        if (!TextUtils.isEmpty(deviceWjid)) {
            params.put("customId", deviceWjid);
        }
        if (!TextUtils.isEmpty(deviceOaid) && !deviceOaid.equals("0")) {
            params.put("oaid", deviceOaid);
        }
        if (!TextUtils.isEmpty(deviceImei) && !deviceImei.equals("0")) {
            params.put("imei", deviceImei);
        }
        params.put("appVersion", mDeviceInfo.getVersionCode() );
        // Inside this callback, pageIndex is the string parameter, not the field of the same name.
        NewHttpUtils.getNewList(userInfo.getId(), pageIndex, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                // The reply's code is not checked; a null data value ends the callback without
                // touching the list.
                if (data==null){
                    return;
                }
                JSONArray jsonArray= JSON.parseArray(data.toString());
                // An empty or absent array on page 1 swaps the list for the empty view. On any
                // page it tells the refresh layout that there is no more data.
                if (jsonArray==null||jsonArray.size()==0){
                    if (Integer.parseInt(pageIndex) == 1){
                        emptyView.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setVisibility(View.GONE);
                    }
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Page 1 replaces the list and resets pos, so no row index from the old list is
                // reused. Later pages append.
                if (Integer.parseInt(pageIndex) == 1){
                    pos=-1;
                    mPeopleList.clear();
                    addPeopleList(jsonArray);
                    smartRefreshLayout.finishRefresh();
                }else {
                    addPeopleList(jsonArray);
                    smartRefreshLayout.finishLoadMore();
                }
                peopleRecommendAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Copies each entry's fields by key as strings, so a missing key gives null. The two
     * valid-days counts are parsed to int only when they are non-empty, and a non-numeric value
     * would throw NumberFormatException.
     */
    public void addPeopleList(JSONArray jsonArray){
        for (int i=0;i<jsonArray.size();i++) {
            JSONObject jsonObject=jsonArray.getJSONObject(i);
            String skinUrl=jsonObject.getString("skinUrl");
            String birthday=jsonObject.getString("birthday");
            String voice=jsonObject.getString("voice");
            String voice_l=jsonObject.getString("voice_l");
            String profession=jsonObject.getString("profession");
            String unique_id=jsonObject.getString("unique_id");
            String signature=jsonObject.getString("signature");
            String onlineStatus=jsonObject.getString("onlineStatus");
            String sex=jsonObject.getString("sex");
            String avatar=jsonObject.getString("avatar");
            String is_official=jsonObject.getString("is_official");
            String constellation=jsonObject.getString("constellation");
            String user_nickname=jsonObject.getString("user_nickname");
            String guild_id=jsonObject.getString("guild_id");
            String is_novice=jsonObject.getString("is_novice");
            String id=jsonObject.getString("id");
            String addr=jsonObject.getString("addr");
            String age=jsonObject.getString("age");
            String hobby=jsonObject.getString("hobby");
            String takeOrderValidDays=jsonObject.getString("takeOrderValidDays");
            String charValidDays=jsonObject.getString("charValidDays");
            NewPeopleRecommendBean bean=new NewPeopleRecommendBean();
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
            // The same raw hobby string goes to both setHobby and setHobbyList.
            bean.setHobbyList(hobby);
            if (!TextUtils.isEmpty(takeOrderValidDays)){
                bean.setTakeOrderValidDays(Integer.parseInt(takeOrderValidDays));
            }
            if (!TextUtils.isEmpty(charValidDays)){
                bean.setCharValidDays(Integer.parseInt(charValidDays));
            }
            // An empty or missing constellation is replaced by a placeholder label.
            if (TextUtils.isEmpty(constellation))bean.setConstellation("未设置");
            else bean.setConstellation(constellation);
            mPeopleList.add(bean);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the volume keys, so only this music-stream adjustment happens;
        // all other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
        //增大音量
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
        return true;
    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
        //降低音量
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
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
        super.onDestroy();
        // Stops any playback or recording still running from this screen.
        AudioPlayer.getInstance().stopPlay();
        AudioPlayer.getInstance().stopRecord();
        finish();
    }

    /**
     * onCreate loads nothing, so the first request comes from here. It always loads page 1, which
     * replaces the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageIndex=1;
        getNewsPeople(pageIndex+"");
    }
}
