/*
 * Models one page of search_request results; only the entry list is read back, and language and
 * page size show only in toString.
 */
package com.zaltatro.efile.data.onlinesubtitle;

import java.util.List;

/**
 * One page of search_request results.
 */
public class SubtitleSearchRequestResultList {
    private String language;
    private int page_size;
    /**
     * getData_list returns this very list, so callers share it; it stays null until something
     * fills the field.
     */
    private List<SubtitleSearchRequestResultData> data_list;

    public List<SubtitleSearchRequestResultData> getData_list() {
        return data_list;
    }

    @Override
    public String toString() {
        return "SubtitleSearchRequestResultList{" +
                "language='" + language + '\'' +
                ", page_size=" + page_size +
                ", data_list=" + data_list +
                '}';
    }
}
