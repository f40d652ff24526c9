/*
 * Measures and deletes cached files under the app's directories. getDirSize and deleteOldFiles
 * walk directory trees recursively, and both skip any file whose name contains "im" or "msg".
 * getTotalCacheSize sums four app directories and formats the total with formatSize.
 */
package com.dorsanor.common.utils;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

public class DataCleanManager {


    /**
     * Deletes files older than the cutoff in milliseconds and returns how many were deleted;
     * directories are walked but never removed. An exception ends the walk at that level, and the
     * count reached so far is returned.
     */
    public static int deleteOldFiles(File file, long whenMillSeconds) {
        int deleteCount = 0;
        try {
            if (file != null && file.isDirectory()) {
                for (File childFile : file.listFiles()) {
                    if (childFile.isDirectory()) {
                        deleteCount += deleteOldFiles(childFile, whenMillSeconds);
                    }
                    if (childFile.lastModified() < whenMillSeconds && childFile.isFile()) {
                        if (!childFile.getName().contains("im") && !childFile.getName().contains("msg")) {
                            boolean b = childFile.delete();
                            if (b) {
                                deleteCount++;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deleteCount;
    }


    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.00");
        // Each unit is 1024 of the one below. For example, 1536 is under 1048576, so it becomes
        // 1536 / 1024 = 1.50KB. The G limit 1048576 * 1024 still fits in an int.
        if (size < 1024) {
            return df.format((double) size) + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1048576 * 1024) {
            return df.format((double) size / 1048576) + "MB";
        } else {
            return df.format((double) size / (1048576 * 1024)) + "G";
        }
    }

    public static String getTotalCacheSize(Activity activity) {
        File file1 = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file2 = activity.getExternalCacheDir();
        long cacheSize = getDirSize(activity.getFilesDir()) + getDirSize(activity.getCacheDir()) + getDirSize(file1) + getDirSize(file2);
        // An empty total returns "0KB" rather than formatSize's "0.00B".
        if (cacheSize == 0) {
            return "0KB";
        }
        return formatSize(cacheSize);
    }

    public static long getDirSize(File dir) {
        // A null or non-directory argument counts as zero, which covers an external directory that
        // is unavailable.
        if (dir == null) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    if (!f.getName().contains("im") && !f.getName().contains("msg")) {
                        dirSize += f.length();
                    }
                } else if (f.isDirectory()) {
                    dirSize += getDirSize(f); // 递归调用继续统计
                }
            }
        }
        return dirSize;
    }


}
