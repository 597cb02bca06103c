/*
 * Turns the messages of a subtitle search request into IOnlineSubtitle calls: networkError for
 * code 0, the success callback for 200, and the failure callback for anything else. The listener
 * sits behind a weak reference, so a listener that has been collected only gets the log line.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IOnlineSubtitle;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResult;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class SubtitleSearchRequestHandler extends Handler  implements DtvMsgWhat {
	private static final String TAG = "SubtitleSearchRequestHandler";

	private WeakReference mWeakReference;

	public SubtitleSearchRequestHandler(IOnlineSubtitle onlineSubtitle) {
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
					iOnlineSubtitle.iSubtitleSearchRequestSuccess(indexUrl, result != null ? (SubtitleSearchRequestResult) result : null);
				}
				break;
			// Any code other than 0 and 200, such as 1110, lands here. indexUrl and the obj, which
			// is null or a SubtitleSearchRequestResult, are passed through just as on success.
			default:
				if (iOnlineSubtitle != null) {
					int indexUrl = msg.getData().getInt("indexUrl");
					Object result = msg.obj;
					iOnlineSubtitle.iSubtitleSearchRequestFail(indexUrl, result != null ? (SubtitleSearchRequestResult) result : null);
				}
				break;
		}
	}
}
