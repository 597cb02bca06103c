/*
 * Holds a reply's token values, durations, version, status code, description, time and a nested
 * AliveMsg. Its getters and setters do no checks on any value.
 */
package com.zaltatro.efile.data.account;

public class AliveInfo
{
    /**
     * Starts as the string "0", so getCid returns non-null until setCid(null) is called; every
     * other field starts null or zero.
     */
    private String cid= "0";
    private String currToken;
    private int duration;
    private int keepDur;
    private String token;
    private long version;
    /**
     * May stay null; toString then prints "null" for it without failing, since string
     * concatenation handles a null reference.
     */
    private AliveMsg msg;
    private int code;
    private String des;
    private long time;

    public String getCid() {
        return cid;
    }

    public int getCode() {
        return code;
    }

    public String getCurrToken() {
        return currToken;
    }

    public String getDes() {
        return des;
    }

    public int getDuration() {
        return duration;
    }

    public int getKeepDur() {
        return keepDur;
    }

    public AliveMsg getMsg() {
        return msg;
    }

    public long getTime() {
        return time;
    }

    public String getToken() {
        return token;
    }

    public long getVersion() {
        return version;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCurrToken(String currToken) {
        this.currToken = currToken;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setKeepDur(int keepDur) {
        this.keepDur = keepDur;
    }

    public void setMsg(AliveMsg msg) {
        this.msg = msg;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersion(long version) {
        this.version = version;
    }


    @Override
    public String toString() {
        // Unlike the other string fields, cid is printed without quotes, and msg is printed
        // through AliveMsg.toString.
        return "AliveInfo{" +
                "cid=" + cid +
                ", currToken='" + currToken + '\'' +
                ", duration=" + duration +
                ", keepDur=" + keepDur +
                ", token='" + token + '\'' +
                ", version=" + version +
                ", msg=" + msg +
                ", code=" + code +
                ", des='" + des + '\'' +
                ", time=" + time +
                '}';
    }
}
