/*
 * OkHttp interceptor that writes each request and response to the xutil Logger under the tag given
 * at construction, with the amount of detail set by an HttpLoggingInterceptor.Level. intercept
 * logs the request, times chain.proceed, then logs the response. At BODY level a text-like
 * response body is read in full; if it looks like JSON it is pretty-printed through
 * unescapeUnicode and then formatJson. The body is then replaced by a fresh one built from the
 * same bytes, so the caller can still read it. The level starts at NONE, where requests pass
 * straight through, so setLevel must be called before anything is logged.
 */
package com.dorsanor.common.http;

import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.utils.IOUtils;
import com.lzy.okgo.utils.OkLogger;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;

public class NewHttpLogging implements Interceptor {

    /**
     * Used when a content type is missing or names no charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Marked volatile so that a level set on one thread is seen by intercept calls running on
     * other threads.
     */
    private volatile HttpLoggingInterceptor.Level level;
    /**
     * Reused by logJson, which clears it before each message.
     */
    private StringBuilder logBuilder;
    private String tag;

    public NewHttpLogging(String tag) {
        level = HttpLoggingInterceptor.Level.NONE;
        logBuilder = new StringBuilder();
        this.tag = tag;
    }

    /**
     * Appends one tab per indent level; for example, 2 appends two tabs.
     */
    private void appendIndent(StringBuilder formattedJson, int indentValue) {
        for (int i = 0; i < indentValue; ++i)
            formattedJson.append('\t');
    }

    /**
     * Writes the request body into an okio Buffer and decodes it with the content type's charset,
     * falling back to UTF-8. Any failure is printed and yields "", so logging never stops the
     * request.
     */
    private String logRequestBody(Request request) {
        try {
            RequestBody requestBody = request.newBuilder().build().body();
            if (requestBody == null) {
                return "";
            } else {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);

                Charset charset = getCharset(requestBody.contentType());
                String body = buffer.readString(charset);
                log("\tbody:" + body);
                return body;
            }
        } catch (Exception e) {
            OkLogger.printStackTrace(e);
        }

        return "";
    }

    private String unescapeUnicode(String unicodeStr) {
        int len = unicodeStr.length();
        StringBuffer unicode = new StringBuffer(len);
        int i = 0;
        char symbol;
        while (i < len) {
            symbol = unicodeStr.charAt(i++);
            if (symbol == '\\') {
                symbol = unicodeStr.charAt(i++);
                if (symbol == 'u') {
                    int symbolVal = 0;
                    for (int t = 0; t < 4; t++) {
                        symbol = unicodeStr.charAt(i++);
                        switch (symbol) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                symbolVal = (symbolVal << 4) + (symbol - '0');
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                symbolVal = (symbolVal << 4) + (10 + symbol - 'a');
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                symbolVal = (symbolVal << 4) + (10 + symbol - 'A');
                                break;
                            default:
                                // Any character that is not a hex digit stops decoding of the
                                // whole string.
                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }
                    }
                    unicode.append((char) symbolVal);
                } else {
                    switch (symbol) {
                        case 't':
                            symbol = '\t';
                            break;
                        case 'r':
                            symbol = '\r';
                            break;
                        case 'n':
                            symbol = '\n';
                            break;
                        case 'f':
                            symbol = '\f';
                    }
                    unicode.append(symbol);
                }
            } else {
                unicode.append(symbol);
            }
        }
        return unicode.toString();
    }

    /**
     * Only text that starts and ends with matching braces or brackets is unescaped and
     * re-indented; anything else is logged unchanged, followed by a newline.
     */
    private void logJson(String input) {
        logBuilder.setLength(0);
        boolean isJson = input.startsWith("{") && input.endsWith("}") || input.startsWith("[") && input.endsWith("]");
        String logResult = input;
        if (isJson) {
            String unescape = unescapeUnicode(input);
            logResult = formatJson(unescape);
        }
        logBuilder.append(logResult.concat("\n"));
        log(logBuilder.toString());
    }

    /**
     * The indenter ignores quoting, so braces, brackets and commas inside string values also break
     * lines. Trace: {"a":1,"b":[2]} becomes {, newline, tab "a":1, newline, tab "b":[, newline,
     * two tabs 2, newline, tab ], newline, }.
     */
    private String formatJson(String unescape) {
        String NEW_LINE = "\n";
        if (unescape == null || "".equals(unescape)) {
            return "";
        }
        char last = '\0';
        char current = '\0';
        int indent = 0;
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < unescape.length(); i++) {
            last = current;
            current = unescape.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    result.append(current);
                    result.append(NEW_LINE);
                    indent++;
                    appendIndent(result, indent);
                    break;
                case '}':
                case ']':
                    result.append(NEW_LINE);
                    indent--;
                    appendIndent(result, indent);
                    result.append(current);
                    break;
                case ',':
                    result.append(current);
                    // A comma right after a backslash stays on the same line.
                    if (last != '\\') {
                        result.append(NEW_LINE);
                        appendIndent(result, indent);
                    }
                    break;
                default:
                    result.append(current);
            }
        }
        return result.toString();
    }

    /**
     * A null result from charset() also falls back to UTF-8, so the result is never null.
     */
    private static Charset getCharset(MediaType contentType) {
        Charset charset = contentType != null ? contentType.charset(UTF8) : UTF8;
        if (charset == null) {
            charset = UTF8;
        }
        return charset;
    }

    /**
     * Treats a content as text when its type is exactly "text", or when its subtype, lowercased,
     * contains x-www-form-urlencoded, json, xml or html; a null content type counts as binary.
     */
    private static boolean isPlainText(MediaType contentType) {
        if (contentType == null) {
            return false;
        }
        if (contentType.type() != null && contentType.type().equals("text")) {
            return true;
        }
        String subtype = contentType.subtype();
        if (subtype != null) {
            subtype = subtype.toLowerCase();
            if (subtype.contains("x-www-form-urlencoded") ||
                    subtype.contains("json") ||
                    subtype.contains("xml") ||
                    subtype.contains("html")) {
                return true;
            }
        }
        return false;
    }

    private void log(String message) {
        Logger.dTag(tag, message);
    }

    /**
     * Returns the logged request body text for the response log to reuse. It returns "" when the
     * level is below BODY, there is no body, or the body is not text.
     */
    private String logRequest(Request request, Connection connection) throws IOException {
        String requestBody = "";
        boolean logBody = this.level == HttpLoggingInterceptor.Level.BODY;
        boolean logHeaders = logBody || this.level == HttpLoggingInterceptor.Level.HEADERS;
        RequestBody body = request.body();
        boolean hasRequestBody = body != null;
        // Application interceptors, which is how init adds this one, get a null connection, so
        // HTTP_1_1 is logged there.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        try {
            log("--> " + request.method() + ' ' + request.url() + ' ' + protocol);
            if (logHeaders) {
                if (hasRequestBody) {
                    if (body.contentType() != null) {
                        log("\tContent-Type: " + body.contentType());
                    }
                    // A length of -1 means the length is unknown, so it is not printed.
                    if (body.contentLength() != -1) {
                        log("\tContent-Length: " + body.contentLength());
                    }
                }

                Headers headers = request.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    String name = headers.name(i);
                    // Content-Type and Content-Length are skipped here to avoid printing them
                    // twice when the body already supplied them.
                    if (!"Content-Type".equalsIgnoreCase(name) &&
                            !"Content-Length".equalsIgnoreCase(name)) {
                        log("\t" + name + ": " + headers.value(i));
                    }
                }
                log(" ");

                if (logBody && hasRequestBody) {
                    if (isPlainText(body.contentType())) {
                        requestBody = logRequestBody(request);
                    } else {
                        log("\tbody: maybe [binary body], omitted!");
                    }
                }
            }
        } catch (Exception e) {
            OkLogger.printStackTrace(e);
        } finally {
            // Runs in finally, so the END marker is printed even after an exception.
            log("--> END " + request.method());
        }
        return requestBody;
    }

    /**
     * A response body can be read only once. A text body is therefore buffered into bytes, logged,
     * and returned in a response rebuilt around those bytes; in every other path the original
     * response is returned untouched.
     */
    private Response logResponse(String requestBody, Response response, long tookMs) {
        Response newResponse = response;
        Response result = newResponse.newBuilder().build();
        ResponseBody responseBody = result.body();

        boolean logBody = this.level == HttpLoggingInterceptor.Level.BODY;
        boolean logHeaders = logBody || this.level == HttpLoggingInterceptor.Level.HEADERS;

        try {
            log("<-- " +
                    result.code() + ' ' +
                    result.message() + ' ' +
                    result.request().url() + " (" + tookMs + "ms）");

            if (logHeaders) {
                Headers headers = result.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    log("\t" + headers.name(i) + ": " + headers.value(i));
                }
                log(" ");

                // promisesBody is false for responses that carry no body, such as HEAD replies and
                // 204 or 304, so nothing is read from them.
                if (logBody && HttpHeaders.promisesBody(result)) {
                    if (responseBody == null) {
                        return response;
                    }

                    // Repeats the request body so each response block shows what was sent.
                    log("\t" + requestBody + "\n");
                    if (isPlainText(responseBody.contentType())) {
                        byte[] bytes = IOUtils.toByteArray(responseBody.byteStream());
                        MediaType contentType = responseBody.contentType();
                        String body = new String(bytes, getCharset(contentType));
                        logJson(body);
                        // byteStream has consumed the original body, so returning the old response
                        // would hand the caller an already-read stream.
                        responseBody = ResponseBody.create(responseBody.contentType(), bytes);
                        return response.newBuilder().body(responseBody).build();
                    } else {
                        log("\tbody: maybe [binary body], omitted!");
                    }
                }
            }
        } catch (Exception e) {
            OkLogger.printStackTrace(e);
        } finally {
            log("<-- END HTTP");
        }
        return response;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // At NONE the request is neither logged nor timed.
        if (level == HttpLoggingInterceptor.Level.NONE) {
            return chain.proceed(request);
        }

        String requestBody = logRequest(request, chain.connection());

        // Timing covers only chain.proceed, not the request logging above.
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // The failure is logged and then rethrown, so the caller still gets the exception.
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        return logResponse(requestBody, response, tookMs);
    }

    public void setLevel(HttpLoggingInterceptor.Level level) {
        Objects.requireNonNull(this.level, "printLevel == null. Use Level.NONE instead.");
        this.level = level;
    }

    public void setLogLevel(java.util.logging.Level levelun) {

    }

    /**
     * This enum is separate from HttpLoggingInterceptor.Level, which is the type setLevel takes
     * and intercept compares against.
     */
    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }
}
