/*
 * Registers the device by serial number and activation code through a JSON POST sent on a
 * background thread, and reports the result to a Handler as Message codes. toActivateForPost
 * checks the network, replaces any running worker thread, and picks a base URL by index from
 * SeparateS1Product's login info. It then calls httpPostData, which builds headers and a body from
 * activeInfo and device data, runs the call synchronously and parses a 200 reply into an
 * AccountSuccessInfo. Most reply messages carry indexUrl in their Bundle so the receiver knows
 * which URL was tried. clear drops the handler, so later sends are skipped by the null checks
 * around each send.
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

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpPostCodeActive implements DtvMsgWhat {

	private final static String TAG = "HttpPostActive:dev";

	/**
	 * May be null; the request then carries only the device fields.
	 */
	private AccountSuccessInfo activeInfo;
	/**
	 * Worker for the current request; each toActivateForPost call replaces it.
	 */
	Thread myThread;
	private Context mContext;
	/**
	 * Receives every result; set to null by clear, so each send checks it first.
	 */
	private Handler myHandler;

	public HttpPostCodeActive(Context mContext,Handler myHandler,AccountSuccessInfo activeInfo) {
		LogsOut.v(TAG, "开始注册流程,stp=" + (activeInfo==null?"":activeInfo.toString()));
		this.mContext= mContext;
		this.myHandler= myHandler;
		this.activeInfo= activeInfo;
	}

	//构造激活码激活体
	private RequestBody addBodyOkhttp() {
		// activeCode and sn are added only when not blank; devInfo, devDes and device are always
		// attempted.
		JSONObject json = new JSONObject();
		String sn = "";
		if(activeInfo!=null){
			sn = activeInfo.getSn();
		}
		try {
			if(activeInfo!=null){
				String activeCode= activeInfo.getActiveCode();
				if (!StringUtils.isTrimEmpty(activeCode)) {
					json.put("activeCode", activeCode);
				}

				String registerSn= activeInfo.getSn();
				if (!StringUtils.isTrimEmpty(registerSn)) {
					json.put("sn", registerSn);
				}
			}
			json.put("devInfo", Contant.getDeviceInfo(mContext));
			json.put("devDes", Contant.getDeviceDes());
			json.put("device", Contant.encrypt(Contant.getXHid(mContext)));
		} catch (JSONException e) {
			// Keys put before the failure stay, and the partial JSON is still sent.
			e.printStackTrace();
		}
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
				json.toString());
		LogsOut.v(TAG, "激活码激活体--------------->"+json.toString());
		return requestBody;
	}

	//构造激活码激活头
	private Headers addHeadOkhttp() {
		LogsOut.v(TAG, "激活码激活头--------------->");
		String sn= "";
		if(activeInfo!=null) {
			sn = activeInfo.getSn();
		}

		// x-hid goes here as returned by getXHid, while the body sends the same id passed through
		// Contant.encrypt under "device".
		Headers headers = new Headers.Builder()
				.set("x-hid", Contant.getXHid(mContext))
				.set("x-version", Contant.getXVserion(mContext))
				.build();
		LogsOut.v(TAG, "激活码激活头--------------->"+headers);
		return headers;
	}

	private AccountSuccessInfo getBody200(String rev) {
		LogsOut.v(TAG, "返回体()->rev=" + rev);

		// Each field is copied only if its key is present; on a parse error the fields set so far
		// are kept, and a non-null object is always returned.
		AccountSuccessInfo apiCodeInfo= new AccountSuccessInfo();
		try {
			JSONObject jsonObject = new JSONObject(rev);
			if (jsonObject.has("email"))
				apiCodeInfo.setEmail(jsonObject.getString("email"));
			if (jsonObject.has("expTime"))
				apiCodeInfo.setExpTime(jsonObject.getLong("expTime"));
			if (jsonObject.has("expired"))
				apiCodeInfo.setExpired(jsonObject.getBoolean("expired"));
			if (jsonObject.has("limited"))
				apiCodeInfo.setLimited(jsonObject.getBoolean("limited"));
			if (jsonObject.has("productID"))
				apiCodeInfo.setProductID(jsonObject.getInt("productID"));
			if (jsonObject.has("productName"))
				apiCodeInfo.setProductName(jsonObject.getString("productName"));
			if (jsonObject.has("regTime"))
				apiCodeInfo.setRegTime(jsonObject.getLong("regTime"));
			if (jsonObject.has("renewTime"))
				apiCodeInfo.setRenewTime(jsonObject.getLong("renewTime"));
			if (jsonObject.has("sn"))
				apiCodeInfo.setSn(jsonObject.getString("sn"));
			if (jsonObject.has("type"))
				apiCodeInfo.setType(jsonObject.getInt("type"));
			if (jsonObject.has("time"))
				apiCodeInfo.setTime(jsonObject.getLong("time"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return apiCodeInfo;
	}

	//有自主的线程，不要求在UI线程执行httpPostData
	private void httpPostData(int indexUrl, String urlPath) {

		Response response= null;
		ResponseBody responseBody= null;
		try {
			LogsOut.v(TAG, "激活码激活->url=" + urlPath);
			// execute() blocks until the reply arrives, which is why this runs on the thread made
			// in toActivateForPost.
			response = OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder()
					.url(urlPath)
					.headers(addHeadOkhttp())
					.post(addBodyOkhttp())
					.build()).execute();
			int resCode= response.code();
			LogsOut.v(TAG, "激活返回码 =" + resCode);
			Headers respHeadAll= response.headers();
			LogsOut.v(TAG, "激活返回头 =" + respHeadAll);
			//response.body().string() 只能读取一次，如果要多次读取，需要多个变量=读取的结果
			//非200处理
			if (resCode != 200) {
				if (myHandler != null) {
					Message message = myHandler.obtainMessage();
					message.what = resCode;
					Bundle bundle= new Bundle();
					bundle.putInt("indexUrl", indexUrl);
					message.setData(bundle);
					myHandler.sendMessage(message);
				}
				return;
			}
			//200处理
			responseBody= response.body();
			// A 200 with no body ends here without notifying the handler.
			if(responseBody==null){
				return;
			}
			String respBodyStr= responseBody.string();
			LogsOut.v(TAG, "激活返回体：" + respBodyStr);

			AccountSuccessInfo responseInfo= getBody200(respBodyStr);
			// A "time" response header overrides any time taken from the body; if it does not
			// parse as a long, the body value is kept.
			if(respHeadAll!=null&&!StringUtils.isTrimEmpty(respHeadAll.get("time"))) {
				try {
					responseInfo.setTime( Long.parseLong(respHeadAll.get("time")) );
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			LogsOut.v(TAG, "激活码激活成功体：  "+responseInfo);
			// Success is judged by regTime > 0, not by the status alone; a 200 whose regTime is
			// not above zero is reported as 1110 with no obj.
			if (responseInfo!=null&&responseInfo.getRegTime()>0) {
				if(myHandler==null){
					return;
				}
				Message message = myHandler.obtainMessage();
				message.what = 200;
				message.obj = responseInfo;
				Bundle bundle= new Bundle();
				bundle.putInt("indexUrl", indexUrl);
				message.setData(bundle);
				myHandler.sendMessage(message);
			} else {
				if(myHandler==null){
					return;
				}

				Message message = myHandler.obtainMessage();
				message.what = 1110;
				Bundle bundle= new Bundle();
				bundle.putInt("indexUrl", indexUrl);
				message.setData(bundle);
				myHandler.sendMessage(message);

			}
		} catch (SocketTimeoutException e1) {
			e1.printStackTrace();
			if (myHandler == null) {
				return;
			}
			// Failures are reported as 1110 with a localized reason string in obj, so the receiver
			// tells them apart from the 1110 sent for a bad 200 body by obj being set.
			Message message= myHandler.obtainMessage();
			message.what= 1110;
			message.obj= mContext.getString(R.string.error_exception_timeout);
			Bundle bundle= new Bundle();
			bundle.putInt("indexUrl", indexUrl);
			message.setData(bundle);
			myHandler.sendMessage(message);
		} catch(SSLHandshakeException e2){
			e2.printStackTrace();
			if (myHandler == null) {
				return;
			}
			Message message= myHandler.obtainMessage();
			message.what= 1110;
			message.obj= mContext.getString(R.string.error_exception_ssl);
			Bundle bundle= new Bundle();
			bundle.putInt("indexUrl", indexUrl);
			message.setData(bundle);
			myHandler.sendMessage(message);

		} catch (IOException e3) {
            e3.printStackTrace();
			if (myHandler == null) {
				return;
			}
            Message message= myHandler.obtainMessage();
            message.what= 1110;
            message.obj= mContext.getString(R.string.error_exception_io);
            Bundle bundle= new Bundle();
            bundle.putInt("indexUrl", indexUrl);
            message.setData(bundle);
            myHandler.sendMessage(message);
		} catch (Exception e4) {
            e4.printStackTrace();
            // Unexpected errors are also reported as 1110, but with no reason string.
            if(myHandler!=null){
                Message message= myHandler.obtainMessage();
                message.what= 1110;
                Bundle bundle= new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                message.setData(bundle);
                myHandler.sendMessage(message);
            }

		} finally {
			// The body is closed before the response, and any error while closing is ignored so it
			// cannot hide the result already sent.
			try {
				if(responseBody!=null){ responseBody.close(); }
			} catch (Exception e) {}

			try {
				if(response!=null){ response.close(); }
			} catch (Exception e) {}
		}

	}

	public void clear(){
		if (myHandler != null) {
			// Passing null removes every pending callback and message for this handler.
			myHandler.removeCallbacksAndMessages(null);
			myHandler= null;
		}
		if(myThread!=null&&myThread.isAlive()){
			// interrupt only signals the thread and does not wait for it to stop.
			myThread.interrupt();
			myThread= null;
		}
	}

	public void toActivateForPost(final int indexUrl) {
		if (NetworkUtil.isConnectingToInternet(mContext)) {
			// The old worker is interrupted but not joined, so it may still finish while the new
			// one starts.
			if (myThread != null && myThread.isAlive()) {
				myThread.interrupt();
				myThread = null;
			}
			myThread = new Thread() {
				@Override
				public void run() {
					String[] urlCode_Account = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
					// A null list or an index outside it, such as 3 with three URLs, ends the
					// thread with no message.
					if(urlCode_Account==null||indexUrl>=urlCode_Account.length||indexUrl<0){
						return;
					}
					String urlPath = urlCode_Account[indexUrl];
					String urlActive= urlPath + "/api/v1/account/register/sn";
					httpPostData(indexUrl, urlActive);
				}
			};
			myThread.start();
		}else {
			if (myHandler != null) {
				Message message = myHandler.obtainMessage();
				// what 0 carries no indexUrl Bundle, unlike every other reply.
				message.what =  0;	//提示检查网络
				myHandler.sendMessage(message);
			}
		}
	}
}
