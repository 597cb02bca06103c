/*
 * Fetches the live channel list of one category on a background thread and reports progress and
 * the outcome to a Handler. toLiveGetForPostV4 checks connectivity, picks the base URL at the
 * given index and starts a thread that runs httpPostData. That method sends a GET with identity
 * headers, parses the body, copies the returned version into the category and may update the
 * shared category store. Each message carries indexUrl in its data: 0 for no network, 999 for
 * progress, 200 for success and 1110 for failure. clear detaches the handler and interrupts the
 * worker.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Categorys;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.GsonUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;
import com.zaltatro.efile.utils.okhttp.ProgressHelper;
import com.zaltatro.efile.utils.okhttp.ProgressUIListener;

import java.util.List;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

//okhttp分类直播节目获取
public class HttpPostCategoryLiveGet implements DtvMsgWhat {
	private final static String TAG = "HttpPostCategoryLiveGet:保活";

	OkHttpClient okHttpClient;
	/**
	 * The id of this category builds the request URL, and its version is overwritten from the
	 * first parsed entry on success.
	 */
	private Category categorys;

	private Context mContext;
	private Handler mHandler;

	/**
	 * Worker thread of the latest request. It is replaced on each toLiveGetForPostV4 call and
	 * interrupted by clear.
	 */
	private Thread loginThread;

	public HttpPostCategoryLiveGet(Context context, Handler mHandler, Category categorys) {
		LogsOut.v(TAG, "HttpPostCategoryLiveGet,stp=");
		this.mContext = context;
		this.mHandler = mHandler;
		this.categorys = categorys;
	}

	/**获取请求数据的头*/
	private Headers addHeadOkhttp() {
		// The token is read from SeparateS1Product at call time, so each request sends the current
		// one.
		Headers headers = new Headers.Builder().set("x-hid", Contant.getXHid(mContext)).set("x-version", Contant.getXVserion(mContext)).set("x-token", SeparateS1Product.getToken()).build();
		LogsOut.v(TAG,"节目下载头：" + headers.toString());
		return headers;
	}

	private void httpPostData(int indexUrl, String url) {
		LogsOut.v(TAG, "okhttp下载直播接口->url=" + url);
		Response response = null;
		ResponseBody body = null;
		try {
			okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
			Request request = new Request.Builder().url(url).headers(addHeadOkhttp()).get().build();
			response =
					okHttpClient.newCall(request).execute();
			// Only status 200 is handled. Any other status sends no message, and only the finally
			// block runs.
			if (response.code() == 200) {
				body = ProgressHelper.withProgress(response.body(), new ProgressUIListener() {
					@Override
					public void onUIProgressChanged(final long numBytes, final long totalBytes, float percent, float speed) {
						LogsOut.v(TAG, "numBytes=" + numBytes + ";totalBytes=" + totalBytes + ";percent=" + percent + ";speed=" + speed);
						// Each progress callback sends one 999 message with arg1 0 and the
						// download text.
						if (HttpPostCategoryLiveGet.this.mHandler != null && HttpPostCategoryLiveGet.this.mContext != null) {
							Message msg = mHandler.obtainMessage();
							msg.what = 999;
							msg.obj = mContext.getResources().getText(R.string.dialog_download);
							msg.arg1 = 0;
							Bundle bundle = new Bundle();
							bundle.putInt("indexUrl", indexUrl);
							msg.setData(bundle);
							mHandler.sendMessage(msg);
						}
					}
				});
				String msgOutput = body.string();
				LogsOut.v(TAG, "服务器下载成功:" + msgOutput);
				List<Categorys> categorysList = GsonUtil.parseCateListJsonWithGson(msgOutput);
				// A null or empty parse result counts as a failure and sends 1110.
				if (categorysList != null && categorysList.size() > 0) {

					Categorys ca = categorysList.get(0);
					categorys.setVersion(ca.getVersion());
					if (!HttpPostLiveGet.isFreeList()) SeparateS1Product.updateCategorys(ca);

					LogsOut.v(TAG, "数据解析成功3");
					if (mHandler != null) {
						Message msg = mHandler.obtainMessage();
						msg.what = 200;
						Bundle bundle = new Bundle();
						bundle.putInt("indexUrl", indexUrl);
						msg.setData(bundle);
						mHandler.sendMessage(msg);
					}
				}else {
					LogsOut.v(TAG, "数据解析失败");
					if (mHandler != null) {
						Message msg = mHandler.obtainMessage();
						// indexUrl goes into both arg1 and the bundle here. The catch path below
						// sets only the bundle and adds resid.
						msg.what = 1110;
						msg.arg1 = indexUrl;
						Bundle bundle = new Bundle();
						bundle.putInt("indexUrl", indexUrl);
						msg.setData(bundle);
						mHandler.sendMessage(msg);
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
			if (mHandler != null) {
				Message msg = mHandler.obtainMessage();
				msg.what = 1110;
				Bundle bundle = new Bundle();
				bundle.putInt("indexUrl", indexUrl);
				bundle.putInt("resid", R.string.error_exception_httphost);
				msg.setData(bundle);
				mHandler.sendMessage(msg);
			}
		} finally {
			// The body and the response are closed in separate try blocks, so a close that fails
			// on one still lets the other close.
			try {
				if (body != null) {
					body.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (response != null) {
					response.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**清除数据*/
	public void clear(){
		LogsOut.v(TAG,"清除數據");
		// Drops every pending message and callback, then nulls the handler so later worker code
		// sends nothing.
		if (mHandler != null) {
			// 清空消息队列
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}
		if (loginThread != null && loginThread.isAlive()) {
			loginThread.interrupt();
			loginThread = null;
		}
	}

	public void toLiveGetForPostV4(final int index) {
		if (NetworkUtil.isConnectingToInternet(mContext)) {
			// 中断仍在运行的旧请求线程
			if (loginThread != null && loginThread.isAlive()) {
				loginThread.interrupt();
				loginThread = null;
			}
			loginThread = new Thread() {
				@Override
				public void run() {
					String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_live();
					// With two base URLs, an index of 2 or -1 makes the thread end without sending
					// any message.
					if (urls != null && urls.length > index && index >= 0) {
						String httpUrl;
						httpUrl = urls[index] + "/api/v1/live/channel?cid=" + categorys.getId() + "&mode=dynamic";
						httpPostData(index, httpUrl);
					}
				}
			};
			loginThread.start();
		} else {
			// When offline, no thread starts, and a code 0 message with indexUrl is queued at
			// once.
			if (mHandler != null) {
				Message msg = mHandler.obtainMessage();
				msg.what = 0;
				Bundle bundle = new Bundle();
				bundle.putInt("indexUrl", index);
				msg.setData(bundle);
				mHandler.sendMessage(msg);
			}
		}
	}
}
