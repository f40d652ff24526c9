/*
 * A plain mutable holder whose two public fields start as empty strings, not null.
 */
package com.dorsanor.chat.voice.base;

/**
 * The other party of a call: userId is the IM/user id the call goes to, userName its display
 * name (may be empty, views then show the id).
 */
public class CallingUserModel {
    public String userId = "";
    public String userName = "";
}
