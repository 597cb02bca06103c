/*
 * Calls the OK list, record list and TV channel dialogs make on their host: picking a channel,
 * number keys and EPG clicks. They also read the current categories, channels, recordings and
 * whether the device is a phone.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;

import java.util.List;

/**
 * Host of the OK list / record list / TV channel dialogs.
 */
public interface ILiveOkList {
    /**
     * The chosen Live comes with the category list, category and live list it was picked from.
     */
    void iClickOkListLive(Live live, List<Category> categoryList, Category category, List<Live> liveList);
    List<Category> iGetOkListLiveCategoryList();
    Category iGetOkListLiveCategory();
    List<Live> iGetOkListLiveList();
    List<Live> iGetCurrRecordList();
    Live iGetOkListLive();
    void iSetOkListEpgInfo(EpgInfo epgInfo);
    void iClickOkListEpgdata(Live live);
    void iOkListKeyNum(int num);
    boolean iGetIsPhone();
}
