/*
 * Runs a chain of asynchronous server calls before placing an audio call. initiateVoice reads the
 * caller's own profile, checkBalance reads the balance, and checkCallee reads the callee's live
 * status; only that last step hands the call to TUICallKit. Each step starts from the previous
 * step's success callback, so a failed response or a finishing activity at any point ends the
 * chain without a message. onInitiateVoice is a second entry point: it first resolves a bare user
 * id to a price and skill, then joins the same chain.
 */
package com.dorsanor.chat.voice.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.dorsanor.chat.voice.TUICallKit;
import com.dorsanor.common.bean.InitiateVoice;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.RechargeCrystalDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.ActivityManager;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Starts a 心动连麦 voice call with another user, after the checks the call needs: the caller must
 * not be an accompanying player with take-order days left, the balance must cover at least one
 * unit of the price (otherwise the recharge dialog opens), and the callee must be online and not
 * in service.
 *
 * It also answers the InitiateVoice event a chat's 连麦 button posts: from the app's start on (MyApp
 * creates the helper), so the button works whichever page is open.
 */
public class InitiateVoiceHelper {
    /**
     * The instance is created once and never cleared, so the EventBus registration the constructor
     * makes lasts as long as the process.
     */
    private static InitiateVoiceHelper instance;

    private InitiateVoiceHelper() {
        // The event is delivered only after getInstance has run once. Later calls reuse this
        // object, so it is never registered twice, which EventBus would reject.
        EventBus.getDefault().register(this);
    }

    /**
     * synchronized so that two first calls at the same moment cannot create two instances, and so
     * two subscribers.
     */
    public static synchronized InitiateVoiceHelper getInstance() {
        if (instance == null) {
            instance = new InitiateVoiceHelper();
        }
        return instance;
    }

    /**
     * @param uniqueId  the callee's unique id, searched for to read the callee's current status
     * @param userId    the callee's user id; the call goes to it
     * @param unitPrice the price of one unit of the voice skill, in crystals
     * @param skillId   the voice skill the call is made under (none of the checks needs it)
     */
    public void initiateVoice(Activity activity, String uniqueId, int userId, int unitPrice, int skillId) {
        // The caller's own profile is fetched, because the take-order check below concerns the
        // caller, not the callee.
        String uid = UserInfo.getInstance().getId();
        NewHttpUtils.getUserInfo(uid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                // Every step stops on a non-zero code, missing data or a finishing activity, since
                // later steps show toasts or dialogs, or start a call, on that activity.
                if (code != 0 || data == null || activity.isFinishing()) {
                    return;
                }
                // getIntValue gives 0 for a missing key, so a profile without takeOrderValidDays
                // passes the check.
                JSONObject userinfo = JSON.parseObject(data.toString()).getJSONObject("userinfo");
                // A user with take-order days left cannot start a voice call.
                if (userinfo != null && userinfo.getIntValue("takeOrderValidDays") > 0) {
                    ToastUtil.toastShortMessage("您与该用户暂不能连麦");
                    return;
                }
                checkBalance(activity, uniqueId, userId, unitPrice, skillId);
            }
        });
    }

    /**
     * The event names only the user to call (a chat knows no price): that user's 心动连麦 entry is
     * looked up by the unique id from the user's profile, and its first voice entry gives the price
     * and skill for initiateVoice, so the same checks apply as from a list. A user without a voice
     * entry is not called. The call starts from the page that is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitiateVoice(InitiateVoice event) {
        // The event carries no activity, so the current one from ActivityManager is used. With no
        // current activity, or an empty user id, the event is dropped.
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        if (activity == null || TextUtils.isEmpty(event.userId)) {
            return;
        }
        // The callee's profile is read only to learn the unique_id that the search call takes.
        NewHttpUtils.getUserInfo(event.userId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code != 0 || data == null || activity.isFinishing()) {
                    return;
                }
                JSONObject userinfo = JSON.parseObject(data.toString()).getJSONObject("userinfo");
                String uniqueId = userinfo == null ? null : userinfo.getString("unique_id");
                if (TextUtils.isEmpty(uniqueId)) {
                    return;
                }
                // The same search checkCallee makes; here it is read for the price and skill, and
                // checkCallee repeats it later to read the status at that moment.
                NewHttpUtils.searchVoiceUsers(UserInfo.getInstance().getId(), uniqueId, "1", "", "", "心动连麦", new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object data) {
                        if (code != 0 || data == null || activity.isFinishing()) {
                            return;
                        }
                        JSONArray list = JSON.parseArray(data.toString());
                        // Only the first result is used.
                        JSONObject user = list == null || list.isEmpty() ? null : list.getJSONObject(0);
                        JSONArray voices = user == null ? null : user.getJSONArray("voices");
                        // The first result must be the requested user, compared as strings:
                        // event.userId "123" matches only an id of "123". Otherwise, or with no
                        // voice entries, nothing happens.
                        if (voices == null || voices.isEmpty() || !event.userId.equals(user.getString("id"))) {
                            return;
                        }
                        JSONObject voice = voices.getJSONObject(0);
                        // The first voice entry decides: with entries priced 30 and 50, the
                        // balance is checked against 30.
                        initiateVoice(activity, uniqueId, user.getIntValue("id"), voice.getIntValue("unitPrice"), voice.getIntValue("skillId"));
                    }
                });
            }
        });
    }

    private void checkBalance(Activity activity, String uniqueId, int userId, int unitPrice, int skillId) {
        NewHttpUtils.getBalance(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code != 0 || data == null || activity.isFinishing()) {
                    return;
                }
                // getDoubleValue gives 0 for a missing coin, which is too little for any positive
                // price.
                double coin = JSON.parseObject(data.toString()).getDoubleValue("coin");
                // One unit must be covered. With unitPrice 30, a coin of 29.5 opens the recharge
                // dialog and a coin of 30 goes on. Nothing is deducted here.
                if (coin < unitPrice) {
                    XPopup.Builder builder = new XPopup.Builder(activity);
                    RechargeCrystalDialog dialog = new RechargeCrystalDialog(activity, new RechargeCrystalDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // Confirming only opens the charge page. The call is not retried
                            // afterwards, so the user starts it again after recharging.
                            RouterUtil.navigateToCharge();
                        }
                    });
                    builder.asCustom(dialog);
                    dialog.show();
                } else {
                    checkCallee(activity, uniqueId, userId);
                }
            }
        });
    }

    /**
     * Only the first search result is checked: the call starts when it is the callee and its
     * status is 1 (online). Status 0 (offline) and 2 (in service) are told in a toast.
     */
    private void checkCallee(Activity activity, String uniqueId, int userId) {
        // The search is run again by unique id, to read the callee's status at the moment of
        // calling.
        NewHttpUtils.searchVoiceUsers(UserInfo.getInstance().getId(), uniqueId, "1", "", "", "心动连麦", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code != 0 || data == null || activity.isFinishing()) {
                    return;
                }
                JSONArray list = JSON.parseArray(data.toString());
                if (list == null || list.isEmpty()) {
                    return;
                }
                JSONObject callee = list.getJSONObject(0);
                int status = callee.getIntValue("onlineStatus");
                // The id check applies only to the call branch. The toasts follow the status
                // alone, and any other case, such as a different user who is online or a status
                // outside 0 to 2, ends with no message.
                if (callee.getIntValue("id") == userId && status == 1) {
                    // The IM call takes a string id. Audio makes it a voice-only call.
                    TUICallKit.getInstance(activity).onCallEvent(String.valueOf(userId), TUICallDefine.MediaType.Audio);
                } else if (status == 0) {
                    ToastUtil.toastShortMessage("离线用户无法连麦");
                } else if (status == 2) {
                    ToastUtil.toastShortMessage("服务中无法连麦");
                }
            }
        });
    }
}
