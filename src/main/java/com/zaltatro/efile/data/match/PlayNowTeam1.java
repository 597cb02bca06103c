package com.zaltatro.efile.data.match;

/**
 * Team 1 of a play_now row (JSON keys name, logo); nothing reads it yet. Fields and accessors are in MatchTeam.
 */
public class PlayNowTeam1 extends MatchTeam {
}
