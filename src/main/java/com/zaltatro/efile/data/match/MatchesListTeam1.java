package com.zaltatro.efile.data.match;

/**
 * Team 1 of a matches_list row (JSON keys name, logo); nothing reads it yet. Fields and accessors are in MatchTeam.
 */
public class MatchesListTeam1 extends MatchTeam {
}
