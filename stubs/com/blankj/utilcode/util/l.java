package com.blankj.utilcode.util;

import java.lang.reflect.Type;

/**
 * Stand-in for an obfuscated utilcodex name: GsonUtils.fromJson.
 */
public final class l {
    public static <T> T b(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }
}
