/*
 * Mutable holder that UserModelManager.getUserModel fills field by field; it has no behaviour of
 * its own.
 */
package com.dorsanor.voiceroom.basic;

/**
 * The logged-in user as the voice rooms see it.
 */
public class UserModel {
    public String userId;
    public String userName;
    public String userAvatar;
}
