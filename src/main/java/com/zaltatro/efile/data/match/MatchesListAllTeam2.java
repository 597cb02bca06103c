package com.zaltatro.efile.data.match;

/**
 * Team 2 of a matches_list_all row: its name and logo URL. Also rebuilt from the match_sub2 table.
 * Fields and accessors are in MatchTeam.
 */
public class MatchesListAllTeam2 extends MatchTeam {
}
