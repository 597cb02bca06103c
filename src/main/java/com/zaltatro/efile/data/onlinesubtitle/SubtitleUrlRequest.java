/*
 * Builds the envelope for a subtitle URL request: service, client type, mac and method strings
 * plus a SubtitleUrlRequestBody, each set and read on its own with no validation. The three public
 * constants hold values a caller can copy into service, client_type and method. Nothing here
 * assigns them, so a newly constructed request has every field null until the setters run.
 */
package com.zaltatro.efile.data.onlinesubtitle;

public class SubtitleUrlRequest {


    public final static String KEY_SERVICE = "online subtitle";
    public final static String KEY_CLIENTTYPE = "android";
    public final static String KEY_METHOD = "url_request";


    private String service;
    private String client_type;
    private String mac;
    private String method;
    /**
     * toString embeds this body by string concatenation, so the body's own toString decides how it
     * appears, and a missing body prints as null.
     */
    private SubtitleUrlRequestBody body;

    public SubtitleUrlRequestBody getBody() {
        return body;
    }

    public String getClient_type() {
        return client_type;
    }

    public String getMac() {
        return mac;
    }

    public String getMethod() {
        return method;
    }

    public String getService() {
        return service;
    }

    public void setBody(SubtitleUrlRequestBody body) {
        this.body = body;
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

    public void setService(String service) {
        this.service = service;
    }

    @Override
    public String toString() {
        return "SubtitleUrlRequest{" +
                "service='" + service + '\'' +
                ", client_type='" + client_type + '\'' +
                ", mac='" + mac + '\'' +
                ", method='" + method + '\'' +
                ", body=" + body +
                '}';
    }
}
