/*
 * Holds the email, param, type and version of a mail request; the setters store whatever they
 * receive.
 */
package com.zaltatro.efile.data.account;

public class SendMailInfo
{
    /**
     * A value callers can put in type. The field is a free String, so setType accepts any text,
     * and comparing a type with this constant needs equals rather than ==.
     */
    public static final String TYPE_PURCHASE = "PURCHASE";
    private String email;
    private String param;
    private String type;
    private String version;

    public String getEmail() {
        return email;
    }

    public String getParam() {
        return param;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "SendMailInfo{" +
                "email='" + email + '\'' +
                ", param='" + param + '\'' +
                ", type='" + type + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
