/*
 * Builds its whole widget tree in code at construction and routes each user action to one of four
 * optional callback objects set from outside. Text is sent through MessageHandler, recording and
 * input-area events go to ChatInputHandler, and shortcut taps go to the two click listeners; each
 * is checked for null, so an unset one just drops its events. The text box and the hold-to-talk
 * button share one row, and one of them is visible at a time; a layout listener keeps the switch
 * label in step. Actions for the more panel are kept in a list, and the panel is rebuilt from that
 * list on each change.
 */
package com.dorsanor.chat.ui.view.input;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsanor.chat.R;
import com.dorsanor.chat.bean.ChatInfo;
import com.dorsanor.chat.bean.InputMoreActionUnit;
import com.dorsanor.chat.bean.ReplyPreviewBean;
import com.dorsanor.chat.bean.message.TUIMessageBean;
import com.dorsanor.chat.component.AudioPlayer;
import com.dorsanor.chat.presenter.ChatPresenter;
import com.dorsanor.chat.ui.interfaces.IInputLayout;
import com.dorsanor.chat.ui.view.ChatView;
import com.dorsanor.chat.util.ChatMessageBuilder;
import com.dorsanor.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat's input area, from top to bottom: the preview of the message being replied to, the
 * shortcut row (quick replies, gift, voice call and, when the peer takes orders, order), the input
 * row and the "more" panel of actions. The input row switches between the text box
 * (textInputLayout) and the hold-to-talk button (voiceInputLayout); the send button sends the text
 * through the message handler, unless the user may not chat.
 */
public class InputView extends LinearLayout implements IInputLayout {

    /** A recording shorter than this is not kept. */
    private static final long MIN_RECORD_MILLIS = 1000;

    /**
     * One of these two is shown in the input row at a time; they are public so the chat view can
     * switch them, and the layout listener reads them to label the switch.
     */
    public View textInputLayout;
    public View voiceInputLayout;
    /** Tells the user that gifts open only with chat permission. */
    public AlertDialog giftLockDialog;

    private EditText textInput;
    private TextView replyPreviewText;
    private TextView switchInputButton;
    private ImageView moreButton;
    private TextView orderButton;
    private LinearLayout morePanel;

    /**
     * Keeps insertion order; the panel shows a priority-sorted copy.
     */
    private final List<InputMoreActionUnit> actions = new ArrayList<>();
    /**
     * Starts true, so sending works until setCanChat(false); it is read only at send time, never
     * by the gift, voice call or order shortcuts.
     */
    private boolean canChat = true;

    /**
     * All four handlers are optional; every call site checks for null, so an unset one silently
     * drops its events.
     */
    private MessageHandler messageHandler;
    private ChatInputHandler chatInputHandler;
    private OnReplyWordsClickListener replyWordsClickListener;
    private OnCommonlyViewClickListener commonlyViewClickListener;

    /**
     * State of the one hold-to-talk gesture in progress, set on press and read on move and
     * release.
     */
    private long recordStartTime;
    private boolean recordCancelled;
    private float recordStartY;

    public InputView(Context context) {
        super(context);
        init();
    }

    public InputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts dp to whole pixels for the current screen; at a density of 2.0, dp(100) gives 200
     * px, the slide distance that offers to cancel a recording.
     */
    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /**
     * Every text button and label shares this look; callers change gravity or colour afterwards
     * where needed, as the reply preview and send button do.
     */
    private TextView newButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setTextColor(getResources().getColor(R.color.color_333333));
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(10), dp(8), dp(10), dp(8));
        return button;
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));

        // Starts hidden and shows only through showReplyPreview; tapping it anywhere dismisses it.
        replyPreviewText = newButton("");
        replyPreviewText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        replyPreviewText.setTextColor(getResources().getColor(R.color.color_999999));
        replyPreviewText.setVisibility(GONE);
        replyPreviewText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideReplyPreview();
            }
        });
        addView(replyPreviewText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout commonlyRow = new LinearLayout(getContext());
        commonlyRow.setOrientation(HORIZONTAL);
        TextView replyWordsButton = newButton("快捷回复");
        replyWordsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyWordsClickListener != null) {
                    replyWordsClickListener.onReplyWordsClick();
                }
            }
        });
        TextView giftButton = newButton("礼物");
        giftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonlyViewClickListener != null) {
                    commonlyViewClickListener.onGiftClick();
                }
            }
        });
        TextView voiceButton = newButton("连麦");
        voiceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonlyViewClickListener != null) {
                    commonlyViewClickListener.onVoiceClick();
                }
            }
        });
        // Hidden until setXiaDan(true) shows it.
        orderButton = newButton("下单");
        orderButton.setVisibility(GONE);
        orderButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonlyViewClickListener != null) {
                    commonlyViewClickListener.onOrderClick();
                }
            }
        });
        commonlyRow.addView(replyWordsButton);
        commonlyRow.addView(giftButton);
        commonlyRow.addView(voiceButton);
        commonlyRow.addView(orderButton);
        addView(commonlyRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout inputRow = new LinearLayout(getContext());
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        switchInputButton = newButton("语音");
        switchInputButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is decided from the text box's current visibility, so the button
                // works whichever way the inputs were last switched, including by the chat view.
                boolean toVoice = textInputLayout.getVisibility() == VISIBLE;
                textInputLayout.setVisibility(toVoice ? GONE : VISIBLE);
                voiceInputLayout.setVisibility(toVoice ? VISIBLE : GONE);
                // Going to voice hides the keyboard, which would otherwise stay up over a hidden
                // text box.
                if (toVoice) {
                    hideSoftInput();
                }
            }
        });
        inputRow.addView(switchInputButton);

        textInput = new EditText(getContext());
        textInput.setHint("说点什么…");
        textInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The box grows to four lines, then scrolls.
        textInput.setMaxLines(4);
        // Focus gain and taps both route to onInputAreaClick, so the area is handled whether the
        // box is entered by touch or by requestFocus, as showReplyPreview does.
        textInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    onInputAreaClick();
                }
            }
        });
        textInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onInputAreaClick();
            }
        });
        textInputLayout = textInput;
        // Width 0 with weight 1 lets whichever input is visible take all the space the buttons
        // leave.
        inputRow.addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView holdToTalk = newButton("按住 说话");
        holdToTalk.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));
        holdToTalk.setVisibility(GONE);
        holdToTalk.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the handler's result lets it claim the whole gesture.
                return onHoldToTalkTouch(event);
            }
        });
        voiceInputLayout = holdToTalk;
        inputRow.addView(holdToTalk, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        moreButton = new ImageView(getContext());
        moreButton.setImageResource(R.drawable.icon_more);
        moreButton.setPadding(dp(8), dp(8), dp(8), dp(8));
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the panel opens, so the two are not both up; a
                // second tap closes the panel.
                hideSoftInput();
                morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        inputRow.addView(moreButton, new LayoutParams(dp(40), dp(40)));

        TextView sendButton = newButton("发送");
        sendButton.setTextColor(getResources().getColor(R.color.color_9147F5));
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        inputRow.addView(sendButton);
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        morePanel = new LinearLayout(getContext());
        morePanel.setOrientation(HORIZONTAL);
        morePanel.setPadding(dp(8), dp(8), dp(8), dp(8));
        morePanel.setVisibility(GONE);
        // Added last, so the panel opens below the input row.
        addView(morePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The chat view may switch the two inputs itself, so the switch's label follows on each
        // layout: it names the input it switches to.
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            String label = textInputLayout.getVisibility() == VISIBLE ? "语音" : "键盘";
            // The text is set only when it differs, so a layout pass does not re-set the same
            // label every time.
            if (!label.contentEquals(switchInputButton.getText())) {
                switchInputButton.setText(label);
            }
        });

        // Built once here; nothing in this class shows it, so its owner decides when.
        giftLockDialog = new AlertDialog.Builder(getContext())
                .setMessage("开通聊天权限后才能赠送礼物")
                .setPositiveButton("知道了", null)
                .create();
    }

    /**
     * Entering the text box closes the more panel and the quick replies before the chat handler is
     * told, so only the keyboard stays open.
     */
    private void onInputAreaClick() {
        morePanel.setVisibility(GONE);
        if (replyWordsClickListener != null) {
            replyWordsClickListener.onHideReplyWords();
        }
        if (chatInputHandler != null) {
            chatInputHandler.onInputAreaClick();
        }
    }

    private void sendText() {
        // Worked cases: "  hi " sends "hi"; "   " returns at once, so the box keeps its spaces and
        // no toast shows; without permission the text stays in the box.
        String text = textInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (!canChat) {
            ToastUtil.toastShortMessage("暂未开通聊天权限");
            return;
        }
        // With no handler set, nothing is sent, but the box is still cleared and the preview
        // hidden.
        if (messageHandler != null) {
            messageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
        }
        // Clearing the box and hiding the preview happen only after both checks pass, so a sent
        // reply does not leave its preview behind.
        textInput.setText("");
        hideReplyPreview();
    }

    /**
     * Press starts recording (status 1); sliding up more than 100 dp offers to cancel (3); release
     * ends it: cancelled or kept (2), too short (4). A recorder that fails reports 5. The IM here
     * carries text and custom messages only, so a kept recording cannot be sent; the user is told.
     */
    private boolean onHoldToTalkTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Start time, cancel flag and start Y are reset on every press, so a new gesture
                // never inherits the last one's cancel.
                recordStartTime = System.currentTimeMillis();
                recordCancelled = false;
                recordStartY = event.getY();
                // Status 1 goes out before the recorder starts, so the handler can show its
                // indicator even if the recorder fails at once.
                notifyRecordStatus(1);
                // Only a failure is reported from the recorder; success sends no status, because
                // the release decides the outcome.
                AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {
                        if (!success) {
                            notifyRecordStatus(5);
                        }
                    }
                });
                // Returning true on press is what makes Android deliver the following move and
                // release events to this listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y grows downwards, so start minus current is the distance slid up; past dp(100)
                // the cancel is reported once, and sliding back down does not undo it.
                if (!recordCancelled && recordStartY - event.getY() > dp(100)) {
                    recordCancelled = true;
                    notifyRecordStatus(3);
                }
                return true;
            case MotionEvent.ACTION_UP:
            // A system cancel is handled like a release, so recording always stops.
            case MotionEvent.ACTION_CANCEL:
                AudioPlayer.getInstance().stopRecord();
                // A cancel wins over length. For example, pressing at 0 ms and releasing at 600 ms
                // without a cancel gives 4, and releasing at 1500 ms gives 2 plus the toast.
                if (recordCancelled) {
                    notifyRecordStatus(2);
                } else if (System.currentTimeMillis() - recordStartTime < MIN_RECORD_MILLIS) {
                    notifyRecordStatus(4);
                } else {
                    notifyRecordStatus(2);
                    ToastUtil.toastShortMessage("暂不支持发送语音消息");
                }
                return true;
            default:
                // Other actions are not consumed.
                return false;
        }
    }

    /**
     * All status codes pass through here; without a chat input handler they go nowhere.
     */
    private void notifyRecordStatus(int status) {
        if (chatInputHandler != null) {
            chatInputHandler.onRecordStatusChanged(status);
        }
    }

    private void hideReplyPreview() {
        // Only hides the row; its text stays until the next showReplyPreview replaces it.
        replyPreviewText.setVisibility(GONE);
    }

    /**
     * Rebuilds every action view from the list. The sort runs on a copy, so actions keeps
     * insertion order, and Collections.sort is stable, so equal priorities keep that order too.
     * Priorities 1, 3, 2 show as 3, 2, 1.
     */
    private void refreshMorePanel() {
        morePanel.removeAllViews();
        List<InputMoreActionUnit> sorted = new ArrayList<>(actions);
        Collections.sort(sorted, (a, b) -> b.getPriority() - a.getPriority());
        for (final InputMoreActionUnit unit : sorted) {
            ImageView actionView = new ImageView(getContext());
            actionView.setImageResource(unit.getIconResId());
            actionView.setPadding(dp(8), dp(8), dp(8), dp(8));
            actionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An action without a listener shows but does nothing on tap.
                    if (unit.getOnClickListener() != null) {
                        unit.getOnClickListener().onClick();
                    }
                }
            });
            // Each action is a fixed 64 dp square, laid out left to right in one row.
            morePanel.addView(actionView, new LayoutParams(dp(64), dp(64)));
        }
    }

    public void setChatLayout(ChatView chatLayout) {
    }

    public void setPresenter(ChatPresenter presenter) {
    }

    /**
     * Puts the chat's draft, if any, into the text box.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        // chatInfo must not be null; with no draft, or empty draft text, the box keeps what it
        // has.
        if (chatInfo.getDraft() != null && !TextUtils.isEmpty(chatInfo.getDraft().getDraftText())) {
            textInput.setText(chatInfo.getDraft().getDraftText());
            // Moves the cursor after the draft so typing continues it.
            textInput.setSelection(textInput.getText().length());
        }
    }

    /**
     * Without chat permission the send button only tells the user so.
     */
    public void setCanChat(boolean canChat) {
        // Takes effect at the next send; nothing is redrawn.
        this.canChat = canChat;
    }

    /**
     * Shows the order shortcut (the peer takes orders).
     */
    public void setXiaDan(boolean xiaDan) {
        orderButton.setVisibility(xiaDan ? VISIBLE : GONE);
    }

    /**
     * Starts the "more" panel anew, without actions; the chat settings add them.
     */
    public void initActions() {
        // Clearing and rebuilding empties the panel at once, even while it is open.
        actions.clear();
        refreshMorePanel();
    }

    /**
     * Each add rebuilds the whole panel; duplicates are not checked, so a unit added twice shows
     * twice.
     */
    public void addAction(InputMoreActionUnit unit) {
        actions.add(unit);
        refreshMorePanel();
    }

    /**
     * true hides the voice/keyboard switch, so only the text box is used.
     */
    public void disableAudioInput(boolean disable) {
        switchInputButton.setVisibility(disable ? GONE : VISIBLE);
        if (disable) {
            // Forcing the text box back on keeps the user from being left on hold-to-talk with no
            // switch to leave it.
            textInputLayout.setVisibility(VISIBLE);
            voiceInputLayout.setVisibility(GONE);
        }
    }

    /**
     * The input has no emoji panel; the setting does nothing.
     */
    public void disableEmojiInput(boolean disable) {
    }

    public void disableMoreInput(boolean disable) {
        moreButton.setVisibility(disable ? GONE : VISIBLE);
        if (disable) {
            // Disabling also closes an open panel, since its toggle button is gone.
            morePanel.setVisibility(GONE);
        }
    }

    /**
     * The "more" panel has no camera action; the setting does nothing.
     */
    public void disableCaptureAction(boolean disable) {
    }

    public void showReplyPreview(ReplyPreviewBean replyPreviewBean) {
        // The text ends in ✕ as a cue that tapping the row dismisses it.
        replyPreviewText.setText("回复 " + replyPreviewBean.getMessageSender() + "：" + replyPreviewBean.getMessageAbstract() + "  ✕");
        replyPreviewText.setVisibility(VISIBLE);
        // If the box was not focused, this runs onInputAreaClick through the focus listener,
        // closing the more panel and quick replies.
        textInput.requestFocus();
    }

    public void hideSoftInput() {
        // Hides the keyboard for the text box's window; a missing service just skips this step.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
        }
        // Clearing focus means the next focus on the box fires the focus listener again.
        textInput.clearFocus();
    }

    /**
     * Back on the page: the "more" panel closes.
     */
    public void onPageResume() {
        morePanel.setVisibility(GONE);
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void setChatInputHandler(ChatInputHandler chatInputHandler) {
        this.chatInputHandler = chatInputHandler;
    }

    public void setReplyWordsClickListener(OnReplyWordsClickListener replyWordsClickListener) {
        this.replyWordsClickListener = replyWordsClickListener;
    }

    public void setCommonlyViewClickListener(OnCommonlyViewClickListener commonlyViewClickListener) {
        this.commonlyViewClickListener = commonlyViewClickListener;
    }

    /**
     * Sends what the input produced and keeps the list at its end.
     */
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);

        void scrollToEnd();

        /**
         * A message was sent from outside the input (an order card); by default the list scrolls
         * to its end.
         */
        default void onMessageSent() {
            // Implementers that only scroll need not override this.
            scrollToEnd();
        }
    }

    /**
     * Recording status: 1 started, 2 ended (hide), 3 release to cancel, 4 too short, 5 failed.
     */
    public interface ChatInputHandler {
        void onRecordStatusChanged(int status);

        /**
         * Called when the text box gains focus or is tapped, after the more panel and quick
         * replies are closed.
         */
        void onInputAreaClick();
    }

    public interface OnReplyWordsClickListener {
        /**
         * Called when the text box is entered, so the quick-reply list can close.
         */
        void onHideReplyWords();

        void onReplyWordsClick();
    }

    /**
     * Each shortcut is forwarded as is; the input checks no chat permission for them.
     */
    public interface OnCommonlyViewClickListener {
        void onGiftClick();

        void onVoiceClick();

        void onOrderClick();
    }
}
