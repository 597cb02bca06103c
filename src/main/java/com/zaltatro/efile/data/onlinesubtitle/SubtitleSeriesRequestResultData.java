/*
 * One read-only episode entry. With no setters or constructor, its id and title stay null unless
 * reflection fills them from a reply.
 */
package com.zaltatro.efile.data.onlinesubtitle;

/**
 * An episode of a series_request reply; its id is then used for subtitles_request.
 */
public class SubtitleSeriesRequestResultData {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "SubtitleSeriesRequestResultData{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
