/** Stand-in for UpdateAppUtils' UpdateDownloadListener (library not served): progress of the apk download. */
package listener;

public interface UpdateDownloadListener {
    void onStart();

    /** progress in percent, 0 to 100. */
    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
