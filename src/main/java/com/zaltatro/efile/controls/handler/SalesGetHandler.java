/*
 * Hands results to an ISalesGet receiver that it holds only weakly. What 0 signals a network
 * error, 888 progress, 200 a HelpInfo carried in obj, and any other code a failure with "indexUrl"
 * and the code.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.ISalesGet;
import com.zaltatro.efile.data.account.HelpInfo;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class SalesGetHandler extends Handler implements DtvMsgWhat {

    private static final String TAG = "SalesGetHandler";

    private WeakReference mWeakReference;

    public SalesGetHandler(ISalesGet iSalesGet) {
        mWeakReference = new WeakReference(iSalesGet);
    }

    @Override
    public void handleMessage(Message msg) {
        ISalesGet iSalesGet = (ISalesGet) mWeakReference.get();
        LogsOut.v(TAG, "SalesGetHandler：" + msg.what);
        switch (msg.what) {
            case 0:
                if (iSalesGet != null) {
                    iSalesGet.networkError();
                }
                break;
            case 888:
                if (iSalesGet != null) {
                    iSalesGet.iSalesGetShowProgress(msg.arg1, String.valueOf(msg.obj));
                }
                break;
            case 200:
                if (iSalesGet != null) {
                    // A 200 message whose obj is null reaches no callback at all, neither success
                    // nor failure, so the receiver hears nothing for it.
                    if (msg.obj != null) {
                        // obj must be a HelpInfo here, since the cast throws ClassCastException
                        // for any other type.
                        HelpInfo info = (HelpInfo) msg.obj;
                        iSalesGet.iSalesGetSuccess(info);
                    }
                }
                break;
            default:
                if (iSalesGet != null) {
                    int indexUrl = msg.getData().getInt("indexUrl");
                    iSalesGet.iSalesGetFail(indexUrl, msg.what);
                }
                break;
        }
    }
}
