/*
 * Models one tag as its text, an optional title, two separate boolean flags and an integer
 * position, all changeable through setters.
 */
package com.zaltatro.efile.data.rycleview;

/**
 * @description: 标签bean
 */
public class TagInfo {
    private boolean isChecked;//是否选中
    private String text;  //标签文字
    private String title;//标签初始
    private boolean isSelect;//是否被选中-添加标签等
    private int positon = 0;//标签位置

    /**
     * Marks the new tag as checked by default. isSelect stays false and title stays null, and
     * positon starts at 0 from its initializer.
     */
    public TagInfo(String text) {
        this.isChecked = true;
        this.text = text;
    }

    /**
     * Lets the caller choose the initial checked state. Every other field gets the same defaults
     * as with the one-argument constructor.
     */
    public TagInfo(boolean isChecked, String text) {
        this.isChecked = isChecked;
        this.text = text;
    }

    public int getPositon() {
        return positon;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "TagInfo{" +
                "isChecked=" + isChecked +
                ", text='" + text + '\'' +
                ", title='" + title + '\'' +
                ", isSelect=" + isSelect +
                ", positon=" + positon +
                '}';
    }
}
