/*
 * Holds the single channel value of the config; there is no setter, so it is filled from outside.
 */
package com.dorsanor.common.bean;

/**
 * The app's packaged assets config (see Utils.getAssetsChannel): the channel the package was built
 * for, e.g. "toutiao".
 */
public class ConfigBean {

    private String channel;

    public String getChannel() {
        return channel;
    }
}
