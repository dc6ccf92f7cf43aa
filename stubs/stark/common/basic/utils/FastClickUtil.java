package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Stand-in for the maker's FastClickUtil: a click within 500 ms of the last accepted one is fast.
 */
public class FastClickUtil {
    private static long sLastClick = -1000;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClick < 500) return true;
        sLastClick = now;
        return false;
    }
}
