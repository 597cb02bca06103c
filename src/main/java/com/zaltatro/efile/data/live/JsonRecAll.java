/*
 * A recommendation page as received, plus a derived list. content holds the raw entries. recList
 * is typed as Object and holds whatever items the caller builds, so readers must check each
 * element's type. Only recList has a setter.
 */
package com.zaltatro.efile.data.live;

import java.util.List;

/**
 * A recommendation page (/api/v1/common/recommend?type=N). type: 1 movie, 2 series, 3 kids, 4 live,
 * 5 sport. recList is not in the JSON: it holds the Live/Category items built from content.
 */
public class JsonRecAll {

    private String id;
    private int type;
    private String background;
    private List<Rec> content;
    private List<Object> recList;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getBackground() {
        return background;
    }

    public List<Rec> getContent() {
        return content;
    }

    public List<Object> getRecList() {
        return recList;
    }

    public void setRecList(List<Object> recList) {
        this.recList = recList;
    }

    @Override
    public String toString() {
        // recList is not printed.
        return "JsonRecAll{" +
                "id='" + id + '\'' +
                ", type=" + type +
                ", background='" + background + '\'' +
                ", content=" + content +
                '}';
    }
}
