/*
 * Calls the live info bar makes on its host. These cover channel up, down and number keys, and
 * opening the OK list, EPG, subtitle, audio, ratio or picture-in-picture choosers. They also cover
 * speed test, match, record and back, plus reads of the current channel, the channel list and the
 * P2P state. The EPG setter is a default method, so hosts need not implement it.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Live;

import java.util.List;

/**
 * Host of the live info bar (FragmentLiveInforbar).
 */
public interface ILiveInforbar {
    Live iGetInforbarLive();
    List<Live> iGetInforbarLiveList();
    void iInforbarKeyUp(Live live);
    void iInforbarKeyDown(Live live);
    void iInforbarKeyNum(int num);
    void iInforbarShowOklist();
    void iInforbarBack();
    void iInforbarShowEpg();
    void iInforbarShowSubtitles();
    void iInforbarShowAudios();
    void iInforbarShowScreenRate();
    void iInforbarOnClickSpeedTest();
    void iInforbarOnClickMatch();
    void iInforbarOnClickRecord();
    void iInforbarShowPipSelect();
    void iInforbarPlayPre(Live live);
    boolean iGetP2PConnected();
    // FragmentLiveInforbar hands its EPG here; the player keeps none (its iSetOkListEpgInfo is empty too).
    default void iSetInforbarEpgList(EpgInfo epgInfo) {
    }
}
