/*
 * Maps the messages of a subtitle list request onto an IOnlineSubtitle listener. Code 0 calls
 * networkError, 200 the success callback and any other code the failure callback. Because the
 * listener is held weakly, the messages that arrive after it is collected are only logged.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IOnlineSubtitle;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResult;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class SubtitlesRequestHandler extends Handler  implements DtvMsgWhat {
	private static final String TAG = "SubtitlesRequestHandler";

	private WeakReference mWeakReference;

	public SubtitlesRequestHandler(IOnlineSubtitle onlineSubtitle) {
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
					iOnlineSubtitle.iSubtitlesRequestSuccess(indexUrl, result != null ? (SubtitlesRequestResult) result : null);
				}
				break;
			default:
				if (iOnlineSubtitle != null) {
					// indexUrl falls back to 0 when the data bundle lacks it. obj must be null or
					// a SubtitlesRequestResult for the cast to succeed.
					int indexUrl = msg.getData().getInt("indexUrl");
					Object result = msg.obj;
					iOnlineSubtitle.iSubtitlesRequestFail(indexUrl, result != null ? (SubtitlesRequestResult) result : null);
				}
				break;
		}
	}
}
