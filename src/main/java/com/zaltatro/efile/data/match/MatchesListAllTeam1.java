package com.zaltatro.efile.data.match;

/**
 * Team 1 of a matches_list_all row: its name and logo URL. Also rebuilt from the match_sub2 table.
 * Fields and accessors are in MatchTeam.
 */
public class MatchesListAllTeam1 extends MatchTeam {
}
