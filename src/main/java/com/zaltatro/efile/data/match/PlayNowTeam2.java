package com.zaltatro.efile.data.match;

/**
 * Team 2 of a play_now row (JSON keys name, logo); nothing reads it yet.
 */
public class PlayNowTeam2 {

    private String name;
    private String logo;

    @Override
    public String toString() {
        return "PlayNowTeam2{" +
                "name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
