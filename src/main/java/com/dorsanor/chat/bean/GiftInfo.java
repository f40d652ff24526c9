/*
 * Stores a list of lists of GiftBean items and keeps the whole object as Gson JSON in app-private
 * shared preferences. getInstance loads it back, and setGiftBeanList saves it on every change.
 */
package com.dorsanor.chat.bean;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorsanor.common.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class GiftInfo  implements Serializable {
    public static final String GIFTINFO ="giftInfo" ;
    private static final String PER_GIFT_MODEL = "per_gift_model";

    private static GiftInfo sGiftInfo;
    private List<List<GiftBean>> giftBeanList;

    /**
     * Builds a new object from storage on each call and replaces the static field. With nothing
     * saved, the list is null, and UserInfo.context must be set first.
     */
    public static synchronized  GiftInfo getInstance() {
        SharedPreferences userInfo = UserInfo.context.getSharedPreferences(GIFTINFO, Context.MODE_PRIVATE);
        String giftInfo = userInfo.getString(PER_GIFT_MODEL, "");
        if (TextUtils.isEmpty(giftInfo)) {
            sGiftInfo=new GiftInfo();
        } else {
            sGiftInfo = new Gson().fromJson(giftInfo, GiftInfo.class);
        }
        return sGiftInfo;
    }

    public List<List<GiftBean>> getGiftBeanList() {
        return giftBeanList;
    }

    /**
     * Saves the given info rather than this, with a synchronous commit.
     */
    public void setGiftInfo(GiftInfo info) {
        SharedPreferences userInfo = UserInfo.context.getSharedPreferences(GIFTINFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userInfo.edit();
        Gson gson = new Gson();
        edit.putString(PER_GIFT_MODEL, gson.toJson(info));
        edit.commit();
    }
    private GiftInfo(){

    }

    public void setGiftBeanList(List<List<GiftBean>> giftBeanList) {
        this.giftBeanList = giftBeanList;
        setGiftInfo(this);
    }

}
