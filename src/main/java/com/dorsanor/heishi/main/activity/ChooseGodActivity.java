/*
 * Lists candidate providers fetched page by page from the server, lets the user preview each one's
 * voice clip and pick them, then confirms the picks and opens a chat carrying an order message for
 * each. initView wires the adapter callbacks, pull-to-refresh, load-more and the sex filter to
 * getRewardUserList, whose results addList turns into GodBean rows in list. list, selectedList and
 * pos are state shared between these callbacks, and a page-1 load resets all three.
 * confirmSelected hands the server's reply to MsgHandler, which walks sendRewardMsg0 to
 * sendRewardMsg3 in order.
 */
package com.dorsanor.heishi.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.chat.IMManger;
import com.dorsanor.chat.ui.page.TUIC2CChatActivity;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.AudioPlayer;
import com.dorsanor.common.dialog.BtnsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.PermissionUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.adapter.GodAdapter;
import com.dorsanor.heishi.main.bean.GodBean;
import com.dorsanor.heishi.main.bean.SkillInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseGodActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView rvItem;
    /**
     * Index of the row whose voice was last tapped, or -1 when none; the voice callback uses it to
     * clear the previous row's check, and a page-1 reload puts it back to -1.
     */
    private int pos = -1;
    private GodAdapter godAdapter;
    /**
     * Last requested page; refresh sets it to 1 and load-more increments it before the request
     * goes out.
     */
    private int pageIndex = 1;
    private LinearLayout mFilterLayout, mChooseSexLayout;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Most picks allowed when type is "1"; reaching it brings up the confirmation dialog and stops
     * further additions.
     */
    private int limitCount = 0;

    private String skillId = "0";
    private String type, uid;
    /**
     * Current sex filter sent with every list request: empty for all, or "1" or "2" as set by
     * onClick.
     */
    private String sex = "";
    private String rewardId;
    private ImageView mBackIV;
    private RelativeLayout noData;
    private TextView chooseAll, chooseWomen, chooseMen;
    private JSONObject extraInfo = new JSONObject();
    private List<GodBean> list = new ArrayList<>();
    /**
     * Rows the user has picked, plus rows the server reported as selected; its order decides which
     * entry of sendMsgList each pick is paired with.
     */
    private List<GodBean> selectedList = new ArrayList<>();
    /**
     * Server reply from confirmSelected, read by index in step with selectedList.
     */
    private JSONArray sendMsgList = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        setContentView(R.layout.activity_choose_god);
        uid = UserInfo.getInstance().getId();

        // The intent must carry extraJson; limitCount is unboxed into an int, so a missing key
        // would throw here.
        extraInfo = JSON.parseObject(getIntent().getStringExtra("extraJson"));
        type = extraInfo.getString("type");
        rewardId = extraInfo.getString("rewardId");
        limitCount = extraInfo.getInteger("limitCount");
        skillId = extraInfo.getString("skillId");
        initView();

    }

    private void initView() {

        mBackIV = findViewById(R.id.iv_back);

        mBackIV.setOnClickListener(v -> finish());

        mFilterLayout = findViewById(R.id.ill_filter);
        mChooseSexLayout = findViewById(R.id.ill_choose_sex);

        chooseAll = findViewById(R.id.chooseAll);
        chooseWomen = findViewById(R.id.chooseWomen);
        chooseMen = findViewById(R.id.chooseMen);


        noData = findViewById(R.id.noData);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        rvItem = findViewById(R.id.rv_god);


        mFilterLayout.setOnClickListener(this);

        chooseAll.setOnClickListener(this);
        chooseWomen.setOnClickListener(this);
        chooseMen.setOnClickListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvItem.setLayoutManager(mLayoutManager);

        godAdapter = new GodAdapter(getApplicationContext(), list);
        rvItem.setAdapter(godAdapter);

        godAdapter.setOnItemClickListener(new GodAdapter.onItemClickListener() {
            /**
             * 音频播放
             */
            @Override
            public void clickVoice(ImageView view, int position, GodBean bean) {
                // Playback only proceeds once the record-permission check passes; any clip already
                // playing is stopped first, so only one plays at a time.
                if (PermissionUtils.checkRecordPermission(ChooseGodActivity.this)) {
                    if (bean == null) {
                        return;
                    }
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                        AudioPlayer.getInstance().stopRecord();
                    }
                    // Tapping the same row again toggles it: a checked row is unchecked and left
                    // silent, since the clip was stopped above, and an unchecked row is checked
                    // and replayed. Tapping another row unchecks the previous one; for example,
                    // pos 2 followed by a tap on row 5 refreshes rows 2 and 5.
                    if (position == pos) {
                        if (bean.isVoiceCheck()) {
                            bean.setVoiceCheck(false);
                            godAdapter.notifyItemChanged(position);
                            return;
                        } else {
                            bean.setVoiceCheck(true);
                        }
                    } else {
                        if (pos != -1) {
                            list.get(pos).setVoiceCheck(false);
                            godAdapter.notifyItemChanged(pos);
                        }
                        bean.setVoiceCheck(true);
                    }
                    godAdapter.notifyItemChanged(position);

                    String voiceUrl = bean.getVoice();
                    if (!TextUtils.isEmpty(voiceUrl)) {
                        AudioPlayer.getInstance().startPlay(voiceUrl, new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                if (success) {
                                    bean.setVoiceCheck(false);
                                    godAdapter.notifyItemChanged(position);
                                }
                            }
                        });
                    }
                    // Recorded even when the row has no voice URL, so the next tap is judged
                    // against this row.
                    pos = position;
                }
            }

            /**
             * 选择大神
             */
            @Override
            public void clickChooseTa(GodBean bean, int i) {
                // When type is "1", several picks are collected up to limitCount; otherwise the
                // first pick is confirmed at once.
                if (type.equals("1")) {
                    // The list is already full: a team row opens a chat with that user, a picked
                    // row is unpicked and removed by id, and an unpicked row gets no change at
                    // all.
                    if (selectedList.size() >= limitCount) {
                        if (bean.isTeam()) {
                            IMManger.toChat(ChooseGodActivity.this, bean.getId(), bean.getUser_nickname());
                        } else {
                            if (bean.isSelected()) {
                                bean.setSelected(false);
                                for (int j = 0; j < selectedList.size(); j++) {
                                    GodBean beanS = selectedList.get(j);
                                    if (bean.getId().equals(beanS.getId())) {
                                        selectedList.remove(j);
                                        break;
                                    }
                                }
                                godAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    } else {
                        if (bean.isSelected()) {
                            bean.setSelected(false);
                            for (int j = 0; j < selectedList.size(); j++) {
                                GodBean beanS = selectedList.get(j);
                                if (bean.getId().equals(beanS.getId())) {
                                    selectedList.remove(j);
                                    break;
                                }
                            }
                        } else {
                            bean.setSelected(true);

                            // Adds the bean only when the scan reaches the last entry without an
                            // id match. With [A, B] and C tapped, j=1 is the last index, so C is
                            // appended; the list grows to three, j=2 then finds C and the loop
                            // breaks.
                            if (selectedList.size() != 0) {
                                for (int j = 0; j < selectedList.size(); j++) {
                                    GodBean beanS = selectedList.get(j);
                                    if (bean.getId().equals(beanS.getId())) {
                                        break;
                                    }
                                    if (j == (selectedList.size() - 1)) {
                                        selectedList.add(bean);
                                    }
                                }
                            } else {
                                selectedList.add(bean);
                            }

                            // Filling the last slot asks whether to start the order now; only the
                            // right button confirms, and the left one leaves the picks in place.
                            if (selectedList.size() >= limitCount) {
                                BtnsDialog dialog = new BtnsDialog(ChooseGodActivity.this, new BtnsDialog.OnDialogClickListener() {
                                    @Override
                                    public void leftBtnClick() {

                                    }

                                    @Override
                                    public void rightBtnClick() {
                                        confirmSelected();


                                    }
                                });
                                dialog.show();
                                dialog.setContent("当前车队成员已全部选择完成\n是否立即开启订单服务");


                            }
                        }

                        godAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Single-pick mode: once one pick exists, tapping it opens a chat and tapping
                    // any other row only shows a toast.
                    if (selectedList.size() >= 1) {
                        if (bean.isSelected()) {
                            IMManger.toChat(ChooseGodActivity.this, bean.getId(), bean.getUser_nickname());
                        } else {
                            ToastUtil.tsm("您已经选择过大神");
                        }
                    } else {
                        selectedList.add(bean);
                        confirmSelected();
                    }
                }

            }

            /**
             * 听歌
             */
            @Override
            public void clickListenSong(GodBean bean, int i) {

                ToastUtil.tsm("开发中");
            }
        });
//        刷新相关
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getRewardUserList(pageIndex, sex);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getRewardUserList(pageIndex, sex);
                // The sex filter menu is hidden while more rows load.
                mChooseSexLayout.setVisibility(View.INVISIBLE);
            }
        });

        // The first load uses page 1 and the empty filter, so all sexes are listed.
        getRewardUserList(pageIndex, sex);
    }


    private void sendRewardMsg(GodBean bean, JSONObject orderRequUserInfo) {
        JSONObject msg = new JSONObject();
        msg.put("type", "2");

        // chatId comes from the server entry's liveuid and the order id from its numeric id; the
        // other fields come from extraJson.
        msg.put("chatId", orderRequUserInfo.getString("liveuid"));
        msg.put("chatName", bean.getUser_nickname());
        msg.put("skillName", extraInfo.getString("skillName"));
        msg.put("skillThumb", extraInfo.getString("skillThumb"));
        msg.put("orederId", String.valueOf(orderRequUserInfo.getInteger("id")));
        msg.put("serviceTime", extraInfo.getString("serviceTime"));
        msg.put("nums", String.valueOf(extraInfo.getInteger("nums")));
        msg.put("totalPrice", extraInfo.getString("totalPrice"));
        msg.put("orderStatus", 2);
        msg.put("receptStatus", 0);

        // The bundle returned by IMManger.sendMsg becomes the chat screen's extras; this activity
        // then finishes, so each call in the chain starts another chat screen.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(IMManger.sendMsg(msg));
        intent.setClass(ChooseGodActivity.this, TUIC2CChatActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Sends the ids of selectedList in their current order; on code 0 the returned array replaces
     * sendMsgList and message 0 starts the send chain.
     */
    private void confirmSelected() {
        JSONArray req = new JSONArray();
        for (int i = 0; i < selectedList.size(); i++) {
            req.add(selectedList.get(i).getId());
        }
        NewHttpUtils.confirmOfferReward(uid, req, rewardId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object map) {
                if (code == 0) {
                    JSONArray object = JSON.parseArray(map.toString());
                    ToastUtil.tsm(msg);
                    sendMsgList = object;
                    godAdapter.notifyDataSetChanged();
                    // An uptime of 10 ms is already past, so message 0 is handled on the next pass
                    // of the main loop.
                    MsgHandler.sendEmptyMessageAtTime(0, 10);
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("TAG", "onError: " + msg);
            }
        });
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it runs on the main
     * thread's looper. Each case sends one order message and, if more picks remain, queues the
     * next case; with three picks it runs 0, 1 and 2 and then stops, and there are cases for at
     * most four.
     */
    private Handler MsgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    sendRewardMsg0();
                    break;
                case 1:
                    sendRewardMsg1();
                    break;
                case 2:
                    sendRewardMsg2();
                    break;
                case 3:
                    sendRewardMsg3();
                    break;
            }
        }
    };


    public void sendRewardMsg0() {
        // Pairs pick i with server entry i, so both arrays must be in the same order and long
        // enough for every index reached.
        sendRewardMsg(selectedList.get(0), sendMsgList.getJSONObject(0));
        if (selectedList.size() > 1) {
            MsgHandler.sendEmptyMessageAtTime(1, 10);
        }
    }

    public void sendRewardMsg1() {
        sendRewardMsg(selectedList.get(1), sendMsgList.getJSONObject(1));
        if (selectedList.size() > 2) {

            MsgHandler.sendEmptyMessageAtTime(2, 10);
        }
    }

    public void sendRewardMsg2() {
        sendRewardMsg(selectedList.get(2), sendMsgList.getJSONObject(2));
        if (selectedList.size() > 3) {
            MsgHandler.sendEmptyMessageAtTime(3, 10);
        }
    }

    public void sendRewardMsg3() {
        sendRewardMsg(selectedList.get(3), sendMsgList.getJSONObject(3));
    }

    /**
     * The pageIndex parameter shadows the field; page 1 replaces the rows, and any later page
     * appends to them.
     */
    private void getRewardUserList(int pageIndex, String sex) {
        NewHttpUtils.getRewardUserList(skillId, rewardId, sex, pageIndex, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object map) {
                if (code == 0) {
                    if (map != null) {
                        JSONArray object = JSON.parseArray(map.toString());
                        // Page 1 clears list, selectedList and pos before refilling, so earlier
                        // picks are replaced by whatever the server marks as selected.
                        if (pageIndex == 1) {
                            if (object.size() == 0) {
                                noData.setVisibility(View.VISIBLE);
                                rvItem.setVisibility(View.GONE);
                            } else {
                                noData.setVisibility(View.GONE);
                                rvItem.setVisibility(View.VISIBLE);
                            }
                            // Filter clicks request page 1 without touching the field; resetting
                            // it here makes the next load-more ask for page 2.
                            ChooseGodActivity.this.pageIndex = 1;
                            list.clear();
                            selectedList.clear();
                            pos = -1;
                            addList(object);
                            smartRefreshLayout.finishRefresh();
                        } else {
                            addList(object);
                            smartRefreshLayout.finishLoadMore();

                        }
                        godAdapter.notifyDataSetChanged();
                    } else {
                        if (pageIndex == 1) {
                            noData.setVisibility(View.VISIBLE);
                            rvItem.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("TAG", "onError: " + msg);
            }

            @Override
            public void onNetError() {
                // A network failure stops both indicators, so neither spinner stays on screen.
                super.onNetError();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Null entries are skipped; each row takes its per-user fields from the server entry and its
     * type, skill name and level from extraJson.
     */
    private void addList(JSONArray datas) {
        for (int i = 0; i < datas.size(); i++) {
            JSONObject info = datas.getJSONObject(i);
            GodBean dto = new GodBean();
            if (info != null) {
                dto.setAvatar(info.getString("avatar"));
                dto.setUser_nickname(info.getString("nickname"));
                dto.setSex(info.getString("sex"));
                dto.setId(info.getString("id"));
                dto.setSignature(info.getString("signature"));
                dto.setVoice(info.getString("voice"));
                dto.setVoice_l(info.getString("voiceL"));
                // String.valueOf on a missing onlineStatus yields "null", not an empty string.
                dto.setOnlineStatus(String.valueOf(info.getInteger("onlineStatus")));
                dto.setTouid(info.getString("userIdGen"));

                dto.setType(type);
                dto.setSkillName(extraInfo.getString("skillName"));
                dto.setSkillLevelName(extraInfo.getString("skillLevelName"));
                dto.setSkillInfo(info.getObject("skillInfo", SkillInfoBean.class));


                // A row marked selected=1 starts picked and goes into selectedList; with type "1"
                // it is also marked as team, which makes a tap open a chat once the list is full.
                if (info.getInteger("selected") != null) {
                    if (info.getInteger("selected") == 1) {
                        dto.setSelected(true);
                        selectedList.add(dto);
                        if (type.equals("1")) {
                            dto.setTeam(true);
                        }
                    } else {
                        dto.setSelected(false);
                    }
                } else {
                    dto.setSelected(false);
                }

                list.add(dto);
            }
        }
    }

    /**
     * Toggles the sex filter menu between VISIBLE and INVISIBLE, so its space in the layout stays
     * reserved.
     */
    private void chooseSexisShow() {
        if (mChooseSexLayout.getVisibility() == View.VISIBLE) {
            mChooseSexLayout.setVisibility(View.INVISIBLE);
        } else {
            mChooseSexLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared AudioPlayer so a clip does not keep playing after the screen is
        // gone.
        AudioPlayer.getInstance().stopPlay();
        AudioPlayer.getInstance().stopRecord();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();
            // Flags are cleared on a worker thread and the redraw is posted to handler, because
            // adapter updates must run on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (GodBean dto : list) {
                        dto.setVoiceCheck(false);
                    }
                    handler.sendEmptyMessage(1000);
                }
            }).start();//开启子线程
        }
    }

    /**
     * Bound explicitly to the main looper; message 1000 redraws the whole list after onPause
     * clears the voice checks.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000://刷新主界面列表
                    godAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Each sex option stores the filter, reloads page 1 and toggles the menu, which closes it
        // when it was open.
        if (v.getId() == R.id.ill_filter) {
            chooseSexisShow();
        } else if (v.getId() == R.id.chooseAll) {
            sex = "";
            getRewardUserList(1, "");
            chooseSexisShow();
        } else if (v.getId() == R.id.chooseMen) {
            sex = "1";
            getRewardUserList(1, sex);
            chooseSexisShow();
        } else if (v.getId() == R.id.chooseWomen) {
            sex = "2";
            getRewardUserList(1, sex);
            chooseSexisShow();
        }
    }
}
