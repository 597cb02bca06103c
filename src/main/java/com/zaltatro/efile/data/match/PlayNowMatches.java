/*
 * One play_now match: id, kickoff text, current minute, status, the two teams and each side's
 * score as an int. Unlike MatchesListMatches it has no tvinfos field. Like it, there is no equals
 * override, so matching by id must compare getMatch_id values.
 */
package com.zaltatro.efile.data.match;

public class PlayNowMatches {

    private String match_id;
    /**
     * Kickoff is stored as text; nothing here parses it or checks it against current_minute.
     */
    private String kickoff;
    private int current_minute;
    /**
     * Scores are ints defaulting to 0, so an unset score cannot be told apart from a real zero.
     */
    private int score1;
    private int score2;
    private int status;
    private PlayNowTeam1 team1;
    private PlayNowTeam2 team2;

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

    public PlayNowTeam1 getTeam1() {
        return team1;
    }

    public PlayNowTeam2 getTeam2() {
        return team2;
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

    public void setTeam1(PlayNowTeam1 team1) {
        this.team1 = team1;
    }

    public void setTeam2(PlayNowTeam2 team2) {
        this.team2 = team2;
    }

    @Override
    public String toString() {
        return "PlayNowMatches{" +
                "match_id=" + match_id +
                ", kickoff='" + kickoff + '\'' +
                ", current_minute=" + current_minute +
                ", score1=" + score1 +
                ", score2=" + score2 +
                ", status=" + status +
                ", team1=" + team1 +
                ", team2=" + team2 +
                '}';
    }

}
