/*
 * Holds the details of an available update (version, download url and md5, support contacts, media
 * urls and two string lists) together with download progress that bound views can observe. Only
 * the three progress setters fire data-binding change notifications; setting any other property
 * notifies nobody. UpdateService reads the md5 from the instance returned by
 * HttpPostUpdateCheck.getUpdateInfo to name and verify the downloaded package. When that check
 * fails, UpdateService writes an error text into updateSizePer and posts this object over
 * EventBus.
 */
package com.zaltatro.efile.controls.update;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class UpdateInfo extends BaseObservable implements Serializable {
    private String version;
    /**
     * Starts as "0" rather than null, so reading it before any setter runs yields "0".
     */
    private String newota = "0";

    private String force;
    private String url;
    private String md5;
    private String support_email;
    private String support_whatsapp;
    private String support_site;
    private String showqrweb;
    private String description;
    private String usediff;
    private String qrurl;
    private String playurl;
    private String playurl_movie;
    private String url_movie;

    /**
     * Both lists are stored and returned by reference, so a caller that edits a returned list
     * changes this object too.
     */
    private List<String> keyList;
    private List<String> valueList;

    public long getUpdateSizeMax() {
        return updateSizeMax;
    }

    public void setUpdateSizeMax(long updateSizeMax) {
        this.updateSizeMax = updateSizeMax;
        // The literal is handed to data-binding listeners as the changed field id, so it must stay
        // equal to the generated binding id for this property or bound views will not refresh.
        notifyPropertyChanged(138);
    }

    public long getUpdateSizeCurr() {
        return updateSizeCurr;
    }

    public void setUpdateSizeCurr(long updateSizeCurr) {
        this.updateSizeCurr = updateSizeCurr;
        // Same rule as the other progress setters: the id must match the one the layouts observe.
        notifyPropertyChanged(137);
    }

    public String getUpdateSizePer() {
        return updateSizePer;
    }

    public void setUpdateSizePer(String updateSizePer) {
        this.updateSizePer = updateSizePer;
        // Also used for non-numeric text: UpdateService stores an error message here through this
        // setter, so listeners are notified of it like any progress change.
        notifyPropertyChanged(139);
    }

    /**
     * Progress starts empty: 0 of 0 bytes shown as "0%". updateSizePer is a display string and is
     * never computed from the two counters here.
     */
    private long updateSizeMax = 0;
    private long updateSizeCurr =0;
    private String updateSizePer = "0%";
    /**
     * Plain flag with no change notification, so bound views do not see updates to it.
     */
    private boolean checkByUser = false;

    public boolean isCheckByUser() {
        return checkByUser;
    }

    public void setCheckByUser(boolean checkByUser) {
        this.checkByUser = checkByUser;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getNewota() {
        return newota;
    }

    public void setNewota(String newota) {
        this.newota = newota;
    }

    public String getForce() {
        return force;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getSupport_email() {
        return support_email;
    }

    public void setSupport_email(String support_email) {
        this.support_email = support_email;
    }

    public String getSupport_whatsapp() {
        return support_whatsapp;
    }

    public void setSupport_whatsapp(String support_whatsapp) {
        this.support_whatsapp = support_whatsapp;
    }

    public String getSupport_site() {
        return support_site;
    }

    public void setSupport_site(String support_site) {
        this.support_site = support_site;
    }

    public String getShowqrweb() {
        return showqrweb;
    }

    public void setShowqrweb(String showqrweb) {
        this.showqrweb = showqrweb;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUsediff() {
        return usediff;
    }

    public void setUsediff(String usediff) {
        this.usediff = usediff;
    }

    public String getQrurl() {
        return qrurl;
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
    }

    public String getPlayurl() {
        return playurl;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public String getPlayurl_movie() {
        return playurl_movie;
    }

    public void setPlayurl_movie(String playurl_movie) {
        this.playurl_movie = playurl_movie;
    }

    public String getUrl_movie() {
        return url_movie;
    }

    public void setUrl_movie(String url_movie) {
        this.url_movie = url_movie;
    }

    public List<String> getKeyList() {
        return keyList;
    }

    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }

    public List<String> getValueList() {
        return valueList;
    }

    public void setValueList(List<String> valueList) {
        this.valueList = valueList;
    }

    @Override
    public String toString() {
        // Prints every field, including progress and checkByUser. Null strings appear inside the
        // quotes, for example version='null'.
        return "UpdateInfo{" +
                "version='" + version + '\'' +
                ", newota='" + newota + '\'' +
                ", force='" + force + '\'' +
                ", url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                ", support_email='" + support_email + '\'' +
                ", support_whatsapp='" + support_whatsapp + '\'' +
                ", support_site='" + support_site + '\'' +
                ", showqrweb='" + showqrweb + '\'' +
                ", description='" + description + '\'' +
                ", usediff='" + usediff + '\'' +
                ", qrurl='" + qrurl + '\'' +
                ", playurl='" + playurl + '\'' +
                ", playurl_movie='" + playurl_movie + '\'' +
                ", url_movie='" + url_movie + '\'' +
                ", keyList=" + keyList +
                ", valueList=" + valueList +
                ", updateSizeMax=" + updateSizeMax +
                ", updateSizeCurr=" + updateSizeCurr +
                ", updateSizePer='" + updateSizePer + '\'' +
                ", checkByUser=" + checkByUser +
                '}';
    }
}
