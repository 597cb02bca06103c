/*
 * Callbacks through which dialogs answer their host: a selected value, a successful unlock, a
 * request to open network settings, a confirmed time as a long, or iFinishTimerTile.
 */
package com.zaltatro.efile.controls.interfaces;

/**
 * Answers of the app dialogs (select, unlock, date/time picker, channel number title, network settings).
 */
public interface IDialogListener {
    void iSelectDialog(int type, Object value, Object obj);
    void iUnlockSuccess(int type, Object obj);
    void iStartNetSet();
    void iClickDateTimeOk(Object obj, long time);
    void iFinishTimerTile(Object obj);
}
