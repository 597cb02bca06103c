/*
 * Routes the result messages of a subtitle language request to an IOnlineSubtitle listener on the
 * handler's thread. Code 0 becomes networkError, 200 becomes the success callback, and any other
 * code becomes the failure callback. The listener is held only weakly, so once it has been
 * collected each message just produces the log line.
 */
package com.zaltatro.efile.controls.handler;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.interfaces.IOnlineSubtitle;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleLanguage;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.lang.ref.WeakReference;

public class SubtitleLanguageRequestHandler extends Handler  implements DtvMsgWhat {
	private static final String TAG = "SubtitleLanguageRequestHandler";

	private WeakReference mWeakReference;

	public SubtitleLanguageRequestHandler(IOnlineSubtitle onlineSubtitle) {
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
					// A Bundle without the indexUrl key yields 0 here. msg.obj must be null or a
					// SubtitleLanguage, otherwise the cast throws ClassCastException.
					int indexUrl = msg.getData().getInt("indexUrl");
					Object result = msg.obj;
					iOnlineSubtitle.iSubtitleLanguageRequestSuccess(indexUrl, result != null ? (SubtitleLanguage) result : null);
				}
				break;
			default:
				if (iOnlineSubtitle != null) {
					int indexUrl = msg.getData().getInt("indexUrl");
					Object result = msg.obj;
					iOnlineSubtitle.iSubtitleLanguageRequestFail(indexUrl, result != null ? (SubtitleLanguage) result : null);
				}
				break;
		}
	}
}
