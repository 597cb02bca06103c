/*
 * League header for a play_now result group: id, logo, title and country as strings with no
 * checks.
 */
package com.zaltatro.efile.data.match;

public class PlayNowLeague {

    /**
     * A String id, not an int like sport_id, so equality needs equals.
     */
    private String league_id;
    private String league_logo;
    private String league_title;
    private String league_country;

    public String getLeague_country() {
        return league_country;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getLeague_logo() {
        return league_logo;
    }

    public String getLeague_title() {
        return league_title;
    }

    public void setLeague_country(String league_country) {
        this.league_country = league_country;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLeague_logo(String league_logo) {
        this.league_logo = league_logo;
    }

    public void setLeague_title(String league_title) {
        this.league_title = league_title;
    }

    @Override
    public String toString() {
        // Only the id is printed without surrounding quotes, so null shows as league_id=null and
        // an empty id as league_id= with nothing following.
        return "PlayNowLeague{" +
                "league_id=" + league_id +
                ", league_logo='" + league_logo + '\'' +
                ", league_title='" + league_title + '\'' +
                ", league_country='" + league_country + '\'' +
                '}';
    }

}
