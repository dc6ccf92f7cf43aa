package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/**
 * Small stand-in written for this app in place of the maker's {@code com.stark.jigsaw} library.
 * Template whose dividing lines are slanted.
 */
public class NumberSlantLayout extends PuzzleLayout {
    public NumberSlantLayout(int count, int theme) {
        super(count, theme, 0.08f);
    }
}
