package com.blankj.utilcode.util;

/**
 * Stand-in for an obfuscated utilcodex runnable. Kind 2, the only one used, hides the soft
 * keyboard of the top activity (KeyboardUtils).
 */
public final class a_2 implements Runnable {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
    }
}
