/*
 * One skin record with a getter and a setter for each field: ids, name, url and times as strings,
 * and status and valid_status as Integer. Nothing is parsed, so duration, overtime, use_time and
 * valid_time stay text.
 */
package com.dorsanor.person.bean;

public class SkinBean {

    private String duration;
    /**
     * id and skin_id are two separate strings, each with its own accessors.
     */
    private String id;
    private String name;
    private String overtime;
    private String skin_id;
    /**
     * An Integer, so it is null when unset, and then unboxing it, as in int s = getStatus(),
     * throws NullPointerException. Equality must use equals rather than ==.
     */
    private Integer status;
    private String url;
    private String use_time;
    /**
     * The same boxing rules as for status apply to valid_status.
     */
    private Integer valid_status;
    private String valid_time;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public String getSkin_id() {
        return skin_id;
    }

    public void setSkin_id(String skin_id) {
        this.skin_id = skin_id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public Integer getValid_status() {
        return valid_status;
    }

    public void setValid_status(Integer valid_status) {
        this.valid_status = valid_status;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }
}
