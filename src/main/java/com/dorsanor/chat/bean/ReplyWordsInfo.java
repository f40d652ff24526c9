/*
 * Persists one JSON array in SharedPreferences by serializing the whole object with Gson under a
 * single key. getInstance rebuilds the object from the stored string, and setList writes the
 * object straight back, so each change to the list is saved as soon as it is made. Gson skips
 * static fields, so only the list ends up in the stored JSON.
 */
package com.dorsanor.chat.bean;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.dorsanor.common.bean.UserInfo;

import java.io.Serializable;

public class ReplyWordsInfo implements Serializable {

    public static final String REPLYINFO = "replyInfo";
    private static final String PER_REPLY_MODEL = "per_reply_model";

    private static ReplyWordsInfo replyWordsInfo;

    private JSONArray list;

    private ReplyWordsInfo() {
    }

    /**
     * Rereads storage on every call and replaces the static field, so two calls return separate
     * objects; an empty or absent stored string yields a new object whose list is null.
     */
    public static synchronized ReplyWordsInfo getInstance() {
        SharedPreferences sharedPreferences = UserInfo.context.getSharedPreferences(REPLYINFO, 0);
        String jsonStr = sharedPreferences.getString(PER_REPLY_MODEL, "");
        if (TextUtils.isEmpty(jsonStr)) {
            replyWordsInfo = new ReplyWordsInfo();
        } else {
            replyWordsInfo = new Gson().fromJson(jsonStr, ReplyWordsInfo.class);
        }
        return replyWordsInfo;
    }

    public JSONArray getList() {
        return list;
    }

    public void setList(JSONArray list) {
        this.list = list;
        // Saving happens inside the setter, so a caller never needs a separate save step after
        // changing the list.
        setReplyWordsInfo(this);
    }

    public void setReplyWordsInfo(ReplyWordsInfo replyWordsInfo) {
        SharedPreferences sharedPreferences = UserInfo.context.getSharedPreferences(REPLYINFO, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String jsonString = new Gson().toJson(replyWordsInfo);
        editor.putString(PER_REPLY_MODEL, jsonString);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

}
