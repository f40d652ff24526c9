/*
 * Mutable holder tying a CallingUserModel and a UserLayout to a user id, which starts empty rather
 * than null.
 */
package com.dorsanor.chat.voice.base;

public class UserLayoutEntity {
    public CallingUserModel userModel;
    public UserLayout layout;
    public String userId = "";
}
