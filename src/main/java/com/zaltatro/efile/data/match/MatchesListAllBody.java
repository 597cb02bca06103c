/*
 * Query parameters for matches_list_all: sport id, query date, language and time zone, each kept
 * exactly as set with no format checks.
 */
package com.zaltatro.efile.data.match;

public class MatchesListAllBody {

    /**
     * An int that defaults to 0 if the caller never sets it.
     */
    private int sport_id;
    /**
     * Held as a String, so any date format passes through unchanged; nothing here parses or
     * validates it.
     */
    private String query_date;
    private String lang;
    private String tz;

    public String getLang() {
        return lang;
    }

    public String getQuery_date() {
        return query_date;
    }

    public int getSport_id() {
        return sport_id;
    }

    public String getTz() {
        return tz;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setQuery_date(String query_date) {
        this.query_date = query_date;
    }

    public void setSport_id(int sport_id) {
        this.sport_id = sport_id;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    @Override
    public String toString() {
        return "MatchesListAllBody{" +
                "sport_id=" + sport_id +
                ", query_date='" + query_date + '\'' +
                ", lang='" + lang + '\'' +
                ", tz='" + tz + '\'' +
                '}';
    }

}
