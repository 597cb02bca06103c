/*
 * Parcelable, observable holder of one programme. The formatted time getters fall back to
 * TimeUtils on start or stop whenever the stored text is null, so data without those texts still
 * shows times; an empty stored text is returned as it is. Only the setters for isSub, isPlaying
 * and the progress notify data binding; the other setters change fields silently. The Parcel
 * constructor and writeToParcel must keep the same field order and types, or every later field
 * reads wrong.
 */
package com.zaltatro.efile.data.epg;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.zaltatro.efile.utils.TimeUtils;

/**
 * One programme of a channel's EPG (or a reservation read from live_sub). start and stop are epoch
 * seconds. The display texts time_date (MM-dd), time_week, time_start and time_end (HH:mm) are
 * worked out from start/stop in the device's time zone when the data does not carry them; the EPG
 * lists group programmes by time_date.
 * isPlaying (BR 68) and isSub (BR 83) are observed by the EPG item bindings; the playback position
 * (BR 28) by the catch-up inforbar. Progress values are milliseconds.
 */
public class EpgData extends BaseObservable implements Parcelable {

    private String liveId;
    private String title;
    private String desc;
    /**
     * Epoch seconds held in an int; getMaxPlaybackProgress widens to long only after subtracting,
     * when it multiplies by 1000L.
     */
    private int start;
    private int stop;
    private String time_date;
    private String time_week;
    private String time_start;
    private String time_end;
    private boolean isSub;//已预约
    private boolean isPlaying;//正在播放（回看）
    private long currPlaybackProgress;//回看播放进度

    public EpgData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; the two booleans come back as bytes, and
     * any non-zero byte reads as true.
     */
    protected EpgData(Parcel in) {
        liveId = in.readString();
        title = in.readString();
        desc = in.readString();
        start = in.readInt();
        stop = in.readInt();
        time_date = in.readString();
        time_week = in.readString();
        time_start = in.readString();
        time_end = in.readString();
        isSub = in.readByte() != 0;
        isPlaying = in.readByte() != 0;
        currPlaybackProgress = in.readLong();
    }

    /**
     * Lets EpgData be rebuilt from a parcel, including inside EpgInfo's typed list.
     */
    public static final Creator<EpgData> CREATOR = new Creator<EpgData>() {
        @Override
        public EpgData createFromParcel(Parcel in) {
            return new EpgData(in);
        }

        @Override
        public EpgData[] newArray(int size) {
            return new EpgData[size];
        }
    };

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getStop() {
        return stop;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public String getTime_date() {
        // A null stored date falls back to the date computed from start; any stored text, even
        // empty, is returned unchanged.
        return time_date != null ? time_date : TimeUtils.getMDTime(start);
    }

    public void setTime_date(String time_date) {
        this.time_date = time_date;
    }

    public String getTime_week() {
        // Same fallback rule, with the weekday computed from start.
        return time_week != null ? time_week : TimeUtils.getWeek(start);
    }

    public void setTime_week(String time_week) {
        this.time_week = time_week;
    }

    public String getTime_start() {
        // Start and end texts both use TimeUtils.getHMTime, on start and stop respectively.
        return time_start != null ? time_start : TimeUtils.getHMTime(start);
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public String getTime_end() {
        return time_end != null ? time_end : TimeUtils.getHMTime(stop);
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public boolean getIsSub() {
        return isSub;
    }

    public void setIsSub(boolean sub) {
        isSub = sub;
        // Fires on every call, even when the value is unchanged, so bound views always rebind.
        notifyPropertyChanged(83);
    }

    public boolean getIsPlaying() {
        return isPlaying;
    }

    public void setIsPlaying(boolean playing) {
        isPlaying = playing;
        // Also fires unconditionally, so the item bindings refresh on every call.
        notifyPropertyChanged(68);
    }

    public long getCurrPlaybackProgress() {
        return currPlaybackProgress;
    }

    public void setCurrPlaybackProgress(long currPlaybackProgress) {
        this.currPlaybackProgress = currPlaybackProgress;
        // Notifies on each call, so every progress update makes the observing views rebind.
        notifyPropertyChanged(28);
    }

    /**
     * The programme's length in milliseconds; the catch-up default of one hour when stop is not after
     * start (as SeparateS1Product.getPlayBackUrlById).
     */
    public long getMaxPlaybackProgress() {
        // Example: start 1000, stop 4600 gives 3600 s, so 3,600,000 ms; stop equal to or before
        // start also gives 3600 s, so 3,600,000 ms.
        return (stop > start ? stop - start : 60 * 60) * 1000L;
    }

    @Override
    public String toString() {
        // Leaves out desc, the time texts and the progress.
        return "EpgData{" +
                "liveId='" + liveId + '\'' +
                ", title='" + title + '\'' +
                ", start=" + start +
                ", stop=" + stop +
                ", isSub=" + isSub +
                ", isPlaying=" + isPlaying +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Order must match the Parcel constructor; a new field goes at the same place in both.
        dest.writeString(liveId);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeInt(start);
        dest.writeInt(stop);
        dest.writeString(time_date);
        dest.writeString(time_week);
        dest.writeString(time_start);
        dest.writeString(time_end);
        // Booleans travel as single bytes, 1 or 0.
        dest.writeByte((byte) (isSub ? 1 : 0));
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeLong(currPlaybackProgress);
    }
}
