/*
 * Runs a bound and started Android service that keeps a session alive with a repeating request and
 * routes voice-assistant broadcasts to the app's player, detail and search screens. onStartCommand
 * calls startTimer, whose TimerTask builds a fresh HttpPostKeepAlive each tick from the current
 * token and category and hands it the KeepAliveHandler built around this service. That handler
 * leads to the IKeepAlive callbacks here. keepAliveSuccess stores the returned token and interval,
 * and it can start a category live fetch when the server reports a newer version. A screen-off
 * broadcast stops the service, and onDestroy cancels the timer, clears pending requests and
 * unregisters both receivers that onCreate registered.
 */
package com.zaltatro.efile.activity.services;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.KeepAliveHandler;
import com.zaltatro.efile.controls.httppost.HttpPostCategoryLiveGet;
import com.zaltatro.efile.controls.httppost.HttpPostKeepAlive;
import com.zaltatro.efile.controls.interfaces.IKeepAlive;
import com.zaltatro.efile.data.account.AliveInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MySharedPreferences;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class RenewalService extends Service implements DtvMsgWhat, IKeepAlive {
    private static final String TAG = "RenewalService:dev";
    //定时器
    private Timer timer;
    /**
     * Both fields are replaced on every startTimer and nulled by stopTimer. A cancelled Timer or
     * TimerTask cannot be scheduled again, so neither is ever reused.
     */
    private TimerTask task;

    /**
     * Holds only the request of the latest tick. Each tick clears and replaces the previous one,
     * and onDestroy clears whatever is left.
     */
    private HttpPostKeepAlive mHttpPostRenewal = null;//保活类
    /**
     * Overwritten by each startCategoryLiveGet call and cleared in onDestroy.
     */
    private HttpPostCategoryLiveGet mHttpPostCategoryLiveGet = null;

    /**
     * A single binder is returned to every client. Its getService hands back this instance, so a
     * bound client can call startTimer or stopTimer directly.
     */
    private MyBinder binder = new MyBinder();

    /**
     * Request payload shared by all ticks of one timer run. Each tick overwrites the token, and
     * overwrites the cid only when a category is current, so an earlier cid stays in place if the
     * category later becomes null.
     */
    private AliveInfo aliveInfo = null;


    //绑定
    public class MyBinder extends Binder{
        public RenewalService getService(){
            LogsOut.v(TAG,"获得本服务");
            return RenewalService.this;
        }
    }

    /**
     * Binding alone does not start the keep-alive timer. Only onStartCommand, or a client calling
     * startTimer through the binder, does.
     */
    @Override
    public IBinder onBind(Intent intent) {
        LogsOut.v(TAG,"onBind()");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogsOut.v(TAG,"onUnbind()");
        return super.onUnbind(intent);
    }

    /**
     * Every start request restarts the timer, which also restarts the one-minute first delay.
     * START_NOT_STICKY means the system does not recreate the service after its process is killed,
     * so the timer stays off until something starts the service again.
     */
    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogsOut.v(TAG,"onStartCommand()");
        startTimer();
        return START_NOT_STICKY;
    }

    //启动保活定时器
    public void startTimer(){
        LogsOut.v(TAG,"保活定时器打开()------------------------");
        stopTimer();//启动前保证无其他任务
        timer = new Timer();
        // A new AliveInfo per run means a cid from an earlier run is not carried over.
        aliveInfo = new AliveInfo();
        // stopTimer has just set task to null, so this branch always runs and every run gets a
        // freshly built TimerTask.
        if(task == null){
            task = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread. Removing queued handler messages first drops
                    // anything still pending from the previous tick's request before the new
                    // request is sent.
                    if(handler != null){
                        handler.removeCallbacksAndMessages(null);
                    }

                    if(mHttpPostRenewal != null){
                        mHttpPostRenewal.clear();
                        mHttpPostRenewal = null;
                    }
                    // The token and category are read fresh on each tick, so a token stored by
                    // keepAliveSuccess is used by the very next request.
                    aliveInfo.setCurrToken(SeparateS1Product.getToken());
                    if(SeparateS1Product.getCurrCategory() != null){
                        aliveInfo.setCid(SeparateS1Product.getCurrCategory().getId());
                    }
                    mHttpPostRenewal = new HttpPostKeepAlive(RenewalService.this,handler,aliveInfo);
                    mHttpPostRenewal.toRenewalForPostV4(0);
                }
            };
        }
        if(timer != null && task != null){
            // Interval in seconds, read from the duration_aut preference and defaulting to 60 when
            // never saved. For example, a saved 300 gives a first request after 60 s and then one
            // every 300000 ms. schedule fixes the period once, so a value saved later by
            // keepAliveSuccess applies only at the next startTimer. keepAliveSuccess saves only
            // positive values, and this matters because schedule rejects a period of zero or less.
            int time = MySharedPreferences.getIntValue(RenewalService.this,"duration_aut",60);
            LogsOut.v(TAG,"启动定时器：保活时间间隔：" + time);
            timer.schedule(task,60000,time * 1000);//首次延迟一分钟，之后按保存的间隔保活
        }
    }

    /**
     * 广播：息屏时停止保活服务
     */
    private BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(StringUtils.equalsIgnoreCase(intent.getAction(),Intent.ACTION_SCREEN_OFF)){//息屏销毁保活
                LogsOut.v(TAG,"屏幕关闭");
                // stopSelf leads to onDestroy, which cancels the timer and unregisters both
                // receivers. If clients are still bound, the service is not destroyed until they
                // unbind, and the timer keeps running until then.
                RenewalService.this.stopSelf();
                SeparateS1Product.clear(true,false);
            }
        }
    };

    /**
     * Permission required of senders when voiceReceiver is registered in onCreate.
     */
    private static final String PERSSION_ETV ="com.zaltatro.efile.permission.VOICEBROADCAST";
    /**
     * Actions this service rebroadcasts with setPackage, so only this app's screens that are
     * already in front receive them.
     */
    private static final String ACTION_VOICE_ETV_LIVE="com.zaltatro.efile.VOICE_LIVE";
    private static final String ACTION_VOICE_ETV_VOD="com.zaltatro.efile.VOICE_VOD";
    private static final String ACTION_VOICE_ETV_SEARCH="com.zaltatro.efile.VOICE_SEARCH";
    private static final String ACTION_VOICE_ETV_SYSTEM="com.zaltatro.efile.VOICE_SYSTEM";
    private static final String ACTION_VOICE_ETV_CONTROL="com.zaltatro.efile.VOICE_VOD_CONTROL";

    /**
     * Extra keys of the rebroadcast and activity-start intents. KEY_SYSTEM_CONTROL and
     * KEY_VOD_CONTROL hold the same text.
     */
    private static final String KEY_LIVE_VOICE ="channelName";
    private static final String KEY_LIVE_VOICE_NUM="number";

    private static final String KEY_SYSTEM_CONTROL="control";
    private static final String KEY_VOD_VOICE="title";
    private static final String KEY_VOD_CONTROL = "control";
    private static final String KEY_VOD_CONTROL_OFFSET="offsetInSeconds";

    /**
     * Incoming action strings that voiceReceiver compares against.
     */
    private static final String ACTION_CHANNEL = "cn.ccdt.VOICE_CHANNEL_SWITCH";
    private static final String ACTION_VOD = "cn.ccdt.VOICE_VOD_SEARCH";
    private static final String ACTION_PLAY = "cn.ccdt.VOICE_PLAY_CONTROL";
    private static final String ACTION_SYSTEM = "VOICE_SYSTEM_CONTROL";

    /**
     * Turns each voice command into one of two things. If the target screen is already in front,
     * it sends a package-local rebroadcast; otherwise it starts that activity with
     * FLAG_ACTIVITY_NEW_TASK, which a non-activity context requires.
     */
    private BroadcastReceiver voiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.v(TAG,"接收到语音广播 :" + action);
            Intent inte= new Intent();
            String value = null;
            if (action != null && action.equals(ACTION_CHANNEL)) {//语音控制选台
                String mode = intent.getStringExtra("switchMode");
                Log.v(TAG,"判断语音广播的类型:" + mode);
                // A missing switchMode, or any mode other than channelName or channelNumber, is
                // ignored.
                if (mode == null) {

                } else if (mode.equals("channelName")) {
                    value = intent.getStringExtra("value");
                    ToastUtils.make().setTextSize(getResources().getDimensionPixelSize(R.dimen.x40));
                    ToastUtils.showLong("channelName:" + value);

                    // Channel names launch the IJKPlayerS1Activity screen unless it is on top. The
                    // channelNumber branch below writes the same test the other way round, with
                    // the same outcome.
                    if (!isForeground(context, "com.zaltatro.efile.activity.IJKPlayerS1Activity")) {
                        Log.v(TAG,"语音广播->跳转到全屏直播");
                        Intent itent = new Intent();
                        itent.setClassName(getPackageName(), "com.zaltatro.efile.activity.IJKPlayerS1Activity");
                        itent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        itent.putExtra(KEY_LIVE_VOICE, value);
                        // Start failures, such as a missing activity, are printed and dropped so
                        // the broadcast does not crash the service.
                        try {
                            context.startActivity(itent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.v(TAG,"语音广播->全屏直播在前台");
                        inte = new Intent();
                        inte.setAction(ACTION_VOICE_ETV_LIVE);
                        inte.setPackage(getPackageName());
                        inte.putExtra(KEY_LIVE_VOICE, value);
                        context.sendBroadcast(inte);
                    }
                } else if (mode.equals("channelNumber")) {
                    value = intent.getStringExtra("value");
                    ToastUtils.make().setTextSize(getResources().getDimensionPixelSize(R.dimen.x40));
                    ToastUtils.showLong("channelNumber:" + value);

                    LogsOut.v(TAG,"语音之序号切换:" + value + ";所有数据:" + intent.getDataString());

                    if (isForeground(context, "com.zaltatro.efile.activity.IJKPlayerS1Activity")) {
                        Log.v(TAG,"语音广播->全屏直播在前台");
                        inte = new Intent();
                        inte.setAction(ACTION_VOICE_ETV_LIVE);
                        inte.setPackage(getPackageName());
                        inte.putExtra(KEY_LIVE_VOICE_NUM, value);
                        context.sendBroadcast(inte);
                    } else {
                        Log.v(TAG,"语音广播->跳转到全屏直播");
                        Intent itent = new Intent();
                        itent.setClassName(getPackageName(), "com.zaltatro.efile.activity.IJKPlayerS1Activity");
                        itent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        itent.putExtra(KEY_LIVE_VOICE_NUM, value);
                        try {
                            context.startActivity(itent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (action != null && action.equals(ACTION_VOD)) {//语音点播
                // slots holds a JSON object. Only the first present key among title, director,
                // actor and genre is read, and only a title goes past the toast to navigation.
                String vodData = intent.getStringExtra("slots");
                Log.v(TAG,"语音广播之电影:" + vodData);
                if (vodData != null) {
                    try {
                        // Malformed JSON falls into the catch at the end and the command is
                        // dropped without a toast.
                        JSONObject o = new JSONObject(vodData);
                        if (o.has("title")) {
                            value = o.getString("title");
                            Log.v(TAG,"语音广播之电影节目名:" + value);
                            ToastUtils.make().setTextSize(getResources().getDimensionPixelSize(R.dimen.x40));
                            ToastUtils.showLong("title:" + value);
                        } else if (o.has("director")){
                            value = o.getString("director");
                            if(StringUtils.isTrimEmpty(value)) return;
                            ToastUtils.make().setTextSize(getResources().getDimensionPixelSize(R.dimen.x40));
                            ToastUtils.showLong("director:" + value);
                            return;//导演
                        } else if (o.has("actor")){
                            value = o.getString("actor");
                            if(StringUtils.isTrimEmpty(value)) return;
                            ToastUtils.make().setTextSize(getResources().getDimensionPixelSize(R.dimen.x40));
                            ToastUtils.showLong("actor:" + value);
                            return;//演员
                        } else if (o.has("genre")){
                            value = o.getString("genre");
                            if(StringUtils.isTrimEmpty(value)) return;
                            ToastUtils.make().setTextSize(getResources().getDimensionPixelSize(R.dimen.x40));
                            ToastUtils.showLong("genre:" + value);
                            return;//类型：犯罪、搞笑、警匪
                        } else {
                            return;
                        }
                        // A blank title, for example one made only of spaces, stops here, before
                        // any foreground check.
                        if(StringUtils.isTrimEmpty(value))return;
                        // Routing depends on which screen is in front. With the detail screen in
                        // front, a known title is rebroadcast and an unknown one opens search.
                        // With search in front, the title is rebroadcast to search. Otherwise a
                        // known title opens the detail screen and an unknown one opens search.
                        if (isForeground(context, "com.zaltatro.efile.activity.PremiumVodPlayerActivity")) {//判断详情界面
                            Log.v(TAG,"语音广播->已处于电影详情界面");
                            // As used here, true sends the title to the detail screen for playback
                            // and false sends it to search.
                            if (SeparateS1Product.isVodOrSeriesByTitle(value)){//判断是点播列表是否有，有则可点播，无则搜索该点播
                                Log.v(TAG,"语音广播->已处于电影详情界面->搜索到该电影即将播放该电影:" + value);
                                inte = new Intent();
                                inte.setAction(ACTION_VOICE_ETV_VOD);
                                inte.setPackage(getPackageName());
                                inte.putExtra(KEY_VOD_VOICE, value);
                                context.sendBroadcast(inte);
                            } else {
                                Log.v(TAG,"语音广播->已处于电影详情界面->未搜索到该电影即将播放该电影跳转到搜索界面:" + value);
                                Intent searchIntent = new Intent();
                                searchIntent.setClassName(getPackageName(),"com.zaltatro.efile.activity.SearchActivity");
                                searchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                searchIntent.putExtra(KEY_VOD_VOICE,value);
                                try {
                                    context.startActivity(searchIntent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            if (isForeground(context, "com.zaltatro.efile.activity.SearchActivity")){
                                Log.v(TAG,"语音广播->已处于搜索界面->搜索该电影:" + value);
                                inte = new Intent();
                                inte.setAction(ACTION_VOICE_ETV_SEARCH);
                                inte.setPackage(getPackageName());
                                inte.putExtra(KEY_VOD_VOICE, value);
                                context.sendBroadcast(inte);

                            } else {
                                Log.v(TAG,"语音广播->未处于搜索界面");
                                if (SeparateS1Product.isVodOrSeriesByTitle(value)) {//点播列表中有则跳转到详情界面
                                    Log.v(TAG,"语音广播->未处于搜索界面->搜索到该电影即将跳转到详情界面:" + value);
                                    Intent itent = new Intent();
                                    itent.setClassName(getPackageName(), "com.zaltatro.efile.activity.PremiumVodPlayerActivity");
                                    itent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    itent.putExtra(KEY_VOD_VOICE, value);
                                    try {
                                        context.startActivity(itent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {//无则搜索
                                    Log.v(TAG,"语音广播->未处于搜索界面->跳转到搜索界面:" + value);
                                    Intent searchIntent = new Intent();
                                    searchIntent.setClassName(getPackageName(),"com.zaltatro.efile.activity.SearchActivity");
                                    searchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    searchIntent.putExtra(KEY_VOD_VOICE,value);
                                    try {
                                        context.startActivity(searchIntent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
            } else if(action != null && action.equals(ACTION_PLAY)){
                inte = new Intent();

                value = intent.getStringExtra("control");
                // The offset defaults to 0 here, but fastForward and rewind read it again with a
                // default of 5. For example, a fastForward without offsetInSeconds forwards
                // control=fastForward and offsetInSeconds=5.
                int time = intent.getIntExtra("offsetInSeconds",0);

                LogsOut.v(TAG,"播放控制:" + value + ";时间=" + time);

                // A missing control extra drops the command. Any other value, known or not, is
                // toasted and forwarded without an offset.
                if(value == null) return;
                inte.putExtra(KEY_VOD_CONTROL,value);
                if(StringUtils.equalsIgnoreCase("fastForward",value)){//快进
                    time = intent.getIntExtra("offsetInSeconds",5);
                    inte.putExtra(KEY_VOD_CONTROL_OFFSET,time);
                    ToastUtils.make().setTextSize(getResources().getDimensionPixelSize(R.dimen.x40));
                    ToastUtils.showLong("fastForward:" + time);
                } else if (StringUtils.equalsIgnoreCase("rewind",value)) {//快退
                    time = intent.getIntExtra("offsetInSeconds",5);
                    inte.putExtra(KEY_VOD_CONTROL_OFFSET,time);
                    ToastUtils.make().setTextSize(getResources().getDimensionPixelSize(R.dimen.x40));
                    ToastUtils.showLong("rewind:" + time);
                } else {
                    ToastUtils.make().setTextSize(getResources().getDimensionPixelSize(R.dimen.x40));
                    ToastUtils.showLong(value);
                }


                inte.setAction(ACTION_VOICE_ETV_CONTROL);
                inte.setPackage(getPackageName());
                context.sendBroadcast(inte);
            } else if (action != null && action.equals(ACTION_SYSTEM)){
                //系统控制：无操作
            }
        }
    };

    /**
     * 判断前台Activity的类名是否包含指定类名
     * @param context
     * @param className
     * @return true 前台是该界面 false 否
     */
    public static boolean isForeground(Context context, String className){
        // Looks only at the top activity of the most recent task and matches by substring, so a
        // name like SearchActivity also matches any top class whose name contains it. On newer
        // Android versions getRunningTasks returns only the caller's own tasks.
        if(context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if(list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            final String currentClassName = cpn.getClassName();
            if(currentClassName != null && currentClassName.contains(className)) {
                return true;
            }
        }
        return false;
    }

    //定义停止定时器
    public void stopTimer(){
        LogsOut.v(TAG,"定时器：关闭()------------------");
        // Calling this twice, or before any start, does nothing, because both fields are
        // null-checked. Timer.cancel stops future runs but does not interrupt a tick that is
        // already running.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        if(task != null){
            task.cancel();//将原任务从队列中移除
            task = null;
        }
    }

    //保活相关
    private KeepAliveHandler handler = new KeepAliveHandler(this);

    private void startCategoryLiveGet(int typeFrom, Category category){
        // Replaces the stored request reference, which onDestroy clears.
        mHttpPostCategoryLiveGet = new HttpPostCategoryLiveGet(RenewalService.this,null, category);
        mHttpPostCategoryLiveGet.toLiveGetForPostV4(0);
    }

    @Override
    public void keepAliveSuccess(AliveInfo info) {
        // The reply is read from the shared SeparateS1Product state rather than from the info
        // argument.
        AliveInfo mInfo = SeparateS1Product.getAliveInfo();
        LogsOut.v(TAG,"保活成功:" + mInfo);
        if(mInfo == null) return;
        // The token is decrypted with the QR scheme or the normal one, chosen by how the user
        // logged in, then stored for the next tick.
        if(!StringUtils.isTrimEmpty(mInfo.getToken())){
            SeparateS1Product.setToken(Contant.isLoginByQR(RenewalService.this) ? Contant.decryptQR(mInfo.getToken()) : Contant.decrypt(mInfo.getToken()));//正在使用的token。用于保活数据
        }

        // Only positive durations are saved. For example, keepDur 120 makes the next startTimer
        // schedule a request every 120 s, while zero or a negative value keeps the old interval.
        if(mInfo.getKeepDur() > 0){
            MySharedPreferences.saveIntValue(RenewalService.this,"duration_aut",mInfo.getKeepDur());
        }

        //全局变量数据
        Category currCategory = SeparateS1Product.getCurrCategory();
        // Only a current category of type 1 is checked. A live refetch starts when the server
        // version is strictly higher and the returned cid equals the category id: server 5 against
        // local 4 with equal ids refetches, 4 against 4 does not.
        if(currCategory != null && currCategory.getType() == 1){
            //版本号
            if(mInfo.getVersion() > currCategory.getVersion() && StringUtils.equals(currCategory.getId(),mInfo.getCid())){
                startCategoryLiveGet(0,currCategory);
            }
        }
    }

    @Override
    public void keepAliveFail(int typeFrom, int error) {
        LogsOut.v(TAG,"保活失败,index=" + typeFrom + ";error=" + error);
        // Returns early unless the login info and its account URL are both present.
        if(SeparateS1Product.getLoginSuccessInfo() == null) return;
        if(SeparateS1Product.getLoginSuccessInfo().getUrl_account() == null) return;
        //各错误码依次读取后续错误提示（无break，逐级贯穿）
        switch (error) {
            case 400:
                getString(R.string.keepalive_error_400);
                Integer.valueOf(getString(R.string.error_code)).intValue();
            case 431:
                getString(R.string.keepalive_error_431);
                Integer.valueOf(getString(R.string.error_code)).intValue();
            case 460:
                getString(R.string.keepalive_error_460);
                Integer.valueOf(getString(R.string.error_code)).intValue();
            case 461:
                getString(R.string.keepalive_error_461);
                Integer.valueOf(getString(R.string.error_code)).intValue();
            case 464:
                getString(R.string.keepalive_error_464);
                Integer.valueOf(getString(R.string.error_code)).intValue();
            case 465:
                getString(R.string.keepalive_error_465);
                Integer.valueOf(getString(R.string.error_code)).intValue();
            case 468:
                getString(R.string.keepalive_error_468);
                Integer.valueOf(getString(R.string.error_code)).intValue();
                break;
            default:
                break;
        }
    }

    @Override
    public void networkError() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogsOut.v(TAG,"onCreate()");
        // Screen-off broadcasts reach only receivers registered at runtime, not ones declared in
        // the manifest, so this one is registered here.
        if (netReceiver != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);  //屏幕灭屏广播
            registerReceiver(netReceiver,filter);
        }//息屏销毁保活

        if (voiceReceiver != null) {
            Log.i(TAG,"注册语音广播");
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_CHANNEL);
            filter.addAction(ACTION_VOD);
            filter.addAction(ACTION_PLAY);
            filter.addAction("cn.ccdt.VOICE_SYSTEM_CONTROL");
            // Only a sender holding PERSSION_ETV (the voice assistant) reaches the receiver.
            ContextCompat.registerReceiver(this, voiceReceiver, filter, PERSSION_ETV, null, ContextCompat.RECEIVER_EXPORTED);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG,"onDestroy()");
        // Pending requests are cleared and the timer cancelled before the receivers are removed.
        if(mHttpPostRenewal != null){
            mHttpPostRenewal.clear();
            mHttpPostRenewal = null;
        }
        if(mHttpPostCategoryLiveGet != null){
            mHttpPostCategoryLiveGet.clear();
            mHttpPostCategoryLiveGet = null;
        }

        stopTimer();
        // Each unregister has its own try block, so if the first one fails, for example with
        // IllegalArgumentException when that receiver is not registered, the second still runs.
        try{
            if (netReceiver != null) {
                Log.i(TAG,"注销语音广播");
                unregisterReceiver(netReceiver);
            }
        } catch (Exception e){

        }
        try{
            if (voiceReceiver != null) {
                unregisterReceiver(voiceReceiver);
            }
        } catch (Exception e){

        }
    }
}
