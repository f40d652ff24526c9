/*
 * Keeps a list of words as a JSON array and saves the whole object as Gson JSON in app-private
 * shared preferences. getInstance reads it back from storage, and setList writes it straight back,
 * so the stored copy follows each list change.
 */
package com.dorsanor.chat.bean;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.dorsanor.common.bean.UserInfo;

import java.io.Serializable;

public class BlackWordBean implements Serializable {
    public static final String BLACKINFO = "blackInfo";
    private static final String PER_BLACK_MODEL = "per_black_model";
    private JSONArray list;

    private static BlackWordBean sBlackWord;

    /**
     * Reads storage again on every call and overwrites the static field, so two calls can return
     * different objects. With nothing saved, the list is null, and UserInfo.context must be set
     * before any call.
     */
    public static synchronized BlackWordBean getInstance() {
        SharedPreferences userInfo = UserInfo.context.getSharedPreferences(BLACKINFO, Context.MODE_PRIVATE);
        String blackCache = userInfo.getString(PER_BLACK_MODEL, "");
        if (TextUtils.isEmpty(blackCache)) {
            sBlackWord = new BlackWordBean();
        } else {
            sBlackWord = new Gson().fromJson(blackCache, BlackWordBean.class);
        }
        return sBlackWord;
    }

    public JSONArray getList() {
        return list;
    }

    /**
     * Saves the given info rather than this, with a synchronous commit.
     */
    public void setBlackWordInfo(BlackWordBean info) {
        SharedPreferences userInfo = UserInfo.context.getSharedPreferences(BLACKINFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userInfo.edit();
        Gson gson = new Gson();
        edit.putString(PER_BLACK_MODEL, gson.toJson(info));
        edit.commit();
    }

    private BlackWordBean() {

    }

    public void setList(JSONArray list) {
        this.list = list;
        setBlackWordInfo(this);
    }
}
