/*
 * Shows popups over whatever activity ActivityManager reports as current: queued reminder
 * messages, confirm-style tips and a recharge prompt. Reminders appear one at a time. addMessage
 * shows a message at once only when no reminder is showing and the queue is empty; otherwise it
 * appends the message. Each reminder dialog's dismiss callback starts an RxCountDown. When the
 * countdown reaches zero, the queue head is removed and shown in a new dialog, whose own dismissal
 * repeats the cycle. The singleton owns the queue, the last reminder popup and the countdown
 * subscriptions, and every caller shares them.
 */
package com.dorsanor.common.utils;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dorsanor.common.bean.RemindMessageBean;
import com.dorsanor.common.bean.WebSocketBean;
import com.dorsanor.common.dialog.RechargeCrystalDialog;
import com.dorsanor.common.dialog.RemindMessageDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 提醒消息助手：
 * 不复用Dialog，每条消息新建一个，排队的消息在上一个关闭并倒计时结束后显示
 */
public class RemindMessageHelper {

    /**
     * Created lazily; getInstance is synchronized, so concurrent first calls still produce one
     * instance.
     */
    private static RemindMessageHelper instance;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private List<RemindMessageBean> messageQueue = new ArrayList<>();
    /**
     * Seconds between a dismissal and the next queued reminder. With 5, RxCountDown emits
     * 5,4,3,2,1,0, and the 0 arrives about 5 seconds after the dismissal.
     */
    private int countDownSeconds = 5;
    private RemindMessageDialog dialog;
    /**
     * Last reminder popup shown; addMessage checks isShow on it to decide whether to queue.
     */
    private BasePopupView popupView;

   private RemindMessageHelper() {
    }

    public static synchronized RemindMessageHelper getInstance() {
        if (instance == null) {
            instance = new RemindMessageHelper();
        }
        return instance;
    }

    /**
     * Builds a new dialog for the bean and shows it. If there is no current activity, nothing is
     * shown and the bean is not put back in the queue.
     */
    private void showDialog(RemindMessageBean remindMessageBean) {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        if (activity != null) {
            WeakReference<Activity> reference = new WeakReference<>(activity);
            dialog = new RemindMessageDialog(reference.get(), remindMessageBean, new RemindMessageDialog.RemindMessageCallback() {
                @Override
                public void onDismiss() {
                    // If the queue is empty at dismissal, no countdown starts, so the next
                    // addMessage shows its message immediately.
                    if (messageQueue.size() > 0) {
                        disposables.add(
                                RxCountDown.countDown(countDownSeconds)
                                        .subscribe(integer -> onCountDownTick(integer))
                        );
                    }
                }

                private void onCountDownTick(Integer integer) throws Exception {
                    // Only the final tick acts; earlier ticks are ignored.
                    if (integer == 0) {
                        if (ActivityManager.getInstance().getCurrentActivity() == null) {
                            // No activity to show on yet: keep the head and count down again.
                            onDismiss();
                            return;
                        }
                        RemindMessageBean bean =
                                messageQueue.get(0);
                        // The head leaves the queue only once a current activity can show it.
                        messageQueue.remove(bean);
                        showDialog(bean);
                    }
                }
            });
            XPopup.Builder builder = new XPopup.Builder(activity);
            builder.popupAnimation(PopupAnimation.ScrollAlphaFromTop);
            builder.dismissOnTouchOutside(Boolean.TRUE);
            // Each dismissed dialog is destroyed, which is why showDialog builds a fresh dialog
            // for every message.
            builder.isDestroyOnDismiss(true);
            BasePopupView view = dialog;
            // asCustom hands the builder's options to the view, so it has to run before show.
            builder.asCustom(view);
            view.show();
            popupView = view;
        }
    }

    public void addMessage(RemindMessageBean message) {
        // Messages also queue while others are already waiting, so a new one cannot jump ahead
        // during a countdown. Example: A is dismissed and B is queued with the countdown running;
        // when C arrives, popupView is not showing but the queue size is 1, so C goes behind B.
        if ((popupView != null && popupView.isShow()) || messageQueue.size() > 0) {
            messageQueue.add(message);
        } else {
            showDialog(message);
        }
    }

    /**
     * Shows the message in a confirm popup with only a 确定 button (the true argument hides cancel);
     * nothing happens without a current activity.
     */
    public void showMessage(int title, String message) {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        if (activity != null) {
            WeakReference<Activity> reference = new WeakReference<>(activity);
            new XPopup.Builder(reference.get())
                    .asConfirm("", message, "", "确定",
                            null, null, true, 0)
                    .show();
        }
    }

    public void showWebSocketTip(WebSocketBean socketBean) {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        if (activity != null) {
            WeakReference<Activity> reference = new WeakReference<>(activity);
            String message;
            // Codes 1001 to 1006 map to fixed texts and any other code gets the unknown-error
            // text; a null code throws NullPointerException, because a String switch calls
            // hashCode.
            switch (socketBean.getCode()) {
                case "1001":
                    message = "由于你和对方未互相关注，在收到回复前你只能发送一条文字消息";
                    break;
                case "1002":
                    message = "账号被禁言!";
                    break;
                case "1003":
                    message = "对方被禁言!";
                    break;
                case "1004":
                    message = "违规信息禁止发送!";
                    break;
                case "1005":
                    message = "违规图片禁止发送!";
                    break;
                case "1006":
                    message = "语音连麦异常!";
                    break;
                default:
                    message = "未知异常!";
            }
            new XPopup.Builder(reference.get())
                    .asConfirm("", message, "", "确定",
                            null, null, true, 0)
                    .show();
        }
    }

    /**
     * 充值水晶对话框
     */
    public void showRechargeCrystalDialog() {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        if (activity != null) {
            WeakReference<Activity> reference = new WeakReference<>(activity);
            XPopup.Builder builder = new XPopup.Builder(reference.get());
            // Touches outside do not close this dialog; its confirm callback opens the charge
            // screen through RouterUtil.
            builder.dismissOnTouchOutside(Boolean.FALSE);
            builder.isDestroyOnDismiss(true);
            BasePopupView view = new RechargeCrystalDialog(activity, new RechargeCrystalDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    RouterUtil.navigateToCharge();
                }
            });
            builder.asCustom(view);
            view.show();
        }
    }
}
