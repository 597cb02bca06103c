/*
 * Carries the reply to a subtitles request: an integer code, a des string, the echoed service,
 * client_type, mac and method strings, and a SubtitlesRequestResultList body. Unlike the URL
 * result it has no language field of its own; the body list has its own language field instead.
 * Every field is set independently. code is 0 and the rest are null until assigned.
 */
package com.zaltatro.efile.data.onlinesubtitle;

public class SubtitlesRequestResult {

    private int code;
    private String des;
    private String service;
    private String client_type;
    private String mac;
    private String method;
    /**
     * getBody returns this same list object, so its paging counters and data entries are read from
     * it directly, and it is null if the setter was never called.
     */
    private SubtitlesRequestResultList body;

    public SubtitlesRequestResultList getBody() {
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

    public String getMac() {
        return mac;
    }

    public String getMethod() {
        return method;
    }

    public String getService() {
        return service;
    }

    public void setBody(SubtitlesRequestResultList body) {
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
        return "SubtitlesRequestResult{" +
                "service='" + service + '\'' +
                ", client_type='" + client_type + '\'' +
                ", mac='" + mac + '\'' +
                ", method='" + method + '\'' +
                ", code=" + code +
                ", des='" + des + '\'' +
                ", body=" + body +
                '}';
    }
}
