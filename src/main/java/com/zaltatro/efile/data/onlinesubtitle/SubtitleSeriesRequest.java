package com.zaltatro.efile.data.onlinesubtitle;

/**
 * Envelope for a series_request call (the episodes of a series found by search_request).
 */
public class SubtitleSeriesRequest {
    private String service;
    private String client_type;
    private String mac;
    private String method;
    private SubtitleSeriesRequestBody body;

    public SubtitleSeriesRequestBody getBody() {
        return body;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setBody(SubtitleSeriesRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "SubtitleSeriesRequest{" +
                "service='" + service + '\'' +
                ", method='" + method + '\'' +
                ", body=" + body +
                '}';
    }
}
