package com.zaltatro.efile.data.onlinesubtitle;

/**
 * Envelope for a search_request call (titles by keywords and language).
 */
public class SubtitleSearchRequest {
    private String service;
    private String client_type;
    private String mac;
    private String method;
    private SubtitleSearchRequestBody body;

    public SubtitleSearchRequestBody getBody() {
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

    public void setBody(SubtitleSearchRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "SubtitleSearchRequest{" +
                "service='" + service + '\'' +
                ", method='" + method + '\'' +
                ", body=" + body +
                '}';
    }
}
