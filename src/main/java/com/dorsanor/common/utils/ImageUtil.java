/*
 * Turns server-sent base64 text into a Bitmap in three steps: it strips an optional data-URI head,
 * decodes the base64, then decodes the image bytes. The second method only forwards to the first.
 */
package com.dorsanor.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

/**
 * Decodes the base64 captcha images the server sends.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * Decodes base64 image data, with or without a data-URI head such as
     * "data:image/gif;base64,". Returns null for empty or undecodable data.
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        String data = base64;
        int comma = data.indexOf(',');
        // The head is cut only when the text starts with "data:", so plain base64, whose alphabet
        // has no comma, passes through unchanged.
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // Bytes that are valid base64 but not an image give null here rather than an
            // exception.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Same as base64ToBitmap.
     */
    public static Bitmap decodeBase64Bitmap(String base64) {
        return base64ToBitmap(base64);
    }
}
