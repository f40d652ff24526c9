/** Stand-in for OkGo's CacheMode (library not served): how responses are cached; only "no cache" is used. */
package com.lzy.okgo.cache;

public enum CacheMode {
    /**
     * Only NO_CACHE exists here; OkGo's enum also has modes that read from a cache.
     */
    NO_CACHE
}
