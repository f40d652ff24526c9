/*
 * Starts the audience screen with a room number, icon and tag carried as intent extras, and later
 * enters that room using them. The static enterRoom packs the three values into an intent. The
 * overriding enterRoom() reads them back, draws a provisional title with an empty name, and joins
 * the room, passing the outcome to onEnterResult. The "more" menu has a single entry whose label
 * follows the current ear-monitor setting and which flips that setting.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorsanor.voiceroom.trtcvoiceroom.ui.base.EarMonitorInstance;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.widget.CommonBottomDialog;

/**
 * The room screen of an audience member: enters the room given by its number.
 */
public class VoiceRoomAudienceActivity extends VoiceRoomBaseActivity {
    /**
     * Keys shared by the static starter and enterRoom(). Both sides must use the same strings, or
     * the extras read back as null.
     */
    private static final String EXTRA_ROOM_NUMBER = "room_number";
    private static final String EXTRA_ROOM_ICON = "room_icon";
    private static final String EXTRA_ROOM_TAG = "room_tag";

    /**
     * roomIcon and roomTag show until the room's own data has loaded.
     */
    public static void enterRoom(Context context, String roomNumber, String roomIcon, String roomTag) {
        Intent intent = new Intent(context, VoiceRoomAudienceActivity.class);
        intent.putExtra(EXTRA_ROOM_NUMBER, roomNumber);
        intent.putExtra(EXTRA_ROOM_ICON, roomIcon);
        intent.putExtra(EXTRA_ROOM_TAG, roomTag);
        // Starting an activity from a context that is not an activity, such as a service or the
        // application, needs a new task. From an activity, the screen joins the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void enterRoom() {
        Intent intent = getIntent();
        String roomNumber = intent.getStringExtra(EXTRA_ROOM_NUMBER);
        // The name stays empty until onRoomInfoChange delivers the room's data. A null room number
        // shows as a bare "ID:".
        showRoomTitle(intent.getStringExtra(EXTRA_ROOM_ICON), "", roomNumber, intent.getStringExtra(EXTRA_ROOM_TAG));
        // onEnterResult closes this screen when entry fails, and starts the floating window when
        // it succeeds.
        room.enterRoom(roomNumber, this::onEnterResult);
    }

    @Override
    protected void showMoreActions() {
        CommonBottomDialog dialog = new CommonBottomDialog(this);
        // The dialog has only one button, so the index is never checked and any tap toggles the
        // setting.
        dialog.setButtons((index, text) -> {
            dialog.dismiss();
            toggleEarMonitor();
        }, EarMonitorInstance.getInstance().isEarMonitorEnable() ? "关闭耳返" : "开启耳返");
        dialog.show();
    }
}
