/*
 * Downloads the Quran data with a blocking OkHttp GET on a worker thread and reports each outcome
 * to the caller's Handler as a Message whose Bundle carries the caller's index under "indexUrl".
 * toGetForPostV4 shows the loading dialog, checks connectivity, replaces any live worker and
 * starts one that runs httpPostData; offline it posts what 0 instead. On status 200 the body is
 * wrapped with a listener that posts what 999, then parsed into a JsonLiveAll, stored through
 * SeparateS1Product and announced with what 200. clear() removes the handler so later sends are
 * skipped, and interrupts the worker.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.live.JsonLiveAll;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.GsonUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;
import com.zaltatro.efile.utils.okhttp.ProgressHelper;
import com.zaltatro.efile.utils.okhttp.ProgressUIListener;
import com.zaltatro.efile.view.MyLoadingDialog;

import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpPostQuranGet implements DtvMsgWhat {
	private static final String TAG = "HttpPostQuranGet:wqm";

	private Handler mHandler;
	private Context mContext;
	private Thread loginThread;
	OkHttpClient okHttpClient;

	/**
	 * The handler is kept as given; every send below checks it for null because clear() can null
	 * it while a worker is still running.
	 */
	public HttpPostQuranGet(Context context, Handler handler) {
		LogsOut.v(TAG, "HttpPostQuranGet,stp=");
		this.mContext = context;
		this.mHandler = handler;

	}

	// 古兰经接口
	private RequestBody addBodyOkhttp() {
		JSONObject jb = new JSONObject();

		RequestBody body = RequestBody.create(
				MediaType.parse("application/json; charset=utf-8"), jb.toString());
		LogsOut.v(TAG, "节目下载体：" + jb.toString());
		return body;
	}

	// 古兰经接口
	private Headers addHeadOkhttp() {
		// The header set is empty, so the request carries no header fields of its own.
		Headers headers = new Headers.Builder().build();
		LogsOut.v(TAG, "节目下载头：" + headers.toString());
		return headers;
	}

	private void getOkhttpLoginHeader200(Response response) {
		LogsOut.v(TAG, "下载节目头结果：" + response.headers().toString());
	}

	/**
	 * Runs on the worker thread and blocks in execute(). Parsed data gives what 200; an unparsable
	 * body gives 1110 with arg1 = index; any other status is sent as what, so a 404 posts what
	 * 404; a thrown exception gives 1110 plus a "resid" entry naming the host error string, which
	 * lets a receiver tell an exception from a parse failure.
	 */
	private void httpPostData(final int index, final String StrUrl) {
		LogsOut.v(TAG, "okhttp下载古兰经接口->url=" + StrUrl);

		Response response = null;
		ResponseBody body = null;
		try {
			okHttpClient= OkHttpUtils.getInstance().getOkHttpClient();
			Request request = new Request.Builder().url(StrUrl)
					.headers(addHeadOkhttp()).get().build();

			response = okHttpClient.newCall(request).execute();

			final int statusCode = response.code();

					if (statusCode == 200) {
								body = ProgressHelper.withProgress(
										response.body(), new ProgressUIListener() {

													@Override
													public void onUIProgressChanged(long bytesRead,
																							long contentLength, float percent, float speed) {

														// Each time the listener is invoked it posts what
														// 999 with the download text as obj; nothing is sent
														// once the handler or context is null.
														if (mHandler != null && mContext != null) {
															Message msg = mHandler.obtainMessage();
															msg.what = 999;
															msg.obj = mContext.getResources().getText(R.string.dialog_download);
															msg.arg1 = 0;
															Bundle bundle = new Bundle();
															bundle.putInt("indexUrl", index);
															msg.setData(bundle);
															mHandler.sendMessage(msg);
														}
													}
												});

								// A 200 response without a body falls through with no message at
								// all.
								if (body != null) {
                                    JsonLiveAll mJsonLiveAll = GsonUtil.parseListJsonWithXml(
                                            body.string());
                                    if (mJsonLiveAll != null) {
                                        LogsOut.v(TAG, "数据解析成功");
                                        // The data is stored before the 200 message is sent, so it
                                        // is already set when the receiver handles that message.
                                        SeparateS1Product.setmJsonData(mJsonLiveAll);
                                        if (mHandler != null) {
                                            LogsOut.v(TAG, "数据解析成功3");
                                            Message msg = mHandler.obtainMessage();
                                            msg.what = 200;
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("indexUrl", index);
                                            msg.setData(bundle);
                                            mHandler.sendMessage(msg);
                                        }
                                    } else {
                                        LogsOut.v(TAG, "数据解析失败");
                                        if (mHandler != null) {
                                            Message msg = mHandler.obtainMessage();
                                            msg.what = 1110;
                                            msg.arg1 = index;

                                            Bundle bundle = new Bundle();
                                            bundle.putInt("indexUrl", index);
                                            msg.setData(bundle);
                                            mHandler.sendMessage(msg);
                                        }
                                    }
                                }
					} else {
						if (mHandler != null) {
							Message msg = mHandler.obtainMessage();
							msg.what = statusCode;
							msg.arg1 = index;

							Bundle bundle = new Bundle();
							bundle.putInt("indexUrl", index);
							msg.setData(bundle);
							mHandler.sendMessage(msg);
						}
					}
		} catch (Exception e) {
			e.printStackTrace();
			if (mHandler != null) {
				Message msg = mHandler.obtainMessage();
				msg.what = 1110;
				Bundle bundle = new Bundle();
				bundle.putInt("indexUrl", index);
				bundle.putInt("resid", R.string.error_exception_httphost);
				msg.setData(bundle);
				mHandler.sendMessage(msg);
			}
		} finally {
			// Close failures are swallowed so cleanup cannot throw after a result message has been
			// posted.
			if (body != null) {
				try {
					body.close();
				} catch (Exception e) {
				}
			}
			if (response != null) {
				try {
					response.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Queued messages are removed and later sends from a running worker are skipped, since each
	 * send site checks mHandler first.
	 */
	public void clear() {
		LogsOut.v(TAG, "清除數據");
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}

		if ((loginThread != null) && loginThread.isAlive()) {
			loginThread.interrupt();
			loginThread = null;
		}
	}

	/**
	 * The dialog is shown on both paths, including the offline one. A call while a worker is alive
	 * interrupts it and starts a new worker with the new index.
	 */
	public void toGetForPostV4(final int index) {
		MyLoadingDialog.setMessage(0, mContext.getString(R.string.dialog_connect));
		MyLoadingDialog.show(mContext);
		if (NetworkUtil.isConnectingToInternet(mContext)) { // 有网络
			if ((loginThread != null) && loginThread.isAlive()) {
				loginThread.interrupt();
				loginThread = null;
			}

			loginThread = new Thread() {

				@Override
				public void run() {

					httpPostData(index, "http://api.media-host.example/quran.php");
				}
			};
			loginThread.start();
		} else {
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
