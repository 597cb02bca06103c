/*
 * Dispatches the messages of a subtitle URL request to an IOnlineSubtitle listener. Code 0 maps to
 * networkError, 200 to the success callback and any other code to the failure callback, each with
 * the indexUrl from the message data. The listener is held weakly and skipped once it is gone.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IOnlineSubtitle;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleUrlRequestResult;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class SubtitleUrlRequestHandler extends Handler  implements DtvMsgWhat {
	private static final String TAG = "SubtitleUrlRequestHandler";

	private WeakReference mWeakReference;

	/**
	 * Only a weak reference is kept, so a message still in the queue does not keep the listener
	 * reachable.
	 */
	public SubtitleUrlRequestHandler(IOnlineSubtitle onlineSubtitle) {
		mWeakReference = new WeakReference(onlineSubtitle);
	}

	@Override
	public void handleMessage(Message msg) {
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
					iOnlineSubtitle.iSubtitleUrlRequestSuccess(indexUrl, result != null ? (SubtitleUrlRequestResult) result : null);
				}
				break;
			default:
				if (iOnlineSubtitle != null) {
					int indexUrl = msg.getData().getInt("indexUrl");
					Object result = msg.obj;
					iOnlineSubtitle.iSubtitleUrlRequestFail(indexUrl, result != null ? (SubtitleUrlRequestResult) result : null);
				}
				break;
		}
	}
}
