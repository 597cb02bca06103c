/*
 * Holds one channel or stream record as mutable fields, each with a getter and setter, plus a
 * toString that prints every field. A new instance is not empty: most fields start with prefilled
 * values, so a record where only some setters were called keeps those values in the rest. Most
 * values that look numeric are kept as Strings, while num, tv_archive and tv_archive_duration are
 * ints.
 */
package com.zaltatro.efile.data.xtream;

public class ChannelInfo {
    /**
     * The defaults are num 1, stream_type "movie", type_name "Movies", container_extension "mp4",
     * live "0", and 0 for tv_archive and tv_archive_duration; a caller that reads a field it never
     * set gets these values, not null.
     */
    private int num = 1;
    private String name = "60 Minutos para Morrer - 2018";
    private String stream_type = "movie";
    private String type_name = "Movies";
    /**
     * stream_id, category_id, added and live hold digits as Strings, so comparing them as numbers
     * needs parsing; as text, "10" sorts before "9".
     */
    private String stream_id = "4695";
    private String stream_icon = "https://image.tmdb.org/t/p/w600_and_h900_bestv2/i5pJ8IoOanVAPBzKi3GiVnGlOld.jpg";
    /**
     * epg_channel_id and series_no start as null, unlike the other String fields, so readers must
     * handle null here.
     */
    private String epg_channel_id = null;
    private String added = "1590545335";
    private String category_name = "Terror";
    private String category_id = "707";
    private String series_no = null;
    private String live = "0";
    private String container_extension = "mp4";
    private String custom_sid = "";
    /**
     * Because tv_archive and tv_archive_duration are ints, they can never be null, unlike the
     * String fields.
     */
    private int tv_archive = 0;
    private String direct_source = "";
    private int tv_archive_duration = 0;

    public String getAdded() {
        return added;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public String getCustom_sid() {
        return custom_sid;
    }

    public String getDirect_source() {
        return direct_source;
    }

    public String getEpg_channel_id() {
        return epg_channel_id;
    }

    public String getLive() {
        return live;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getSeries_no() {
        return series_no;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getStream_type() {
        return stream_type;
    }

    public int getTv_archive() {
        return tv_archive;
    }

    public int getTv_archive_duration() {
        return tv_archive_duration;
    }

    public String getType_name() {
        return type_name;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setContainer_extension(String container_extension) {
        this.container_extension = container_extension;
    }

    public void setCustom_sid(String custom_sid) {
        this.custom_sid = custom_sid;
    }

    public void setDirect_source(String direct_source) {
        this.direct_source = direct_source;
    }

    public void setEpg_channel_id(String epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    /**
     * The flag is taken as a String, so any text is accepted; nothing here checks for "0" or any
     * other value.
     */
    public void setLive(String live) {
        this.live = live;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSeries_no(String series_no) {
        this.series_no = series_no;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public void setTv_archive(int tv_archive) {
        this.tv_archive = tv_archive;
    }

    public void setTv_archive_duration(int tv_archive_duration) {
        this.tv_archive_duration = tv_archive_duration;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    @Override
    public String toString() {
        // Prints all 17 fields in declaration order and quotes the String ones. A null String
        // prints as 'null' in quotes, which looks the same as the text "null"; a fresh instance,
        // for example, shows epg_channel_id='null'.
        return "ChannelInfo{" +
                "num=" + num +
                ", name='" + name + '\'' +
                ", stream_type='" + stream_type + '\'' +
                ", type_name='" + type_name + '\'' +
                ", stream_id='" + stream_id + '\'' +
                ", stream_icon='" + stream_icon + '\'' +
                ", epg_channel_id='" + epg_channel_id + '\'' +
                ", added='" + added + '\'' +
                ", category_name='" + category_name + '\'' +
                ", category_id='" + category_id + '\'' +
                ", series_no='" + series_no + '\'' +
                ", live='" + live + '\'' +
                ", container_extension='" + container_extension + '\'' +
                ", custom_sid='" + custom_sid + '\'' +
                ", tv_archive=" + tv_archive +
                ", direct_source='" + direct_source + '\'' +
                ", tv_archive_duration=" + tv_archive_duration +
                '}';
    }
}
