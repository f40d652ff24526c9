/*
 * Lazily creates one shared instance and forwards karaoke creation to VoiceRoomManager's
 * createRoom with the karaoke room type.
 */
package com.dorsanor.karaoke.tuikaraoke.model;

import android.app.Activity;

import com.dorsanor.voiceroom.trtcvoiceroom.model.VoiceRoomManager;

/**
 * Opens K歌 rooms: a karaoke room is a voice room of type ROOM_TYPE_KARAOKE, whose owner can
 * also play a song (点歌).
 */
public class KaraokeManager {
    public static final int ROOM_TYPE_KARAOKE = 1;
    private static KaraokeManager instance;

    /**
     * synchronized, so two threads calling at once cannot create two instances.
     */
    public static synchronized KaraokeManager getInstance() {
        if (instance == null) {
            instance = new KaraokeManager();
        }
        return instance;
    }

    /**
     * Shows the create dialog for a karaoke room owned by the logged-in user; refused while the
     * user is in a room already.
     */
    public void createKaraoke(Activity activity) {
        // Passes null as the second argument and ROOM_TYPE_KARAOKE as the room type.
        VoiceRoomManager.getInstance().createRoom(activity, null, ROOM_TYPE_KARAOKE);
    }
}
