/*
 * Query parameters for matches_list: sport id, query date, language, time zone and a page number,
 * stored without validation.
 */
package com.zaltatro.efile.data.match;

public class MatchesListBody {

    private int sport_id;
    /**
     * Kept as a plain String, so the date format is whatever the caller supplies.
     */
    private String query_date;
    private String lang;
    private String tz;
    /**
     * The page to fetch. It stays 0 when unset, and nothing here checks it against the total_page
     * that MatchesListData returns.
     */
    private int page;

    public String getLang() {
        return lang;
    }

    public int getPage() {
        return page;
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

    public void setPage(int page) {
        this.page = page;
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
        return "MatchesListBody{" +
                "sport_id=" + sport_id +
                ", query_date='" + query_date + '\'' +
                ", lang='" + lang + '\'' +
                ", tz='" + tz + '\'' +
                ", page=" + page +
                '}';
    }

}
