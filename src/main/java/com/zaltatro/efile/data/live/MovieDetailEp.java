/*
 * Holds one episode or movie entry: ids, number, language, subtitle, duration, format, address,
 * link, resolution and playback state. Current playback progress, maximum progress, cache progress
 * and the playing flag have setters that notify bound views; the other setters store the value
 * silently. Two entries are equal when their ids are equal. A Parcel round trip carries every
 * field except type and currCacheProgress, which come back as null and 0.
 */
package com.zaltatro.efile.data.live;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.zaltatro.efile.utils.LogsOut;

import java.util.Objects;

/**
 * 剧集信息
 */
public class MovieDetailEp extends BaseObservable implements Parcelable {

    public static final String TYPE_SERIES = "series";//剧集
    public static final String TYPE_MOVIE = "movie";//电影

    private String id;
    private String pid;
    private int num;
    private String language;
    private String subtitle;
    private int min;
    private String format;
    private String addr;
    private String vodId;
    /**
     * Progress values start at 0 in every constructor, including the Parcel one.
     */
    private long currPlaybackProgress = 0;
    private long maxPlaybackProgress = 0;
    private boolean isPlaying = false;
    private String resolution;
    private long currCacheProgress = 0;
    private String link;
    private String type;


    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public long getCurrCacheProgress() {
        return currCacheProgress;
    }

    /**
     * Cache progress is not written to the Parcel, so an unparcelled copy always starts at 0 even
     * though this setter notifies observers.
     */
    public void setCurrCacheProgress(long currCacheProgress) {
        this.currCacheProgress = currCacheProgress;
        notifyPropertyChanged(10);
    }

    public long getCurrPlaybackProgress() {
        return currPlaybackProgress;
    }

    /**
     * Logs every call before storing the value, so frequent progress updates write one verbose log
     * line each.
     */
    public void setCurrPlaybackProgress(long currPlaybackProgress) {
        LogsOut.v("dev","进度跳转："+currPlaybackProgress);
        this.currPlaybackProgress = currPlaybackProgress;
        notifyPropertyChanged(28);
    }

    /**
     * Reads in the same order writeToParcel writes. type and currCacheProgress are never read, so
     * they keep null and 0.
     */
    protected MovieDetailEp(Parcel in) {
        id = in.readString();
        pid = in.readString();
        num = in.readInt();
        language = in.readString();
        subtitle = in.readString();
        min = in.readInt();
        format = in.readString();
        addr = in.readString();
        vodId = in.readString();
        currPlaybackProgress = in.readLong();
        maxPlaybackProgress = in.readLong();
        isPlaying = in.readByte() != 0;
        resolution = in.readString();
        link = in.readString();
    }

    /**
     * createFromParcel is what Live's createTypedArrayList and readParcelable rely on to rebuild
     * entries.
     */
    public static final Creator<MovieDetailEp> CREATOR = new Creator<MovieDetailEp>() {
        @Override
        public MovieDetailEp createFromParcel(Parcel in) {
            return new MovieDetailEp(in);
        }

        @Override
        public MovieDetailEp[] newArray(int size) {
            return new MovieDetailEp[size];
        }
    };

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public MovieDetailEp() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public long getMaxPlaybackProgress() {
        return maxPlaybackProgress;
    }

    public void setMaxPlaybackProgress(long maxPlaybackProgress) {
        this.maxPlaybackProgress = maxPlaybackProgress;
        notifyPropertyChanged(101);
    }

    public boolean getIsPlaying() {
        return isPlaying;
    }

    public void setIsPlaying(boolean playing) {
        isPlaying = playing;
        notifyPropertyChanged(68);
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String toString() {
        return "MovieDetailEp{" +
                "id='" + id + '\'' +
                ", pid='" + pid + '\'' +
                ", num=" + num +
                ", language='" + language + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", min=" + min +
                ", format='" + format + '\'' +
                ", addr='" + addr + '\'' +
                ", vodId='" + vodId + '\'' +
                ", currPlaybackProgress=" + currPlaybackProgress +
                ", maxPlaybackProgress=" + maxPlaybackProgress +
                ", isPlaying=" + isPlaying +
                ", resolution='" + resolution + '\'' +
                ", link='" + link + '\'' +
                '}';
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Objects.equals treats two null ids as equal and a null id as unequal to any non-null id.
        // Unlike Live, the comparison is case-sensitive, so "E1" does not equal "e1".
        return Objects.equals(((MovieDetailEp) obj).getId(), getId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same sequence the Parcel constructor reads, ending with resolution and link.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(pid);
        dest.writeInt(num);
        dest.writeString(language);
        dest.writeString(subtitle);
        dest.writeInt(min);
        dest.writeString(format);
        dest.writeString(addr);
        dest.writeString(vodId);
        dest.writeLong(currPlaybackProgress);
        dest.writeLong(maxPlaybackProgress);
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeString(resolution);
        dest.writeString(link);
    }
}
