package com.dorsanor.common.bean;

public class WebSocketBean {
    private String businessId;
    private String client_id;
    private String code;
    private String command;
    private String content;
    private String data;
    private String extraUrl;
    private String fromUid;
    private int id;
    private Integer showLength;
    private int threadId;
    private String title;
    private String toUserId;
    private String type;
    private String typeCat;
    private String userIdFrom;

    public String getBusinessId() {
        return businessId;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getCode() {
        return code;
    }

    public String getCommand() {
        return command;
    }

    public String getContent() {
        return content;
    }

    public String getData() {
        return data;
    }

    public String getExtraUrl() {
        return extraUrl;
    }

    public String getFromUid() {
        return fromUid;
    }

    public int getId() {
        return id;
    }

    public Integer getShowLength() {
        return showLength == null ? 5000 : showLength;
    }

    public int getThreadId() {
        return threadId;
    }

    public String getTitle() {
        return title;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getType() {
        return type;
    }

    public String getTypeCat() {
        return typeCat;
    }

    public String getUserIdFrom() {
        return userIdFrom;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExtraUrl(String extraUrl) {
        this.extraUrl = extraUrl;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShowLength(Integer showLength) {
        this.showLength = showLength;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeCat(String typeCat) {
        this.typeCat = typeCat;
    }

    public void setUserIdFrom(String userIdFrom) {
        this.userIdFrom = userIdFrom;
    }
}
