/*
 * Keeps one process-wide DeviceInfo, loaded lazily from the private SharedPreferences file
 * deviceInfo, where the whole object is stored as Gson JSON under per_device_model. getInstance
 * builds it once. Most setters then change a field and immediately rewrite the full JSON through
 * setDeviceInfo. isCanRequestPermission checks the saved lastRequestPermissionTime against today.
 */
package com.dorsanor.common.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dorsanor.common.CommonAppContext;
import com.dorsanor.common.utils.StringUtil;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    public static final String DEVICEINFO = "deviceInfo";
    /**
     * Because this field is static, Gson leaves it out when the object is written or read.
     */
    private static DeviceInfo sDeviceInfo;
    private long lastRequestPermissionTime;

    private String channel;
    private int versionCode;
    private String versionName;
    private String imei;
    private String oaid;
    private String mac;
    private String model;
    private String brand;
    private String androidVersion;
    private String guid;
    private String wjid;
    private static final String PER_DEVICE_MODEL = "per_device_model";
    private DeviceInfo() {
    }

    /**
     * Synchronized so that two first calls cannot both parse and assign. CommonAppContext.instance
     * must already be non-null here. With nothing stored, getString returns "", Gson parses that
     * to null, and a new empty instance is used instead.
     */
    public static synchronized DeviceInfo getInstance() {
        if (sDeviceInfo == null) {
            SharedPreferences prefs = CommonAppContext.instance.getSharedPreferences(DEVICEINFO, Context.MODE_PRIVATE);
            String string = prefs.getString(PER_DEVICE_MODEL, "");
            Gson gson = new Gson();
            sDeviceInfo = gson.fromJson(string, DeviceInfo.class);
            if (sDeviceInfo == null){
                sDeviceInfo = new DeviceInfo();
            }
        }
        return sDeviceInfo;
    }

    public String getAndroidVersion() {
        return this.androidVersion;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getImei() {
        return this.imei;
    }

    public String getMac() {
        return this.mac;
    }

    public String getModel() {
        return this.model;
    }

    public String getOaid() {
        return this.oaid;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public String getWjid() {
        return this.wjid;
    }

    /**
     * Returns true unless StringUtil.isToday reports that the time saved by
     * setLastRequestPermissionTime falls on today.
     */
    public boolean isCanRequestPermission() {
        return !StringUtil.isToday(this.lastRequestPermissionTime);
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
        setDeviceInfo(this);

    }

    public void setBrand(String brand) {
        this.brand = brand;
        setDeviceInfo(this);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        setDeviceInfo(this);
    }

    /**
     * Serialises the given object, not necessarily this, and overwrites the one stored JSON entry.
     * commit writes synchronously before returning.
     */
    public void setDeviceInfo(DeviceInfo deviceInfo){
        SharedPreferences prefs = CommonAppContext.instance.getSharedPreferences(DEVICEINFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(deviceInfo);
        edit.putString(PER_DEVICE_MODEL, json);
        edit.commit();
    }

    /**
     * Resets every instance field, including the permission timestamp, to null or 0, then persists
     * that cleared state.
     */
    public void setDeviceInfoNull(Context mContext){
        this.lastRequestPermissionTime = 0;
        this.channel = null;
        this.versionCode = 0;
        this.versionName = null;
        this.imei  = null;
        this.oaid  = null;
        this.mac = null;
        this.model  = null;
        this.brand  = null;
        this.androidVersion  = null;
        this.guid  = null;
        this.wjid = null;
        setDeviceInfo(this);
    }

    /**
     * setGuid, setVersionCode, setVersionName and setWjid change only memory. Their values reach
     * storage the next time a persisting setter or setDeviceInfo runs.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setImei(String imei) {
        this.imei = imei;
        setDeviceInfo(this);
    }

    /**
     * Saves the current wall-clock time in milliseconds and persists it. After this,
     * isCanRequestPermission returns false while StringUtil.isToday still counts that time as
     * today.
     */
    public void setLastRequestPermissionTime() {
        this.lastRequestPermissionTime = System.currentTimeMillis();
        setDeviceInfo(this);
    }

    public void setMac(String mac) {
        this.mac = mac;
        setDeviceInfo(this);
    }

    public void setModel(String model) {
        this.model = model;
        setDeviceInfo(this);
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        setDeviceInfo(this);
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setWjid(String wjid) {
        this.wjid = wjid;
    }


}
