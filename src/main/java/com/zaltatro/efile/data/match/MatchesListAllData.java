/*
 * Reply payload for matches_list_all. It echoes a sport id and query date, reports total_page, and
 * groups results into a list of MatchesListAllQueryRes, each holding one league with its matches.
 */
package com.zaltatro.efile.data.match;

import java.util.List;

public class MatchesListAllData {

    private int sport_id;
    private String query_date;
    /**
     * Defaults to 0 when absent; nothing here ties it to the size of query_res.
     */
    private int total_page;
    private List<MatchesListAllQueryRes> query_res;

    public String getQuery_date() {
        return query_date;
    }

    /**
     * Returns the stored list itself, or null if none was set, so callers should check for null
     * before iterating.
     */
    public List<MatchesListAllQueryRes> getQuery_res() {
        return query_res;
    }

    public int getSport_id() {
        return sport_id;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setQuery_date(String query_date) {
        this.query_date = query_date;
    }

    public void setQuery_res(List<MatchesListAllQueryRes> query_res) {
        this.query_res = query_res;
    }

    public void setSport_id(int sport_id) {
        this.sport_id = sport_id;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    @Override
    public String toString() {
        return "MatchesListAllData{" +
                "sport_id=" + sport_id +
                ", query_date='" + query_date + '\'' +
                ", total_page=" + total_page +
                ", query_res=" + query_res +
                '}';
    }
}
