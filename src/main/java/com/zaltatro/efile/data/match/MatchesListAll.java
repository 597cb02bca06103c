/*
 * Same envelope shape as MatchesList but typed for matches_list_all. MatchesListAllBody carries
 * the query without a page number, and MatchesListAllData leads down to MatchesListAllQueryRes per
 * league and to MatchesListAllMatches. MatchesListAllMatches is the only match type in this
 * package that supports data binding.
 */
package com.zaltatro.efile.data.match;

public class MatchesListAll {

    public static final String METHOD_TYPE = "matches_list_all";

    private String service;
    private String mac;
    private String method;
    /**
     * The body has no page field, while the reply data still carries a total_page count.
     */
    private MatchesListAllBody body;
    private int code;
    private String msg;
    private MatchesListAllData data;

    public MatchesListAllBody getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public MatchesListAllData getData() {
        return data;
    }

    public String getMac() {
        return mac;
    }

    public String getMethod() {
        return method;
    }

    public String getMsg() {
        return msg;
    }

    public String getService() {
        return service;
    }

    public void setBody(MatchesListAllBody body) {
        this.body = body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(MatchesListAllData data) {
        this.data = data;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setService(String service) {
        this.service = service;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as null and walks into body and data, including every
        // match's isSub flag.
        return "MatchesListAll{" +
                "service='" + service + '\'' +
                ", mac='" + mac + '\'' +
                ", method='" + method + '\'' +
                ", body=" + body +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

}
