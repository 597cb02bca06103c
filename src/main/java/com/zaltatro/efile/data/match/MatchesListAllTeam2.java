package com.zaltatro.efile.data.match;

/**
 * Team 2 of a matches_list_all row: its name and logo URL. Also rebuilt from the match_sub2 table.
 */
public class MatchesListAllTeam2 {

    private String name;
    private String logo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public String toString() {
        return "MatchesListAllTeam2{" +
                "name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
