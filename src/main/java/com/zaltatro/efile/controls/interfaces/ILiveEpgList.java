/*
 * Calls the EPG list dialog makes on its host: picking a channel together with the list it came
 * from, opening a channel's EPG, and reading the current channel and list.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.live.Live;

import java.util.List;

/**
 * Host of the EPG list dialog (FragmentEpgList).
 */
public interface ILiveEpgList {
    void iClickEpgListLiveList(Live live, List<Live> liveList);
    void iClickEpgListLiveEpgList(Live live);
    Live iGetEpgListCurrLive();
    List<Live> iGetEpgListLiveList();
}
