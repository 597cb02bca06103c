/*
 * Carries a play_now exchange in one flat object. It holds service, mac, method and lang, plus
 * sport_id and tz as query values, and code, msg and a PlayNowData payload for the reply.
 * PlayNowData leads to one PlayNowMatchList per league and one PlayNowMatches per match.
 */
package com.zaltatro.efile.data.match;

public class PlayNow {

    public final static String METHOD_TYPE = "play_now";

    private String service;
    private String mac;
    private String method;
    private String lang;
    /**
     * Sport id and time zone sit on the top level here, not in a separate body object as with
     * MatchesList, so both travel alongside the envelope fields.
     */
    private int sport_id;
    private String tz;
    /**
     * Primitive, so it reads 0 until set; sport_id likewise reads 0 when unset.
     */
    private int code;
    private String msg;
    private PlayNowData data;

    public int getCode() {
        return code;
    }

    public PlayNowData getData() {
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

    public int getSport_id() {
        return sport_id;
    }

    public String getTz() {
        return tz;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(PlayNowData data) {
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

    public void setSport_id(int sport_id) {
        this.sport_id = sport_id;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    @Override
    public String toString() {
        // Prints every field, including the full nested match data.
        return "PlayNow{" +
                "service='" + service + '\'' +
                ", mac='" + mac + '\'' +
                ", method='" + method + '\'' +
                ", lang='" + lang + '\'' +
                ", sport_id=" + sport_id +
                ", tz='" + tz + '\'' +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
