/*
 * Holds stateless static helpers: a status bar height lookup delegated to the imported
 * DensityUtil, a pure string mask for ID numbers, and a bitmap writer. The writer saves into
 * app-specific storage and then notifies the media scanner by broadcast.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers of the old square and profile pages.
 */
public final class ToolsUtils {

    private ToolsUtils() {
    }

    /**
     * Height of the system status bar in pixels, or 0 when the system does not say.
     */
    public static int calcStatusBarHeight(Context context) {
        // A null context returns 0 before DensityUtil is called.
        return context == null ? 0 : com.luck.picture.lib.utils.DensityUtil.getStatusBarHeight(context);
    }

    /**
     * An ID card number with all but its first 3 and last 4 characters hidden, e.g.
     * "110101199003074518" shows as "110***********4518". Numbers of 7 characters or fewer are
     * hidden whole. The text view is where the number is shown; it only gets the masked text from
     * the caller.
     */
    public static String idCardMask(String idCard, TextView textView) {
        if (TextUtils.isEmpty(idCard)) {
            return "";
        }
        int length = idCard.length();
        StringBuilder sb = new StringBuilder(length);
        // With 7 or fewer characters, keeping 3 at the front and 4 at the back would reveal every
        // character, so all of them become stars; e.g. "1234567" gives "*******".
        if (length <= 7) {
            for (int i = 0; i < length; i++) {
                sb.append('*');
            }
            return sb.toString();
        }
        sb.append(idCard, 0, 3);
        // Stars fill indices 3 through length-5; with 8 characters that is a single star, e.g.
        // "12345678" gives "123*5678".
        for (int i = 3; i < length - 4; i++) {
            sb.append('*');
        }
        sb.append(idCard, length - 4, length);
        return sb.toString();
    }

    /**
     * Writes the bitmap as a PNG named by the current time into the app's Pictures folder, tells
     * the media scanner about it and returns its path, or null when it could not be written.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return null;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so a Pictures
        // folder under the internal files folder is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // exists is checked first because mkdirs returns false for a folder that already exists.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // compress returns false when encoding fails; PNG is lossless, so the quality value
            // 100 is ignored.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
            out.flush();
        } catch (IOException e) {
            return null;
        } finally {
            // The finally block closes the stream on every path, including the early returns
            // inside try.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The scan broadcast is sent only after the stream is closed, so it points at a completely
        // written file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
