/*
 * Describes one page of subtitle results: language and type strings, four integer paging counters,
 * and a list of SubtitlesRequestResultData entries. The counters are stored exactly as set.
 * Nothing here checks that current_page stays within amount_page, or that the list length matches
 * page_size or amount_size.
 */
package com.zaltatro.efile.data.onlinesubtitle;

import java.util.List;

public class SubtitlesRequestResultList {
    private String language;
    private String type;
    private int page_size;
    /**
     * All four counters default to 0 when never set. A reply that leaves them out therefore reads
     * the same as one that sends zeros.
     */
    private int current_page;
    private int amount_page;
    private int amount_size;
    /**
     * The getter hands back the stored list itself, not a copy. The list is null until
     * setData_list is called.
     */
    private List <SubtitlesRequestResultData> data_list;

    public int getAmount_page() {
        return amount_page;
    }

    public int getAmount_size() {
        return amount_size;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public List<SubtitlesRequestResultData> getData_list() {
        return data_list;
    }

    public String getLanguage() {
        return language;
    }

    public int getPage_size() {
        return page_size;
    }

    public String getType() {
        return type;
    }

    public void setAmount_page(int amount_page) {
        this.amount_page = amount_page;
    }

    public void setAmount_size(int amount_size) {
        this.amount_size = amount_size;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData_list(List<SubtitlesRequestResultData> data_list) {
        this.data_list = data_list;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Every field is included. data_list prints through the list's own toString, which calls
        // toString on each entry.
        return "SubtitlesRequestResultList{" +
                "language='" + language + '\'' +
                ", type='" + type + '\'' +
                ", page_size=" + page_size +
                ", current_page=" + current_page +
                ", amount_page=" + amount_page +
                ", amount_size=" + amount_size +
                ", data_list=" + data_list +
                '}';
    }
}
