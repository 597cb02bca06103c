/*
 * Carries account, device, subscription and service-address data, and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor move a fixed subset
 * of fields in one shared order, so the two must be edited together. The fields isTrial, cdn,
 * type_code, lastLive, appPkg, xhid, xversion, id, subID, des, detail and url_account_test are not
 * written, so they come back with their field defaults. getUrl_account switches between the
 * configured account addresses and a fixed test list, depending on Contant.isAAATest(). Everything
 * else is plain get and set.
 */
package com.zaltatro.efile.data.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.Utils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.utils.Contant;

import java.util.Arrays;

public class AccountSuccessInfo implements Parcelable
{
    public static final String KEY_BIND = "bind";
    public static final String KEY_UNBIND = "unbind";
    public static final String KEY_REGISTER = "register";
    public static final String KEY_RESET = "reset";

    /**
     * Named values for type_code; the field starts equal to KEY_TYPE_CODE_NEW, and nothing in this
     * class compares against either constant.
     */
    public static final int KEY_TYPE_CODE_OLD = 478;
    public static final int KEY_TYPE_CODE_NEW = 200;

    private String devDes;
    private String devInfo;
    private String device;
    /**
     * Every instance gets these initial values, including one rebuilt from a Parcel, because Java
     * runs field initializers before the constructor body. The parcel constructor then overwrites
     * only the fields it reads.
     */
    private String email = null;
    private long expTime = 0;
    private boolean expired = false;
    private boolean isTrial = false;
    private boolean limited = false;
    private int productID = 0;
    private String productName = null;
    private long regTime = 0;
    private long renewTime = 0;
    private String sn = null;
    /**
     * type starts at 1 and is parceled, unlike type_code below.
     */
    private int type = 1;
    private long time = 0;
    private boolean cdn = false;
    /**
     * Built by splitting a string resource on semicolons: "a;b" gives {"a","b"}, and a value
     * without a semicolon gives a one-element array. This runs for every new instance, the parcel
     * constructor included, so Utils must already hold the application before any
     * AccountSuccessInfo is created.
     */
    private String[] url_account = Utils.getApp().getString(R.string.url_account).split(";"); //EMSP地址
    /**
     * Returned by getUrl_account instead of url_account while Contant.isAAATest() is true. It has
     * no setter and is not parceled, so every instance holds the same two entries.
     */
    private String[] url_account_test  = {"https://192.168.9.3:9200", "https://192.168.9.3:9200"}; //EMSP地址
    /**
     * url_live, url_picture and url_vod start as fixed lists, and their setters or the parcel
     * replace them whole.
     */
    private String[] url_live = {"https://live.media.example:9200" , "https://live.media.example:9200"}; //直播EMS地址
    private String[] url_picture = {"http://img.media.example:12054/bms"}; //实时截图地址
    private String[] url_vod = {"https://live.media.example:9200", "https://live.media.example:9200"};//点播EMS地址
    private int token_duration = 0; //取到额token凭证的有效时长
    private String token_value;//获取到的token凭证
    private String activeCode=null;
    private String token =null;
    private String password;
    private String referrer;
    private String vercode;
    private String action;
    private String version;

    /**
     * Not parceled, so a copy rebuilt from a Parcel always has 200 here, whatever the source held.
     */
    private int type_code = 200;
    private String lastLive = null;

    private String appPkg = null;
    private String xhid = null;
    private String xversion = null;

    private String id;
    private String subID;
    private String des;
    private String detail;

    public AccountSuccessInfo()
    {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A field added, removed or moved
     * on one side only makes every later read pick up the wrong bytes and type. Booleans arrive as
     * one byte each, and any non-zero byte reads as true.
     */
    protected AccountSuccessInfo(Parcel in) {
        devDes = in.readString();
        devInfo = in.readString();
        device = in.readString();
        email = in.readString();
        expTime = in.readLong();
        expired = in.readByte() != 0;
        limited = in.readByte() != 0;
        productID = in.readInt();
        productName = in.readString();
        regTime = in.readLong();
        renewTime = in.readLong();
        sn = in.readString();
        type = in.readInt();
        time = in.readLong();
        // createStringArray returns null when null was written, so url_account can be null after
        // unparceling even though its initializer never yields null.
        url_account = in.createStringArray();
        url_live = in.createStringArray();
        url_picture = in.createStringArray();
        url_vod = in.createStringArray();
        token_duration = in.readInt();
        token_value = in.readString();
        activeCode = in.readString();
        token = in.readString();
        password = in.readString();
        referrer = in.readString();
        vercode = in.readString();
        action = in.readString();
        version = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray only allocates
     * an array of nulls for the framework to fill.
     */
    public static final Creator<AccountSuccessInfo> CREATOR = new Creator<AccountSuccessInfo>() {
        @Override
        public AccountSuccessInfo createFromParcel(Parcel in) {
            return new AccountSuccessInfo(in);
        }

        @Override
        public AccountSuccessInfo[] newArray(int size) {
            return new AccountSuccessInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because none of the parceled fields is a file descriptor.
        return 0;
    }

    public String getAction() {
        return action;
    }

    public String getActiveCode() {
        return activeCode;
    }

    public String getAppPkg() {
        return appPkg;
    }

    public String getDes() {
        return des;
    }

    public String getDetail() {
        return detail;
    }

    public String getDevDes() {
        return devDes;
    }

    public String getDevInfo() {
        return devInfo;
    }

    public String getDevice() {
        return device;
    }

    public String getEmail() {
        return email;
    }

    public long getExpTime() {
        return expTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Not parceled, so a copy rebuilt from a Parcel reports false here.
     */
    public boolean getIsTrial()
    {
        return isTrial;
    }

    public String getLastLive() {
        return lastLive;
    }

    public String getPassword() {
        return password;
    }

    public int getProductID()
    {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    public String getReferrer() {
        return referrer;
    }

    public long getRegTime() {
        return regTime;
    }

    public long getRenewTime() {
        return renewTime;
    }

    public String getSn() {
        return sn;
    }

    public String getSubID() {
        return subID;
    }

    public long getTime() {
        return time;
    }

    public String getToken()
    {
        return token;
    }

    public int getToken_duration() {
        return token_duration;
    }

    public String getToken_value() {
        return token_value;
    }

    public int getType() {
        return type;
    }

    public int getType_code() {
        return type_code;
    }

    /**
     * Reads the test flag on every call, so consecutive calls can return different lists if the
     * flag changes; the test list wins whenever the flag is true.
     */
    public String[] getUrl_account()
    {
        return Contant.isAAATest() ? url_account_test : url_account;
    }

    public String[] getUrl_live() {
        return url_live;
    }

    public String[] getUrl_picture() {
        return url_picture;
    }

    public String[] getUrl_vod() {
        return url_vod;
    }

    public String getVercode() {
        return vercode;
    }

    public String getVersion() {
        return version;
    }

    public String getXhid() {
        return xhid;
    }

    public String getXversion() {
        return xversion;
    }

    public boolean isCdn() {
        return cdn;
    }

    public boolean isExpired()
    {
        return expired;
    }

    public boolean isLimited()
    {
        return limited;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    public void setAppPkg(String appPkg) {
        this.appPkg = appPkg;
    }

    public void setCdn(boolean cdn) {
        this.cdn = cdn;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDevDes(String devDes) {
        this.devDes = devDes;
    }

    public void setDevInfo(String devInfo) {
        this.devInfo = devInfo;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpTime(long expTime) {
        this.expTime = expTime;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTrial(boolean isTrial)
    {
        this.isTrial = isTrial;
    }

    public void setLastLive(String lastLive) {
        this.lastLive = lastLive;
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProductID(int productID)
    {
        this.productID = productID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setRegTime(long regTime) {
        this.regTime = regTime;
    }

    public void setRenewTime(long renewTime) {
        this.renewTime = renewTime;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToken_duration(int token_duration) {
        this.token_duration = token_duration;
    }

    public void setToken_value(String token_value) {
        this.token_value = token_value;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_code(int type_code) {
        this.type_code = type_code;
    }

    /**
     * Replaces only the non-test list, so while the test flag is on this has no effect on what
     * getUrl_account returns.
     */
    public void setUrl_account(String[] url_account) {
        this.url_account = url_account;
    }

    public void setUrl_live(String[] url_live) {
        this.url_live = url_live;
    }

    public void setUrl_picture(String[] url_picture) {
        this.url_picture = url_picture;
    }

    public void setUrl_vod(String[] url_vod) {
        this.url_vod = url_vod;
    }

    public void setVercode(String vercode) {
        this.vercode = vercode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setXhid(String xhid) {
        this.xhid = xhid;
    }

    public void setXversion(String xversion) {
        this.xversion = xversion;
    }

    @Override
    public String toString() {
        // Prints every field, including those not parceled, and uses Arrays.toString so that array
        // contents appear instead of array identities.
        return "AccountSuccessInfo{" +
                "devDes='" + devDes + '\'' +
                ", devInfo='" + devInfo + '\'' +
                ", device='" + device + '\'' +
                ", email='" + email + '\'' +
                ", expTime=" + expTime +
                ", expired=" + expired +
                ", limited=" + limited +
                ", productID=" + productID +
                ", productName='" + productName + '\'' +
                ", regTime=" + regTime +
                ", renewTime=" + renewTime +
                ", sn='" + sn + '\'' +
                ", type=" + type +
                ", time=" + time +
                ", url_account=" + Arrays.toString(url_account) +
                ", url_account_test=" + Arrays.toString(url_account_test) +
                ", url_live=" + Arrays.toString(url_live) +
                ", url_picture=" + Arrays.toString(url_picture) +
                ", url_vod=" + Arrays.toString(url_vod) +
                ", token_duration=" + token_duration +
                ", token_value='" + token_value + '\'' +
                ", activeCode='" + activeCode + '\'' +
                ", token='" + token + '\'' +
                ", password='" + password + '\'' +
                ", referrer='" + referrer + '\'' +
                ", vercode='" + vercode + '\'' +
                ", action='" + action + '\'' +
                ", version='" + version + '\'' +
                ", des='" + des + '\'' +
                ", detail='" + detail + '\'' +
                ", id='" + id + '\'' +
                ", subID='" + subID + '\'' +
                ", type_code=" + type_code +
                ", lastLive='" + lastLive + '\'' +
                ", appPkg='" + appPkg + '\'' +
                ", xhid='" + xhid + '\'' +
                ", xversion='" + xversion + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the parcel constructor: same fields, same order, same types.
        // url_account is written from the field, not through getUrl_account, so the test list is
        // never sent. Booleans go out as 1 or 0 bytes.
        dest.writeString(devDes);
        dest.writeString(devInfo);
        dest.writeString(device);
        dest.writeString(email);
        dest.writeLong(expTime);
        dest.writeByte((byte) (expired ? 1 : 0));
        dest.writeByte((byte) (limited ? 1 : 0));
        dest.writeInt(productID);
        dest.writeString(productName);
        dest.writeLong(regTime);
        dest.writeLong(renewTime);
        dest.writeString(sn);
        dest.writeInt(type);
        dest.writeLong(time);
        dest.writeStringArray(url_account);
        dest.writeStringArray(url_live);
        dest.writeStringArray(url_picture);
        dest.writeStringArray(url_vod);
        dest.writeInt(token_duration);
        dest.writeString(token_value);
        dest.writeString(activeCode);
        dest.writeString(token);
        dest.writeString(password);
        dest.writeString(referrer);
        dest.writeString(vercode);
        dest.writeString(action);
        dest.writeString(version);
    }
}
