/** Stand-in for XUpdate's IUpdateHttpService (library not served): the network layer an update check and download go through. */
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

public interface IUpdateHttpService {

    /** GET request for the update information. */
    void asyncGet(String url, Map<String, Object> params, Callback callback);

    /** POST request for the update information. */
    void asyncPost(String url, Map<String, Object> params, Callback callback);

    /** Downloads url into path/fileName. */
    void download(String url, String path, String fileName, DownloadCallback callback);

    /** Cancels the download of url. */
    void cancelDownload(String url);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadCallback {
        void onStart();

        /** progress from 0 to 1, total in bytes. */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
