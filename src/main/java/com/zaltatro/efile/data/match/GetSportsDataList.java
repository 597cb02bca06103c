/*
 * One sport entry with an integer id and a display name, read and written through getters and
 * setters.
 */
package com.zaltatro.efile.data.match;

public class GetSportsDataList {

    /**
     * Defaults to 0 when never set, so a zero id cannot be told apart from a missing one here.
     */
    private int sport_id;
    private String sport_name;

    public int getSport_id() {
        return sport_id;
    }

    public String getSport_name() {
        return sport_name;
    }

    public void setSport_id(int sport_id) {
        this.sport_id = sport_id;
    }

    public void setSport_name(String sport_name) {
        this.sport_name = sport_name;
    }

    @Override
    public String toString() {
        return "GetSportsDataList{" +
                "sport_id=" + sport_id +
                ", sport_name='" + sport_name + '\'' +
                '}';
    }
}
