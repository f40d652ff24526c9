/*
 * Read-only pair of a title and a page address, with no setters.
 */
package com.dorsanor.common.bean;

/**
 * A guide tip: a page (url) shown under its title.
 */
public class TipInfo {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
