package com.zaltatro.efile.data.onlinesubtitle;

/**
 * Envelope of a language_request call and of its reply: the request sets service, client_type,
 * mac and method; the reply adds code, des and the language list in body.
 */
public class SubtitleLanguage {
    private int code;
    private String des;
    private String service;
    private String client_type;
    private String mac;
    private String method;
    private SubtitleLanguageMap body;

    public SubtitleLanguageMap getBody() {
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

    @Override
    public String toString() {
        return "SubtitleLanguage{" +
                "code=" + code +
                ", des='" + des + '\'' +
                ", service='" + service + '\'' +
                ", method='" + method + '\'' +
                ", body=" + body +
                '}';
    }
}
