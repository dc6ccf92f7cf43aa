package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for an obfuscated utilcodex name (outside code not served under this name): each
 * method hands on to utilcodex's FileUtils.
 */
public final class j_2 {
    public static boolean c(File dir) {
        return FileUtils.createOrExistsDir(dir);
    }

    public static boolean e(String path) {
        return FileUtils.delete(path);
    }

    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static long j(String path) {
        return FileUtils.getLength(path);
    }

    public static String k(String path) {
        return FileUtils.getSize(path);
    }

    /** The files that pass the filter, oldest first. */
    public static List<File> m(File dir, FileFilter filter, boolean isRecursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, isRecursive, Comparator.comparingLong(File::lastModified));
    }
}
