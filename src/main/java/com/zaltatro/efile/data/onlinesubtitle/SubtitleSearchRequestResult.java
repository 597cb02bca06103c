package com.zaltatro.efile.data.onlinesubtitle;

/**
 * Reply to a search_request; body holds the page of titles and may be null.
 */
public class SubtitleSearchRequestResult {
    private int code;
    private String des;
    private String service;
    private String client_type;
    private String mac;
    private String method;
    private SubtitleSearchRequestResultList body;

    public SubtitleSearchRequestResultList getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "SubtitleSearchRequestResult{" +
                "code=" + code +
                ", des='" + des + '\'' +
                ", service='" + service + '\'' +
                ", method='" + method + '\'' +
                ", body=" + body +
                '}';
    }
}
