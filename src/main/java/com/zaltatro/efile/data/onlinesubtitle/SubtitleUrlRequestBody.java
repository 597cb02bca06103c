/*
 * Holds the one parameter of url_request; setId fills the id, which is null otherwise, and
 * toString prints it.
 */
package com.zaltatro.efile.data.onlinesubtitle;

/**
 * Parameter of a url_request: the id of the chosen subtitle file.
 */
public class SubtitleUrlRequestBody {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "SubtitleUrlRequestBody{" +
                "id='" + id + '\'' +
                '}';
    }
}
