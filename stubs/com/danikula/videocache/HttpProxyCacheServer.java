// HttpProxyCacheServer: stand-in for AndroidVideoCache (com.danikula.videocache), which is not served here.
package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer (library not served). It runs no local
 * caching proxy: getProxyUrl(url) is a pass-through that returns the original URL, so videos play straight
 * from their source.
 */
public class HttpProxyCacheServer {

    /**
     * Starts nothing; the library's constructor starts a local proxy server.
     */
    public HttpProxyCacheServer(Context context) {
    }

    /** The URL to play; here the original URL itself. */
    public String getProxyUrl(String url) {
        return url;
    }
}
