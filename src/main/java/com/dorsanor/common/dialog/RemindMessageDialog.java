/*
 * A top-positioned XPopup banner that shows a sender's avatar, followed by their nickname in a
 * highlight color and then the message content. onCreate pushes the layout below the status bar,
 * binds the views, and then fills them from the bean given to the constructor.
 * setRemindMessageBean can also be called again on a created popup to replace the content and
 * restart the auto-dismiss timer. Agree routes to the main screen with the card shown, disagree
 * just dismisses, and on dismissal onDismiss forwards to the callback. getDragOrientation reports
 * DragToUp to the XPopup base class.
 */
package com.dorsanor.common.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.DragOrientation;
import com.dorsanor.common.R;
import com.dorsanor.common.bean.RemindMessageBean;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.widget.AvatarImageView;
import com.xuexiang.xui.utils.SpanUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.resource.ResUtils;

public class RemindMessageDialog extends PositionPopupView {

    private Context context;
    private RemindMessageBean messageBean;
    private RemindMessageCallback callback;
    private AvatarImageView avatarImage;
    private TextView messageText;
    private SuperButton agreeButton;
    private TextView disagreeButton;

    public RemindMessageDialog(@NonNull Context context, RemindMessageBean bean, RemindMessageCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.messageBean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View layout = findViewById(R.id.layout);
        // The cast assumes the layout view's parent gives it margin-capable LayoutParams;
        // otherwise this throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        // The top margin is set from StatusBarUtils.getStatusBarHeight(context) before the content is filled in.
        params.topMargin = StatusBarUtils.getStatusBarHeight(context);
        avatarImage = findViewById(R.id.ivAvatar);
        messageText = findViewById(R.id.tvMessage);
        agreeButton = findViewById(R.id.btnAgree);
        disagreeButton = findViewById(R.id.btnDisagree);

        // This must come after the findViewById calls, because setRemindMessageBean writes to
        // avatarImage and messageText, which are null until bound.
        setRemindMessageBean(context, messageBean);

        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route request is made before dismiss(), so the callback's onDismiss runs
                // after navigation has been requested.
                RouterUtil.navigateToMainShowCard(true);

                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The callback is notified after the base class's own dismissal handling, whichever button
        // or timeout caused the dismiss.
        callback.onDismiss();
    }

    @Override
    protected DragOrientation getDragOrientation() {
        return DragOrientation.DragToUp;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_remind_message;
    }

    /**
     * Precondition: onCreate has run, because the avatar and message views are used directly. The
     * color is applied only to the nickname segment, since the span setting follows that append.
     * For example, nickname "Ann" and content " sent a card" show "Ann" highlighted, then plain
     * text.
     */
    public void setRemindMessageBean(@NonNull Context context, RemindMessageBean bean) {
        this.context = context;
        this.messageBean = bean;
        avatarImage.loadAvatar(bean.getAvatar(), null);
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(bean.getNickname());
        spanUtils.setForegroundColor(ResUtils.getColor(R.color.color_A47BF8));
        spanUtils.append(bean.getContent());
        messageText.setText(spanUtils.create());
        // A positive showLength schedules an automatic dismiss after that delay, passed straight
        // to delayDismiss. Zero or negative values leave the banner up until the user acts.
        if (bean.getShowLength() > 0) {
            delayDismiss(bean.getShowLength());
        }
    }

    public interface RemindMessageCallback {
        void onDismiss();
    }
}
