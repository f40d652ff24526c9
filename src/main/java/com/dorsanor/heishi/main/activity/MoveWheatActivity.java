/*
 * Lists voice-chat rooms in a two-column grid with pull-to-refresh and paging, lets the user
 * preview a host's voice clip, and routes either to filtered room lists or to a mic-link request.
 * initView wires the views and adapter, then fetches page 1. getMoveWheatList replaces the list on
 * page 1 and appends on later pages, while finishFailed rolls the page counter back. pageIndex,
 * pos and moveWheatBeanList are shared by the refresh listeners, network callbacks and voice
 * handler, and pos is reset whenever the list is replaced. Playback goes through the shared
 * AudioPlayer singleton and is stopped in onPause and onDestroy.
 */
package com.dorsanor.heishi.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.AudioPlayer;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.PermissionUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.adapter.MoveWheatAdapter;
import com.dorsanor.heishi.main.bean.MoveWheatBean;

import java.util.ArrayList;
import java.util.List;

public class MoveWheatActivity extends InitiateVoiceActivity implements View.OnClickListener {

    private ImageView ivBack;
    private ImageView ivFindWomen;
    private ImageView ivFindMen;
    private ImageView ivMusic;
    private ImageView ivComfort;
    private ImageView ivGossip;
    private RecyclerView rcMoveWheat;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Next page to request, starting at 1; load-more raises it before the request and finishFailed
     * lowers it again if that page fails.
     */
    private int pageIndex = 1;
    private MoveWheatAdapter moveWheatAdapter;
    private RelativeLayout noData;
    private TextView tvNoData;
    /**
     * Adapter position of the row whose clip was last started, or -1 for none; it indexes
     * moveWheatBeanList, so page 1 resets it when the list is replaced.
     */
    private int pos = -1;
    private List<MoveWheatBean> moveWheatBeanList = new ArrayList<>();
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全透状态栏
        StatusBarUtil.transparencyBar(this);
        setContentView(R.layout.activity_move_wheat);
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        uid = UserInfo.getInstance().getId();

        ivBack = findViewById(R.id.iv_back);
        ivFindWomen = findViewById(R.id.iv_find_women);
        ivFindMen = findViewById(R.id.iv_find_men);
        ivMusic = findViewById(R.id.iv_music);
        ivComfort = findViewById(R.id.iv_comfort);
        ivGossip = findViewById(R.id.iv_gossip);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        noData = findViewById(R.id.noData);
        tvNoData = findViewById(R.id.no_data_title_tv);
        rcMoveWheat = findViewById(R.id.rc_move_wheat);
        //返回
        ivBack.setOnClickListener(this);
        //找女生
        ivFindWomen.setOnClickListener(this);
        //找男生
        ivFindMen.setOnClickListener(this);
        //听歌房
        ivMusic.setOnClickListener(this);
        //知己房
        ivComfort.setOnClickListener(this);
        //闲聊房
        ivGossip.setOnClickListener(this);

        rcMoveWheat.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // The adapter receives this same list instance, so the clear and addAll calls in
        // getMoveWheatList change what it shows.
        moveWheatAdapter = new MoveWheatAdapter(getApplicationContext(), moveWheatBeanList, new MoveWheatAdapter.ClickListener() {
            /**
             * 播放/暂停语音回调
             */
            @Override
            public void clickVoice(ImageView img, int position, MoveWheatBean info) {
                // Without record permission the tap does nothing: no flag changes and no clip
                // plays.
                if (!PermissionUtils.checkRecordPermission(MoveWheatActivity.this)) {
                    return;
                }
                AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {

                    }
                });
                // A clip that is already playing is stopped first, so at most one clip plays
                // through AudioPlayer at a time.
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay();
                }
                AudioPlayer.getInstance().stopRecord();
                // Tapping the same row toggles it: a checked row is unchecked and the method
                // returns with audio already stopped, and an unchecked row is checked and played
                // again. Tapping another row unchecks the previous one first, e.g. with row 2
                // playing, a tap on row 5 redraws rows 2 and 5, starts row 5's clip and sets pos
                // to 5.
                if (position == pos) {
                    if (info.isVoiceCheck()) {
                        //暂停播放
                        info.setVoiceCheck(false);
                        moveWheatAdapter.notifyItemChanged(position);
                        return;
                    } else {
                        info.setVoiceCheck(true);
                    }
                } else {
                    if (pos != -1) {
                        moveWheatBeanList.get(pos).setVoiceCheck(false);
                        moveWheatAdapter.notifyItemChanged(pos);
                    }
                    info.setVoiceCheck(true);
                }
                moveWheatAdapter.notifyItemChanged(position);
                String url = info.getVoice();
                // An empty voice url leaves the row checked with nothing playing; pos is still
                // updated below.
                if (!TextUtils.isEmpty(url)) {
                    AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            // Only a successful completion unchecks the row; otherwise the row
                            // keeps its playing state.
                            if (success) {
                                info.setVoiceCheck(false);
                                moveWheatAdapter.notifyItemChanged(position);
                            }
                        }
                    });
                }
                pos = position;
            }

            /**
             * 点击连麦回调
             */
            @Override
            public void clickContinuousWheat(String goUrl, int productId, int isContinueWheat, int channelId) {
                // The current user's id is compared as a string with productId so users cannot
                // link to their own room; otherwise the four values go unchanged to the inherited
                // getBalance.
                if (UserInfo.getInstance().getId().equals(String.valueOf(productId))) {
                    ToastUtil.toastShortMessage("不能和自己连麦");
                    return;
                }
                getBalance(goUrl, productId, isContinueWheat, channelId);
            }
        });
        rcMoveWheat.setAdapter(moveWheatAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, which the success callback treats as a full
                // replacement.
                pageIndex = 1;
                getMoveWheatList(pageIndex);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so the request asks for the new page; finishFailed
                // undoes this if the page fails.
                pageIndex++;
                getMoveWheatList(pageIndex);
            }
        });

        getMoveWheatList(pageIndex);
    }

    /**
     * 连麦房拉取接口
     */
    private void getMoveWheatList(int index) {
        // Only the room skill name is fixed; city, sex and tag filters are sent empty, while the
        // classify screen fills sex or tag from its type.
        String city = "";
        String sex = "";
        String playVoiceTagId = "";
        String roomSkillName = "心动连麦";
        NewHttpUtils.SearchMoveWheat(uid, city, index + "", sex, playVoiceTagId, roomSkillName, new NewHttpCallBack() {
            @Override
            public void onError(int securitCode, String msg) {
                // Errors are logged and the refresh/load-more indicator is finished.
                Log.i("TAG", "onError: " + msg);
                finishFailed(index);
            }

            @Override
            public void onSuccess(int securitCode, String msg, Object dataObj) {
                if (securitCode == 0) {
                    if (dataObj == null) {
                        return;
                    }
                    List<MoveWheatBean> dataSetBeansList = new Gson().fromJson(dataObj.toString(),
                            new TypeToken<List<MoveWheatBean>>() {
                            }.getType());
                    // Page 1 replaces the whole list and resets pos, because positions in the old
                    // list no longer match. An empty page 1 shows the no-data view in place of the
                    // grid. Later pages append, so an empty later page adds nothing.
                    if (index == 1) {
                        if (dataSetBeansList.size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                            rcMoveWheat.setVisibility(View.GONE);
                        } else {
                            noData.setVisibility(View.GONE);
                            rcMoveWheat.setVisibility(View.VISIBLE);
                        }

                        pageIndex = 1;
                        pos = -1;
                        moveWheatBeanList.clear();
                        moveWheatBeanList.addAll(dataSetBeansList);
                        smartRefreshLayout.finishRefresh();
                    } else {
                        moveWheatBeanList.addAll(dataSetBeansList);
                        smartRefreshLayout.finishLoadMore();
                    }
                    moveWheatAdapter.notifyDataSetChanged();
                } else {
                    finishFailed(index);
                }
            }
        });
    }

    /**
     * A failed page 1 only closes the refresh indicator. A failed later page lowers pageIndex by
     * one so the next load-more asks for the same page, e.g. 2 goes to 3, page 3 fails, it returns
     * to 2, and the next attempt requests 3 again.
     */
    private void finishFailed(int index) {
        if (index == 1) {
            smartRefreshLayout.finishRefresh();
        } else {
            pageIndex--;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClick(View v) {
        // These codes are the ones MoveWheatClassifyActivity switches on: 11 and 22 filter by sex,
        // and 1 to 3 choose a room type.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_find_women) {
            RouterUtil.forwardMoveWheatClassify(11);
        } else if (v.getId() == R.id.iv_find_men) {
            RouterUtil.forwardMoveWheatClassify(22);
        } else if (v.getId() == R.id.iv_music) {
            RouterUtil.forwardMoveWheatClassify(1);
        } else if (v.getId() == R.id.iv_comfort) {
            RouterUtil.forwardMoveWheatClassify(2);
        } else if (v.getId() == R.id.iv_gossip) {
            RouterUtil.forwardMoveWheatClassify(3);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All rows are unchecked only when a clip was playing; the redraw goes through message
        // 1000 to the main-looper handler, because adapter updates must run on the UI thread.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (MoveWheatBean bean : moveWheatBeanList) {
                        bean.setVoiceCheck(false);
                    }
                    handler.sendEmptyMessage(1000);
                }
            }).start();
        }
    }

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                moveWheatAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the singleton player so a clip does not keep playing after this screen is
        // destroyed.
        AudioPlayer.getInstance().stopPlay();
    }

}
