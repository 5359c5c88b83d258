/*
 * getCacheSize walks both cache folders recursively, adds up the file lengths and formats the byte
 * total, and clearAllCache empties both folders. A missing external folder, which
 * getExternalCacheDir reports as null when there is no external storage, counts as zero and is
 * skipped.
 */
package com.frame.base.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public final class CacheUtils {
    private CacheUtils() {
    }

    public static String getCacheSize(Context context) {
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        // Units step by 1024. For example, 1536 bytes is 1.5 KB and shows as "1.50KB", while
        // anything under 1024 bytes shows as "0K".
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        // listFiles gives null for a folder it can't read, and such a folder then counts as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /** Deletes what the folder holds; the folder itself stays. */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Each child is emptied first because File.delete removes a folder only when it is
            // empty. A failed delete is passed over silently.
            delete(child);
            child.delete();
        }
    }
}
