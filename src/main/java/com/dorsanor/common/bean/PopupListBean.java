/*
 * Read-only popup data of four text fields with no setters; ChargeListBean extends it without
 * adding fields, so both are handled alike.
 */
package com.dorsanor.common.bean;

import java.io.Serializable;

/**
 * A popup of the channel plugin config: an image that opens url (with title) when tapped; type
 * is a number in text that tells how the link is opened.
 */
public class PopupListBean implements Serializable {

    private String image;
    private String url;
    private String title;
    /**
     * Kept as text, so a caller parses it before choosing how to open url.
     */
    private String type;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
