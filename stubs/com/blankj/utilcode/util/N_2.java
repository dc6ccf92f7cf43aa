package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an obfuscated utilcodex name: a per-thread cache of date formats by pattern, as
 * TimeUtils keeps privately.
 */
public final class N_2 {
    public static final ThreadLocal<Map<String, SimpleDateFormat>> a = ThreadLocal.withInitial(HashMap::new);
}
