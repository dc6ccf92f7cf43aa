package com.blankj.utilcode.util;

/**
 * Stand-in for an obfuscated utilcodex name: short toasts through ToastUtils.
 */
public final class T_2 {
    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(String text) {
        ToastUtils.showShort(text);
    }
}
