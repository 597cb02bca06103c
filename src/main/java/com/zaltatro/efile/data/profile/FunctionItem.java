/*
 * Built from a name alone. Both visibility flags start true and no method here changes them, so
 * every item reports itself and its label as shown.
 */
package com.zaltatro.efile.data.profile;

/**
 * A tab/tile of the My and settings screens: its label, icon, and whether the tile and its label show.
 */
public class FunctionItem {
    private String name;
    private int imgResId;
    private boolean visiable = true;
    private boolean visiableText = true;

    public FunctionItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getImgResId() {
        return imgResId;
    }

    public boolean isVisiable() {
        return visiable;
    }

    public boolean isVisiableText() {
        return visiableText;
    }
}
