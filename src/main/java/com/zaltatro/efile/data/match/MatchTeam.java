/*
 * Shared name and logo holder for the team types, with getters and setters. toString uses the
 * simple name of the runtime class, so each subclass prints under its own name without overriding
 * it.
 */
package com.zaltatro.efile.data.match;

/**
 * A team of a match row (JSON keys name, logo): its name and logo URL. The team classes of the
 * match replies (MatchesListAllTeam1/2, MatchesListTeam1/2, PlayNowTeam1/2) extend it; Gson fills
 * these superclass fields too. toString starts with the concrete class name, e.g.
 * "PlayNowTeam1{name='…', logo='…'}".
 */
public class MatchTeam {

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
        return getClass().getSimpleName() + "{" +
                "name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
