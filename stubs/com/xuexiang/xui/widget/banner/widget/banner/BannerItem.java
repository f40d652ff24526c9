/** Stand-in for XUI's BannerItem (library not served): one banner entry, its image URL. */
package com.xuexiang.xui.widget.banner.widget.banner;

/**
 * XUI's BannerItem also carries a title; this stub has only imgUrl.
 */
public class BannerItem {

    /** URL of the banner image. */
    public String imgUrl;
}
