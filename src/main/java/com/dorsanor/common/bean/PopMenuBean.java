/*
 * Base option with a text id and name plus a local check flag; HobbysBean and ServiceZoneBean
 * extend it.
 */
package com.dorsanor.common.bean;

/**
 * An option of a bottom-sheet menu (platform, server, tone, level ...) from the server: id and
 * name. check marks the chosen option; it is not sent by the server.
 */
public class PopMenuBean {

    private String id;
    private String name;
    /**
     * Defaults to false; a menu that allows only one choice must clear the other options itself,
     * since nothing here does.
     */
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
