/*
 * Calls the catch-up info bar makes on its host: pause, up/down and seek with an EpgData, a
 * seeking flag and the menu key. It also reads the current Live.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.live.Live;

/**
 * Host of the catch-up info bar (FragmentPlaybackInforbar).
 */
public interface IPlaybackInforbar {
    Live iGetInforbarLive();
    void iSetInforbarEpgPause();
    void iInforbarKeyUp(EpgData epgData);
    void iInforbarKeyDown(EpgData epgData);
    void iSetInforbarIsSeeking(boolean isSeeking);
    void iSetInforbarSeekTo(EpgData epgData);
    void iInforbarKeyMenu();
}
