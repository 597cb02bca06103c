/*
 * Fetches one recommendation list, chosen by recId, and reports results to the caller's Handler as
 * Messages carrying the caller's index under "indexUrl". toVodGetForPost checks connectivity,
 * replaces any live worker and starts one that builds the URL from the VOD base address at index
 * and calls httpPostData. httpPostData first lets isReadNative serve a local copy, then queues an
 * asynchronous GET whose callback saves the body, parses it into a JsonRecAll, stores it through
 * SeparateS1Product and posts what 200. The file named by recId in the app's files directory is
 * shared by both paths, and each successful download overwrites it.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.live.JsonRecAll;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.GsonUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpPostRecGet implements DtvMsgWhat {
	private static final String TAG = "HttpPostRecGet";

	private Handler mHandler;
	private Context mContext;
	// 1:电影推荐
	// 2:电视推荐
	// 3:儿童推荐
	// 5:体育推荐
	private int recId;
	private Thread getThread;
	OkHttpClient okHttpClient;

	public HttpPostRecGet(Context context, Handler handler, int recId) {
		this.mContext = context;
		this.mHandler = handler;
		this.recId = recId;
	}

	/**
	 * The token is read from SeparateS1Product each time headers are built.
	 */
	private Headers addHeadOkhttp() {
		Headers headers = new Headers.Builder()
				.set("x-hid", Contant.getXHid(mContext))
				.set("x-version", Contant.getXVserion(mContext))
				.set("x-token", SeparateS1Product.getToken()).build();
		// 头部含令牌，只记录字段名
		LogsOut.v(TAG, "登陆头：x-hid, x-version, x-token");
		return headers;
	}

	/**
	 * The result of isReadNative only decides a log line; the request is queued in every case, so
	 * with local reading enabled a receiver can get what 200 twice, once from the file and once
	 * from the download.
	 */
	private void httpPostData(final int index, final String recUrl) {
		LogsOut.v(TAG, "okhttp下载接口->url=" + recUrl);

		if (isReadNative(index))
			LogsOut.v(TAG, "优先读取本地文件:" + recId);

		try {
			okHttpClient= OkHttpUtils.getInstance().getOkHttpClient();
			Request request = new Request.Builder().url(recUrl)
					.headers(addHeadOkhttp()).get().build();

			// enqueue returns at once and the callback runs on an OkHttp thread, so the worker
			// thread ends right after this call and messages arrive later from the callback.
			okHttpClient.newCall(request).enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					// Connection failures post 1110 with the host error "resid", the same shape as
					// an exception thrown in the callback.
					LogsOut.v(TAG, "=============onFailure->recId===============" + recId);
					if (mHandler != null) {
						Message msg = mHandler.obtainMessage();
						msg.what = 1110;
						Bundle bundle = new Bundle();
						bundle.putInt("indexUrl", index);
						bundle.putInt("resid", R.string.error_exception_httphost);
						msg.setData(bundle);
						mHandler.sendMessage(msg);
					}
				}

				@Override
				public void onResponse(Call call, Response response) {
					ResponseBody body = null;
					try {
						final int statusCode = response.code();
						if (statusCode == 200) {
							body = response.body();
							if (body != null ) {
								InputStream is= body.byteStream();
								// The body is streamed into the file first and then read back and
								// parsed; for recId 2 the file is named 2.
								String filesDir = mContext.getFilesDir() + "/" + recId;
								boolean result= FileIOUtils.writeFileFromIS(new File(filesDir), is);

								// A failed write posts 1110 with arg1 = index and no "resid", the
								// same message as an unparsable body.
								if (result) {
									JsonRecAll mJsonVodTopic = GsonUtil.parseJsonWithGson(FileIOUtils.readFile2String(filesDir), JsonRecAll.class);
									if (mJsonVodTopic != null) {
										LogsOut.v(TAG, "数据解析成功:"+mJsonVodTopic);
										SeparateS1Product.setJsonVodRecData(mJsonVodTopic);
										if (mHandler != null) {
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
								} else {
									LogsOut.v(TAG, "数据下载失败");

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
							// Any status other than 200 is forwarded as what with arg1 = index; a
							// 401 posts what 401.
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
						if (body != null) {
							try {
								body.close();
							} catch (Exception e) {
								e.printStackTrace();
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
			});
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
		}
	}

	/**
	 * @return 返回是否读取本地文件
	 */
	@SuppressWarnings("ResultOfMethodCallIgnored")
	private boolean isReadNative(int index) {
		// When Contant.isGetNative allows local reading, the file is copied from the asset named
		// by recId if absent (recId 5 reads asset "5"), parsed and, on success, posted as what
		// 200. An IOException deletes the file so the next call copies it again. The method
		// returns true whenever local reading is allowed, even if parsing failed and nothing was
		// sent.
		if (Contant.isGetNative(mContext)) {
			LogsOut.v(TAG, "本地没有账号:"+recId);
			//无登陆信息
			String filesDir = mContext.getFilesDir() + "/" + recId;
			File configFile = new File(filesDir);
			try {
				if (configFile.exists()) { // 文件存在
					LogsOut.v(TAG, "本地文件存在");
				} else { // 文件不存在，拷贝过去
					InputStream is=mContext.getResources().getAssets().open(""+recId); //首先从本地文件中读取数据
					FileIOUtils.writeFileFromIS(new File(filesDir), is);
				}
				JsonRecAll mJsonVodTopic = GsonUtil.parseJsonWithGson(FileIOUtils.readFile2String(filesDir), JsonRecAll.class);
				if (mJsonVodTopic != null) {
					LogsOut.v(TAG, "数据解析成功:"+recId);
					SeparateS1Product.setJsonVodRecData(mJsonVodTopic);
					if (mHandler != null) {
						Message msg = mHandler.obtainMessage();
						msg.what = 200;
						Bundle bundle = new Bundle();
						bundle.putInt("indexUrl", index);
						msg.setData(bundle);
						mHandler.sendMessage(msg);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				try {
					configFile.delete();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

			return true;
		}

		return false;
	}

	/**
	 * Nulling the handler turns the callback's later sends into no-ops; an already queued OkHttp
	 * call is not cancelled here.
	 */
	public void clear() {
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}

		if ((getThread != null) && getThread.isAlive()) {
			getThread.interrupt();
			getThread = null;
		}
	}

	public void toVodGetForPost(final int index) {
		LogsOut.v(TAG, "toVodGetForPost,下载推荐数据");

		// Offline, only what 0 is posted and no thread starts.
		if (NetworkUtil.isConnectingToInternet(mContext)) { // 有网络
			if ((getThread != null) && getThread.isAlive()) {
				getThread.interrupt();
				getThread = null;
			}

			getThread = new Thread() {

				@Override
				public void run() {

					String[] vodUrls = SeparateS1Product.getLoginSuccessInfo()
							.getUrl_vod();
					// A null base-address array or an index outside it ends the worker without any
					// message.
					if (vodUrls != null && vodUrls.length > index && index >= 0) {
						// With base B and recId 3 this gives B +
						// "/api/v1/common/recommend?type=3"; for recIds 1, 2, 3 and 5 a non-null
						// resource string replaces that URL entirely, while any other recId keeps
						// it.
						String url = vodUrls[index]+"/api/v1/common/recommend"+ "?type=" + recId;
						if (recId==1){
							if (StringUtils.getString(R.string.rec_movie) != null)
								url=StringUtils.getString(R.string.rec_movie);
						} else if (recId==2){
							if (StringUtils.getString(R.string.rec_series)!=null)
								url=StringUtils.getString(R.string.rec_series);
						} else if (recId==3){
							if (StringUtils.getString(R.string.rec_kids) != null)
								url=StringUtils.getString(R.string.rec_kids);
						} else if (recId==5){
							if (StringUtils.getString(R.string.rec_sport) != null)
								url=StringUtils.getString(R.string.rec_sport);
						}
							HttpPostRecGet.this.httpPostData(index, url);
					}
				}
			};
			getThread.start();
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
