/*
 * Sorts lists in place with Collections.sort, one anonymous Comparator per ordering. Categories
 * sort by index or title, program entries by start, live items by kickoff, popularity, title,
 * record time or update time, and matches by kickoff in either direction. Every comparator returns
 * 0 when either element is null, and, where it checks the compared field, when that field is null.
 * Some methods skip a null list, but sortCateByIndex, sortCateByName, sortEpgTimeList,
 * sortMatchByTime and sortMatchByTimeZA hand the list straight to Collections.sort, so callers
 * must not give them null. The last three methods are instance methods and need a SortUtils
 * object.
 */
package com.zaltatro.efile.utils;

import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.match.MatchesListAllMatches;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortUtils {
    private static final String TAG = "SortUtils";

    //根据index  排序
    public static void sortCateByIndex(List<Category> typeList) {
        // Subtracting t1's index from t2's puts larger indexes first; for example, indexes 1, 3, 2
        // come out as 3, 2, 1.
        Collections.sort(typeList, new Comparator<Category>() {
            @Override
            public int compare(Category t1, Category t2) {
                if (t1 != null && t2 != null) {
                    int result = t2.getIndex() - t1.getIndex();
                    return result;
                }
                return 0;
            }
        });
    }


    //根据名称  排序
    public static void sortCateByName(List<Category> typeList) {
        Collections.sort(typeList, new Comparator<Category>() {
            @Override
            public int compare(Category o1, Category o2) {
                if (o1 != null && o2 != null && o2.getTitle() != null && o1.getTitle() != null) {
                    // Sorts ascending by the title's own compareTo. Elements with a null title
                    // compare equal to everything.
                    return o1.getTitle().compareTo(o2.getTitle());
                }
                    return 0;
            }
        });
    }

    //Epg时间排序
    public static void sortEpgTimeList(List<EpgData> epgList) {
        Collections.sort(epgList, new Comparator<EpgData>() {
            @Override
            public int compare(EpgData epgList, EpgData epgData) {
                if (epgList != null && epgData != null) {
                    // The result is positive when the first entry starts later, so entries end up
                    // earliest first.
                    return epgList.getStart() - epgData.getStart();
                }
                return 0;
            }
        });
    }

    /**
     * 根据时间排序直播数据或回看数据
     */
    public static void sortLiveListBykickoff(List<Live> typeList) {
        if (typeList != null) {
            Collections.sort(typeList, new Comparator<Live>() {
                @Override
                public int compare(Live o1, Live o2) {
                    if (o1 != null && o2 != null && o2.getKickoff() !=null && o1.getKickoff() !=null) {
                        // The arguments are swapped against the natural order, so the largest
                        // kickoff comes first.
                        return o2.getKickoff().compareTo(o1.getKickoff());
                    }
                    return 0;

                }
            });
        }
    }

    /**
     * 根据热度排序直播数据或回看数据
     */
    public static void sortLiveListNum(List<Live> typeList) {
        if (typeList != null) {
            Collections.sort(typeList, new Comparator<Live>() {
                @Override
                public int compare(Live o1, Live o2) {
                    if (o1 != null && o2 != null) {
                        // Higher record counts come first, and equal counts fall back to ascending
                        // title. For example, (5,B), (9,A), (5,A) sort to (9,A), (5,A), (5,B). If
                        // either title is null, the pair stays a tie.
                        if (o1.getRecordnum() > o2.getRecordnum())
                            return -1;
                        else if (o1.getRecordnum() < o2.getRecordnum())
                             return 1;
                        else {
                            if (o1.getTitle() !=null && o2.getTitle()!=null) {
                                return o1.getTitle().compareTo(o2.getTitle());
                            }
                        }
                    }
                    return 0;
                }
            });
        }
    }

    /**
     * 根据时间排序体育数据
     */
    public static void sortMatchByTime(List<MatchesListAllMatches> matchesList) {
        Collections.sort(matchesList, new Comparator<MatchesListAllMatches>() {
            @Override
            public int compare(MatchesListAllMatches metchList, MatchesListAllMatches metchList2) {
                if (metchList != null && metchList2 != null && metchList.getKickoff() != null && metchList2.getKickoff() != null) {
                    // Sorts by ascending kickoff, the reverse of sortMatchByTimeZA below.
                    return metchList.getKickoff().compareTo(metchList2.getKickoff());
                }
                return 0;

            }
        });
    }
    /**
     * 根据时间排序体育数据 降序
     */
    public static void sortMatchByTimeZA(List<MatchesListAllMatches> matchesList) {
        Collections.sort(matchesList, new Comparator<MatchesListAllMatches>() {
            @Override
            public int compare(MatchesListAllMatches metchList, MatchesListAllMatches metchList2) {
                if (metchList != null && metchList2 != null && metchList.getKickoff() != null && metchList2.getKickoff() != null) {
                    // Uses the same null checks as sortMatchByTime, but with the operands swapped,
                    // giving descending kickoff.
                    return metchList2.getKickoff().compareTo(metchList.getKickoff());
                }
                return 0;
            }
        });
    }

    /**
     * Orders the same way as the instance method sortLiveListAZ but is static. A null list is
     * ignored.
     */
    public static void sortMovieListAZ(List<Live> mListMovies) {

        if (mListMovies != null) {
            Collections.sort(mListMovies, new Comparator<Live>() {
                @Override
                public int compare(Live o1, Live o2) {
                    if (o1 != null && o2 != null && o1.getTitle() != null && o2.getTitle() != null) {
                        return o1.getTitle().compareTo(o2.getTitle());
                    }
                    return 0;
                }
            });
        }
    }

    public static void sortMovieListByTime(List<Live> mListMovies) {

        if (mListMovies != null) {
            Collections.sort(mListMovies, new Comparator<Live>() {
                @Override
                public int compare(Live o1, Live o2) {
                    if (o1 != null && o2 != null) {
                        // Subtracting o1's record time from o2's puts the largest record time
                        // first.
                        return  o2.getRecordtime() -  o1.getRecordtime();
                    }
                    return 0;
                }
            });
        }
    }



    //按更新时间排序
    public void sortByUpdate(List<Live> typeList) {
        if (typeList != null) {
            Collections.sort(typeList, new Comparator<Live>() {
                @Override
                public int compare(Live t1, Live t2) {
                    if (t1 != null && t2 != null) {
                        // Uses explicit comparisons instead of subtraction, with larger update
                        // values first. Equal values and null elements both give 0.
                        if (t1.getUpdated() > t2.getUpdated()) {
                            return -1;
                        } else if (t1.getUpdated() < t2.getUpdated()) {
                            return 1;
                        }
                    }
                    return 0;
                }
            });
        }
    }

    public void sortLiveListAZ(List<Live> typeList) {
        if (typeList != null) {
            Collections.sort(typeList, new Comparator<Live>() {
                @Override
                public int compare(Live o1, Live o2) {
                    if (o1 != null && o2 != null && o1.getTitle() != null && o2.getTitle() != null) {
                        return o1.getTitle().compareTo(o2.getTitle());
                    }
                    return 0;
                }
            });
        }
    }

    public void sortLiveListZA(List<Live> typeList) {
        if (typeList != null) {
            Collections.sort(typeList, new Comparator<Live>() {
                @Override
                public int compare(Live o1, Live o2) {
                    if (o1 != null && o2 != null && o2.getTitle() != null && o1.getTitle() != null) {
                        // The operands are swapped from sortLiveListAZ, so titles come out in
                        // reverse order.
                        return o2.getTitle().compareTo(o1.getTitle());
                    }
                    return 0;

                }
            });
        }
    }



}
