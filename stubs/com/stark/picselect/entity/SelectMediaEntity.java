package com.stark.picselect.entity;

/**
 * Stand-in for the maker's picture-picker entity (outside code that can't be had): one picture
 * on the device, by path, and whether it is checked.
 */
public class SelectMediaEntity {
    private final String path;
    private boolean checked;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
