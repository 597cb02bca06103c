/*
 * Holds one entry of a viewing-history list for a multi-type list adapter: getItemType tells the
 * adapter whether the row is a series record, a movie record or the footer placeholder, and the
 * other fields carry what the row shows and where playback resumes. The public constructor chosen
 * decides which fields are filled, and the fields it skips stay null or zero. Because itemType has
 * no setter, a row's type cannot change after construction.
 */
package com.zaltatro.efile.controls.videorecord;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Date;

public class VideoRecordBean implements MultiItemEntity
{
    /**
     * Item type for the footer row; 999 lies apart from SERIES (1) and MOVIE (2), so the adapter
     * can tell the footer from any record.
     */
    public static final int FOOTER_VIEW = 999;

    /**
     * Returned by getItemType and set only by a constructor.
     */
    private int itemType;
    public static final int SERIES = 1;
    public static final int MOVIE = 2;
    private String name;
    private String icon;
    private String movie_stream_id;
    private String movie_channel_url;
    private String series_id;
    private Date lastPlayTimestamp;
    private int lastPlayProgress;
    private int lastPlayEpisode;

    /**
     * Private, so code outside this class must name an item type through one of the public
     * constructors.
     */
    private VideoRecordBean(){

    }

    // for footer view
    public VideoRecordBean(int itemType)
    {
        // Only the type is set: name, icon, ids and timestamp stay null, and both play counters
        // stay 0.
        this.itemType = itemType;
    }

    // for series record, itemType is SERIES
    public VideoRecordBean(
            int itemType,
            String name,
            String icon,
            String series_id,
            int lastPlayEpisode,
            int lastPlayProgress,
            Date lastPlayTimestamp
    )
    {
        // This overload and the movie one both take seven arguments, and Java tells them apart by
        // the fifth. An int (the episode) selects this one, and a String (the channel URL) selects
        // the movie one. itemType is stored as passed, and nothing here compares it with SERIES.
        this.itemType = itemType;
        this.name = name;
        this.icon = icon;
        this.series_id = series_id;
        this.lastPlayEpisode = lastPlayEpisode;
        this.lastPlayProgress = lastPlayProgress;
        this.lastPlayTimestamp = lastPlayTimestamp;
    }

    // for movie record, itemType is MOVIE
    public VideoRecordBean(
            int itemType,
            String name,
            String icon,
            String movie_stream_id,
            String channel_url,
            int lastPlayProgress,
            Date lastPlayTimestamp
    )
    {
        // Movie rows leave series_id null and lastPlayEpisode at 0.
        this.itemType = itemType;
        this.name = name;
        this.icon = icon;
        this.movie_stream_id = movie_stream_id;
        this.movie_channel_url = channel_url;
        this.lastPlayProgress = lastPlayProgress;
        this.lastPlayTimestamp = lastPlayTimestamp;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getLastPlayEpisode() {
        return lastPlayEpisode;
    }

    public int getLastPlayProgress() {
        return lastPlayProgress;
    }

    public Date getLastPlayTimestamp() {
        return lastPlayTimestamp;
    }

    public String getMovie_channel_url() {
        return movie_channel_url;
    }

    public String getMovie_stream_id() {
        return movie_stream_id;
    }

    public String getName() {
        return name;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLastPlayEpisode(int lastPlayEpisode) {
        this.lastPlayEpisode = lastPlayEpisode;
    }

    public void setLastPlayProgress(int lastPlayProgress) {
        this.lastPlayProgress = lastPlayProgress;
    }

    public void setLastPlayTimestamp(Date lastPlayTimestamp) {
        this.lastPlayTimestamp = lastPlayTimestamp;
    }

    public void setMovie_channel_url(String movie_channel_url) {
        this.movie_channel_url = movie_channel_url;
    }

    public void setMovie_stream_id(String movie_stream_id) {
        this.movie_stream_id = movie_stream_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    @Override
    public String toString() {
        // Labels movie_stream_id and movie_channel_url as stream_id and channel_url, and puts
        // quotes around the numeric and date fields too.
        return "VideoRecordBean{" +
                "itemType=" + itemType +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", stream_id='" + movie_stream_id + '\'' +
                ", channel_url='" + movie_channel_url + '\'' +
                ", series_id='" + series_id + '\'' +
                ", lastPlayTimestamp='" + lastPlayTimestamp + '\'' +
                ", lastPlayProgress='" + lastPlayProgress + '\'' +
                ", lastPlayEpisode='" + lastPlayEpisode + '\'' +
                '}';
    }
}
