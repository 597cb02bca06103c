package com.zaltatro.efile.data.match;

/**
 * Team 2 of a matches_list row (JSON keys name, logo); nothing reads it yet.
 */
public class MatchesListTeam2 {

    private String name;
    private String logo;

    @Override
    public String toString() {
        return "MatchesListTeam2{" +
                "name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
