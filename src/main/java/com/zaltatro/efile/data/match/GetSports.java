/*
 * Holds one get_sports exchange as a plain bean. It carries the service, mac, method and lang
 * strings, a numeric code with its msg, and a GetSportsData payload that in turn holds
 * GetSportsDataList entries. Each property is read and written only through its getter and setter
 * pair, with no checks or copies.
 */
package com.zaltatro.efile.data.match;

public class GetSports {

    /**
     * A public constant that other code can compare against or place in the method field. Nothing
     * in this class reads it, so setMethod does not default to it.
     */
    public static final String METHOD_TYPE = "get_sports";

    private String service;
    private String mac;
    private String method;
    private String lang;
    /**
     * A primitive int, so it reads 0 until setCode runs and can never be null, unlike msg and
     * data.
     */
    private int code;
    private String msg;
    private GetSportsData data;

    public int getCode() {
        return code;
    }

    public GetSportsData getData() {
        return data;
    }

    public String getLang() {
        return lang;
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(GetSportsData data) {
        this.data = data;
    }

    public void setLang(String lang) {
        this.lang = lang;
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
        // Builds the text by concatenation, so null strings appear as null inside the quotes, and
        // data is printed through GetSportsData.toString, which nests the list entries.
        return "GetSports{" +
                "service='" + service + '\'' +
                ", mac='" + mac + '\'' +
                ", method='" + method + '\'' +
                ", lang='" + lang + '\'' +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
