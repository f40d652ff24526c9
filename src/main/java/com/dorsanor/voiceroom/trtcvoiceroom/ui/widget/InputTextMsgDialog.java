/*
 * A text input dialog that hands non-blank text to an OnTextSendListener and then closes. The
 * constructor inflates the layout and wires every handler. Tapping the send button or the confirm
 * area trims the input, sends it, clears it and dismisses, or warns when it is blank. The editor
 * action handler and the two container views close the dialog without sending.
 * setOnTextSendListener must be called before any non-blank send, because the listener is called
 * without a null check.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorsanor.voiceroom.R;

public class InputTextMsgDialog extends Dialog {
    private static final String TAG = InputTextMsgDialog.class.getSimpleName();
    private Context context;
    private EditText inputEdit;
    private TextView sendButton;
    private OnTextSendListener listener;
    private InputMethodManager inputMethodManager;
    private LinearLayout confirmArea;
    private RelativeLayout outsideView;

    /**
     * The theme is chosen by the caller, and the views are looked up right after setContentView in
     * the same constructor.
     */
    public InputTextMsgDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.trtcvoiceroom_dialog_input_text);
        inputEdit = (EditText) findViewById(R.id.et_input_message);
        sendButton = (TextView) findViewById(R.id.confrim_btn);
        inputMethodManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Blank or whitespace-only input shows the not-empty warning and does not call the
        // listener.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = inputEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    listener.onTextSend(content);
                    // Forces the keyboard shown and then hides it from the input's window before
                    // the field is cleared and the dialog dismissed.
                    inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
                    inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                    inputEdit.setText("");
                    dismiss();
                } else {
                    Toast.makeText(InputTextMsgDialog.this.context, R.string.trtcvoiceroom_warning_not_empty,
                                   Toast.LENGTH_LONG).show();
                }
                // Runs after either branch, so the field is also emptied after the blank-input
                // warning.
                inputEdit.setText(null);
            }
        });

        // Editor actions only close the dialog and never call the send listener.
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    case KeyEvent.KEYCODE_ENTER:
                        // Uses the untrimmed length here, so whitespace alone counts as input and
                        // closes the dialog.
                        if (inputEdit.getText().length() > 0) {
                            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                            dismiss();
                        } else {
                            Toast.makeText(InputTextMsgDialog.this.context, R.string.trtcvoiceroom_warning_not_empty,
                                           Toast.LENGTH_LONG).show();
                        }
                        // Returning true consumes the action, while the send action below
                        // dismisses and still returns false.
                        return true;
                    case EditorInfo.IME_ACTION_SEND:
                        dismiss();
                        break;
                }
                return false;
            }
        });

        // The confirm area repeats the send button's steps, so tapping anywhere in it sends the
        // same way.
        confirmArea = (LinearLayout) findViewById(R.id.confirm_area);
        confirmArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = inputEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    listener.onTextSend(content);
                    inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
                    inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                    inputEdit.setText("");
                    dismiss();
                } else {
                    Toast.makeText(InputTextMsgDialog.this.context, R.string.trtcvoiceroom_warning_not_empty,
                                   Toast.LENGTH_LONG).show();
                }
                inputEdit.setText(null);
            }
        });

        // Logs keys and returns false, so key events still reach the text field.
        inputEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.d(TAG, "onKey " + event.getCharacters());
                return false;
            }
        });


        // Tapping the surrounding area closes the dialog without sending.
        outsideView = (RelativeLayout) findViewById(R.id.rl_outside_view);
        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() != R.id.rl_inputdlg_view) {
                    dismiss();
                }
            }
        });

        // Tapping the dialog body hides the keyboard and closes the dialog without sending.
        LinearLayout dialogView = findViewById(R.id.rl_inputdlg_view);
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                dismiss();
            }
        });
    }

    public void setOnTextSendListener(OnTextSendListener listener) {
        this.listener = listener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
