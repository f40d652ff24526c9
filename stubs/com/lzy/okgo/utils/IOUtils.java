/** Stand-in for OkGo's IOUtils (library not served): reads a stream fully into a byte array. */
package com.lzy.okgo.utils;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;
import okio.Okio;

public class IOUtils {
    /** Reads in to its end and closes it. */
    public static byte[] toByteArray(InputStream in) throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(in))) {
            return source.readByteArray();
        }
    }
}
