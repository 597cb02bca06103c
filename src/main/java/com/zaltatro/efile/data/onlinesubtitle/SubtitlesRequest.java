/*
 * Builds the envelope for a subtitles request, pairing service, client type, mac and method
 * strings with a SubtitlesRequestBody. Its constants match those of the URL request except for the
 * method value. They are only values a caller copies in, and a new instance leaves every field
 * null.
 */
package com.zaltatro.efile.data.onlinesubtitle;

public class SubtitlesRequest {
    public final static String KEY_SERVICE = "online subtitle";
    public final static String KEY_CLIENTTYPE = "android";
    public final static String KEY_METHOD = "subtitles_request";

    private String service;
    private String client_type;
    private String mac;
    private String method;
    /**
     * This body carries the id, langid and page for the lookup. toString embeds it through the
     * body's own toString, or as null when it is unset.
     */
    private SubtitlesRequestBody body;

    public SubtitlesRequestBody getBody() {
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

    public void setBody(SubtitlesRequestBody body) {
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
        return "SubtitlesRequest{" +
                "service='" + service + '\'' +
                ", client_type='" + client_type + '\'' +
                ", mac='" + mac + '\'' +
                ", method='" + method + '\'' +
                ", body=" + body +
                '}';
    }
}
