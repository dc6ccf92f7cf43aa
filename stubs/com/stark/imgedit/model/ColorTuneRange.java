// Small stand-in written for this app in place of the maker's com.stark.imgedit library (outside code that can't be had).
package com.stark.imgedit.model;

public enum ColorTuneRange {
    BRIGHTNESS(0.5f, 1f), SATURATION(0f, 2f), CONTRAST(-0.5f, 1f);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
