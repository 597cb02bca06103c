/*
 * Wraps the list of GetSportsDataList entries; the getter returns the very list object last passed
 * to the setter, or null if none was.
 */
package com.zaltatro.efile.data.match;

import java.util.List;

public class GetSportsData {

    private List<GetSportsDataList> sports_list;

    public List<GetSportsDataList> getSports_list() {
        return sports_list;
    }

    public void setSports_list(List<GetSportsDataList> sports_list) {
        this.sports_list = sports_list;
    }

    @Override
    public String toString() {
        return "GetSportsData{" +
                "sports_list=" + sports_list +
                '}';
    }
}
