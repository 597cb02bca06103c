/*
 * Carries the reply to a URL request: an integer code, a des string, the echoed service,
 * client_type, mac and method strings, a language, and a SubtitleUrlRequestResultBody. Every field
 * is a plain mutable value. code starts at 0 and every object field except language starts at null
 * until it is set.
 */
package com.zaltatro.efile.data.onlinesubtitle;

public class SubtitleUrlRequestResult {

    private int code;
    private String des;
    private String service;
    private String client_type;
    private String mac;
    private String method;
    /**
     * This starts as "English" rather than null, so getLanguage returns that default until
     * setLanguage replaces it. Passing null to the setter stores null.
     */
    private String language="English";
    private SubtitleUrlRequestResultBody body;

    public SubtitleUrlRequestResultBody getBody() {
        return body;
    }

    public String getClient_type() {
        return client_type;
    }

    public int getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

    public String getLanguage() {
        return language;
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

    public void setBody(SubtitleUrlRequestResultBody body) {
        this.body = body;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setLanguage(String language) {
        this.language = language;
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
        // language is listed last, after body, not in field order. Concatenation prints any unset
        // reference field as the text null.
        return "SubtitleUrlRequestResult{" +
                "service='" + service + '\'' +
                ", client_type='" + client_type + '\'' +
                ", mac='" + mac + '\'' +
                ", method='" + method + '\'' +
                ", code=" + code +
                ", des='" + des + '\'' +
                ", body=" + body +
                ", language='" + language + '\'' +
                '}';
    }
}
