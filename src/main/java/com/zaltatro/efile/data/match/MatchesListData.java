/*
 * Reply payload for matches_list: the echoed sport id and query date, a total_page count for
 * paging, and MatchesListQueryRes groups that each hold a league and its MatchesListMatches.
 */
package com.zaltatro.efile.data.match;

import java.util.List;

public class MatchesListData {

    private int sport_id;
    private String query_date;
    /**
     * Defaults to 0 when not set; nothing here relates it to the length of query_res or to the
     * requested page.
     */
    private int total_page;
    private List<MatchesListQueryRes> query_res;

    public String getQuery_date() {
        return query_date;
    }

    public List<MatchesListQueryRes> getQuery_res() {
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

    public void setQuery_res(List<MatchesListQueryRes> query_res) {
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
        return "MatchesListData{" +
                "sport_id=" + sport_id +
                ", query_date='" + query_date + '\'' +
                ", total_page=" + total_page +
                ", query_res=" + query_res +
                '}';
    }

}
