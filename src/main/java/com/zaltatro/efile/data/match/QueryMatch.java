/*
 * Holds a query_match exchange: the service, mac and method strings, a QueryMatchBody with the
 * query, and code, msg and QueryMatchData for the reply. It has the same layout as MatchesList,
 * with body and data typed for this method.
 */
package com.zaltatro.efile.data.match;

public class QueryMatch {

    /**
     * A constant the class exposes. setMethod does not fill it in, so method stays null unless
     * set.
     */
    public static final String METHOD_TYPE = "query_match";

    private String service;
    private String mac;
    private String method;
    private QueryMatchBody body;
    private int code;
    private String msg;
    private QueryMatchData data;

    public QueryMatchBody getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public QueryMatchData getData() {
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

    public void setBody(QueryMatchBody body) {
        this.body = body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(QueryMatchData data) {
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
        // Prints body and data through their own toString, and prints null for either one that was
        // never set.
        return "QueryMatch{" +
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
