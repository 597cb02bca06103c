/*
 * Callbacks for sport categories and channels. The lists are raw List, and a failure has only an
 * error code with no indexUrl.
 */
package com.zaltatro.efile.controls.interfaces;

import java.util.List;

/**
 * Sport category/channel results, sent by SportGetHandler.
 */
public interface ISportGet {
    void iSportCategoryGetSuccess(List list);
    void iSportChannelGetSuccess(List list);
    void iSportGetFail(int errorCode);
}
