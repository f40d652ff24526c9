/*
 * Hosts one call view held in static fields, so code outside the activity can swap that view,
 * reach the activity or close it without an instance. The view is attached again on every resume,
 * and it is detached, released and cleared on destroy. On the main thread the activity also takes
 * EventBus posts. Custom IM messages from other senders play a gift animation, and order responses
 * either start order tracking in MoveWheatHelper or show the hangup dialog. onCreate must run
 * first because it sets userInfo, creates the dialog and registers for events. The back key is
 * swallowed.
 */
package com.dorsanor.chat.voice.base;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.TUILog;
import com.dorsanor.chat.dialog.HangupDialog;
import com.dorsanor.chat.voice.R;
import com.dorsanor.chat.voice.utils.DeviceUtils;
import com.dorsanor.chat.voice.utils.MoveWheatHelper;
import com.dorsanor.chat.voice.view.root.BaseCallView;
import com.dorsanor.chat.voice.view.root.TUICallingImageView;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.bean.VoiceOrderBean;
import com.dorsanor.common.utils.AnimManager;
import com.dorsanor.common.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseCallActivity extends AppCompatActivity {

    /**
     * These statics are static so setCallView and finishActivity can act without an instance;
     * onDestroy sets all three to null.
     */
    private static AppCompatActivity activity;
    private static RelativeLayout container;
    private FrameLayout frameContainer;
    private static BaseCallView callView;
    private AnimManager animManager;
    /**
     * This is the id of the last gift message handled, and a message with the same id is skipped,
     * which only filters back-to-back duplicates.
     */
    private String lastMsgId = "";
    private HangupDialog hangupDialog;
    private UserInfo userInfo;

    public static AppCompatActivity getActivity() {
        return activity;
    }

    /**
     * From Lollipop on, content is laid out behind a transparent status bar with the
     * light-status-bar flag set; on KitKat the bar is only made translucent.
     */
    private void setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private void attachCallView() {
        container = findViewById(R.id.rl_container);

        View giftView = LayoutInflater.from(this).inflate(R.layout.layout_gift_view, null);
        animManager = new AnimManager(this, giftView);

        frameContainer = findViewById(R.id.fl_container);
        frameContainer.addView(giftView);

        // The shared view is detached from any old parent before it is added, since a View can
        // have only one parent and addView throws otherwise.
        container.removeAllViews();
        if (callView != null) {
            if (callView.getParent() != null) {
                ((ViewGroup) callView.getParent()).removeView(callView);
            }
            container.addView(callView);
        }
    }

    /**
     * If the container does not exist yet, the view is only stored and attachCallView adds it on
     * the next resume; otherwise it is swapped in at once and an image view gets the current
     * activity.
     */
    public static void setCallView(BaseCallView view) {
        callView = view;
        if (container != null && callView != null) {
            container.removeAllViews();
            if (callView.getParent() != null) {
                ((ViewGroup) callView.getParent()).removeView(callView);
            }
            container.addView(callView);
            if (callView instanceof TUICallingImageView) {
                ((TUICallingImageView) callView).setActivity(activity);
            }
        }
    }

    public static void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(Object bean) {
        if (bean instanceof V2TIMMessage) {
            try {
                V2TIMMessage msgBean = (V2TIMMessage) bean;
                // Skip repeated messages and messages sent by the current user
                if (!lastMsgId.equals(msgBean.getMsgID()) && !userInfo.getId().equals(msgBean.getSender())) {
                    lastMsgId = msgBean.getMsgID();
                    V2TIMCustomElem customElem = msgBean.getCustomElem();
                    // The custom element's bytes are read as JSON, where giftIcon, name and number
                    // give the icon, gift name and price. A missing element or bad JSON throws,
                    // and the catch below only logs it.
                    JSONObject object = JSON.parseObject(new String(customElem.getData()));
                    String picture = object.getString("giftIcon");
                    String name = object.getString("name");
                    String price = object.getString("number");
                    animManager.showGift(msgBean.getNickName(), userInfo.getName(), msgBean.getFaceUrl(), userInfo.getAvatar(), picture, name, price);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bean instanceof VoiceOrderBean) {
            try {
                VoiceOrderBean beanBean = (VoiceOrderBean) bean;
                // Outer code 200 with inner code 0 counts as success, and only an order with
                // status 2 starts tracking by id and creation time. Code 205 shows the dialog
                // unless it is already showing.
                if (beanBean.getCode() == 200 && beanBean.getData().getCode() == 0) {
                    VoiceOrderBean.OrderInfo info = beanBean.getData().getInfo();
                    if (info.getStatus() == 2) {
                        MoveWheatHelper.getInstance().startOrder(info.getId(), info.getCreateTime());
                    }
                } else if (beanBean.getCode() == 205) {
                    if (hangupDialog != null && !hangupDialog.isShowing()) {
                        hangupDialog.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TUILog.i("BaseCallActivity", "onCreate");
        DeviceUtils.setupWindow(getWindow());
        // activity is set before the HangupDialog is built, because the dialog is created from
        // this static reference.
        activity = this;
        setContentView(R.layout.tuicalling_base_activity);
        setupStatusBar();
        userInfo = UserInfo.getInstance();
        // Posts are delivered only between this register call and the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        hangupDialog = new HangupDialog(activity);
        MoveWheatHelper.getInstance().setAutoTimeZone(StringUtil.isAutoTimeZone(getApplicationContext()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The image view is released only if it still has a parent when the activity is destroyed.
        if (callView != null && callView.getParent() != null) {
            ((ViewGroup) callView.getParent()).removeView(callView);
            if (callView instanceof TUICallingImageView) {
                ((TUICallingImageView) callView).release();
            }
        }
        // Clearing the statics drops references to the destroyed activity. Until the next
        // onCreate, finishActivity does nothing and setCallView only stores its view.
        callView = null;
        container = null;
        activity = null;
        animManager = null;
        EventBus.getDefault().unregister(this);
        TUILog.i("BaseCallActivity", "onDestroy");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TUILog.i("BaseCallActivity", "onResume");
        // Attaching again on every resume picks up a view that setCallView stored while no
        // container existed.
        attachCallView();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // This cancels every notification this app has posted, not only call notifications.
        notificationManager.cancelAll();
        MoveWheatHelper.getInstance().resume();
    }

    @Override
    public void onBackPressed() {

    }
}
