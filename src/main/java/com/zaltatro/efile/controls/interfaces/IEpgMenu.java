/*
 * Calls the playback menu makes on its host. Some are actions: pick an EPG item, set a screen
 * ratio, or open feedback, the speed test or the EPG. The rest read the state the menu shows.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.live.Live;

import java.util.List;

/**
 * Host of the playback menu (FragmentEpgMenu).
 */
public interface IEpgMenu {
    void iClickEpgMenuEpgItem(EpgData epgData);
    void iClickEpgMenuScreenFull();
    void iClickEpgMenuScreen169();
    void iClickEpgMenuScreen43();
    void iClickEpgMenuFeedback();
    void iClickEpgMenuSpeedTest();
    void iClickEpgMenuEpgShow();
    int iGetEpgMenuScreenRatioIndex();
    /**
     * The subtitle and audio groups each pair a list with a current index into that list and a
     * setter that takes an index into the same list.
     */
    List<String> iGetEpgMenuSubtitleList();
    int iGetEpgMenuSubtitleIndex();
    void iSetEpgMenuSubtitle(int index);
    List<String> iGetEpgMenuAudioLanguageList();
    int iGetEpgMenuAudioLanguageIndex();
    void iSetEpgMenuAudioLanguage(int index);
    Live iGetEpgMenuLive();
}
