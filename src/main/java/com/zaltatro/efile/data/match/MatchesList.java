/*
 * Pairs a matches_list request body (MatchesListBody with sport, date, language, time zone and
 * page) with the reply fields code, msg and a MatchesListData payload, alongside the service, mac
 * and method strings. Data nests as MatchesListData, then one MatchesListQueryRes per league, then
 * one MatchesListMatches per match.
 */
package com.zaltatro.efile.data.match;

public class MatchesList {

    public static final String METHOD_TYPE = "matches_list";

    private String service;
    private String mac;
    private String method;
    /**
     * Unlike GetSports and PlayNow, the query parameters sit in this separate body object rather
     * than on the top level.
     */
    private MatchesListBody body;
    private int code;
    private String msg;
    private MatchesListData data;

    public MatchesListBody getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public MatchesListData getData() {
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

    public void setBody(MatchesListBody body) {
        this.body = body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(MatchesListData data) {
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
        // Nested objects print through their own toString, so the output grows with every league
        // and match in data.
        return "MatchesList{" +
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
