/** Stand-in for OkGo's MemoryCookieStore (library not served): keeps cookies per host in memory, dropping expired ones. */
package com.lzy.okgo.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MemoryCookieStore {
    private final Map<String, List<Cookie>> byHost = new HashMap<>();

    /** Stores cookies for url's host, replacing ones with the same name, domain and path. Used by CookieJarImpl. */
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> list = byHost.get(url.host());
        if (list == null) {
            list = new ArrayList<>();
            byHost.put(url.host(), list);
        }
        for (Cookie c : cookies) {
            for (Iterator<Cookie> it = list.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path())) {
                    it.remove();
                }
            }
            list.add(c);
        }
    }

    /** The unexpired cookies stored for url's host that match url. Used by CookieJarImpl. */
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<Cookie> list = byHost.get(url.host());
        if (list == null) return result;
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = list.iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            if (c.expiresAt() < now) {
                it.remove();
            } else if (c.matches(url)) {
                result.add(c);
            }
        }
        return result;
    }
}
