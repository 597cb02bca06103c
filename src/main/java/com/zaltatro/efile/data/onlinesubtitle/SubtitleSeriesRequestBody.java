/*
 * Holds the request values for series_request; they are written only through setters and are read
 * back only by toString, and both are null until set.
 */
package com.zaltatro.efile.data.onlinesubtitle;

/**
 * Parameters of a series_request: the series id from search_request and the language.
 */
public class SubtitleSeriesRequestBody {
    private String id;
    private String langid;

    public void setId(String id) {
        this.id = id;
    }

    public void setLangid(String langid) {
        this.langid = langid;
    }

    @Override
    public String toString() {
        return "SubtitleSeriesRequestBody{" +
                "id='" + id + '\'' +
                ", langid='" + langid + '\'' +
                '}';
    }
}
