/*
 * Extracts a frame from a local or remote video, optionally resizes it, shrinks its JPEG encoding
 * toward 100 KB, and writes it as a JPEG into a date-named folder under the app's external files
 * directory. saveVideoThumbnail drives the whole path: MediaMetadataRetriever frame, type-based
 * resize, compressBitmap, then saveBitmap. saveBitmap uses getDateDirName and isFileExists to
 * place the file, then announces it to the media scanner. Both the compression step and the final
 * save encode JPEG, so the saved image passes through lossy encoding twice.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.TimeZone;

public class VideoBitmapUtil {


    /**
     * 质量压缩
     *
     * @param image
     */
    public static Bitmap compressBitmap(Bitmap image) {
        Bitmap bitmap = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        // The loop continues while the integer kilobyte count exceeds 100, that is at 103,424
        // bytes or more. Quality steps 90, 80 and so on down to 0, so there are at most ten
        // re-encodes after the first. For example, 300 KB at quality 100 and 95 KB at 90 stops at
        // 90.
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        // The bytes are decoded into a new Bitmap. The returned image carries the JPEG artifacts,
        // but once decoded its memory size no longer reflects the byte count.
        bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmap;
    }


    /**
     * Returns the saved file path, null when the JPEG write fails, or "" when no frame could be
     * read. type 1 and type 3 pick a resize; other values keep the frame's size.
     */
    public static String saveVideoThumbnail(Context context, String filePath, int type) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Remote schemes use the header-map overload of setDataSource with an empty map;
            // anything else is treated as a local path.
            if (filePath.startsWith("http://")
                    || filePath.startsWith("https://")
                    || filePath.startsWith("widevine://")) {
                retriever.setDataSource(filePath, new Hashtable<String, String>());
            } else {
                retriever.setDataSource(filePath);
            }
            // getFrameAtTime takes microseconds, so 10000 asks for the sync frame closest to 10 ms
            // into the video. Any exception below leaves bitmap null.
            bitmap = retriever.getFrameAtTime(10000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
            ex.printStackTrace();
        } finally {
            try {
                // release runs whether or not a frame was read; a failure here is only logged.
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                ex.printStackTrace();
            }
        }

        if (bitmap != null) {
            if (type == 1) { //不裁剪，只按比例把最长边限定在512以内
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int max = Math.max(width, height);
                if (max > 512) {
                    // For example, a 1920x1080 frame gives scale 512/1920 ≈ 0.2667, so 512x288.
                    // Frames already within 512 on both sides keep their size.
                    float scale = 512f / max;
                    int w = Math.round(scale * width);
                    int h = Math.round(scale * height);
                    bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
                }
            } else if (type == 3) { //裁剪为96x96的缩略图
                // extractThumbnail center-crops to 96x96. With OPTIONS_RECYCLE_INPUT, it recycles
                // the source frame when it returns a new bitmap.
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            }


            bitmap = compressBitmap(bitmap);
            return saveBitmap(context, bitmap);
        }
        return "";
    }


    protected static boolean isFileExists(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns null for a null bitmap or when compress reports failure. After an IOException it
     * still returns the path, though the file may then be missing or partial.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        //首先保存图片
        if (bitmap == null) return null;
        // getDateDirName has no leading separator, so its digits are appended straight onto the
        // external files directory's own name. mkdir creates only that last level.
        String sdcardPath = context.getExternalFilesDir(null).getAbsolutePath() + getDateDirName() + File.separator;
        if (!isFileExists(sdcardPath)) {
            File file = new File(sdcardPath);
            file.mkdir();//创建文件夹
        }
        // The current millisecond timestamp names the file, so two saves in the same millisecond
        // write to the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(sdcardPath, fileName);
        try {
            FileOutputStream fileoutputstream = new FileOutputStream(file);
            boolean b = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fileoutputstream);
            fileoutputstream.flush();
            fileoutputstream.close();
            Uri uri = Uri.fromFile(file);
            // The scan broadcast asks the media scanner to index the new file.
            context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return b ? file.getPath() : null;
        } catch (IOException e) {
            e.printStackTrace();
            return file.getPath();
        }
    }

    /**
     * Builds the folder name from year, month and day in GMT+8, whatever the device time zone.
     * Calendar.MONTH is zero-based, hence the +1. No zero padding or separators are added.
     */
    public static String getDateDirName() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        return year + String.valueOf(month) + day;
    }
}
