/** Stand-in for UpdateAppUtils' Md5CheckResultListener (library not served): result of the downloaded file's MD5 check. */
package listener;

public interface Md5CheckResultListener {
    void onResult(boolean result);
}
