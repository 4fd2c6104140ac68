/*
 * Empties the app's internal and external cache directories by deleting everything inside them,
 * while the directories themselves stay in place.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;

import java.io.File;

/**
 * 清除应用缓存
 */
public class DataCleanManager {

    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    /**
     * Recursion goes depth-first, so each subdirectory is emptied before its own delete, because a
     * non-empty directory cannot be deleted. listFiles gives null for plain files and unreadable
     * paths, which ends the recursion. A null dir, which getExternalCacheDir can return when no
     * external storage is mounted, does nothing.
     */
    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteChildren(file);
            file.delete();
        }
    }
}
