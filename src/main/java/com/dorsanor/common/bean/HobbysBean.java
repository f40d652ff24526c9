package com.dorsanor.common.bean;

/**
 * A selectable label (interest, game or comment label) from the server: id and name, thumb as
 * its picture. check marks it chosen on the page; it is not sent by the server.
 */
public class HobbysBean {

    private String id;
    private String name;
    private String thumb;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
