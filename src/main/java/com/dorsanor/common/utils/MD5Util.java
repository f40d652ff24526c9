/*
 * Hashes text through okio's ByteString in one call; getMD5 only forwards to md5, so the two
 * always give the same digest.
 */
package com.dorsanor.common.utils;

/**
 * MD5 of a string's UTF-8 bytes as 32 lowercase hex digits, e.g. md5("abc") is
 * "900150983cd24fb0d6963f7d28e17f72". A null input is hashed as the empty string.
 */
public final class MD5Util {

    private MD5Util() {
    }

    public static String md5(String text) {
        // Encoding as UTF-8 keeps the digest of non-ASCII text independent of the platform
        // charset.
        return okio.ByteString.encodeUtf8(text == null ? "" : text).md5().hex();
    }

    /**
     * The older name used by the password and device-id code; the same lowercase hex as md5.
     */
    public static String getMD5(String text) {
        return md5(text);
    }
}
