package com.zaltatro.efile.data.match;

/**
 * Team 1 of a play_now row (JSON keys name, logo); nothing reads it yet.
 */
public class PlayNowTeam1 {

    private String name;
    private String logo;

    @Override
    public String toString() {
        return "PlayNowTeam1{" +
                "name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
