package com.blankj.utilcode.util;

/**
 * Stand-in for an obfuscated utilcodex name: the app's internal files dir (PathUtils).
 */
public final class q_2 {
    public static String b() {
        return PathUtils.getInternalAppFilesPath();
    }
}
