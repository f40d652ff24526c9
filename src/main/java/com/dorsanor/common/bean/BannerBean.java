/*
 * Read-only holder of a name and a nested list of the same type; there are no setters, so its
 * values come from whatever fills the fields directly.
 */
package com.dorsanor.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of the channel plugin config. An ad position (e.g. name "home_banner") holds its
 * banners in column, which are entries of the same shape.
 */
public class BannerBean implements Serializable {

    private String name;
    /**
     * Nests to any depth, since the element type is this class.
     */
    private List<BannerBean> column;

    public String getName() {
        return name;
    }

    public List<BannerBean> getColumn() {
        return column;
    }
}
