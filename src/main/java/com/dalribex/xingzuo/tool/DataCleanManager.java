/*
 * Measures and clears the app's internal and external cache directories. getTotalCacheSize adds up
 * file lengths recursively over both directories and formats the total. clearAllCache deletes
 * everything inside the two directories but keeps the directories themselves.
 */
package com.dalribex.xingzuo.tool;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小的统计与清除（内部缓存和外部缓存目录）
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        // getFolderSize returns 0 for a null or missing directory, so a missing external cache
        // adds nothing.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // A null directory or a null listing ends the recursion. listFiles returns null for a
        // plain file, which is how files end it.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            // Children are emptied first because File.delete does not remove a non-empty
            // directory. The result of delete is not checked.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // A directory whose listing fails counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 格式化大小，如 "0K"、"12.5KB"、"3.2MB"
     */
    public static String getFormatSize(double size) {
        // Under 1024 bytes the value is reported as "0K", with no decimal.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kiloByte;
        int unit = 0;
        // Divides by 1024 until the value drops below 1024, but stops at TB. Example: 3,355,443
        // bytes is 3276.8 KB and then 3.1999 MB, which formats as "3.2MB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Rounds half up to one decimal place; toPlainString avoids exponent notation.
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
