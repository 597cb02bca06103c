/*
 * Maps device-activation result codes onto IDeviceActivate callbacks: 0 for a network error, 200
 * plus an AccountSuccessInfo for success, and any other code for failure. Unlike the other
 * activation handlers, the success day count has one day added to the truncated quotient. A 200
 * without an object is treated as a failure. The callback is held through a WeakReference and is
 * checked for null before each call.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IDeviceActivate;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class DeviceActivateHandler extends Handler implements DtvMsgWhat {
    private static final String TAG = "DeviceActivateHandler";
    /**
     * Takes the IDeviceActivate itself rather than an Activity, so the cast in handleMessage
     * matches the constructor's type.
     */
    private WeakReference mWeakReference;

    public DeviceActivateHandler(IDeviceActivate iDeviceActivate) {
        mWeakReference = new WeakReference(iDeviceActivate);
    }


    @Override
    public void handleMessage(Message msg) {
        IDeviceActivate iDeviceActivate = (IDeviceActivate) mWeakReference.get();
        LogsOut.v(TAG, "设备激活：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iDeviceActivate != null) {
                    iDeviceActivate.networkError();
                }
                break;
            case 200:
                if (msg.obj!=null) {
                    AccountSuccessInfo accountSuccessInfo = (AccountSuccessInfo) msg.obj;
                    long expTime = 0;
                    if (accountSuccessInfo!=null){
                        expTime = accountSuccessInfo.getExpTime()-accountSuccessInfo.getTime();
                    }
                    //（成功时返回的有效时间）秒/86400(一天的秒钟数)  向下取整
                    if (iDeviceActivate!=null) {
                        // Adds one to the truncated day count. For example, 100000 seconds gives
                        // 1+1=2, and exactly 172800 gives 3, so a whole-day gap still counts one
                        // extra day.
                        iDeviceActivate.iDeviceActiveSuccess((int) expTime / 86400 + 1, accountSuccessInfo);
                    }
                    // Inside the obj check: when obj is null, control drops to default and
                    // iDeviceActiveFail receives 200.
                    break;
                }
            default:
                if (iDeviceActivate != null) {
                    // Reads indexUrl from the message bundle, or 0 if it is absent.
                    int indexUrl = msg.getData().getInt("indexUrl");
                    iDeviceActivate.iDeviceActiveFail(indexUrl, msg.what);
                }
                break;
        }
    }
}
