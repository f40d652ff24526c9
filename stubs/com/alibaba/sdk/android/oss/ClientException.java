/** Stand-in for the OSS SDK's ClientException (library not served): a local failure such as a network error or unreadable file. */
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
