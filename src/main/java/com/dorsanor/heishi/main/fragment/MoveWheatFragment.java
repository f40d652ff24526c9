/*
 * Shows a two-column, paged list of hosts fetched from the server, lets the user play each host's
 * voice clip, and starts an audio call after a chain of checks. initView binds the views and the
 * adapter, then loads page 1. Pull-to-refresh resets to page 1, load-more moves pageIndex forward,
 * and onListFailed moves it back when a load fails. A call request goes from clickContinuousWheat
 * to getBalance, then getSearchMore, then TUICallKit, and it stops early on a self-call, a
 * positive takeOrderValidDays, a balance below the price, or a host whose status is not "1". Which
 * clip is playing is tracked by each bean's voiceCheck flag plus pos, and onPause, onStop and
 * onDestroyView stop the shared AudioPlayer.
 */
package com.dorsanor.heishi.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.dorsanor.chat.voice.TUICallKit;
import com.dorsanor.chat.voice.utils.MoveWheatHelper;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.AudioPlayer;
import com.dorsanor.common.component.fragments.BaseFragment;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.PermissionUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.adapter.MoveWheatAdapter;
import com.dorsanor.heishi.main.bean.MoveWheatBean;
import com.dorsanor.heishi.main.dialog.RechargeCrystalDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：连麦控制中心界面.
 */
public class MoveWheatFragment extends BaseFragment implements View.OnClickListener {

    private View mBaseView;
    /**
     * Category buttons; onClick sends each one to the classify screen with its own fixed code.
     */
    private ImageView ivFindWomen, ivFindMen, ivMusic, ivComfort, ivGossip;
    private SmartRefreshLayout smartRefreshLayout;
    private RelativeLayout noData;
    private TextView tvNoData;
    private RecyclerView rcMoveWheat;
    private String uid;
    /**
     * Filled by getUserInfo's response and stays -2 until that arrives, so getBalance's
     * greater-than-zero guard lets calls through before then.
     */
    private int takeOrderValidDays = -2;
    private MoveWheatAdapter moveWheatAdapter;
    /**
     * Page last requested: set back to 1 on refresh, raised before each load-more request, and
     * lowered again by onListFailed.
     */
    private int pageIndex = 1;
    /**
     * Adapter position of the item whose clip was last started, or -1 when none; it is reset when
     * page 1 replaces the list, because old positions no longer match.
     */
    private int pos = -1;
    /**
     * The adapter holds this same list, so it is always cleared and refilled in place rather than
     * reassigned.
     */
    private List<MoveWheatBean> moveWheatBeanList = new ArrayList<>();
    private RechargeCrystalDialog rechargeCrystalDialog;

    /**
     * Bound to the main looper so the adapter refresh requested from onPause's worker thread runs
     * on the UI thread; message 1000 is the only one it acts on.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                moveWheatAdapter.notifyDataSetChanged();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_move_wheat, container, false);
        initView();
        return mBaseView;
    }

    private void initView() {
        uid = UserInfo.getInstance().getId();
        ivFindWomen = mBaseView.findViewById(R.id.iv_find_women);
        ivFindMen = mBaseView.findViewById(R.id.iv_find_men);
        ivMusic = mBaseView.findViewById(R.id.iv_music);
        ivComfort = mBaseView.findViewById(R.id.iv_comfort);
        ivGossip = mBaseView.findViewById(R.id.iv_gossip);
        smartRefreshLayout = mBaseView.findViewById(R.id.smartRefreshLayout);
        noData = mBaseView.findViewById(R.id.noData);
        tvNoData = mBaseView.findViewById(R.id.no_data_title_tv);
        rcMoveWheat = mBaseView.findViewById(R.id.rc_move_wheat);

        ivFindWomen.setOnClickListener(this);
        ivFindMen.setOnClickListener(this);
        ivMusic.setOnClickListener(this);
        ivComfort.setOnClickListener(this);
        ivGossip.setOnClickListener(this);

        // Requested early so takeOrderValidDays is known before the user taps a call.
        getUserInfo();

        // Built once and shown from getBalance when the balance is below the price; confirm opens
        // the charge screen.
        rechargeCrystalDialog = new RechargeCrystalDialog(getActivity(), new RechargeCrystalDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                RouterUtil.forwardCharge();
            }
        });

        rcMoveWheat.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(), 2));
        moveWheatAdapter = new MoveWheatAdapter(getActivity().getApplicationContext(), moveWheatBeanList, new MoveWheatAdapter.ClickListener() {
            @Override
            public void clickVoice(ImageView view, int position, MoveWheatBean moveWheatBean) {
                // Without record permission the tap does nothing at all.
                if (PermissionUtils.checkRecordPermission(getActivity())) {
                    AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                        }
                    });
                    // Any current playback and recording are stopped before acting on the tap, so
                    // at most one clip plays at a time.
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                    }
                    AudioPlayer.getInstance().stopRecord();
                    // Three cases: the same item while checked only unchecks it and returns; the
                    // same item while unchecked plays again; a different item unchecks the old pos
                    // item first. Example: pos 2, tap item 5, so item 2 is unchecked, item 5 is
                    // checked, and pos becomes 5.
                    if (position == pos) {
                        if (moveWheatBean.isVoiceCheck()) {
                            // Tapping the playing item again only stops it
                            moveWheatBean.setVoiceCheck(false);
                            moveWheatAdapter.notifyItemChanged(position);
                            return;
                        } else {
                            moveWheatBean.setVoiceCheck(true);
                        }
                    } else {
                        if (pos != -1) {
                            moveWheatBeanList.get(pos).setVoiceCheck(false);
                            moveWheatAdapter.notifyItemChanged(pos);
                        }
                        moveWheatBean.setVoiceCheck(true);
                    }
                    moveWheatAdapter.notifyItemChanged(position);

                    String playVoice = moveWheatBean.getVoice();
                    // With an empty voice string the item stays checked and nothing is played.
                    if (!TextUtils.isEmpty(playVoice)) {
                        AudioPlayer.getInstance().startPlay(playVoice, new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                // Only a successful completion clears the flag; a failed playback
                                // leaves the item shown as checked.
                                if (success) {
                                    moveWheatBean.setVoiceCheck(false);
                                    moveWheatAdapter.notifyItemChanged(position);
                                }
                            }
                        });
                    }
                    // Recorded even when no clip was played, so the next tap on this item takes
                    // the same-item branch.
                    pos = position;
                }
            }

            @Override
            public void clickContinuousWheat(String id, int clientUid, int price, int skillId) {
                // clientUid is an int and the stored id is a String, so the int is turned into a
                // String before comparing.
                if (UserInfo.getInstance().getId().equals(String.valueOf(clientUid))) {
                    ToastUtil.toastShortMessage("不能和自己连麦");
                    return;
                }
                getBalance(id, clientUid, price, skillId);
            }
        });
        rcMoveWheat.setAdapter(moveWheatAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getMoveWheatList(pageIndex);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getMoveWheatList(pageIndex);
            }
        });

        getMoveWheatList(pageIndex);
    }

    /**
     * Page 1 replaces the list and switches between the empty view and the grid; any later page is
     * appended to the end.
     */
    private void getMoveWheatList(final int page) {
        String gender = "";
        String age = "";
        NewHttpUtils.SearchMoveWheat(uid, "", String.valueOf(page), gender, age, "心动连麦", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object obj) {
                if (code == 0 && obj != null) {
                    List<MoveWheatBean> tempList = new Gson().fromJson(obj.toString(), new TypeToken<List<MoveWheatBean>>() {}.getType());
                    // An empty first page shows the no-data view, while an empty later page just
                    // appends nothing.
                    if (page == 1) {
                        if (tempList.size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                            rcMoveWheat.setVisibility(View.GONE);
                        } else {
                            noData.setVisibility(View.GONE);
                            rcMoveWheat.setVisibility(View.VISIBLE);
                        }
                        pageIndex = 1;
                        // pos is cleared together with the list, so a stale index cannot reach a
                        // bean that is no longer in it.
                        pos = -1;
                        moveWheatBeanList.clear();
                        moveWheatBeanList.addAll(tempList);
                        smartRefreshLayout.finishRefresh();
                    } else {
                        moveWheatBeanList.addAll(tempList);
                        smartRefreshLayout.finishLoadMore();
                    }

                    moveWheatAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero code or a null body is handled the same way as a network error.
                    onListFailed(page);
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("TAG", "onError: " + msg);
                onListFailed(page);
            }
        });
    }

    /**
     * Ends whichever spinner is running. A failed load-more rolls pageIndex back so the next pull
     * asks for the same page again: if page 3 fails, pageIndex becomes 2 and the next load-more
     * requests 3.
     */
    private void onListFailed(int page) {
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
        } else {
            pageIndex = page - 1;
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * A positive takeOrderValidDays blocks the call outright. Otherwise the "coin" balance is
     * compared with price: coin 30.0 with price 50 opens the recharge dialog, while coin 50.0
     * continues, because only a strictly smaller balance blocks.
     */
    public void getBalance(String id, int clientUid, int price, int skillId) {
        if (takeOrderValidDays > 0) {
            ToastUtil.toastShortMessage("您与该用户暂不能连麦");
            return;
        }
        NewHttpUtils.GetBalance(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object obj) {
                // A failed code or an empty body produces no message and no call.
                if (code == 0 && obj != null) {
                    JSONObject jsonObject = JSON.parseObject(obj.toString());
                    double balance = jsonObject.getDouble("coin");
                    if (balance < price) {
                        rechargeCrystalDialog.show();
                    } else {
                        getSearchMore(id, clientUid, price, skillId);
                    }
                }
            }
        });
    }

    private void getUserInfo() {
        NewHttpUtils.GetUserInfo(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object obj) {
                if (code == 0 && obj != null) {
                    JSONObject object = JSON.parseObject(obj.toString());
                    JSONObject userinfo = object.getJSONObject("userinfo");
                    // fastjson's getIntValue returns 0 when the key is absent, which lets calls
                    // through in getBalance.
                    takeOrderValidDays = userinfo.getIntValue("takeOrderValidDays");
                }
            }
        });
    }

    /**
     * Asks the server again for this host by id, to get a fresh online status just before calling.
     */
    public void getSearchMore(String id, int clientUid, int price, int skillId) {
        String gender = "";
        String age = "";
        NewHttpUtils.SearchMoveWheat(UserInfo.getInstance().getId(), id, "1", gender, age, "心动连麦", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object obj) {
                if (code == 0 && obj != null) {
                    List<MoveWheatBean> tempList = new Gson().fromJson(obj.toString(), new TypeToken<List<MoveWheatBean>>() {}.getType());
                    if (tempList.size() > 0) {
                        MoveWheatBean moveWheatBean = tempList.get(0);
                        // The call goes ahead only when the first result matches clientUid and has
                        // status "1". Otherwise status "0" or "2" each shows its own toast, and
                        // any other status does nothing.
                        if (moveWheatBean.getId().intValue() == clientUid && moveWheatBean.getOnlineStatus().equals("1")) {
                            // The response can arrive after the fragment has been detached from
                            // its activity.
                            if (getActivity() == null) {
                                return;
                            }
                            // The caller-side parameters are stored in the shared helper before
                            // the call is placed.
                            MoveWheatHelper.getInstance().setOriginatorParams(true, String.valueOf(clientUid), String.valueOf(skillId), String.valueOf(price));
                            TUICallKit.createInstance(getActivity().getApplicationContext()).call(String.valueOf(clientUid), TUICallDefine.MediaType.Audio);
                        } else if (moveWheatBean.getOnlineStatus().equals("0")) {
                            ToastUtil.toastShortMessage("离线用户无法连麦");
                        } else if (moveWheatBean.getOnlineStatus().equals("2")) {
                            ToastUtil.toastShortMessage("服务中无法连麦");
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("TAG", "onError: " + msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each button passes its own fixed category code to the router unchanged.
        if (v.getId() == R.id.iv_find_women) {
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
    public void onPause() {
        super.onPause();

        // Flags are cleared only when something was playing; the adapter refresh is sent through
        // handler to reach the UI thread.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (MoveWheatBean moveWheatBean : moveWheatBeanList) {
                        moveWheatBean.setVoiceCheck(false);
                    }
                    handler.sendEmptyMessage(1000);
                }
            }).start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops playback whether or not anything is playing, because the views that show the play
        // state are going away.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Also stops playback unconditionally, which covers clips that were started after onPause
        // ran.
        AudioPlayer.getInstance().stopPlay();

    }
}
