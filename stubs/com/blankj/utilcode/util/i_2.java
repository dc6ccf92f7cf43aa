package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

/**
 * Stand-in for an obfuscated utilcodex file filter. Kind 0, the only one used, accepts plain
 * files.
 */
public final class i_2 implements FileFilter {
    private final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return kind == 0 && file.isFile();
    }
}
