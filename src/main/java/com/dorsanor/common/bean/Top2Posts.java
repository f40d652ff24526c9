/*
 * Read-only reply data with its author nested as a small Serializable type that carries only the
 * nickname.
 */
package com.dorsanor.common.bean;

import java.io.Serializable;

/**
 * One of the top two replies shown under a square post: the reply text, its author's uid and
 * the author's user info. Square posts travel between pages as Serializable, so their replies
 * are Serializable too.
 */
public class Top2Posts implements Serializable {

    /**
     * The author's id sits here beside userinfo, which holds only the nickname.
     */
    private String uid;
    private String content;
    /**
     * Serializable too, since writing a post also writes this object; a null userinfo is simply
     * written as null.
     */
    private Userinfo userinfo;

    public String getUid() {
        return uid;
    }

    public String getContent() {
        return content;
    }

    public Userinfo getUserinfo() {
        return userinfo;
    }

    /**
     * The reply author as the server sends it under "userinfo".
     */
    public static class Userinfo implements Serializable {
        private String user_nickname;

        public String getUser_nickname() {
            return user_nickname;
        }
    }
}
