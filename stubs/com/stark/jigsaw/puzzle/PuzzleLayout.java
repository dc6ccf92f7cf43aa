package com.stark.jigsaw.puzzle;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Small stand-in written for this app in place of the maker's {@code com.stark.jigsaw} library.
 * A collage template: quadrilateral cells in unit coordinates (0..1 of width and height).
 */
public abstract class PuzzleLayout {
    // Per picture count: themes separated by spaces, each a digit per row = cells in that row.
    private static final String[] SPECS = {"1", "1", "11 2", "12 21 3", "22 13 31", "23 32 212",
            "33 222 123", "34 232 313", "44 323 2222", "333 234 414"};

    private final int theme;
    private final List<float[]> cells = new ArrayList<>();

    /** Builds the rows of {@code theme} for {@code count}; {@code slant} tilts the dividing lines. */
    protected PuzzleLayout(int count, int theme, float slant) {
        String[] themes = themes(count);
        if (theme < 0 || theme >= themes.length) theme = 0;
        this.theme = theme;
        String rows = themes[theme];
        int n = rows.length();
        for (int r = 0; r < n; r++) {
            // horizontal boundary i runs from y=a at x=0 to y=b at x=1
            float ta = line(r, n, slant, true), tb = line(r, n, slant, false);
            float ba = line(r + 1, n, slant, true), bb = line(r + 1, n, slant, false);
            int k = rows.charAt(r) - '0';
            float s = r % 2 == 0 ? slant : -slant;
            for (int j = 0; j < k; j++) {
                // vertical divider runs from x=c at y=0 to x=d at y=1
                float lc = line(j, k, s, true), ld = line(j, k, s, false);
                float rc = line(j + 1, k, s, true), rd = line(j + 1, k, s, false);
                float[] p = new float[8];
                cross(p, 0, ta, tb, lc, ld);
                cross(p, 2, ta, tb, rc, rd);
                cross(p, 4, ba, bb, rc, rd);
                cross(p, 6, ba, bb, lc, ld);
                cells.add(p);
            }
        }
    }

    static int themeCount(int count) {
        return themes(count).length;
    }

    private static String[] themes(int count) {
        return SPECS[Math.max(0, Math.min(count, SPECS.length - 1))].split(" ");
    }

    // End value of dividing line i of k; inner lines tilt alternately (less when dense), borders stay straight.
    private static float line(int i, int k, float slant, boolean start) {
        float off = i == 0 || i == k ? 0 : (i % 2 == 0 ? slant : -slant) * 2 / k;
        return i / (float) k + (start ? off : -off);
    }

    private static void cross(float[] out, int i, float a, float b, float c, float d) {
        float x = (c + (d - c) * a) / (1 - (d - c) * (b - a));
        out[i] = x;
        out[i + 1] = a + (b - a) * x;
    }

    public int getTheme() {
        return theme;
    }

    public int getCellCount() {
        return cells.size();
    }

    /** Puts cell {@code i}, scaled to a {@code w} x {@code h} view, into {@code path}. */
    public void fillPath(int i, float w, float h, Path path) {
        float[] p = cells.get(i);
        path.reset();
        path.moveTo(p[0] * w, p[1] * h);
        for (int j = 2; j < 8; j += 2) path.lineTo(p[j] * w, p[j + 1] * h);
        path.close();
    }
}
