/*
 * Holds one match from a matches_list_all reply as a data-binding observable. It keeps kickoff,
 * minute, status, both teams, TV info and scores as strings, adds a local isSub flag that bound
 * views watch, and derives two score parts from the combined score text. Matches compare equal by
 * match_id alone.
 */
package com.zaltatro.efile.data.match;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.blankj.utilcode.util.StringUtils;

public class MatchesListAllMatches extends BaseObservable {

    private String match_id;
    private String kickoff;
    private int current_minute;
    private String score1;
    private String score2;
    private String score;
    private String score_add1;
    private String score_add2;

    private int status;
    private MatchesListAllTeam1 team1;
    private MatchesListAllTeam2 team2;
    private String tvinfos;

    /**
     * Local flag that starts false. It is left out of equals, and it is the only property whose
     * setter notifies bound views.
     */
    private boolean isSub = false;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        MatchesListAllMatches that = (MatchesListAllMatches) obj;

        // StringUtils.equals treats two null ids as equal, so two matches with no id compare
        // equal. Scores, status and isSub are ignored, and the getClass check keeps subclasses
        // from matching.
        return StringUtils.equals(that.getMatch_id(),getMatch_id());
    }

    public int getCurrent_minute() {
        return current_minute;
    }

    @Bindable
    public boolean getIsSub() {
        return isSub;
    }

    public String getKickoff() {
        return kickoff;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getScore() {
        return score;
    }

    public String getScore1() {
        return score1;
    }

    public String getScore2() {
        return score2;
    }

    public String getScore_add1() {
        // Recomputes on every call when score is non-empty and stores the piece back into
        // score_add1. The getter therefore changes state, and toString shows the derived value
        // only after a call.
        if (!StringUtils.isEmpty(score)){
            // Lowercasing lets VS or Vs split too. For example, score 2 VS 1 becomes 2 vs 1 and
            // splits into "2 " and " 1", with the spaces kept since nothing trims them.
            String[] ss=score.toLowerCase().split("vs");
            if (ss != null && ss.length > 0){
                score_add1 = ss[0];
            }
        }
        return score_add1;
    }

    public String getScore_add2() {
        if (!StringUtils.isEmpty(score)){
            String[] ss=score.toLowerCase().split("vs");
            // Needs a second piece. A score of 3-1 has no vs, so ss has one element and score_add2
            // keeps its earlier value, possibly null.
            if (ss != null && ss.length > 1){
                score_add2 = ss[1];
            }
        }
        return score_add2;
    }

    public int getStatus() {
        return status;
    }

    public MatchesListAllTeam1 getTeam1() {
        return team1;
    }

    public MatchesListAllTeam2 getTeam2() {
        return team2;
    }

    public String getTvinfos() {
        return tvinfos;
    }

    public void setCurrent_minute(int current_minute) {
        this.current_minute = current_minute;
    }

    public void setIsSub(boolean isSub) {
        this.isSub = isSub;
        // generated binding id of isSub
        notifyPropertyChanged(83);
    }

    public void setKickoff(String kickoff) {
        this.kickoff = kickoff;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScore1(String score1) {
        this.score1 = score1;
    }

    public void setScore2(String score2) {
        this.score2 = score2;
    }

    public void setScore_add1(String score_add1) {
        this.score_add1 = score_add1;
    }

    public void setScore_add2(String score_add2) {
        this.score_add2 = score_add2;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeam1(MatchesListAllTeam1 team1) {
        this.team1 = team1;
    }

    public void setTeam2(MatchesListAllTeam2 team2) {
        this.team2 = team2;
    }

    public void setTvinfos(String tvinfos) {
        this.tvinfos = tvinfos;
    }

    @Override
    public String toString() {
        return "MatchesListAllMatches{" +
                "match_id='" + match_id + '\'' +
                ", kickoff='" + kickoff + '\'' +
                ", current_minute=" + current_minute +
                ", score1='" + score1 + '\'' +
                ", score2='" + score2 + '\'' +
                ", score='" + score + '\'' +
                ", score_add1='" + score_add1 + '\'' +
                ", score_add2='" + score_add2 + '\'' +
                ", status=" + status +
                ", team1=" + team1 +
                ", team2=" + team2 +
                ", tvinfos='" + tvinfos + '\'' +
                ", isSub=" + isSub +
                '}';
    }
}
