/*
 * Holds a result for a series subtitle lookup: a language, a type, two integer sizes and a list of
 * SubtitleSeriesRequestResultData entries. Each value is read and written through a plain getter
 * and setter, with no checks on any of them.
 */
package com.zaltatro.efile.data.onlinesubtitle;

import java.util.List;

public class SubtitleSeriesRequestResultList {
    private String language;
    private String type;
    private int page_size;
    private int season_size;
    /**
     * This list is null until setData_list is called. getData_list returns the same list object it
     * was given, so a change made through either reference is seen by both.
     */
    private List<SubtitleSeriesRequestResultData > data_list;

    public List<SubtitleSeriesRequestResultData> getData_list() {
        return data_list;
    }

    public String getLanguage() {
        return language;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getSeason_size() {
        return season_size;
    }

    public String getType() {
        return type;
    }

    public void setData_list(List<SubtitleSeriesRequestResultData> data_list) {
        this.data_list = data_list;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setSeason_size(int season_size) {
        this.season_size = season_size;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SubtitleSeriesRequestResultList{" +
                "language='" + language + '\'' +
                ", type='" + type + '\'' +
                ", page_size=" + page_size +
                ", season_size=" + season_size +
                ", data_list=" + data_list +
                '}';
    }

}
