/*
 * Exchanges the current session token for a new one by POSTing to an account endpoint on a
 * background thread and reports the outcome to a Handler. toConnectForPost checks connectivity,
 * replaces any running worker thread, and builds the endpoint from the login info's URL list at
 * the given index. httpPostData sends the request with headers carrying the current token; on HTTP
 * 200, getBody200 decrypts the returned token and stores it back in SeparateS1Product, so later
 * requests use the new one. Messages carry the HTTP code as what, 0 for no network or 1110 for an
 * exception, plus the index under "indexUrl".
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpPostTokenExchange implements DtvMsgWhat {
    private static final String TAG = "HttpPostTokenExchange:wqm";
    private Context mContext;
    /**
     * Receives all result messages; clear() sets it to null, and every send checks for null, so
     * nothing is posted after clearing.
     */
    private Handler myHandler;
    /**
     * Worker started by toConnectForPost; only the most recent one is tracked.
     */
    Thread myThread;

    public HttpPostTokenExchange(Context context, Handler handler) {
        this.mContext = context;
        this.myHandler = handler;
        LogsOut.v(TAG,"开始更换token流程,stp=");
    }

    /**
     * The server exchanges the token sent in "x-token", so the current token must already be set
     * in SeparateS1Product before a request is built.
     */
    private Headers addHeadOkhttp() {
        LogsOut.v(TAG,"更换token头--------------->");
        return new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext))
                .set("x-token", SeparateS1Product.getToken())
                .build();
    }

    private RequestBody addBodyOkhttp() {
        //post的json串
        LogsOut.v(TAG,"更换token体--------------->");
        // An empty JSONObject serialises to "{}", so the request carries no data beyond its
        // headers.
        JSONObject jsonObject = new JSONObject();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    /**
     * Returns a map whose "token" entry is the raw value as received, not decrypted; the map is
     * empty if the reply has no "token" field or is not valid JSON.
     */
    private Map<String, String> getBody200(String rev) {
        LogsOut.v(TAG,"更换token返回体()->rev=");
        Map<String, String> responseMap= new HashMap<String, String>();

        try {
            JSONObject jsonObject = new JSONObject(rev);

            if(jsonObject.has("token")){
                String token = jsonObject.getString("token");
                responseMap.put("token", token);

                // A blank token is still placed in the map but does not replace the stored token.
                if (!StringUtils.isTrimEmpty(token)) {
                    LogsOut.v(TAG, "token更换前:");
                    // The decryption routine depends on how the user logged in: QR-code logins use
                    // decryptQR, all others use decrypt.
                    String xtoken = Contant.isLoginByQR(mContext) ? Contant.decryptQR(token) : Contant.decrypt(token);
                    SeparateS1Product.setToken(xtoken);
                    LogsOut.v(TAG, "token更换后:");
                }
            }


        } catch (JSONException e) {
            // A parse error is swallowed here, so the caller still posts what=200, but with an
            // empty map.
            e.printStackTrace();
        }

        return responseMap;

    }

    /**
     * Runs only on the worker thread, because execute() blocks until the server replies or the
     * call fails.
     */
    private void httpPostData(final int index, String url) {
        Response response = null;
        ResponseBody body = null;
        try {
            LogsOut.v(TAG,"更换token地址->url=" + url);

            //创建Request
            Request request = new Request.Builder()
                    .url(url)
                    .headers(addHeadOkhttp())
                    .post(addBodyOkhttp())
                    .build();

            response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();

            int returnCode = response.code();
            LogsOut.v(TAG, "更换token返回码 =" + returnCode);

            // Only a 200 reply is parsed; any other code, for example 401, is forwarded as
            // what=401 with no obj.
            if (returnCode == 200) {
                body = response.body();
                // If a 200 reply has no body, no message is sent at all.
                if(body != null){
                    String rev = body.string();
                    Map<String, String> result=getBody200(rev);
                    if (myHandler != null) {
                        Message msg = myHandler.obtainMessage();
                        msg.what = 200;
                        msg.obj = result;
                        Bundle bundle = new Bundle();
                        bundle.putInt("indexUrl", index);
                        msg.setData(bundle);

                        myHandler.sendMessage(msg);
                    }
                }
            } else {
                if (myHandler != null) {
                    Message msg = myHandler.obtainMessage();
                    msg.what = returnCode;
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", index);
                    msg.setData(bundle);

                    myHandler.sendMessage(msg);
                }
            }
        }catch(SocketTimeoutException e){
            // SocketTimeoutException and SSLHandshakeException are subclasses of IOException, so
            // they must be caught first to get their own error text; all three send what=1110.
            e.printStackTrace();
            // The field is read once into a local, so a concurrent clear() that nulls the field
            // cannot cause a null dereference between the check and the send.
            final Handler myHandler = this.myHandler;
            if(myHandler != null){
                Message msg = myHandler.obtainMessage();
                msg.what = 1110;
                msg.obj = mContext.getString(R.string.error_exception_timeout);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", index);
                msg.setData(bundle);

                myHandler.sendMessage(msg);
            }
        }catch(SSLHandshakeException e){
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if(myHandler != null){
                Message msg = myHandler.obtainMessage();
                msg.what = 1110;
                msg.obj = mContext.getString(R.string.error_exception_ssl);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", index);
                msg.setData(bundle);

                myHandler.sendMessage(msg);
            }
        }catch(IOException e){
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if(myHandler != null){
                Message msg = myHandler.obtainMessage();
                msg.what = 1110;
                msg.obj = mContext.getString(R.string.error_exception_io);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", index);
                msg.setData(bundle);

                myHandler.sendMessage(msg);
            }
        }catch (Exception e) {
            // Any other exception also maps to 1110, but obj is left null, so the receiver gets no
            // error text.
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if(myHandler != null){
                Message msg = myHandler.obtainMessage();
                msg.what = 1110;
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", index);
                msg.setData(bundle);

                myHandler.sendMessage(msg);
            }
        } finally {
            // The body and the response are both closed, and any failure while closing is ignored,
            // so the finally block cannot throw.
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
     * Passing null to removeCallbacksAndMessages drops every pending message and callback on this
     * handler, not only those from this class.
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
     * With no network, it posts what=0 without an "indexUrl" bundle and starts no thread.
     */
    public void toConnectForPost(final int index) {
        if (!NetworkUtil.isConnectingToInternet(mContext)) {
            if (myHandler != null) {
                Message msg = myHandler.obtainMessage();
                msg.what = 0;
                myHandler.sendMessage(msg);
            }
            return;

        }

        // Any earlier request is interrupted, and its reference dropped, before a new one starts.
        if (myThread != null && myThread.isAlive()) {
            myThread.interrupt();
            myThread = null;
        }

        myThread = new Thread() {
            @Override
            public void run() {
                // The URL list is read at run time on the worker; if it is null or the index is
                // out of range, nothing is sent and no message is posted.
                String[] mcUrls=SeparateS1Product.getLoginSuccessInfo().getUrl_account();
                if(mcUrls != null && mcUrls.length > index && index >= 0){
                    // The fixed exchange path is appended to the chosen base URL.
                    String url = mcUrls[index] + "/api/v1/account/exchange/token";
                    httpPostData(index, url);
                }
            }
        };

        myThread.start();

    }

}
