/*
 * Adds a picture address to the id, name and check state inherited from PopMenuBean.
 */
package com.dorsanor.common.bean;

/**
 * A selectable label (interest, game or comment label) from the server: id and name, thumb as
 * its picture. check marks it chosen on the page; it is not sent by the server.
 */
public class HobbysBean extends PopMenuBean {

    private String thumb;

    public String getThumb() {
        return thumb;
    }
}
