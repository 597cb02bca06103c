/*
 * Groups one MatchesListLeague with its MatchesListMatches for a matches_list reply. Both fields
 * are null until set, and getMatches returns the stored list itself rather than a copy.
 */
package com.zaltatro.efile.data.match;

import java.util.List;

public class MatchesListQueryRes {

    private MatchesListLeague league;
    private List<MatchesListMatches> matches;

    public MatchesListLeague getLeague() {
        return league;
    }

    public List<MatchesListMatches> getMatches() {
        return matches;
    }

    public void setLeague(MatchesListLeague league) {
        this.league = league;
    }

    public void setMatches(List<MatchesListMatches> matches) {
        this.matches = matches;
    }

    @Override
    public String toString() {
        return "MatchesListQueryRes{" +
                "league=" + league +
                ", matches=" + matches +
                '}';
    }

}
