/*
 * Keeps one process-wide set of plugin lists (banners, domains, popups and charge entries) and
 * mirrors it into SharedPreferences as Gson JSON. getInstance builds that instance on first use by
 * parsing the stored string, and later calls return the same object. Each list setter, and
 * setPluginInfoNull, changes its field and then rewrites the whole object to storage through
 * setPluginInfo, so the stored copy is brought in line after each such call.
 */
package com.dorsanor.common.bean;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dorsanor.common.CommonAppContext;

import java.io.Serializable;
import java.util.List;

public class PluginInfo implements Serializable {
    /**
     * Name of the preferences file; getInstance and setPluginInfo must open the same one for the
     * saved JSON to be found again.
     */
    public static final String PLUGININFO = "pluginInfo";
    private static final String PER_PLUGIN_MODEL = "per_plugin_model";
    private List<BannerBean> bannerList;
    private List<DomainListBean> domainList;
    private List<PopupListBean> popupList;
    /**
     * Static, so Gson leaves it out when the object is serialized; only the four list fields reach
     * the stored JSON.
     */
    private static PluginInfo sPluginInfo;
    private List<ChargeListBean> chargeList;

    private PluginInfo() {
    }

    public static synchronized PluginInfo getInstance() {
        if (sPluginInfo == null) {
            SharedPreferences perPluginInfo = CommonAppContext.instance.getSharedPreferences(PLUGININFO, 0);
            String s = perPluginInfo.getString(PER_PLUGIN_MODEL, "");
            // Gson returns null for the empty default string, which is what is read when nothing
            // has been saved yet.
            sPluginInfo = new Gson().fromJson(s, PluginInfo.class);
            if (sPluginInfo == null) {
                sPluginInfo = new PluginInfo();
            }
        }
        return sPluginInfo;
    }

    public void setPluginInfoNull(){
        bannerList = null;
        domainList = null;
        popupList = null;
        chargeList = null;
        setPluginInfo(this);
    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public List<ChargeListBean> getChargeList() {
        return chargeList;
    }

    public List<DomainListBean> getDomainList() {
        return domainList;
    }

    public List<PopupListBean> getPopupList() {
        return popupList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
        setPluginInfo(this);
    }

    public void setChargeList(List<ChargeListBean> chargeList) {
        this.chargeList = chargeList;
        setPluginInfo(this);
    }

    public void setDomainList(List<DomainListBean> domainList) {
        this.domainList = domainList;
        setPluginInfo(this);
    }

    public void setPluginInfo(PluginInfo pluginInfo) {
        SharedPreferences perPluginInfo = CommonAppContext.instance.getSharedPreferences(PLUGININFO, 0);
        SharedPreferences.Editor edit = perPluginInfo.edit();
        edit.putString(PER_PLUGIN_MODEL, new Gson().toJson(pluginInfo));
        edit.commit();
    }

    public void setPopupList(List<PopupListBean> popupList) {
        this.popupList = popupList;
        setPluginInfo(this);
    }
}
