/*
 * Gates an audio call to another user: it checks that the current user may call, that the balance
 * covers the price and that the target is online, and only then starts the call. onCreate fetches
 * the user's info once to set isPeiPei and builds the recharge dialog. getBalance checks that flag
 * and the coin balance before calling getSearchMore, which places the call.
 */
package com.dorsanor.heishi.main.activity;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.dorsanor.chat.voice.TUICallKit;
import com.dorsanor.chat.voice.utils.MoveWheatHelper;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.heishi.main.bean.MoveWheatBean;
import com.dorsanor.heishi.main.dialog.RechargeCrystalDialog;

import java.util.List;

public class InitiateVoiceActivity extends BaseActivity {
    private RechargeCrystalDialog rechargeCrystalDialog;

    /**
     * True when the server reports takeOrderValidDays above zero; it stays false until
     * getUserInfo's reply arrives, so a getBalance call made earlier is not blocked.
     */
    private boolean isPeiPei = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUserInfo();
        rechargeCrystalDialog = new RechargeCrystalDialog(this, new RechargeCrystalDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                RouterUtil.forwardCharge();
            }
        });
    }

    /**
     * Example: a coin balance of 5.0 with minPrice 10 shows the recharge dialog, while 10.0 passes
     * because an equal balance is enough. A non-zero code or a null payload does nothing.
     */
    public void getBalance(String touid, int uid, int minPrice, int skillId) {
        if (isPeiPei) {
            ToastUtil.toastShortMessage("您与该用户暂不能连麦");
            return;
        }
        NewHttpUtils.GetBalance(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object map) {
                if (code == 0) {
                    if (map != null) {
                        JSONObject object = JSON.parseObject(map.toString());
                        double coin = 0;
                        coin = object.getDouble("coin");
                        if (coin < minPrice) {
                            rechargeCrystalDialog.show();
                        } else {
                            getSearchMore(touid, uid, minPrice, skillId);
                        }
                    }
                }
            }
        });
    }

    private void getUserInfo() {
        NewHttpUtils.GetUserInfo(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object map) {
                if (code == 0) {
                    if (map != null) {
                        JSONObject object = JSON.parseObject(map.toString());
                        JSONObject jsonObject = object.getJSONObject("userinfo");
                        int day = jsonObject.getIntValue("takeOrderValidDays");
                        isPeiPei = day > 0;
                    }
                }
            }
        });
    }

    public void getSearchMore(String touid, int uid, int minPrice, int skillId) {
        // Only the first search result is examined; its id must equal uid and its status must be
        // "1" before the originator params are stored and the audio call to uid starts. Otherwise
        // status "0" or "2" gets a toast, and any other status, or a matching status with a
        // different id, gets nothing.
        NewHttpUtils.SearchMoveWheat(UserInfo.getInstance().getId(), touid, "1", "", "", "心动连麦", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object map) {
                if (code == 0) {
                    if (map != null) {
                        Gson gson = new Gson();
                        List<MoveWheatBean> list = gson.fromJson(map.toString(), new TypeToken<List<MoveWheatBean>>() {
                        }.getType());
                        if (list.size() > 0) {
                            MoveWheatBean bean = list.get(0);
                            if (bean.getId() == uid && bean.getOnlineStatus().equals("1")) {
                                MoveWheatHelper.getInstance()
                                        .setOriginatorParams(true, String.valueOf(uid), String.valueOf(skillId), String.valueOf(minPrice));
                                TUICallKit.createInstance(getApplicationContext())
                                        .call(String.valueOf(uid), TUICallDefine.MediaType.Audio);
                            } else {
                                if (bean.getOnlineStatus().equals("0")) {
                                    ToastUtil.toastShortMessage("离线用户无法连麦");
                                } else if (bean.getOnlineStatus().equals("2")) {
                                    ToastUtil.toastShortMessage("服务中无法连麦");
                                }
                            }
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

}
