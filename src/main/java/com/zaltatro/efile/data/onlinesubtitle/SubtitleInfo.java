/*
 * Plain holder of one timed subtitle cue. Times are int milliseconds, and the int maximum of
 * 2,147,483,647 ms is about 24.8 days, so any shorter media fits. subid has a setter but no getter
 * and is seen only in toString.
 */
package com.zaltatro.efile.data.onlinesubtitle;

/**
 * One cue of a parsed .srt file: its number, start and end in milliseconds, and its text.
 */
public class SubtitleInfo {
    private int subid;
    private int subStart;
    private int subEnd;
    private String subtitle;

    public void setSubid(int subid) {
        this.subid = subid;
    }

    public int getSubStart() {
        return subStart;
    }

    public void setSubStart(int subStart) {
        this.subStart = subStart;
    }

    public int getSubEnd() {
        return subEnd;
    }

    public void setSubEnd(int subEnd) {
        this.subEnd = subEnd;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String toString() {
        return "SubtitleInfo{" +
                "subid=" + subid +
                ", subStart=" + subStart +
                ", subEnd=" + subEnd +
                ", subtitle='" + subtitle + '\'' +
                '}';
    }
}
