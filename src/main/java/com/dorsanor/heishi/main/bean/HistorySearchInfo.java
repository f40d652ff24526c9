/*
 * Keeps one shared search-history object in memory and in SharedPreferences as a single JSON
 * string. It is loaded lazily on the first getInstance() call, and the whole object is saved again
 * on each setList().
 */
package com.dorsanor.heishi.main.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dorsanor.common.CommonAppContext;

import java.io.Serializable;
import java.util.List;

public class HistorySearchInfo implements Serializable {
    public static final String HISTORYINFO = "historyInfo";
    private static HistorySearchInfo sHistoryInfo;
    private static final String PER_HISTORY_MODEL = "per_history_model";

    private List<HistorySearchBean> list;

    /**
     * Synchronized so two first callers cannot both load and create separate instances. An empty
     * stored string makes Gson return null, which falls back to a new object whose list is null.
     * CommonAppContext.sInstance must already be set.
     */
    public static synchronized HistorySearchInfo getInstance() {
        if (sHistoryInfo == null) {
            SharedPreferences preferences = CommonAppContext.sInstance.getSharedPreferences(HISTORYINFO, Context.MODE_PRIVATE);
            String listString = preferences.getString(PER_HISTORY_MODEL, "");
            Gson gson = new Gson();
            sHistoryInfo = gson.fromJson(listString, HistorySearchInfo.class);
            if (sHistoryInfo == null) {
                sHistoryInfo = new HistorySearchInfo();
            }
        }
        return sHistoryInfo;
    }

    private HistorySearchInfo() {
    }

    public void setHistoryInfo(HistorySearchInfo info) {
        SharedPreferences preferences = CommonAppContext.sInstance.getSharedPreferences(HISTORYINFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        Gson gson = new Gson();
        edit.putString(PER_HISTORY_MODEL, gson.toJson(info));
        // commit() writes synchronously on the calling thread. It persists the given info but does
        // not replace sHistoryInfo.
        edit.commit();
    }

    public List<HistorySearchBean> getList() {
        // Returns null until a list is set or loaded; edits to the returned list are saved only
        // when setList is called again.
        return list;
    }

    public void setList(List<HistorySearchBean> list) {
        this.list = list;
        setHistoryInfo(this);
    }
}
