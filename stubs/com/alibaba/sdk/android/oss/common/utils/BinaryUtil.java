/** Stand-in for the OSS SDK's BinaryUtil (library not served): MD5 of a file and Base64 text. */
package com.alibaba.sdk.android.oss.common.utils;

import android.util.Base64;

import java.io.File;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

public class BinaryUtil {
    public static String toBase64String(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** MD5 digest of the file at filePath. */
    public static byte[] calculateMd5(String filePath) throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(new File(filePath)))) {
            return source.readByteString().md5().toByteArray();
        }
    }
}
