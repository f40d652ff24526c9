package com.dorsanor.common.bean;

import android.text.TextUtils;

public class UpdateInfoBean {

    private int id;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String apkUrl;
    private String sequence;
    private String title;
    private String updateInfo;
    private int version;
    private String channelId;
    private String advChannelIdentifier;
    private int updatedApk;
    private int code;
    private int status = 0;
    private int isPreview = 0;

    public String getAdvChannelIdentifier() {
        return advChannelIdentifier;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getCode() {
        return code;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsPreview() {
        return isPreview;
    }

    public String getSequence() {
        return sequence;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateInfo() {
        if (TextUtils.isEmpty(updateInfo))
            updateInfo ="修复了已知BUG";
        else
            updateInfo = updateInfo.replace("\\n", "\n");
        return updateInfo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdatedApk() {
        return updatedApk;
    }

    public int getVersion() {
        return version;
    }

    public void setAdvChannelIdentifier(String advChannelIdentifier) {
        this.advChannelIdentifier = advChannelIdentifier;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPreview(int isPreview) {
        this.isPreview = isPreview;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdatedApk(int updatedApk) {
        this.updatedApk = updatedApk;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
