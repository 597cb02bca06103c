/*
 * Delivers the outcome of a subtitle series request to an IOnlineSubtitle listener. Code 0 calls
 * networkError, 200 calls the success callback with indexUrl and the result, and every other code
 * calls the failure callback. The listener is referenced weakly, so this handler does not keep it
 * alive.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IOnlineSubtitle;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResult;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class SubtitleSeriesRequestHandler extends Handler  implements DtvMsgWhat {
	private static final String TAG = "SubtitleSeriesRequestHandler";

	private WeakReference mWeakReference;

	public SubtitleSeriesRequestHandler(IOnlineSubtitle onlineSubtitle) {
		mWeakReference = new WeakReference(onlineSubtitle);
	}

	@Override
	public void handleMessage(Message msg) {
		// Read once per message. It is null after the listener has been collected, and then each
		// case below only breaks after logging.
		IOnlineSubtitle iOnlineSubtitle = (IOnlineSubtitle) mWeakReference.get();
		LogsOut.v(TAG, "网络字幕：" + msg.what);
		switch (msg.what) {
			case 0:
				if (iOnlineSubtitle != null) {
					iOnlineSubtitle.networkError();
				}
				break;
			case 200:
				if (iOnlineSubtitle != null) {
					int indexUrl = msg.getData().getInt("indexUrl");
					Object result = msg.obj;
					iOnlineSubtitle.iSubtitleSeriesRequestSuccess(indexUrl, result != null ? (SubtitleSeriesRequestResult) result : null);
				}
				break;
			default:
				if (iOnlineSubtitle != null) {
					int indexUrl = msg.getData().getInt("indexUrl");
					Object result = msg.obj;
					iOnlineSubtitle.iSubtitleSeriesRequestFail(indexUrl, result != null ? (SubtitleSeriesRequestResult) result : null);
				}
				break;
		}
	}
}
