/** Stand-in for OkGo's HttpLoggingInterceptor (library not served): only its Level enum is used, by NewHttpLogging and NewHttpClient (which sets Level.BODY). */
package com.lzy.okgo.interceptor;

public final class HttpLoggingInterceptor {
    /**
     * Cannot be created here, while OkGo's class is an OkHttp Interceptor built with a log tag.
     */
    private HttpLoggingInterceptor() {
    }

    /** How much an HTTP logger prints: nothing, request/response lines with headers, or headers with bodies. */
    public enum Level {
        NONE,
        HEADERS,
        BODY
    }
}
