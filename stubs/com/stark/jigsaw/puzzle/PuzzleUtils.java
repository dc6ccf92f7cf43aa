package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

/** Small stand-in written for this app in place of the maker's {@code com.stark.jigsaw} library. */
public final class PuzzleUtils {
    private PuzzleUtils() {
    }

    /** Type 1 gives a straight template, any other type a slant one. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 1 ? new NumberStraightLayout(count, theme) : new NumberSlantLayout(count, theme);
    }

    /** All slant then all straight templates for {@code count} pictures. */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        int n = PuzzleLayout.themeCount(count);
        List<PuzzleLayout> list = new ArrayList<>();
        for (int t = 0; t < n; t++) list.add(new NumberSlantLayout(count, t));
        for (int t = 0; t < n; t++) list.add(new NumberStraightLayout(count, t));
        return list;
    }
}
