/*
 * Parcelable holder of one channel's programme list. It has only getters, so its fields are filled
 * by reflection or by the Parcel constructor. The programmes are written and read as a typed list
 * through EpgData.CREATOR and keep their order.
 */
package com.zaltatro.efile.data.epg;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A channel's EPG (/api/v1/live/epg?id=): its programmes in time order in "data".
 */
public class EpgInfo implements Parcelable {

    private String liveId;
    private List<EpgData> data;

    public EpgInfo() {
    }

    protected EpgInfo(Parcel in) {
        liveId = in.readString();
        // createTypedArrayList gives null when a null list was written, so data can still be null
        // after unparcelling.
        data = in.createTypedArrayList(EpgData.CREATOR);
    }

    public static final Creator<EpgInfo> CREATOR = new Creator<EpgInfo>() {
        @Override
        public EpgInfo createFromParcel(Parcel in) {
            return new EpgInfo(in);
        }

        @Override
        public EpgInfo[] newArray(int size) {
            return new EpgInfo[size];
        }
    };

    public String getLiveId() {
        return liveId;
    }

    public List<EpgData> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EpgInfo{" +
                "liveId='" + liveId + '\'' +
                ", size=" + (data == null ? 0 : data.size()) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(liveId);
        dest.writeTypedList(data);
    }
}
