/*
 * Read-only url_request reply body that exposes the download location and charset name as plain
 * strings; nothing here checks that either is present or valid.
 */
package com.zaltatro.efile.data.onlinesubtitle;

/**
 * Body of a url_request reply: where to download the subtitle file (.srt, or a zip holding one)
 * and the charset its text is written in.
 */
public class SubtitleUrlRequestResultBody {
    private String url;
    /**
     * A charset name held as a string, not a Charset object.
     */
    private String decode;

    public String getUrl() {
        return url;
    }

    public String getDecode() {
        return decode;
    }

    @Override
    public String toString() {
        return "SubtitleUrlRequestResultBody{" +
                "url='" + url + '\'' +
                ", decode='" + decode + '\'' +
                '}';
    }
}
