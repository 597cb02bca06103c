/*
 * Stores values named sn, lang, supportQR, des1, des2 and updateAddr, together with id, name,
 * email, code, des and time. Its getters and setters return and store exactly what they are given.
 * The five TYPE_MY_ numbers sit beside these fields, and the class itself never reads them.
 */
package com.zaltatro.efile.data.account;

public class HelpInfo
{
    /**
     * Static but not final: any code can reassign them, and because they are not compile-time
     * constants they cannot be used as switch case labels. Their starting values run from 0 to 4.
     */
    public static int TYPE_MY_SUPPORT = 0;
    public static int TYPE_MY_FAV = 1;
    public static int TYPE_MY_HIS = 2;
    public static int TYPE_MY_MORE = 3;
    public static int TYPE_MY_INFO = 4;
    /**
     * sn and lang start as empty strings, so their getters return non-null until set to null,
     * while the other reference fields start null. toString shows the difference as '' versus
     * 'null'.
     */
    private String sn = "";
    private String lang = "";
    private String supportQR = null;
    private String des1 = null;
    private String des2 = null;
    private String updateAddr = null;

    private int id;
    private String name;
    private String email;
    private int code;
    private String des;
    private long time;

    public int getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

    public String getDes1() {
        return des1;
    }

    public String getDes2() {
        return des2;
    }

    public String getEmail() {
        return email;
    }

    public int getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getSupportQR() {
        return supportQR;
    }

    public long getTime() {
        return time;
    }

    public String getUpdateAddr() {
        return updateAddr;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDes1(String des1) {
        this.des1 = des1;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSupportQR(String supportQR) {
        this.supportQR = supportQR;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUpdateAddr(String updateAddr) {
        this.updateAddr = updateAddr;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with the string fields in quotes.
        return "HelpInfo{" +
                "sn='" + sn + '\'' +
                ", lang='" + lang + '\'' +
                ", supportQR='" + supportQR + '\'' +
                ", des1='" + des1 + '\'' +
                ", des2='" + des2 + '\'' +
                ", updateAddr='" + updateAddr + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", code=" + code +
                ", des='" + des + '\'' +
                ", time=" + time +
                '}';
    }
}
