/*
 * Reads one query parameter from a web link with the platform Uri parser.
 */
package com.dorsanor.common.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * A small helper of the web pages.
 */
public final class FunUtil {

    private FunUtil() {
    }

    /**
     * The app scheme a web link asks for in its "scheme" query parameter, e.g.
     * "https://h5.example/pay?scheme=weixin" gives "weixin". A plain page link has none and gives
     * "", which the web page treats as "load it in place".
     */
    public static String getUrlScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            // getQueryParameter returns the first value, decoded, so "?scheme=a&scheme=b" gives
            // "a" and "?scheme=we%20chat" gives "we chat".
            String scheme = Uri.parse(url).getQueryParameter("scheme");
            return scheme == null ? "" : scheme;
        } catch (UnsupportedOperationException e) {
            // Opaque URIs (mailto:, tel:) carry no query.
            return "";
        }
    }
}
