/*
 * One subtitle file entry from a subtitles_request reply, readable only through getters: id,
 * title, language and a download count.
 */
package com.zaltatro.efile.data.onlinesubtitle;

/**
 * A subtitle file offered by subtitles_request; its id is then used for url_request.
 */
public class SubtitlesRequestResultData {
    private String id;
    private String title;
    private String language;
    /**
     * Because it is an int, it is 0 rather than null when never filled, and it cannot go above
     * 2147483647.
     */
    private int download_num;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLanguage() {
        return language;
    }

    public int getDownload_num() {
        return download_num;
    }

    @Override
    public String toString() {
        return "SubtitlesRequestResultData{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", language='" + language + '\'' +
                ", download_num=" + download_num +
                '}';
    }
}
