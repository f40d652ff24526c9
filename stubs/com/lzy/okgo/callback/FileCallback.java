/**
 * Stand-in for OkGo's FileCallback (library not served): saves the response body to the given
 * folder and name (by default <external storage>/download/<last url segment>), reporting
 * downloadProgress on the main thread.
 */
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) throw new IllegalStateException("response has no body");
        File dir = destFileDir != null ? new File(destFileDir) : new File(Environment.getExternalStorageDirectory(), "download");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + dir);
        List<String> segments = response.request().url().pathSegments();
        // The name comes only from the url here; OkGo first tries the Content-Disposition header.
        String name = destFileName != null ? destFileName : segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        if (name.isEmpty()) name = "download_" + System.currentTimeMillis();
        File file = new File(dir, name);

        Handler main = new Handler(Looper.getMainLooper());
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                int percent = total > 0 ? (int) (done * 100 / total) : -1;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    post(main, done, total);
                }
            }
        }
        if (total <= 0) post(main, done, done);
        return file;
    }

    private void post(Handler main, long done, long total) {
        Progress p = new Progress();
        p.totalSize = total;
        p.fraction = total > 0 ? (float) done / total : 0f;
        main.post(() -> downloadProgress(p));
    }
}
