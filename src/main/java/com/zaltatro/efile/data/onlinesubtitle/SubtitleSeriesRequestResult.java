/*
 * Decoded reply to series_request: a status code and des text next to the inherited service and
 * method, with the episode list reached through getBody.
 */
package com.zaltatro.efile.data.onlinesubtitle;

/**
 * Reply to a series_request; body holds the episodes and may be null.
 */
public class SubtitleSeriesRequestResult extends SubtitleEnvelope {
    /**
     * code and des have no getters, so outside this class they can be seen only through toString.
     */
    private int code;
    private String des;
    private SubtitleSeriesRequestResultList body;

    public SubtitleSeriesRequestResultList getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "SubtitleSeriesRequestResult{" +
                "code=" + code +
                ", des='" + des + '\'' +
                ", service='" + getService() + '\'' +
                ", method='" + getMethod() + '\'' +
                ", body=" + body +
                '}';
    }
}
