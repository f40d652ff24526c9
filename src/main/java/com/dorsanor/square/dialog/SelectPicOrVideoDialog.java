/*
 * Shows a full-width dialog pinned to the bottom of the screen that offers a choice between
 * picture and video, plus a cancel row. The constructor only stores the activity and the callback.
 * onCreate inflates the layout, stretches the window to the display width and then calls initView
 * to wire the three rows. Picking picture or video calls the matching listener method and then
 * closes the dialog, while cancel only closes it.
 */
package com.dorsanor.square.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dorsanor.square.R;

public class SelectPicOrVideoDialog extends Dialog {

    private Activity mActivity;
    private RelativeLayout layCancle;
    private RelativeLayout laySelectPic;
    private RelativeLayout laySelectVideo;
    /**
     * Must be non-null, because both choice handlers call it without a check.
     */
    private SelectPicOrVideoDialog.onPayClickListener listener;


    public interface onPayClickListener {
        void goPic();

        void goVideo();
    }

    public SelectPicOrVideoDialog(Activity mActivity, SelectPicOrVideoDialog.onPayClickListener listener) {
        super(mActivity, com.dorsanor.common.R.style.x_dialog_with_alpha);
        this.mActivity = mActivity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_pic_or_video);

        DisplayMetrics dm = new DisplayMetrics();
        // The width comes from the host activity's default display, so the sheet spans the full
        // screen width in pixels.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.width = dm.widthPixels;
        final Window window = getWindow();
        // The changed params only take effect once they are written back to the window, so this
        // call must follow the width change.
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        // Must run after setContentView, because findViewById only finds views in the layout that
        // has already been set.
        initView();
    }


    private void initView() {
        laySelectPic = (RelativeLayout) findViewById(R.id.laySelectPic);
        laySelectVideo = (RelativeLayout) findViewById(R.id.laySelectVideo);
        layCancle = (RelativeLayout) findViewById(R.id.layCancle);

        layCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        laySelectPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires before dismiss, so the caller acts while the dialog is still
                // showing.
                listener.goPic();
                dismiss();
            }
        });

        laySelectVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.goVideo();
                dismiss();
            }
        });

    }


}
