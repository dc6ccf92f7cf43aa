package com.blankj.utilcode.util;

/**
 * Stand-in for an obfuscated utilcodex name: StringUtils.isEmpty.
 */
public final class Y_2 {
    public static boolean h(CharSequence s) {
        return StringUtils.isEmpty(s);
    }
}
