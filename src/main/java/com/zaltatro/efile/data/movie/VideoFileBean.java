/*
 * Read-only record of a local video file. Every value is a string, size and duration included, so
 * callers must convert them before any arithmetic. There are no setters here.
 */
package com.zaltatro.efile.data.movie;

/**
 * A local video file as the media store describes it (columns _data, _display_name, _size,
 * duration), shown in the local video list.
 */
public class VideoFileBean {
    private String path;
    private String _display_name;
    private String _size;
    private String duration;

    public String getPath() {
        return path;
    }

    public String get_display_name() {
        return _display_name;
    }

    public String get_size() {
        return _size;
    }

    public String getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "VideoFileBean{" +
                "path='" + path + '\'' +
                ", _display_name='" + _display_name + '\'' +
                ", _size='" + _size + '\'' +
                ", duration='" + duration + '\'' +
                '}';
    }
}
