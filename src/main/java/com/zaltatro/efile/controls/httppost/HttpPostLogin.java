/*
 * Logs a user in by POSTing JSON credentials to one of several account-server URLs on a background
 * thread, then reports the outcome to the caller's Handler. toLoginForPost picks the URL by index
 * from the stored login info and starts a thread that runs httpPostData. That method builds the
 * headers and body, runs the call synchronously and, on HTTP 200, lets getBody200 copy the JSON
 * reply into activeInfo. activeInfo is both the source of the request fields and the object the
 * parser mutates, and it is saved through SeparateS1Product on success and on HTTP failure.
 * Results arrive as Messages carrying what=200, the HTTP code, 1110 for exceptions, or 0 when
 * offline; clear() detaches the handler and interrupts the worker.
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
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpPostLogin implements DtvMsgWhat {
    private static final String TAG = "HttpPostLogin:wqm";

    /**
     * Used only to resolve error strings and the x-hid/x-version header values, so it must be
     * non-null before an exception path or header build runs.
     */
    private Context mContext;
    /**
     * Every result is sent through this handler, and each send checks it for null, so once clear()
     * nulls it a running login finishes without reporting.
     */
    private Handler myHandler;
    /**
     * Worker thread for the current login; each toLoginForPost call interrupts the previous one
     * and replaces it.
     */
    Thread myThread;
    /**
     * Shared by request building and response parsing: its email, password and sn go out, and
     * parsed server fields are written back into this same instance.
     */
    private AccountSuccessInfo activeInfo;

    /**
     * Only stores references; a null stp is allowed, and then the request body is the empty JSON
     * object and parsed fields are discarded.
     */
    public HttpPostLogin(Context context, Handler handler, AccountSuccessInfo stp){
        LogsOut.v(TAG,"开始登录流程,stp="+(stp == null ? "" : stp.toString()));
        this.mContext = context;
        myHandler = handler;
        activeInfo = stp;

    }


    /**
     * Runs on the worker thread and blocks on the network call; index is echoed back in the Bundle
     * under "indexUrl" so the handler can tell which account URL answered.
     */
    private void httpPostData(int index,String url){

        Response response = null;
        ResponseBody responseBody = null;
        try {
            LogsOut.v(TAG,"登录地址->url="+url);
            // The synchronous execute throws IOException subclasses for network-level failures,
            // which land in the catch blocks below rather than as a status code.
            response = OkHttpUtils.getInstance().getOkHttpClient().
                    newCall(new Request.Builder().url(url)
                            .headers(addHeadOkhttp())
                            .post(addBodyOkhttp())
                            .build()).execute();

            int code = response.code();
            LogsOut.v(TAG,"登录返回码 ="+code);
            Headers headers = response.headers();
            LogsOut.v(TAG,"登录返回头 ="+headers);

            // Any non-200 status is forwarded as msg.what, e.g. a 401 reply gives what=401 with
            // activeInfo under "info"; activeInfo is saved only when a handler is attached, since
            // the save sits inside that check.
            if(code != 200){
                if(myHandler != null){

                    if(activeInfo != null){
                        SeparateS1Product.setLoginSuccessInfo(activeInfo);
                        LogsOut.v(TAG,"登录失败保存到内存：  "+activeInfo);
                    }
                    Message msg = myHandler.obtainMessage();
                    msg.what = code;
                    Bundle data = new Bundle();
                    data.putInt("indexUrl",index);
                    data.putParcelable("info", activeInfo);
                    msg.setData(data);
                    myHandler.sendMessage(msg);

                }
                return ;
            }

            // The body is read only on 200; if it is null, the try block ends and no message is
            // sent at all.
            responseBody = response.body();
            String body = "";
            if(responseBody != null){
                body = responseBody.string();

                // getBody200 returns activeInfo itself, so stp and activeInfo are the same object
                // from here on.
                AccountSuccessInfo stp = getBody200(body);
                // A non-numeric "time" header throws NumberFormatException, which the inner catch
                // absorbs, leaving the stored time unchanged.
                if(headers != null && !StringUtils.isTrimEmpty(headers.get("time"))) {
                    try {
                        stp.setTime(Long.parseLong(headers.get("time")));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                if(stp != null){
                    // A positive regTime is the only success test; a 200 reply without
                    // user.regTime keeps whatever regTime activeInfo already held.
                    if (stp.getRegTime() > 0){
                        //登录成功，保存起来
                        SeparateS1Product.setLoginSuccessInfo(stp);
                        LogsOut.v(TAG,"登录成功保存到内存：  "+stp);

                        if(myHandler != null){
                            Message msg = myHandler.obtainMessage();
                            msg.what = 200;
                            msg.obj = stp;
                            Bundle data = new Bundle();
                            data.putInt("indexUrl",index);
                            msg.setData(data);
                            myHandler.sendMessage(msg);
                        }
                        return;
                    }

                }

                // Reached when parsing produced no positive regTime; msg.what is 200 here too
                // because code is 200, but unlike the success message obj stays null and no "info"
                // is attached.
                if(myHandler != null){

                    if(activeInfo != null){
                        SeparateS1Product.setLoginSuccessInfo(activeInfo);
                        LogsOut.v(TAG,"登录失败保存到内存：  "+activeInfo);
                    }
                    Message msg = myHandler.obtainMessage();
                    msg.what = code;
                    Bundle data = new Bundle();
                    data.putInt("indexUrl",index);
                    msg.setData(data);
                    myHandler.sendMessage(msg);

                }

            }

        }catch (SocketTimeoutException e) {

                // SocketTimeoutException and SSLHandshakeException are both IOException
                // subclasses, so they must stay ahead of the IOException block; every exception
                // path uses what=1110 and differs only in the string placed in obj.
                e.printStackTrace();
                if(myHandler != null){
                    Message msg = myHandler.obtainMessage();
                    msg.what = 1110;
                    msg.obj = mContext.getString(R.string.error_exception_timeout);
                    Bundle data = new Bundle();
                    data.putInt("indexUrl",index);
                    data.putParcelable("info", activeInfo);
                    msg.setData(data);
                    myHandler.sendMessage(msg);
                }


        }catch (SSLHandshakeException e) {
            e.printStackTrace();

            if(myHandler != null){
                Message msg = myHandler.obtainMessage();
                msg.what = 1110;
                msg.obj = mContext.getString(R.string.error_exception_ssl);
                Bundle data = new Bundle();
                data.putInt("indexUrl",index);
                data.putParcelable("info", activeInfo);
                msg.setData(data);
                myHandler.sendMessage(msg);
            }

        }catch (IOException e){
            e.printStackTrace();

            if(myHandler != null){
                Message msg = myHandler.obtainMessage();
                msg.what = 1110;
                msg.obj = mContext.getString(R.string.error_exception_io);
                Bundle data = new Bundle();
                data.putInt("indexUrl",index);
                data.putParcelable("info", activeInfo);
                msg.setData(data);
                myHandler.sendMessage(msg);
            }

        }catch (Exception e){

            // Catches anything else, including runtime errors from parsing; obj is left null here,
            // so the handler gets no text to show.
            e.printStackTrace();
            if(myHandler != null){
                Message msg = myHandler.obtainMessage();
                msg.what = 1110;
                Bundle data = new Bundle();
                data.putInt("indexUrl",index);
                data.putParcelable("info", activeInfo);
                msg.setData(data);
                myHandler.sendMessage(msg);
            }

        }finally {
            // Body and response are each closed with their own swallowed exception so that a
            // failing close neither hides the earlier result nor skips the other close.
            if(responseBody != null){
                try{
                    responseBody.close();
                }catch (Exception e){

                }
            }

            if (response != null)
            {
                try
                {
                    response.close();
                }
                catch (Exception e){

                }
            }

        }
        
        
    }

    private RequestBody addBodyOkhttp(){

        JSONObject json = new JSONObject();
        try {

            if(activeInfo != null){
                String email = activeInfo.getEmail();
                if(!StringUtils.isTrimEmpty(email)){
                    json.put("email",email);
                }
                String password = activeInfo.getPassword();

                if(!StringUtils.isTrimEmpty(password)){
                    password = Contant.encrypt(password);
                    json.put("password",password);
                }

                String newsn = activeInfo.getSn();
                if(!StringUtils.isTrimEmpty(newsn)){
                    json.put("sn",newsn);
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only the key names are logged; for an empty object names() returns null, which is logged
        // as "null".
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json.toString());
        // 只记录字段名，不记录密码
        LogsOut.v(TAG,"登录体:"+json.names());
        return body;
    }

    private String getVserion() {
        String version = "debug-debug-xxxx-xxxx";
        return version;
    }

    private String getHid() {
        String hid = "debug-debug-xxxx";
        return hid;
    }

    /**
     * set() replaces any earlier value for the same name, so each header appears exactly once;
     * both values come from Contant using the stored context.
     */
    private Headers addHeadOkhttp() {


        Headers headers = new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext)).build();

        LogsOut.v(TAG,"登录头--------------->"+headers.toString());
        return headers;
    }

    /**
     * Every top-level section is optional and parsed in the order server, token, user; a
     * JSONException anywhere, such as a non-JSON body or a value of the wrong type, stops parsing
     * there but keeps the fields already written. The return value is always activeInfo, null if
     * it was null.
     */
    private AccountSuccessInfo getBody200(String rev) {
        // 返回体含有令牌，只记录长度
        LogsOut.v(TAG,"登录返回体()->length="+rev.length());

        try {
            JSONObject jsonObject = new JSONObject(rev);

            // Each of the four lists replaces the matching URL array only when the reply's array
            // is non-empty; an empty array keeps the previous list.
            if (jsonObject.has("server")) {

                JSONArray jsonArray;

                // 解析嵌套的 "server" 对象
                JSONObject serverObject = jsonObject.getJSONObject("server");

                if(serverObject != null && serverObject.has("account")){
                    jsonArray = serverObject.getJSONArray("account");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        LogsOut.v(TAG,"account:"+jsonArray.length()+";"+jsonArray.toString());
                        String[] tmps = new String[jsonArray.length()];
                        for (int j = 0; j < jsonArray.length(); j++) {
                            tmps[j] = jsonArray.getString(j);
                        }


                        if(activeInfo != null){
                            // Once activeInfo is stored through SeparateS1Product, this is the
                            // array toLoginForPost indexes, so a later login can target a
                            // different URL list.
                            activeInfo.setUrl_account(tmps);
                        }
                    }
                }

                if(serverObject != null && serverObject.has("live")){
                    jsonArray = serverObject.getJSONArray("live");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        LogsOut.v(TAG,"live:"+jsonArray.length()+";"+jsonArray.toString());
                        String[] tmps = new String[jsonArray.length()];
                        for (int j = 0; j < jsonArray.length(); j++) {
                            tmps[j] = jsonArray.getString(j);
                        }


                        if(activeInfo != null){
                            activeInfo.setUrl_live(tmps);
                        }
                    }
                }

                if(serverObject != null && serverObject.has("picture")){
                    jsonArray = serverObject.getJSONArray("picture");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        LogsOut.v(TAG,"picture:"+jsonArray.length()+";"+jsonArray.toString());
                        String[] tmps = new String[jsonArray.length()];
                        for (int j = 0; j < jsonArray.length(); j++) {
                            tmps[j] = jsonArray.getString(j);
                        }


                        if(activeInfo != null){
                            activeInfo.setUrl_picture(tmps);
                        }
                    }
                }

                if(serverObject != null && serverObject.has("vod")){
                    jsonArray = serverObject.getJSONArray("vod");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        LogsOut.v(TAG,"vod:"+jsonArray.length()+";"+jsonArray.toString());
                        String[] tmps = new String[jsonArray.length()];
                        for (int j = 0; j < jsonArray.length(); j++) {
                            tmps[j] = jsonArray.getString(j);
                        }


                        if(activeInfo != null){
                            activeInfo.setUrl_vod(tmps);
                        }
                    }
                }

            }


            // The duration is stored as an int; getInt throws if the value is not numeric, which
            // aborts the rest of the parse.
            if (jsonObject.has("token")) {
                // 解析嵌套的 "token" 对象
                JSONObject serverObject = jsonObject.getJSONObject("token");

                if(serverObject != null && serverObject.has("duration")){
                    int token_duration = serverObject.getInt("duration");
                    LogsOut.v(TAG,"duration:"+token_duration);

                    if(activeInfo != null){
                        activeInfo.setToken_duration(token_duration);
                    }

                }

                if(serverObject != null && serverObject.has("token")){
                    String token = serverObject.getString("token");
                    LogsOut.v(TAG,"token received");

                    // The token arrives encrypted and is decrypted with Contant.decrypt; a blank
                    // result is dropped so an existing token is not overwritten.
                    token = Contant.decrypt(token);
                    if(!StringUtils.isTrimEmpty(token)){

                        if(activeInfo != null){
                            activeInfo.setToken(token);
                        }
                        // Written to SeparateS1Product even when activeInfo is null, so the token
                        // survives independently of the account object.
                        SeparateS1Product.setToken(token);//另存一份

                    }
                }

            }


            if (jsonObject.has("user")) {
                // 解析嵌套的 "user" 对象
                JSONObject userObject = jsonObject.getJSONObject("user");

                if(userObject.has("email")){
                    String email = userObject.getString("email");

                }

                // From here each user field is copied only when its key exists, so absent keys
                // keep their old values in activeInfo.
                if(userObject.has("expTime")){
                    long expTime = userObject.getLong("expTime");

                    if(activeInfo != null){
                        activeInfo.setExpTime(expTime);
                    }
                }

                boolean expired;
                if(userObject.has("expired")){
                    expired = userObject.getBoolean("expired");

                    if(activeInfo != null){
                        activeInfo.setExpired(expired);
                    }
                }

                boolean cdn;
                if(userObject.has("cdn")){
                    cdn = userObject.getBoolean("cdn");

                    if(activeInfo != null){
                        activeInfo.setCdn(cdn);
                    }
                }

                boolean limited;
                if(userObject.has("limited")){
                    limited = userObject.getBoolean("limited");

                    if(activeInfo != null){
                        activeInfo.setLimited(limited);
                    }
                }



                int productID;
                if(userObject.has("productID")){
                    productID = userObject.getInt("productID");

                    if(activeInfo != null){
                        activeInfo.setProductID(productID);
                    }
                }

                String productName;
                if(userObject.has("productName")){
                    productName = userObject.getString("productName");

                    if(activeInfo != null){
                        activeInfo.setProductName(productName);
                    }
                }


                long regTime;
                // This regTime is the value httpPostData checks to decide success.
                if(userObject.has("regTime")){
                    regTime = userObject.getLong("regTime");

                    if(activeInfo != null){
                        activeInfo.setRegTime(regTime);
                    }
                }

                long renewTime;
                if(userObject.has("renewTime")){
                    renewTime = userObject.getLong("renewTime");

                    if(activeInfo != null){
                        activeInfo.setRenewTime(renewTime);
                    }
                }

                String newsn;
                if(userObject.has("sn")){
                    newsn = userObject.getString("sn");

                    // A blank sn from the server is ignored so the serial sent in the request
                    // stays in place.
                    if(activeInfo != null && !StringUtils.isTrimEmpty(newsn)){
                        LogsOut.v(TAG,"sn:"+newsn);
                        activeInfo.setSn(newsn);
                    }
                }

                int type;
                if(userObject.has("type")){
                    type = userObject.getInt("type");

                    if(activeInfo != null){
                        activeInfo.setType(type);
                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return activeInfo;
    }


    /**
     * Removing pending messages first means results already queued are dropped too, not just
     * future ones.
     */
    public void clear(){
        if(myHandler != null){
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }

        // The thread is interrupted only when it is still running; a finished thread keeps its
        // reference.
        if(myThread != null && myThread.isAlive()){
            myThread.interrupt();
            myThread = null;
        }
    }

    /**
     * Checks connectivity before starting; when offline it sends what=0 with no data and starts no
     * thread.
     */
    public void toLoginForPost(int index){
        LogsOut.v(TAG,"开始登录流程toLoginForPost："+index);

        if(NetworkUtils.isConnected()){
            // Only one login runs per instance: a live earlier attempt is interrupted before the
            // new thread replaces it.
            if(myThread != null && myThread.isAlive()){
                myThread.interrupt();
                myThread = null;
            }
            myThread = new Thread(){

                @Override
                public void run() {
                   int  j = index;
                   // Reads the URL list from the stored login info, not from activeInfo, and
                   // dereferences it unchecked, so stored info must exist before this is called.
                   String[] urls =  SeparateS1Product.getLoginSuccessInfo().getUrl_account();
                   // An out-of-range index ends the thread silently with no message. For example,
                   // with two URLs, index 1 posts to urls[1] + "/api/v1/account/login", while
                   // index 2 sends nothing.
                   if(urls != null && urls.length > j && j >= 0){

                       String url = urls[index]+"/api/v1/account/login";

                       httpPostData(index,url);
                   }
                }
            };
            myThread.start();
        }else{
            if(myHandler != null){
                Message msg = myHandler.obtainMessage();
                msg.what = 0;
                myHandler.sendMessage(msg);
            }
        }

    }
}
