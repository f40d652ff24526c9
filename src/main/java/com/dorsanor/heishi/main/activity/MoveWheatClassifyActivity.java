/*
 * Shows voice-chat rooms filtered by the integer "type" extra, with the same grid, paging and
 * voice-preview behaviour as the unfiltered room list. initView maps type to a title and to either
 * a sex filter or a room-tag filter, wires the adapter and refresh listeners, then loads page 1.
 * getMoveWheatList sends those filters, replaces the list on page 1 and appends after that, and
 * onLoadFailed rolls the page back. pageIndex, pos and moveWheatBeanList are shared by the
 * listeners, network callbacks and voice handler, and the shared AudioPlayer is stopped in onPause
 * and onDestroy.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.AudioPlayer;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.PermissionUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.adapter.MoveWheatAdapter;
import com.dorsanor.heishi.main.bean.MoveWheatBean;
import com.dorsanor.heishi.main.databinding.ActivityMoveWheatClassifyBinding;

import java.util.ArrayList;
import java.util.List;

public class MoveWheatClassifyActivity extends InitiateVoiceActivity {

    private ActivityMoveWheatClassifyBinding binding;
    private MoveWheatAdapter moveWheatAdapter;
    private int pageIndex = 1;
    private RelativeLayout noData;
    private TextView tvNoData;
    /**
     * Position of the row whose clip was last started, or -1 for none; it is reset whenever page 1
     * replaces the list.
     */
    private int pos = -1;
    private String uid;
    private List<MoveWheatBean> moveWheatBeanList = new ArrayList<>();
    /**
     * Read from the "type" intent extra, which defaults to 0 when absent.
     */
    private int type;
    //看女生 看男生
    private String sex;
    //1听歌房2 知己房3闲聊房
    private String voiceAdvantage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全透状态栏
        StatusBarUtil.transparencyBar(this);
        binding = ActivityMoveWheatClassifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        uid = UserInfo.getInstance().getId();
        type = getIntent().getIntExtra("type", 0);
        // Each matched type sets exactly one filter: 11 sends sex "2" and 22 sends "1", while 1 to
        // 3 send the same digit as the tag. A missing or unknown type matches no case, so the
        // title stays as laid out and both filters stay null.
        switch (type) {
            //11看女生 22看男生
            case 11:
                binding.tvTitle.setText("找女生");
                sex = "2";
                break;
            case 22:
                binding.tvTitle.setText("找男生");
                sex = "1";
                break;
            //1听歌房2 知己房3闲聊房
            case 1:
                binding.tvTitle.setText("来听歌");
                voiceAdvantage = "1";
                break;
            case 2:
                binding.tvTitle.setText("解语花");
                voiceAdvantage = "2";
                break;
            case 3:
                binding.tvTitle.setText("来闲聊");
                voiceAdvantage = "3";
                break;

        }
        // These two views are looked up by id, not through the binding.
        noData = findViewById(R.id.noData);
        tvNoData = findViewById(R.id.no_data_title_tv);
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        binding.rcMoveWheat.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // The adapter shares this list instance, so replacing or appending items in
        // getMoveWheatList changes what it shows.
        moveWheatAdapter = new MoveWheatAdapter(getApplicationContext(), moveWheatBeanList, new MoveWheatAdapter.ClickListener() {
            /**
             * 播放/暂停语音回调
             */
            @Override
            public void clickVoice(ImageView img, int position, MoveWheatBean info) {
                // Without record permission the tap is ignored and nothing plays.
                if (!PermissionUtils.checkRecordPermission(MoveWheatClassifyActivity.this)) {
                    return;
                }
                AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {

                    }
                });
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay();
                }
                AudioPlayer.getInstance().stopRecord();
                // A second tap on a playing row unchecks it and returns with audio already
                // stopped. A tap on a different row unchecks the old one, e.g. row 1 playing and a
                // tap on row 4 redraws both, plays row 4 and sets pos to 4.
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
                // An empty url leaves the row checked with nothing playing; only a successful
                // completion below unchecks it.
                if (!TextUtils.isEmpty(url)) {
                    AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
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
                // Users cannot link to their own room; otherwise the parameters go unchanged to
                // the inherited getBalance.
                if (UserInfo.getInstance().getId().equals(String.valueOf(productId))) {
                    ToastUtil.toastShortMessage("不能和自己连麦");
                    return;
                }
                getBalance(goUrl, productId, isContinueWheat, channelId);
            }
        });
        binding.rcMoveWheat.setAdapter(moveWheatAdapter);

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getMoveWheatList(pageIndex);
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onLoadFailed sets it back if this page fails.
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
        String city = "";
        // The request uses whatever filters initView set, so one of these, or both, can be null.
        String sex = this.sex;
        String playVoiceTagId = voiceAdvantage;
        String roomSkillName = "心动连麦";
        NewHttpUtils.SearchMoveWheat(uid, city, index + "", sex, playVoiceTagId, roomSkillName, new NewHttpCallBack() {
            @Override
            public void onError(int securitCode, String msg) {
                Log.i("TAG", "onError: " + msg);
                onLoadFailed(index);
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
                    // Page 1 clears and refills the list and resets pos, and an empty page 1 swaps
                    // the grid for the no-data view. Later pages only append.
                    if (index == 1) {
                        if (dataSetBeansList.size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                            binding.rcMoveWheat.setVisibility(View.GONE);
                        } else {
                            noData.setVisibility(View.GONE);
                            binding.rcMoveWheat.setVisibility(View.VISIBLE);
                        }

                        pageIndex = 1;
                        pos = -1;
                        moveWheatBeanList.clear();
                        moveWheatBeanList.addAll(dataSetBeansList);
                        binding.smartRefreshLayout.finishRefresh();
                    } else {
                        moveWheatBeanList.addAll(dataSetBeansList);
                        binding.smartRefreshLayout.finishLoadMore();
                    }
                    moveWheatAdapter.notifyDataSetChanged();
                } else {
                    onLoadFailed(index);
                }
            }
        });
    }

    /**
     * Passing false ends the SmartRefreshLayout indicator in its failed state. A failed later page
     * sets pageIndex to index - 1, e.g. if page 3 fails it becomes 2, so the next load-more asks
     * for page 3 again.
     */
    private void onLoadFailed(int index) {
        if (index == 1) {
            binding.smartRefreshLayout.finishRefresh(false);
        } else {
            pageIndex = index - 1;
            binding.smartRefreshLayout.finishLoadMore(false);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Rows are cleared only if a clip was playing; message 1000 makes the main-looper handler
        // redraw the grid on the UI thread.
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
        // Stops the shared player so audio ends with this screen.
        AudioPlayer.getInstance().stopPlay();
    }

}
