/*
 * Reply of a title search: the envelope fields plus code, des and the page of results. code and
 * des have no getters and are seen only in toString.
 */
package com.zaltatro.efile.data.onlinesubtitle;

/**
 * Reply to a search_request; body holds the page of titles and may be null.
 */
public class SubtitleSearchRequestResult extends SubtitleEnvelope {
    private int code;
    private String des;
    private SubtitleSearchRequestResultList body;

    public SubtitleSearchRequestResultList getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "SubtitleSearchRequestResult{" +
                "code=" + code +
                ", des='" + des + '\'' +
                ", service='" + getService() + '\'' +
                ", method='" + getMethod() + '\'' +
                ", body=" + body +
                '}';
    }
}
