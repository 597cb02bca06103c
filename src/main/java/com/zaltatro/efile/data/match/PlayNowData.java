/*
 * Wraps the match_list of a play_now reply, with one PlayNowMatchList per league; getMatch_list
 * returns the stored list, or null if none was set.
 */
package com.zaltatro.efile.data.match;

import java.util.List;

public class PlayNowData {

    private List<PlayNowMatchList> match_list;

    public List<PlayNowMatchList> getMatch_list() {
        return match_list;
    }

    public void setMatch_list(List<PlayNowMatchList> match_list) {
        this.match_list = match_list;
    }

    @Override
    public String toString() {
        return "PlayNowData{" +
                "match_list=" + match_list +
                '}';
    }
}
