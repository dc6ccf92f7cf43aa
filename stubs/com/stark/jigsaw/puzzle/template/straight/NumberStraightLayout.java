package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/**
 * Small stand-in written for this app in place of the maker's {@code com.stark.jigsaw} library.
 * Template of plain rectangles in rows.
 */
public class NumberStraightLayout extends PuzzleLayout {
    public NumberStraightLayout(int count, int theme) {
        super(count, theme, 0f);
    }
}
