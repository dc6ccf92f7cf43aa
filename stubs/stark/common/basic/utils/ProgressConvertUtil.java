package stark.common.basic.utils;

/**
 * Stand-in for the maker's ProgressConvertUtil: maps a progress of 0..maxProgress linearly onto
 * min..max.
 */
public class ProgressConvertUtil {
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
