/*
 * One match within a matches_list result: id, kickoff text, current minute, status, the two teams
 * and TV info, with each side's score as an int. There is no equals override, so two instances
 * with the same match_id are still distinct under equals and in list lookups.
 */
package com.zaltatro.efile.data.match;

public class MatchesListMatches {

    private String match_id;
    private String kickoff;
    private int current_minute;
    /**
     * An int score defaults to 0, so a match whose score was never set looks like a scoreless
     * match; MatchesListAllMatches keeps scores as strings instead.
     */
    private int score1;
    private int score2;
    /**
     * A plain int with no mapping in this class; its meaning comes from whatever code reads it.
     */
    private int status;
    private MatchesListTeam1 team1;
    private MatchesListTeam2 team2;
    private String tvinfos;

    public int getCurrent_minute() {
        return current_minute;
    }

    public String getKickoff() {
        return kickoff;
    }

    public String getMatch_id() {
        return match_id;
    }

    public int getScore1() {
        return score1;
    }

    public int getScore2() {
        return score2;
    }

    public int getStatus() {
        return status;
    }

    public MatchesListTeam1 getTeam1() {
        return team1;
    }

    public MatchesListTeam2 getTeam2() {
        return team2;
    }

    public String getTvinfos() {
        return tvinfos;
    }

    public void setCurrent_minute(int current_minute) {
        this.current_minute = current_minute;
    }

    public void setKickoff(String kickoff) {
        this.kickoff = kickoff;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setScore1(int score1) {
        this.score1 = score1;
    }

    public void setScore2(int score2) {
        this.score2 = score2;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeam1(MatchesListTeam1 team1) {
        this.team1 = team1;
    }

    public void setTeam2(MatchesListTeam2 team2) {
        this.team2 = team2;
    }

    public void setTvinfos(String tvinfos) {
        this.tvinfos = tvinfos;
    }

    @Override
    public String toString() {
        return "MatchesListMatches{" +
                "match_id=" + match_id +
                ", kickoff='" + kickoff + '\'' +
                ", current_minute=" + current_minute +
                ", score1=" + score1 +
                ", score2=" + score2 +
                ", status=" + status +
                ", team1=" + team1 +
                ", team2=" + team2 +
                ", tvinfos='" + tvinfos + '\'' +
                '}';
    }
}
