/*
 * Callbacks that the update check and download use to report results, open the update screen and
 * show messages.
 */
package com.zaltatro.efile.controls.update;

import android.os.Bundle;

public interface UpdateInterface {
    void checkFail(int retCode, boolean checkProgressIsShowing);

    void checkSuccess(UpdateInfo newVerInfo, boolean checkProgressIsShowing);

    void startUpdateActivity(Bundle datas);

    void downloadFail(int retryCount);

    void downloadSuccess();

    void showUpdateToast(String toastText);
}
