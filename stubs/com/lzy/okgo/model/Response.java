/** Stand-in for OkGo's Response (library not served): the converted body or the failure of one request. */
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable exception;
    private final okhttp3.Response rawResponse;

    /** Built by the requests: body on success, exception on failure, and the OkHttp response if one arrived. */
    public Response(T body, Throwable exception, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    /** The converted body (null on failure). */
    public T body() {
        return body;
    }

    /** The failure (null on success). */
    public Throwable getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "Response{code=" + (rawResponse == null ? -1 : rawResponse.code())
                + ", body=" + body + ", exception=" + exception + "}";
    }
}
