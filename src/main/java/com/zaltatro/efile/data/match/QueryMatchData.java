/*
 * Read-only snapshot of one match's live state. Scores and kickoff stay strings, so callers parse
 * or show them as given. score2 has no getter and is seen only in toString.
 */
package com.zaltatro.efile.data.match;

/**
 * Current state of one match from query_match. status: 0 scheduled or running, 2 cancelled. Scores
 * are strings as in MatchesListAllMatches; score1 is null before kick-off.
 */
public class QueryMatchData {

    private String match_id;
    private String kickoff;
    /**
     * An int, so it reads 0 when it was never filled.
     */
    private int current_minute;
    private String score1;
    private String score2;
    /**
     * A combined score kept beside the per-team ones; nothing here derives one from the others.
     */
    private String score;
    private String score_add1;
    private String score_add2;
    /**
     * Only 0 and 2 carry a described meaning; this class gives no meaning to any other value.
     */
    private int status;

    public String getMatch_id() {
        return match_id;
    }

    public String getKickoff() {
        return kickoff;
    }

    public int getCurrent_minute() {
        return current_minute;
    }

    public String getScore1() {
        return score1;
    }

    public String getScore() {
        return score;
    }

    public String getScore_add1() {
        return score_add1;
    }

    public String getScore_add2() {
        return score_add2;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "QueryMatchData{" +
                "match_id='" + match_id + '\'' +
                ", kickoff='" + kickoff + '\'' +
                ", current_minute=" + current_minute +
                ", score1='" + score1 + '\'' +
                ", score2='" + score2 + '\'' +
                ", score='" + score + '\'' +
                ", score_add1='" + score_add1 + '\'' +
                ", score_add2='" + score_add2 + '\'' +
                ", status=" + status +
                '}';
    }
}
