/*
 * Pairs one PlayNowLeague with its PlayNowMatches. Both fields start null, and the setters store
 * the given references without copying.
 */
package com.zaltatro.efile.data.match;

import java.util.List;

public class PlayNowMatchList {

    private PlayNowLeague league;
    private List<PlayNowMatches> matches;

    public PlayNowLeague getLeague() {
        return league;
    }

    /**
     * Returns the list as stored, so edits made through it change this object.
     */
    public List<PlayNowMatches> getMatches() {
        return matches;
    }

    public void setLeague(PlayNowLeague league) {
        this.league = league;
    }

    public void setMatches(List<PlayNowMatches> matches) {
        this.matches = matches;
    }

    @Override
    public String toString() {
        return "PlayNowMatchList{" +
                "league=" + league +
                ", matches=" + matches +
                '}';
    }

}
