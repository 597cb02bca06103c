/*
 * Runs a login request on a background thread and reports the outcome to the caller's Handler as
 * Message codes. toLoginForPost shows a loading dialog, checks connectivity and starts a worker
 * thread that builds an encrypted device identifier into the request URL and calls httpPostData.
 * httpPostData posts an empty JSON body, decrypts the reply and sends 200 on success, 1110 on a
 * rejected reply or exception, the raw HTTP status otherwise, or 0 when offline. Every message
 * except the offline one carries the caller's URL index under "indexUrl". clear() detaches the
 * Handler and interrupts the worker, and getBody200 maps a login JSON reply into an
 * AccountSuccessInfo and preferences.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MySharedPreferences;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;
import com.zaltatro.efile.utils.security.EncryptUtil;
import com.zaltatro.efile.view.MyLoadingDialog;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds one Handler and at most one live worker thread per instance; a new toLoginForPost call
 * replaces the previous worker.
 */
public class HttpPostFreeLogin implements DtvMsgWhat {
    private static final String TAG = "HttpPostFreeLogin:wqm";
    private Context mContext;
    /**
     * Receives every result message; set to null by clear(), after which results are dropped
     * because each send is guarded by a null check.
     */
    private Handler myHandler;
    /**
     * The worker started by toLoginForPost, kept so a later call or clear() can interrupt it.
     */
    Thread myThread;

    public HttpPostFreeLogin(Context mContext, Handler myHandler) {
        LogsOut.v(TAG ,"开始登录流程,stp=");
        this.mContext = mContext;
        this.myHandler = myHandler;
    }

    /**
     * 头
     */
    private Headers addHeadOkhttp(){
        // No headers are added, so the built Headers is empty and the request relies on whatever
        // the shared OkHttp client adds itself.
        Headers.Builder builder = new Headers.Builder();
        Headers headers = builder.build();
        LogsOut.v(TAG, "登录头--------------->" + headers.toString());
        return headers;
    }
    /**
     * 体
     */
    private RequestBody addBodyOkhttp(){
        // The body is always an empty JSON object "{}"; the login data travels in the URL query
        // instead.
        JSONObject jSONObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jSONObject.toString());
        LogsOut.v(TAG, "登录体:" + jSONObject.toString());
        return requestBody;
    }
    /**
     * Blocking call meant to run on the worker thread; exactly one message is sent per call,
     * except when a 200 reply has a null body, in which case nothing is sent.
     */
    private void httpPostData(final int indexUrl, String urlLogin) {
        Response res = null;
        ResponseBody resbody = null;
        String resultStr = null;
        try {
            LogsOut.v(TAG, "登录地址->url=" + urlLogin);

            Request request = new Request.Builder()
                    .url(urlLogin)
                    .headers(addHeadOkhttp())
                    .post(addBodyOkhttp())
                    .build();

            // execute() blocks until the reply arrives or an exception is thrown, which is why
            // this runs off the main thread.
            res = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();
            //返回码
            int res_code = res.code();
            LogsOut.v(TAG, "登录返回码 =" + res_code);
            //返回头
            LogsOut.v(TAG, "登录返回头 =" + res.headers());
            Message m;
            // Only 200 is treated as a possible success; any other status is forwarded as the
            // message code in the else branch.
            if (res_code == 200) {
                //返回体
                resbody = res.body();
                if(resbody != null){
                    // string() consumes the whole body, so it can be read only once; the finally
                    // block still closes it.
                    resultStr = resbody.string();
                    LogsOut.v(TAG, "登录成功体：  " + resultStr);
                    EncryptUtil encryptUtil = new EncryptUtil();
                    // The reply is encrypted; success is judged on the decrypted text, not on the
                    // raw body.
                    resultStr = encryptUtil.decryptStr(resultStr);
                    LogsOut.v(TAG, "登录成功体2：  " + resultStr);
                    // Success needs a non-blank decrypted text containing the literal substring
                    // "code:1001"; a blank or null result falls to the 1110 failure branch.
                    if (!StringUtils.isTrimEmpty(resultStr) && resultStr.contains("code:1001")) { //成功
                        if (myHandler != null) {
                            m = myHandler.obtainMessage();
                            // The success message uses what = 200, the same value as the HTTP
                            // status that led here.
                            m.what = 200;
                            //始终不为空.
                            m.obj = new AccountSuccessInfo();
                            Bundle bundle = new Bundle();
                            // Echoes the caller's URL index so the receiver can tell which attempt
                            // this result belongs to.
                            bundle.putInt("indexUrl", indexUrl);
                            m.setData(bundle);
                            myHandler.sendMessage(m);
                        }
                    } else {
                        if (myHandler != null) {
                            m = myHandler.obtainMessage();
                            m.what = 1110;
                            Bundle bundle = new Bundle();
                            bundle.putInt("indexUrl", indexUrl);
                            m.setData(bundle);
                            myHandler.sendMessage(m);
                        }
                    }
                }
            } else {
                if (myHandler != null) {
                    m = myHandler.obtainMessage();
                    // The HTTP status itself becomes the message code, so for example a 404 reply
                    // arrives as what = 404 with no obj.
                    m.what = res_code ;
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", indexUrl);
                    m.setData(bundle);
                    myHandler.sendMessage(m);
                }
            }
        }catch (SocketTimeoutException e) {
            e.printStackTrace();
            // The field is copied into a local so the null check and the send use the same
            // reference even if clear() nulls the field meanwhile.
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message m = myHandler.obtainMessage();
                m.what = 1110;
                // Timeout, SSL and I/O failures all use code 1110 but attach a distinct localized
                // message string in obj.
                m.obj = mContext.getString(R.string.error_exception_timeout);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                m.setData(bundle);
                myHandler.sendMessage(m);
            }
        } catch (SSLHandshakeException e){
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message m = myHandler.obtainMessage();
                m.what = 1110;
                m.obj = mContext.getString(R.string.error_exception_ssl);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                m.setData(bundle);
                myHandler.sendMessage(m);
            }
        } catch (IOException e) {
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message m = myHandler.obtainMessage();
                m.what = 1110;
                m.obj = mContext.getString(R.string.error_exception_io);
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                m.setData(bundle);
                myHandler.sendMessage(m);
            }
        }  catch (Exception e) {
            e.printStackTrace();
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message m = myHandler.obtainMessage();
                m.what = 1110;
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                m.setData(bundle);
                myHandler.sendMessage(m);
            }
        }finally {
            // Body and response are closed separately and close errors are swallowed so cleanup
            // never replaces the message already sent.
            if (resbody != null) {
                try {
                    resbody.close();
                } catch (Exception ignored) {
                }
            }
            if (res != null) {
                try {
                    res.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /*
     解析登录返回的 JSON：保存服务器地址、令牌和用户信息
     */
    private AccountSuccessInfo getBody200(String str){
        LogsOut.v(TAG,"登录返回体()->rev=" +str);
        JSONObject jsonObject;
        AccountSuccessInfo loginSuccessInfo = new AccountSuccessInfo();
        try {
            jsonObject = new JSONObject(str);
            String[] ram = null;
            String email = null;
            // Each of the four "server" lists is handled the same way: elements are copied into an
            // array and joined with ";" before saving, so ["a","b"] is stored as "a;b".
            if(jsonObject != null && jsonObject.has("server")){
                JSONObject jsonObject0 = jsonObject.getJSONObject("server");
                if(jsonObject0 != null && jsonObject0.has("account")){
                    JSONArray jsonArray = jsonObject0.getJSONArray("account");
                    // An empty or missing list is skipped, leaving any value already saved under
                    // that key untouched.
                    if(jsonArray!= null && jsonArray.length() > 0){
                        LogsOut.v(TAG,"account:" + jsonArray.length() + ";" +jsonArray.toString());
                        // ram is reused for each list; the setter receives the current array
                        // before the next list allocates a new one.
                        ram = new String[jsonArray.length()];
                        StringBuffer stringBuffer = new StringBuffer();
                        for(int i = 0; i < jsonArray.length(); i ++){
                            ram[i] = jsonArray.getString(i);
                            stringBuffer.append(jsonArray.getString(i));
                            if(i != jsonArray.length() -1){
                                stringBuffer.append(";");
                            }
                        }
                        loginSuccessInfo.setUrl_account(ram);
                        MySharedPreferences.saveStringSec(mContext, "aaa_account_url", stringBuffer.toString());
                    }
                }
                if(jsonObject0 != null && jsonObject0.has("live")){
                    JSONArray jsonArray = jsonObject0.getJSONArray("live");
                    if(jsonArray!= null && jsonArray.length() > 0){
                        LogsOut.v(TAG,"live:" + jsonArray.length() + ";" +jsonArray.toString());
                        ram = new String[jsonArray.length()];
                        StringBuffer stringBuffer = new StringBuffer();
                        for(int i = 0; i < jsonArray.length(); i ++){
                            ram[i] = jsonArray.getString(i);
                            stringBuffer.append(jsonArray.getString(i));
                            if(i != jsonArray.length() -1){
                                stringBuffer.append(";");
                            }
                        }
                        loginSuccessInfo.setUrl_live(ram);
                        MySharedPreferences.saveStringSec(mContext, "aaa_live_url", stringBuffer.toString());
                    }
                }
                if(jsonObject0 != null && jsonObject0.has("picture")){
                    JSONArray jsonArray = jsonObject0.getJSONArray("picture");
                    if(jsonArray!= null && jsonArray.length() > 0){
                        LogsOut.v(TAG,"picture:" + jsonArray.length() + ";" +jsonArray.toString());
                        ram = new String[jsonArray.length()];
                        StringBuffer stringBuffer = new StringBuffer();
                        for(int i = 0; i < jsonArray.length(); i ++){
                            ram[i] = jsonArray.getString(i);
                            stringBuffer.append(jsonArray.getString(i));
                            if(i != jsonArray.length() -1){
                                stringBuffer.append(";");
                            }
                        }
                        loginSuccessInfo.setUrl_picture(ram);
                        MySharedPreferences.saveStringSec(mContext, "aaa_picture_url", stringBuffer.toString());
                    }
                }
                if(jsonObject0 != null && jsonObject0.has("vod")){
                    JSONArray jsonArray = jsonObject0.getJSONArray("vod");
                    if(jsonArray!= null && jsonArray.length() > 0){
                        LogsOut.v(TAG,"vod:" + jsonArray.length() + ";" +jsonArray.toString());
                        ram = new String[jsonArray.length()];
                        StringBuffer stringBuffer = new StringBuffer();
                        for(int i = 0; i < jsonArray.length(); i ++){
                            ram[i] = jsonArray.getString(i);
                            stringBuffer.append(jsonArray.getString(i));
                            if(i != jsonArray.length() -1){
                                stringBuffer.append(";");
                            }
                        }
                        loginSuccessInfo.setUrl_vod(ram);
                        MySharedPreferences.saveStringSec(mContext, "aaa_vod_url", stringBuffer.toString());
                    }
                }
            }
            if(jsonObject != null && jsonObject.has("token")){
                JSONObject jsonObject1 = jsonObject.getJSONObject("token");
                // duration and token are read independently, so either may be present without the
                // other.
                if(jsonObject1 != null && jsonObject1.has("duration")){
                    int duration = jsonObject1.getInt("duration");
                    LogsOut.v(TAG,"duration:" + duration);
                    loginSuccessInfo.setToken_duration(duration);
                }
                if(jsonObject1 != null && jsonObject1.has("token")){

                    String token = jsonObject1.getString("token");
                    LogsOut.v(TAG,"token: ***");
                    // The token is stored on the result and in SeparateS1Product only if its
                    // decrypted form is non-blank after trimming.
                    String decryToken = Contant.decrypt(token);
                    if(!StringUtils.isTrimEmpty(decryToken)){
                        loginSuccessInfo.setToken(decryToken);
                        SeparateS1Product.setToken(decryToken);
                    }

                }
            }
            // getJSONObject throws JSONException if "user" is not an object, which ends parsing
            // through the catch below.
            if(jsonObject != null && jsonObject.has("user")){
                JSONObject jsonObject2 = jsonObject.getJSONObject("user");
                if(jsonObject2.has("email")){
                    email = jsonObject2.getString("email");
                    loginSuccessInfo.setEmail(email);
                }
                if(jsonObject2.has("expTime")){
                    long l = jsonObject2.getLong("expTime");
                    loginSuccessInfo.setExpTime(l);
                    // expTime and regTime are also saved as longs in preferences, while expired,
                    // limited, product and renewTime fields are only set on the returned object.
                    MySharedPreferences.saveLongValue(mContext, "expTimeLong", l);
                }
                if(jsonObject2.has("expired")){
                    boolean expired = jsonObject2.getBoolean("expired");
                    loginSuccessInfo.setExpired(expired);
                }
                if(jsonObject2.has("limited")){
                    boolean limited = jsonObject2.getBoolean("limited");
                    loginSuccessInfo.setLimited(limited);
                }
                if(jsonObject2.has("productID")) {
                    int productID = jsonObject2.getInt("productID");
                    loginSuccessInfo.setProductID(productID);
                }

                if(jsonObject2.has("productName")) {
                    String productName = jsonObject2.getString("productName");
                    loginSuccessInfo.setProductName(productName);
                }
                if(jsonObject2.has("regTime")){
                    long regTime = jsonObject2.getLong("regTime");
                    loginSuccessInfo.setRegTime(regTime);
                    MySharedPreferences.saveLongValue(mContext, "regTimeLong", regTime);
                }
                if(jsonObject2.has("renewTime")){
                    long renewTime = jsonObject2.getLong("renewTime");
                    loginSuccessInfo.setRenewTime(renewTime);
                }
                if(jsonObject2.has("sn")){
                    String snNo = jsonObject2.getString("sn");
                    loginSuccessInfo.setSn(snNo);
                    // The serial number is saved under "register_eidt1" as well as set on the
                    // result.
                    MySharedPreferences.saveStringSec(mContext, "register_eidt1", snNo);
                }
                if(jsonObject2.has("type")){
                    int type = jsonObject2.getInt("type");
                    loginSuccessInfo.setType(type);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Published even after a parse failure, so SeparateS1Product may receive a partly filled
        // object.
        SeparateS1Product.setLoginSuccessInfo(loginSuccessInfo);
        return loginSuccessInfo;
    }

    /**
     * 清除handler 和 线程
     */
    public void clear(){
        if (myHandler != null) {
            // Passing null removes every pending callback and message for this Handler, not only
            // those sent here.
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        // Only a live thread is interrupted; the reference is then dropped so a later
        // toLoginForPost starts fresh.
        if(myThread != null && myThread.isAlive()){
            myThread.interrupt();
            myThread = null;
        }
    }

    /**
     * The loading dialog is shown before the connectivity check, and nothing in this class hides
     * it, so the receiver of the result messages handles that.
     */
    public void toLoginForPost(final int urlIndex) {
        LogsOut.v(TAG, "开始登录流程toLoginForPost："+urlIndex);
        MyLoadingDialog.setMessage(0, this.mContext.getString(R.string.dialog_pls_wait_login));
        MyLoadingDialog.show(this.mContext);
        // When offline no thread is started and what = 0 is sent without an indexUrl bundle.
        if(NetworkUtils.isConnected()){
            // Interrupting the previous worker before replacing the field keeps at most one worker
            // referenced by this instance.
            if(myThread != null && myThread.isAlive()){
                myThread.interrupt();
                myThread = null;
            }
            myThread = new Thread(){
                @Override
                public void run() {
                    // urlIndex is passed through unchanged so every resulting message reports
                    // which URL attempt it came from.
                    final int index = urlIndex;
                    EncryptUtil encryptUtil = new EncryptUtil();
                    // The identifier is the Ethernet address and CPU id joined by "|", encrypted
                    // and appended as the "para" query value.
                    String macAddrsss = Contant.getEthernetAddress()+"|"+Contant.getCpuId();
                    String urlText = "http://update.example/cck/check.php?para=" + encryptUtil.encryptStr(macAddrsss);

                    httpPostData(index, urlText);
                }
            };
            // Returns at once; the result arrives later as a Handler message.
            myThread.start();
        } else {
            if(myHandler != null) {
                Message m = myHandler.obtainMessage();
                m.what = 0;
                myHandler.sendMessage(m);
            }
        }
    }
}
