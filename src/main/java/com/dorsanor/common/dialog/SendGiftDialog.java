/*
 * A short-lived dialog on a transparent, undimmed window that flashes a gift image and name. The
 * static showGift keeps at most one tracked instance. It dismisses any previous one, creates a new
 * one, stores the url and name in static fields that onCreate reads, shows it, and schedules a
 * dismissal after 600 ms. Because the data and view references are static, every call overwrites
 * what earlier instances used. Exceptions in showing and dismissing are caught and printed rather
 * than thrown.
 */
package com.dorsanor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.R;

public class SendGiftDialog extends Dialog {

    private Context context;
    
    private static SendGiftDialog instance;
    private static String giftUrl;
    private static String giftName;
    private static ImageView giftThumb;
    private static TextView giftNameView;

    public static void showGift(Context context, String url, String name) {
        try {
            if(instance != null) {
                SendGiftDialog.dismissCurrent();
                instance = null;
            }
            instance = new SendGiftDialog(context);
            Window window = instance.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0);

            // These must be set before show(), because showing triggers onCreate, which reads
            // giftUrl and giftName.
            giftUrl = url;
            giftName = name;
            instance.show();
            // The no-argument Handler binds to the calling thread's Looper, so showGift has to be
            // called on a Looper thread such as the main thread. The delayed task dismisses
            // whichever instance is current when it fires. For example, with calls at 0 ms and 400
            // ms, the first timer fires at 600 ms and closes the second dialog after 200 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SendGiftDialog.dismissCurrent();
                }
            }, 600);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissCurrent() {
        try {
            // Dismisses only if the instance is showing. The static reference is kept, and
            // showGift replaces it on its next call.
            if(instance != null && instance.isShowing()) {
                try {
                    instance.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SendGiftDialog(Context context) {
        super(context, R.style.x_dialog_with_alpha);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);

        giftThumb = findViewById(R.id.iiv_gift_thumb);
        giftNameView = findViewById(R.id.itv_gift_name);

        // Glide loads giftUrl into the thumbnail with every disk cache layer enabled. The name is
        // set only when non-empty, so otherwise the layout's default text remains.
        Glide.with(context).load(giftUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(giftThumb);
        if(!TextUtils.isEmpty(giftName)) {
            giftNameView.setText(giftName);
        }
    }
}
