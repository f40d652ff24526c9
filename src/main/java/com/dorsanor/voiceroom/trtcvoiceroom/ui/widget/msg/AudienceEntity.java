/*
 * Holds a room member's id, name and avatar as plain public fields, with no behavior.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.widget.msg;

/**
 * A member of the room's audience as the audience list shows it.
 */
public class AudienceEntity {
    public String userId;
    public String userName;
    public String userAvatar;
}
