/*
 * Keeps the search history list as a process-wide singleton that is persisted as JSON in
 * SharedPreferences. getInstance loads the saved JSON once and afterwards reuses the same object.
 * setList replaces the list and immediately writes the whole object back to storage.
 */
package com.dorsanor.heishi.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dorsanor.common.CommonAppContext;

import java.io.Serializable;
import java.util.List;

public class HistorySearchInfo implements Serializable
{


    public static final String HISTORYINFO = "historyInfo";
    private static final String PER_HISTORY_MODEL = "per_history_model";
    private List<HistorySearchBean> list;
    /**
     * Null until the first getInstance call; after that, getInstance always returns this same
     * object.
     */
    private static HistorySearchInfo sHistoryInfo;

    private HistorySearchInfo()
    {
    }

    public static synchronized HistorySearchInfo getInstance()
    {
        if (sHistoryInfo == null)
        {
            // Only runs on the first call, so later changes to the stored JSON made without this
            // object are not reloaded.
            SharedPreferences preferences = CommonAppContext.instance.getSharedPreferences(HISTORYINFO, Context.MODE_PRIVATE);
            String json = preferences.getString(PER_HISTORY_MODEL, "");
            Gson gson = new Gson();
            // Gson returns null for empty input, which is what an empty store yields, so the
            // fallback below gives a fresh instance whose list is null.
            sHistoryInfo = gson.fromJson(json, HistorySearchInfo.class);
            if (sHistoryInfo == null)
            {
                sHistoryInfo = new HistorySearchInfo();
            }
        }
        return sHistoryInfo;
    }

    public List<HistorySearchBean> getList()
    {
        return list;
    }

    /**
     * Serializes the argument it is given, not this object, and overwrites any previously stored
     * history.
     */
    public void setHistoryInfo(HistorySearchInfo signInfo)
    {
        SharedPreferences preferences = CommonAppContext.instance.getSharedPreferences(HISTORYINFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(PER_HISTORY_MODEL, new Gson().toJson(signInfo));
        // commit writes synchronously on the calling thread and blocks until the write is done.
        edit.commit();

    }

    public void setList(List<HistorySearchBean> list)
    {
        this.list = list;
        // Every change to the list is saved right away; editing the returned list in place is not
        // saved until setList is called again.
        setHistoryInfo(this);
    }
}
