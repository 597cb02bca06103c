/*
 * Sends an email registration request to one of the account servers and reports the outcome to a
 * caller-supplied Handler. toActivateForPost shows a loading dialog and checks connectivity, then
 * starts a worker thread that picks the base URL at the given index. On that thread, httpPostData
 * builds headers and a JSON body from the stored AccountSuccessInfo, runs the call synchronously
 * and parses a 200 reply into a fresh AccountSuccessInfo. Each message sent from the worker
 * carries the URL index under "indexUrl" in its Bundle, so the receiver can tell which server
 * answered. clear() drops the handler and interrupts the worker, and results that arrive
 * afterwards are then discarded by the null checks.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;
import com.zaltatro.efile.view.MyLoadingDialog;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpPostEmailActive implements DtvMsgWhat {
	/**
	 * Source of the request body fields; may be null, in which case only the device fields are
	 * sent.
	 */
	private AccountSuccessInfo activeInfo;
	private Context mContext;
	private Handler myHandler;
	/**
	 * Holds the current worker so that a repeated toActivateForPost call or clear() can interrupt
	 * it.
	 */
	Thread myThread;
	private static final String TAG = "HttpPostEmailActive:abc";

	public HttpPostEmailActive(Context context, Handler handler, AccountSuccessInfo accountSuccessInfo) {
		LogsOut.v(TAG, "开始注册流程,stp=" + (accountSuccessInfo == null ? "" : accountSuccessInfo.toString()));
		mContext = context;
		myHandler = handler;
		activeInfo = accountSuccessInfo;
	}

	/**
	 * i is the index into the account URL array and is echoed back in every message; str is the
	 * full endpoint. This must run off the main thread because execute() blocks until the server
	 * answers.
	 */
	private void httpPostData(int i, String str) {
		Message obtainMessage;
		Bundle bundle;
		Response response = null;
		ResponseBody body = null;
		try {
			LogsOut.v(TAG, "邮箱激活地址->url=" + str);
			response = OkHttpUtils.getInstance().getOkHttpClient().newCall( new Request.Builder().url(str).headers(addHeadOkhttp()).post(addBodyOkhttp()).build()).execute();
			int responseCode = response.code();
			LogsOut.v(TAG, "邮箱激活返回码 =" + responseCode);
			Headers responseHead = response.headers();
			LogsOut.v(TAG, "邮箱激活返回头 =" + responseHead);
			// Only 200 counts as success; any other status is forwarded as message.what with no
			// obj, so for example a 403 reply arrives as what=403.
			if (responseCode == 200) {
				body = response.body();
				// A 200 reply with a null body sends no message at all.
				if (body != null) {
					AccountSuccessInfo body200 = getBody200(body.string());
					// the "time" response header overrides the time from the body
					if (responseHead != null && !StringUtils.isTrimEmpty(responseHead.get("time"))) {
						try {
							// If the header is not a valid long, the exception is swallowed and
							// the time parsed from the body stays.
							body200.setTime(Long.parseLong(responseHead.get("time")));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					LogsOut.v(TAG, "邮箱激活成功体：  " + body200.toString());
					if (myHandler != null) {
						obtainMessage = myHandler.obtainMessage();
						obtainMessage.what = 200;
						obtainMessage.obj = body200;
						bundle = new Bundle();
						bundle.putInt("indexUrl", i);
						obtainMessage.setData(bundle);
						myHandler.sendMessage(obtainMessage);
					}
				}
			} else if (myHandler != null) {
				obtainMessage = myHandler.obtainMessage();
				obtainMessage.what = responseCode;
				bundle = new Bundle();
				bundle.putInt("indexUrl", i);
				obtainMessage.setData(bundle);
				myHandler.sendMessage(obtainMessage);
			}
		} catch (SocketTimeoutException e2) {
			e2.printStackTrace();
			// The field is read once into a local, so the null check and the send see the same
			// handler even if clear() runs at the same time.
			final Handler myHandler = this.myHandler;
			if (myHandler != null) {
				obtainMessage = myHandler.obtainMessage();
				obtainMessage.what = 1110;
				obtainMessage.obj = mContext.getString(R.string.error_exception_timeout);
				bundle = new Bundle();
				bundle.putInt("indexUrl", i);
				obtainMessage.setData(bundle);
				myHandler.sendMessage(obtainMessage);
			}
		} catch (SSLHandshakeException e4) {
			e4.printStackTrace();
			final Handler myHandler = this.myHandler;
			if (myHandler != null) {
				obtainMessage = myHandler.obtainMessage();
				obtainMessage.what = 1110;
				obtainMessage.obj = mContext.getString(R.string.error_exception_ssl);
				bundle = new Bundle();
				bundle.putInt("indexUrl", i);
				obtainMessage.setData(bundle);
				myHandler.sendMessage(obtainMessage);
			}
		} catch (IOException e6) {
			e6.printStackTrace();
			final Handler myHandler = this.myHandler;
			if (myHandler != null) {
				obtainMessage = myHandler.obtainMessage();
				obtainMessage.what = 1110;
				obtainMessage.obj = mContext.getString(R.string.error_exception_io);
				bundle = new Bundle();
				bundle.putInt("indexUrl", i);
				obtainMessage.setData(bundle);
				myHandler.sendMessage(obtainMessage);
			}
		} catch (Exception e) {
			e.printStackTrace();
			final Handler myHandler = this.myHandler;
			if (myHandler != null) {
				obtainMessage = myHandler.obtainMessage();
				obtainMessage.what = 1110;
				bundle = new Bundle();
				bundle.putInt("indexUrl", i);
				obtainMessage.setData(bundle);
				myHandler.sendMessage(obtainMessage);
			}
		} finally {
			// Body and response are closed separately, and close errors are ignored so they cannot
			// replace the message already sent.
			if (body != null) {
				try {
					body.close();
				} catch (Exception e9) {
				}
			}
			if (response != null) {
				try {
					response.close();
				} catch (Exception e10) {
				}
			}
		}
	}

	/**
	 * A field is added only when it is non-blank, and the password goes through Contant.encrypt
	 * before it is sent. The three device fields are added even when activeInfo is null.
	 */
	private RequestBody addBodyOkhttp() {
		LogsOut.v(TAG, "邮箱激活体--------------->");
		if (activeInfo != null) {
			activeInfo.getEmail();
		}
		JSONObject jSONObject = new JSONObject();
		try {
			if (activeInfo != null) {
				String activeCode = activeInfo.getActiveCode();
				if (!StringUtils.isTrimEmpty(activeCode)) {
					jSONObject.put("activeCode", activeCode);
				}
				String sn = activeInfo.getSn();
				if (!StringUtils.isTrimEmpty(sn)) {
					jSONObject.put("sn", sn);
				}
				String email = activeInfo.getEmail();
				if (!StringUtils.isTrimEmpty(email)) {
					jSONObject.put("email", email);
				}
				String password = activeInfo.getPassword();
				if (!StringUtils.isTrimEmpty(password)) {
					jSONObject.put("password", Contant.encrypt(password));
				}
				String referrer = activeInfo.getReferrer();
				if (!StringUtils.isTrimEmpty(referrer)) {
					jSONObject.put("referrer", referrer);
				}
				String vercode = activeInfo.getVercode();
				if (!StringUtils.isTrimEmpty(vercode)) {
					jSONObject.put("vercode", vercode);
				}
			}
			jSONObject.put("devInfo", Contant.getDeviceInfo(mContext));
			jSONObject.put("devDes", Contant.getDeviceDes());
			jSONObject.put("device", Contant.getXHid(mContext));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toString());
	}

	/**
	 * Both headers are derived from the context alone, so they do not depend on activeInfo.
	 */
	private Headers addHeadOkhttp() {
		LogsOut.v(TAG, "邮箱激活头--------------->");
		if (activeInfo != null) {
			activeInfo.getEmail();
		}
		return new Headers.Builder()
				.set("x-hid", Contant.getXHid(mContext))
				.set("x-version", Contant.getXVserion(mContext))
				.build();
	}

	/**
	 * Keys that are missing keep the defaults of a new AccountSuccessInfo. A value of the wrong
	 * type throws at that key and skips every later key, returning a partly filled object instead
	 * of failing. For example, {"email":"x","productID":"abc"} yields the email only.
	 */
	private AccountSuccessInfo getBody200(String str) {
		LogsOut.v(TAG, "邮箱返回体()->rev=" + str);
		AccountSuccessInfo stp = new AccountSuccessInfo();
		try {
			JSONObject jSONObject = new JSONObject(str);
			if (jSONObject.has("email")) {
				stp.setEmail(jSONObject.getString("email"));
			}
			if (jSONObject.has("expTime")) {
				stp.setExpTime(jSONObject.getLong("expTime"));
			}
			if (jSONObject.has("expired")) {
				stp.setExpired(jSONObject.getBoolean("expired"));
			}
			if (jSONObject.has("limited")) {
				stp.setLimited(jSONObject.getBoolean("limited"));
			}
			if (jSONObject.has("productID")) {
				stp.setProductID(jSONObject.getInt("productID"));
			}
			if (jSONObject.has("productName")) {
				stp.setProductName(jSONObject.getString("productName"));
			}
			if (jSONObject.has("regTime")) {
				stp.setRegTime(jSONObject.getLong("regTime"));
			}
			if (jSONObject.has("renewTime")) {
				stp.setRenewTime(jSONObject.getLong("renewTime"));
			}
			if (jSONObject.has("sn")) {
				stp.setSn(jSONObject.getString("sn"));
			}
			if (jSONObject.has("type")) {
				stp.setType(jSONObject.getInt("type"));
			}
			if (jSONObject.has("time")) {
				stp.setTime(jSONObject.getLong("time"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return stp;
	}

	/**
	 * Removes any messages still queued on the handler and nulls it, so later results from a
	 * running worker are not delivered.
	 */
	public void clear() {
		if (myHandler != null) {
			myHandler.removeCallbacksAndMessages(null);
			myHandler = null;
		}
		if (myThread != null && myThread.isAlive()) {
			myThread.interrupt();
			myThread = null;
		}
	}

	/**
	 * index selects the base URL. The dialog is shown before the connectivity check, and when
	 * offline a what=0 message is sent without an "indexUrl" entry.
	 */
	public void toActivateForPost(final int index) {
		MyLoadingDialog.setMessage(0, mContext.getString(R.string.dialog_pls_wait_register));
		MyLoadingDialog.show(mContext);
		if (NetworkUtil.isConnectingToInternet(mContext)) {
			// A still-running earlier worker is interrupted and replaced, so only the newest
			// thread is tracked.
			if (myThread != null && myThread.isAlive()) {
				myThread.interrupt();
				myThread = null;
			}
			myThread = new Thread() {
				@Override
				public void run() {
					String[] url_accountVer = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
					// A null URL array or an out-of-range index makes the thread end without
					// sending any message, so the receiver gets no reply for that request.
					if (url_accountVer != null && url_accountVer.length > index && index >= 0) {
						// The endpoint is the base URL at the index with the registration path
						// appended.
						String str = url_accountVer[index] + "/api/v1/account/register/email";
						HttpPostEmailActive.postDataFromTask(HttpPostEmailActive.this, index, str);
					}
				}
			};
			myThread.start();
			return;
		}
		if (myHandler != null) {
			Message obtainMessage = myHandler.obtainMessage();
			obtainMessage.what = 0;
			myHandler.sendMessage(obtainMessage);
		}
	}

	/**
	 * Static bridge that lets the anonymous thread call the private httpPostData on its enclosing
	 * instance.
	 */
	static void postDataFromTask(HttpPostEmailActive httpPostEmailActive, int i, String str) {
		httpPostEmailActive.httpPostData(i, str);
	}
}
