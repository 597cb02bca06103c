package com.zaltatro.efile.data.onlinesubtitle;

/**
 * A title found by search_request. is_movie tells a movie (its subtitles are asked for directly)
 * from a series (its episodes are asked for first with series_request); compared ignoring case.
 */
public class SubtitleSearchRequestResultData {
    /**
     * A string rather than a boolean, because is_movie arrives as text and is matched against
     * these constants.
     */
    public final static String KEY_ISMOVIE = "true";
    public final static String KEY_ISSERIES = "false";

    private String id;
    private String title;
    private String is_movie;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIs_movie() {
        return is_movie;
    }

    @Override
    public String toString() {
        return "SubtitleSearchRequestResultData{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", is_movie='" + is_movie + '\'' +
                '}';
    }
}
