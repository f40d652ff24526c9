package com.dorsanor.common.bean;

/**
 * A service zone (game server area) option: id and name; id "0" with name "不限" stands for any
 * zone. check marks the chosen option.
 */
public class ServiceZoneBean {

    private String id;
    private String name;
    private boolean check;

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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
