/*
 * One result group in a matches_list_all reply: a MatchesListAllLeague header and the list of its
 * MatchesListAllMatches. The list getter returns the stored reference, so edits made through it
 * change this object's list.
 */
package com.zaltatro.efile.data.match;

import java.util.List;

public class MatchesListAllQueryRes {

    private MatchesListAllLeague league;
    private List<MatchesListAllMatches> matches;

    public MatchesListAllLeague getLeague() {
        return league;
    }

    public List<MatchesListAllMatches> getMatches() {
        return matches;
    }

    public void setLeague(MatchesListAllLeague league) {
        this.league = league;
    }

    public void setMatches(List<MatchesListAllMatches> matches) {
        this.matches = matches;
    }

    @Override
    public String toString() {
        return "MatchesListAllQueryRes{" +
                "league=" + league +
                ", matches=" + matches +
                '}';
    }

}
