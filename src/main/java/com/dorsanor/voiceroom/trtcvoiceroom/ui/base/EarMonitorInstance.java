/*
 * Process-wide flag, lazily created and held only in memory, so it resets when the process ends.
 * VoiceRoomAnchorActivity reads it to label the ear-monitor action.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.base;

/**
 * Remembers whether the user turned ear monitoring (hearing one's own voice) on, so a room
 * entered later starts with the same choice.
 */
public class EarMonitorInstance {
    private static EarMonitorInstance instance;
    /**
     * Starts false.
     */
    private boolean earMonitorEnable;

    public static synchronized EarMonitorInstance getInstance() {
        if (instance == null) {
            instance = new EarMonitorInstance();
        }
        return instance;
    }

    public boolean isEarMonitorEnable() {
        return earMonitorEnable;
    }

    public void setEarMonitorEnable(boolean enable) {
        earMonitorEnable = enable;
    }
}
