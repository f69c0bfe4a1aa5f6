package com.quaratra.squirrelCloudPicking.home.bean;

/**
 * Holds one random item height, in pixels, for a staggered goods grid. The adapters fill it
 * themselves; it is never parsed from JSON. height reads 0 until set.
 */
public class RandomHeightBean {

    private int height;

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
