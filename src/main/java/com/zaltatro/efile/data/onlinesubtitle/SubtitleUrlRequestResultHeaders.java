/*
 * Wraps a single Content_Type string with a getter and setter. toString reports that value under
 * the label SubtitleUrlRequestHeaders.
 */
package com.zaltatro.efile.data.onlinesubtitle;

public class SubtitleUrlRequestResultHeaders {
    private String Content_Type;

    public String getContent_Type() {
        return Content_Type;
    }

    public void setContent_Type(String content_Type) {
        Content_Type = content_Type;
    }

    @Override
    public String toString() {
        return "SubtitleUrlRequestHeaders{" +
                "Content_Type='" + Content_Type + '\'' +
                '}';
    }
}
