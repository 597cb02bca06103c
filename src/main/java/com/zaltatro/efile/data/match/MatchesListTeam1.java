package com.zaltatro.efile.data.match;

/**
 * Team 1 of a matches_list row (JSON keys name, logo); nothing reads it yet.
 */
public class MatchesListTeam1 {

    private String name;
    private String logo;

    @Override
    public String toString() {
        return "MatchesListTeam1{" +
                "name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
