/*
 * Plain view data with public fields and no logic, so whatever fills it must keep isUsed, isClose
 * and the user fields in step.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.base;

/**
 * One seat of the room's seat grid as the views show it.
 */
public class VoiceRoomSeatEntity {
    /** The seat is locked by the owner; nobody can take it. */
    public boolean isClose;
    /** Somebody sits on the seat; the user fields below describe that user. */
    public boolean isUsed;
    /** The owner muted the seat. */
    public boolean isSeatMute;
    /** The user on the seat muted their microphone. */
    public boolean isUserMute;
    /** The user on the seat is speaking. */
    public boolean isTalk;
    public String userId;
    public String userName;
    public String userAvatar;
    /** The avatar frame of the user, or empty for none. */
    public String skinUrl;
    /** The sound-wave frame (1 to 3) the seat shows next, 0 while not animating. */
    public int waveFrame;
    /** When the sound-wave frame last changed, in milliseconds. */
    public long lastWaveTime;
}
