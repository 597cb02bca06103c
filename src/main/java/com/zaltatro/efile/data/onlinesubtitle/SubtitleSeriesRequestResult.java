package com.zaltatro.efile.data.onlinesubtitle;

/**
 * Reply to a series_request; body holds the episodes and may be null.
 */
public class SubtitleSeriesRequestResult {
    private int code;
    private String des;
    private String service;
    private String client_type;
    private String mac;
    private String method;
    private SubtitleSeriesRequestResultList body;

    public SubtitleSeriesRequestResultList getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "SubtitleSeriesRequestResult{" +
                "code=" + code +
                ", des='" + des + '\'' +
                ", service='" + service + '\'' +
                ", method='" + method + '\'' +
                ", body=" + body +
                '}';
    }
}
