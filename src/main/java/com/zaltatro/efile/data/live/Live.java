/*
 * Holds one catalogue entry's data for data-binding views: identity, display text, state flags,
 * descriptive metadata, programme-guide objects and an episode list. The entry can be passed
 * between Android components through a Parcel. Equality and hashing depend only on id, and the
 * displayed title comes from the first comma-separated part of alias when there is one. Some
 * setters call notifyPropertyChanged so bound views refresh; the others change the value without
 * telling observers. The Parcel round trip carries only a subset of the fields, so fields it
 * leaves out come back at their initializer values.
 */
package com.zaltatro.efile.data.live;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;

import java.util.Arrays;
import java.util.List;

public class Live extends BaseObservable implements Parcelable {
    public static final String INTENT_KEY_PREMIUM = "INTENT_KEY_PREMIUM";

    /**
     * 直播
     */
    public static final String PREMIUM_LIVE_TYPE = "premiumLive";
    /**
     * 全部
     */
    public static final String PREMIUM_ALL_TYPE = "premiumAll";
    /**
     * 电影
     */
    public static final String PREMIUM_VOD_TYPE = "premiumVod";
    /**
     * 推荐的
     */
    public static final String PREMIUM_VOD_RECOMMENDS_TYPE = "premiumVodRecommends";
    /**
     * 剧名
     */
    public static final String PREMIUM_SERIES_TYPE = "premiumSerials";
    /**
     * 推荐的 剧名
     */
    public static final String PREMIUM_SERIES_RECOMMENDS_TYPE = "premiumSerialsRecommends";

    /**
     * 体育
     */
    public static final String PREMIUM_SPORT_TYPE = "premiumSport";
    /**
     * 儿童
     */
    public static final String PREMIUM_KIDS_TYPE = "premiumKids";
    /**
     * 推荐的 儿童
     */
    public static final String PREMIUM_KIDS_RECOMMENDS_TYPE = "premiumKidsRecommends";
    /**
     * 收藏
     */
    public static final String PREMIUM_VODSERIES_FAV_TYPE = "premiumFav";
    /**
     * 历史
     */
    public static final String PREMIUM_VODSERIES_HIS_TYPE = "premiumHis";


    /**
     * Leaves every field at its initializer: level is 7, iconNative is -1, the flags and counters
     * are false or 0, and references are null.
     */
    public Live() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel has no field
     * names. If a field is added or moved in only one of the two methods, every read after it is
     * shifted. Fields not read here keep their initializers: level is 7, iconNative is -1, and
     * stream, label, line, urlPlay, pathFree, background, aliasRec, titleRec and recordSize are
     * null.
     */
    protected Live(Parcel in) {
        alias = in.readString();
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        back = in.readByte() != 0;
        epg = in.readByte() != 0;
        icon = in.readString();
        id = in.readString();
        title = in.readString();
        cateid = in.readString();
        indexNative = in.readInt();
        isPlaying = in.readByte() != 0;
        isLocked = in.readByte() != 0;
        isFav = in.readByte() != 0;
        isAdult = in.readByte() != 0;
        isHidden = in.readByte() != 0;
        subtime = in.readInt();
        recordtime = in.readInt();
        isEpgDowning = in.readByte() != 0;
        score = in.readString();
        country = in.readString();
        release = in.readString();
        director = in.readString();
        actor = in.readString();
        genre = in.readString();
        des = in.readString();
        language = in.readString();
        subtitle = in.readString();
        totalEp = in.readInt();
        updated = in.readLong();
        type = in.readString();
        // readParcelable returns null when writeToParcel wrote a null object, so these three may
        // be null after unparcelling.
        playingMovieDetailEp = in.readParcelable(MovieDetailEp.class.getClassLoader());
        epgInfo = in.readParcelable(EpgInfo.class.getClassLoader());
        playingEpgData = in.readParcelable(EpgData.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so a null
        // list stays null instead of becoming empty.
        epgList = in.createTypedArrayList(EpgData.CREATOR);
        epMap = in.createTypedArrayList(MovieDetailEp.CREATOR);
        match_id = in.readString();
        kickoff = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array.
     */
    public static final Creator<Live> CREATOR = new Creator<Live>() {
        @Override
        public Live createFromParcel(Parcel in) {
            return new Live(in);
        }

        @Override
        public Live[] newArray(int size) {
            return new Live[size];
        }
    };

    private String alias;
    private boolean back;
    private boolean epg;
    private String icon;
    private String id;
    private String title;
    private String cateid;
    private int indexNative;
    private boolean isPlaying = false;
    private boolean isLocked = false;
    //播放时间戳
    private long timeStartBuff = 0;
    private long timeStampLastPlay = 0;
    private boolean isFav = false;
    private boolean isAdult = false;
    private boolean isHidden;
    private int subtime; //订阅的状态
    private int recordtime; //录播的状态

    private int recordnum = 0;// 录制列表中录制文件数


    private List<Stream> stream;

    /**
     * Starts at 7 in every constructor, including the Parcel one, because the field is not
     * parcelled and the initializer always runs.
     */
    private int level = 7;

    private boolean isEpgDowning = false;

    //season
    private String label;
    private String line;

    private String score;
    private String country;
    private String release;
    private String director;
    private String actor;
    private String genre;
    private String des;
    private String language;
    private String subtitle;
    private int totalEp;
    private long updated;
    private String type;//series,movie

    //epg集合
    private EpgInfo epgInfo;
    private List<EpgData> epgList;
    private EpgData playingEpgData; //当前播放的epg

    private int epgVersion; //当前epg版本号

    private List<MovieDetailEp> epMap; //剧集明细

    private MovieDetailEp playingMovieDetailEp; //当前播放的剧集明细
    /**
     * Starts at -1 in every constructor and is not parcelled, so an unparcelled copy always has
     * -1.
     */
    private int iconNative = -1;
    private String pathFree; //Free数据
    private String background;
    private String aliasRec;//记录-title
    private String titleRec;//收藏-title
    private String match_id;
    private String kickoff;
    private String urlPlay;
    /**
     * 录制文件大小
     */
    private String recordSize;

    /**
     * Hashes a one-element array, which gives 31 + id.hashCode(), or 31 when id is null. The other
     * fields do not affect the hash.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.id});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Appending "" turns a null id into the text "null", so two entries with null ids are
        // equal. Ids are compared ignoring case, so "AbC" equals "abc". All other fields are
        // ignored, so list lookups and removals match on id alone.
        return StringUtils.equalsIgnoreCase(((Live) obj).getId() + "", getId() + "");
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean getBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
    }

    public boolean isEpg() {
        return epg;
    }

    public void setEpg(boolean epg) {
        this.epg = epg;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Uses the first comma-separated part of alias, and falls back to title only when alias is
     * null or blank. For example, alias "News,Sport" returns "News". Alias "," passes the blank
     * check, but split drops trailing empty strings and returns an empty array, so the length
     * check makes the method return title.
     */
    public String getTitle() {
        if (!StringUtils.isTrimEmpty(alias)) {
            String[] alises = alias.split(",");
            if (alises.length > 0) {
                return alises[0];
            }
        }
        return title;
    }

    /**
     * Works like getTitle but uses aliasRec and titleRec: aliasRec "A,B" returns "A", and a null,
     * blank or comma-only aliasRec returns titleRec.
     */
    public String getTitleRec() {
        if (!StringUtils.isTrimEmpty(aliasRec)) {
            String[] alises = aliasRec.split(",");
            if (alises.length > 0) {
                return alises[0];
            }
        }
        return titleRec;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleRec(String titleRec) {
        this.titleRec = titleRec;
    }

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public int getIndexNative() {
        return indexNative;
    }

    public void setIndexNative(int indexNative) {
        this.indexNative = indexNative;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Does not call notifyPropertyChanged, so bound views do not see this change until some other
     * notification refreshes them. setIsAdult, setSubtime and setIsEpgDowning behave the same way.
     */
    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean getIsLocked() {
        return isLocked;
    }

    /**
     * Notifies observers after the field is stored, so a callback that reads getIsLocked sees the
     * new value. setIsFav and setIsHidden follow the same order.
     */
    public void setIsLocked(boolean locked) {
        isLocked = locked;
        notifyPropertyChanged(65);
    }

    public long getTimeStampLastPlay() {
        return timeStampLastPlay;
    }

    public void setTimeStampLastPlay(long timeStampLastPlay) {
        this.timeStampLastPlay = timeStampLastPlay;
    }


    public boolean getIsFav() {
        return isFav;
    }

    public void setIsFav(boolean fav) {
        isFav = fav;
        notifyPropertyChanged(62);
    }


    public boolean getIsAdult() {
        return isAdult;
    }

    public void setIsAdult(boolean adult) {
        isAdult = adult;
    }

    public boolean getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(boolean hidden) {
        isHidden = hidden;
        notifyPropertyChanged(63);
    }

    public int getSubtime() {
        return subtime;
    }

    public void setSubtime(int subtime) {
        this.subtime = subtime;
    }

    public boolean getIsEpgDowning() {
        return isEpgDowning;
    }

    public void setIsEpgDowning(boolean epgDowning) {
        isEpgDowning = epgDowning;
    }

    public EpgInfo getEpgInfo() {
        return epgInfo;
    }

    /**
     * Each EPG setter sends a different property id, so a view bound to one of them refreshes only
     * on that setter's notification.
     */
    public void setEpgInfo(EpgInfo epgInfo) {
        this.epgInfo = epgInfo;
        notifyPropertyChanged(47);
    }

    public List<EpgData> getEpgList() {
        return epgList;
    }

    public void setEpgList(List<EpgData> epgList) {
        this.epgList = epgList;
        notifyPropertyChanged(48);
    }

    public EpgData getPlayingEpgData() {
        return playingEpgData;
    }

    public void setPlayingEpgData(EpgData playingEpgData) {
        this.playingEpgData = playingEpgData;
        notifyPropertyChanged(114);
    }

    public int getEpgVersion() {
        return epgVersion;
    }

    public void setEpgVersion(int epgVersion) {
        this.epgVersion = epgVersion;
    }

    /**
     * Returns true when version is less than 86400 (60*60*24) ahead of epgVersion. This is a
     * rolling window, not a calendar-day check. With epgVersion 1000, version 87399 gives a
     * difference of 86399 and returns true, while 87400 returns false. Any version lower than
     * epgVersion gives a negative difference and also returns true.
     */
    public boolean isSameDay(int version) {
        return (version - this.epgVersion) < 60 * 60 * 24;
    }

    public int getRecordtime() {
        return recordtime;
    }

    /**
     * Both recording setters notify observers, unlike setSubtime.
     */
    public void setRecordtime(int recordtime) {
        this.recordtime = recordtime;
        notifyPropertyChanged(123);
    }


    public int getRecordnum() {
        return recordnum;
    }

    public void setRecordnum(int recordnum) {
        this.recordnum = recordnum;
        notifyPropertyChanged(122);
    }


    public List<Stream> getStream() {
        return stream;
    }

    public void setStream(List<Stream> stream) {
        this.stream = stream;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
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

    public int getTotalEp() {
        return totalEp;
    }

    public void setTotalEp(int totalEp) {
        this.totalEp = totalEp;
    }

    public long getUpdated() {
        return updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<MovieDetailEp> getEpMap() {
        return epMap;
    }

    public void setEpMap(List<MovieDetailEp> epMap) {
        this.epMap = epMap;
    }


    public MovieDetailEp getPlayingMovieDetailEp() {
        return playingMovieDetailEp;
    }


    public void setPlayingMovieDetailEp(MovieDetailEp playingMovieDetailEp) {
        this.playingMovieDetailEp = playingMovieDetailEp;
        notifyPropertyChanged(115);
    }

    public int getIconNative() {
        return iconNative;
    }

    public void setIconNative(int iconNative) {
        this.iconNative = iconNative;
    }


    public String getPathFree() {
        return pathFree;
    }

    public void setPathFree(String pathFree) {
        this.pathFree = pathFree;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getAliasRec() {
        return aliasRec;
    }

    public void setAliasRec(String aliasRec) {
        this.aliasRec = aliasRec;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getKickoff() {
        return kickoff;
    }

    public void setKickoff(String kickoff) {
        this.kickoff = kickoff;
    }

    public String getRecordSize() {
        return recordSize;
    }

    public void setRecordSize(String recordSize) {
        this.recordSize = recordSize;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getUrlPlay() {
        return urlPlay;
    }

    public void setUrlPlay(String urlPlay) {
        this.urlPlay = urlPlay;
    }

    /**
     * Includes fields that writeToParcel does not write, such as level, stream, urlPlay and
     * timeStartBuff, so toString of an unparcelled copy can differ from the original's.
     */
    @Override
    public String toString() {
        return "Live{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", alias='" + alias + '\'' +
                ", icon='" + icon + '\'' +
                ", back=" + back +
                ", epg=" + epg +
                ", stream=" + stream +
                ", cateid=" + cateid +
                ", indexNative=" + indexNative +
                ", isPlaying=" + isPlaying +
                ", isLocked=" + isLocked +
                ", isFav=" + isFav +
                ", isAdult=" + isAdult +
                ", isHidden=" + isHidden +
                ", subtime=" + subtime +
                ", recordtime=" + recordtime +
                ", recordnum=" + recordnum +
                ", level=" + level +
                ", isEpgDowning=" + isEpgDowning +
                ", epgInfo=" + epgInfo +
                ", epgList=" + epgList +
                ", playingEpgData=" + playingEpgData +
                ", epgVersion=" + epgVersion +
                ", label='" + label + '\'' +
                ", line='" + line + '\'' +
                ", score='" + score + '\'' +
                ", country='" + country + '\'' +
                ", release='" + release + '\'' +
                ", director='" + director + '\'' +
                ", actor='" + actor + '\'' +
                ", genre='" + genre + '\'' +
                ", des='" + des + '\'' +
                ", language='" + language + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", totalEp=" + totalEp +
                ", updated=" + updated +
                ", epMap=" + epMap +
                ", type='" + type + '\'' +
                ", playingMovieDetailEp=" + playingMovieDetailEp +
                ", background='" + background + '\'' +
                ", aliasRec='" + aliasRec + '\'' +
                ", titleRec='" + titleRec + '\'' +
                ", match_id='" + match_id + '\'' +
                ", kickoff='" + kickoff + '\'' +
                ", pathFree='" + pathFree + '\'' +
                ", urlPlay='" + urlPlay + '\'' +
                ", recordSize='" + recordSize + '\'' +
                ", iconNative=" + iconNative +
                ", timeStartBuff=" + timeStartBuff +
                ", timeStampLastPlay=" + timeStampLastPlay +
                '}';
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must write fields in the same order the Parcel constructor reads them. The flags are passed
     * on to the nested Parcelable writes.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(alias);
        // Each boolean is stored as byte 1 or 0, which the constructor turns back into true for
        // any nonzero byte.
        dest.writeByte((byte) (back ? 1 : 0));
        dest.writeByte((byte) (epg ? 1 : 0));
        dest.writeString(icon);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(cateid);
        dest.writeInt(indexNative);
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeByte((byte) (isLocked ? 1 : 0));
        dest.writeByte((byte) (isFav ? 1 : 0));
        dest.writeByte((byte) (isAdult ? 1 : 0));
        dest.writeByte((byte) (isHidden ? 1 : 0));
        dest.writeInt(subtime);
        dest.writeInt(recordtime);
        dest.writeByte((byte) (isEpgDowning ? 1 : 0));
        dest.writeString(score);
        dest.writeString(country);
        dest.writeString(release);
        dest.writeString(director);
        dest.writeString(actor);
        dest.writeString(genre);
        dest.writeString(des);
        dest.writeString(language);
        dest.writeString(subtitle);
        dest.writeInt(totalEp);
        dest.writeLong(updated);
        dest.writeString(type);
        // writeParcelable writes a null marker when the object is null, which readParcelable turns
        // back into null.
        dest.writeParcelable(playingMovieDetailEp, flags);
        dest.writeParcelable(epgInfo, flags);
        dest.writeParcelable(playingEpgData, flags);
        // typed lists, to match createTypedArrayList in the Parcel constructor
        dest.writeTypedList(epgList);
        dest.writeTypedList(epMap);
        // match_id and kickoff are the last two values in both the write order and the read order.
        dest.writeString(match_id);
        dest.writeString(kickoff);
    }
}
