/*
 * Watches stored match reservations on a timer. Each start command restarts a Timer whose task
 * runs startMatchesListAll. That pass opens MatchSubActivity once per match when kickoff is within
 * five minutes, asks the server for the state of matches already kicked off, and then reschedules
 * itself; with no reservations left it stops the service. Server replies arrive on the EventBus at
 * updateLive, which deletes finished, cancelled or malformed records and reopens the activity when
 * the score changes. notifiedMatches remembers which reminders were already shown while this
 * instance lives.
 */
package com.zaltatro.efile.activity.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.activity.MatchSubActivity;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.httppost.HttpPostMatchQueryMatch;
import com.zaltatro.efile.data.match.MatchesListAllMatches;
import com.zaltatro.efile.data.match.QueryMatch;
import com.zaltatro.efile.data.match.QueryMatchBody;
import com.zaltatro.efile.data.match.QueryMatchData;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.SortUtils;
import com.zaltatro.efile.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛事预约的排序，并判断赛事开始时间，在赛事开始前5分钟内开启提示窗口，已开始的赛事查询当前状态
 */
public class MatchSubService extends Service {
    private static final String TAG = "MatchSubService:jdoe";
    /**
     * The task runs on the Timer's own background thread, while updateLive runs on the main
     * thread, and both work on the database.
     */
    private Timer timer;
    private TimerTask task;
    /**
     * Keys are match id and kickoff joined with ";", for example "42;" plus the kickoff text. A
     * changed kickoff makes a new key and a new reminder. The set only grows, and it is empty
     * again for each new service instance.
     */
    private final Set<String> notifiedMatches = new HashSet<>();

    @Override
    public IBinder onBind(Intent intent) {
        LogsOut.v(TAG,"onBind()");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogsOut.v(TAG,"onCreate");
        // Registers on the default EventBus so that updateLive receives the query results; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG,"onDestroy");
        EventBus.getDefault().unregister(this);
        stopTimer();
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogsOut.v(TAG,"onStartCommand");
        startTimer(0);
        return Service.START_NOT_STICKY;
    }

    /**
     * 检查赛事预约，在开始前5分钟内弹出预约提示框，并设置下次检查的定时器
     */
    public void startMatchesListAll() {
        // Fixed-width fields from year to second, with English digits, make these strings sort in
        // time order, so plain compareTo against the kickoff text acts as a time comparison when
        // kickoff uses the same format and time zone.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        String currentDate = sdf.format(System.currentTimeMillis());
        List<MatchesListAllMatches> matchSubtimes = DB_DAO.getInstance(this).getAllMatchSubList();
        // Default re-check interval is one minute, used unless a far-off match sets a longer wait.
        long timerDelay = 1000 * 60;
        if(matchSubtimes!=null&&matchSubtimes.size()>0){
            SortUtils.sortMatchByTimeZA(matchSubtimes);
            // Any bean may overwrite timerDelay, so the value set by the last bean in sorted order
            // decides when the next check runs.
            for (MatchesListAllMatches bean : matchSubtimes) {
                if (bean.getKickoff()!=null){
                    LogsOut.v(TAG, "当前时间:"+currentDate+";赛事开始时间:" + bean.getKickoff());
                    int result = bean.getKickoff().compareTo(currentDate);
                    if (result > 0) {//预约，时间未到
                        String currentDate2 = sdf.format(System.currentTimeMillis() + (5 * 60 * 1000));
                        // currentDate2 is now plus five minutes; at 10:00:00, a kickoff of
                        // 10:03:00 gives result2 >= 0 and a reminder, while 10:20:00 goes to the
                        // else branch.
                        int result2 = currentDate2.compareTo(bean.getKickoff());
                        if (result2 >= 0) {//在5分钟内需要通知显示
                            LogsOut.v(TAG, "赛事将在5分钟内开始");
                            // add returns false for a key already present, so each match and
                            // kickoff pair shows the reminder at most once.
                            if (notifiedMatches.add(String.valueOf(bean.getMatch_id()) + ";" + bean.getKickoff())) {
                                SeparateS1Product.setMatchesListAllMatches(bean);
                                Intent intentdata = new Intent(this, MatchSubActivity.class);
                                intentdata.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intentdata);
                            }
                            timerDelay = 1000 * 60;//下次检查间隔恢复为一分钟
                        } else {
                            LogsOut.v(TAG, "赛事远未开始");
                            // A kickoff that fails to parse leaves timerDelay unchanged.
                            Date parse = sdf.parse(bean.getKickoff(), new ParsePosition(0));
                            long timestart = 0;
                            if (parse != null) {
                                timestart = parse.getTime();
                                if (timestart > 0) {
                                    long timeend = System.currentTimeMillis() + (5 * 60 * 1000);
                                    // Wait until five minutes before kickoff: at 10:00:00 with
                                    // kickoff 10:20:00 the delay is 15 minutes. A delay under one
                                    // minute is raised to one minute.
                                    long delay = timestart - timeend;//还差多久开始赛事前五分钟
                                    LogsOut.v(TAG, "还差多久开始赛事前五分钟:" + delay+";赛事id:"+bean.getMatch_id());
                                    if (delay > 0) {
                                        if (delay < 1000 * 60) {
                                            delay = 1000 * 60;
                                        }
                                        timerDelay = delay;
                                    }
                                }
                            }
                        }
                    } else {
                        // Kickoff equal to or before the current time counts as started.
                        LogsOut.v(TAG, "已经开始的赛事，通过id查询网上当前状态:" + bean);
                        QueryMatch queryMatch = new QueryMatch();
                        queryMatch.setService("matches preview");
                        queryMatch.setMac(Contant.getEthernetAddress());
                        queryMatch.setMethod("query_match");
                        QueryMatchBody queryMatchBody = new QueryMatchBody();
                        queryMatchBody.setLang(Contant.getMatchLanguage());
                        queryMatchBody.setSport_id(0);
                        queryMatchBody.setTz(TimeUtils.getLocalTimeZone());
                        queryMatchBody.setMatch_id(bean.getMatch_id());
                        queryMatch.setBody(queryMatchBody);
                        // Results come back through the EventBus to updateLive, not through the null
                        // handler.
                        HttpPostMatchQueryMatch queryMatchHome=new HttpPostMatchQueryMatch(this,null,queryMatch);
                        queryMatchHome.toGetDataForPost(0);
                        timerDelay = 1000 * 60;//下次检查间隔恢复为一分钟
                    }
                }
            }
            // Replaces the running timer, so the next pass happens after timerDelay.
            startTimer(timerDelay);
        }else{
            LogsOut.v(TAG, "没有预约节目停止服务");
            // stopSelf leads to onDestroy, which cancels the timer and unregisters from the
            // EventBus.
            stopSelf();
        }
    }

    /**
     * 打开定时器
     *
     * @param delay delay延迟时间
     */
    public void startTimer(long delay) {
        LogsOut.v(TAG, "定时器打开()，延迟时间:"+delay);
        // stopTimer cancels and nulls the old task, so a fresh TimerTask is always created; a
        // cancelled TimerTask cannot be scheduled again. Calling this from inside the task's own
        // run is allowed, because Timer.cancel does not interrupt the running task.
        stopTimer();
        timer = new Timer();
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    startMatchesListAll();
                }
            };
        }
        if (timer != null && task != null) {
            // The one-minute period keeps checks going even without a reschedule, but each pass
            // normally replaces this timer through startTimer.
            timer.schedule(task, delay, 1000 * 60);
        }
    }

    /**
     * 定时器：关闭
     */
    public void stopTimer() {
        LogsOut.v(TAG, "定时器：关闭()------------------");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * 查询到比赛状态，比分有变化时更新记录并弹出提示，比赛结束或取消时删除记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void updateLive(QueryMatch queryMatch) {
        LogsOut.v(TAG, "查询到比赛状态:" + queryMatch);
        if (queryMatch == null) {
            return;
        }
        QueryMatchData queryMatchData = queryMatch.getData();
        // A reply without data counts as a bad record, and the reservation is deleted using the
        // match id from the request body.
        if (queryMatchData==null){
            QueryMatchBody body=queryMatch.getBody();
            LogsOut.v(TAG, "错误的比赛数据，删除:"+body);
            if (body!=null){
                DB_DAO.getInstance(this).deleteMatchSubtimeByMatchID(body.getMatch_id());
            }
            return;
        }
        int status=queryMatchData.getStatus();
        switch (status){
            case 0:
                if (queryMatchData.getScore1()!=null){
                    // Minute 0 with a score counts as finished only when score_add1 is present and
                    // is not "-"; in that case the record is deleted. With "-" or null, the record
                    // stays and nothing changes.
                    if (queryMatchData.getCurrent_minute()==0){//比赛结束
                        if (queryMatchData.getScore_add1()!=null&&!StringUtils.equalsIgnoreCase(queryMatchData.getScore_add1().trim(),"-")){
                            LogsOut.v(TAG, "比赛结束，删除记录");
                            DB_DAO.getInstance(this).deleteMatchSubtimeByMatchID(queryMatchData.getMatch_id());
                            return;
                        }
                        return;
                    }
                    LogsOut.v(TAG, "比赛进行中:"+queryMatchData.getCurrent_minute());
                    MatchesListAllMatches matchSubtime=DB_DAO.getInstance(this).getMatchSub(queryMatchData.getMatch_id());
                    if (matchSubtime==null){
                        return;
                    }
                    // Only a changed score string updates the stored record and reopens
                    // MatchSubActivity, so repeated queries with the same score stay silent.
                    if (!StringUtils.equalsIgnoreCase(matchSubtime.getScore(),queryMatchData.getScore())){//比分有变化
                        LogsOut.v(TAG, "比分有变动1:"+matchSubtime);
                        LogsOut.v(TAG, "比分有变动2:"+queryMatchData);
                        matchSubtime.setKickoff(queryMatchData.getKickoff());
                        matchSubtime.setCurrent_minute(queryMatchData.getCurrent_minute());
                        matchSubtime.setScore_add1(queryMatchData.getScore_add1());
                        matchSubtime.setScore_add2(queryMatchData.getScore_add2());
                        matchSubtime.setScore(queryMatchData.getScore());
                        matchSubtime.setStatus(queryMatchData.getStatus());
                        DB_DAO.getInstance(this).addMatchSub(matchSubtime);
                        SeparateS1Product.setMatchesListAllMatches(matchSubtime);
                        Intent intentdata = new Intent(this, MatchSubActivity.class);
                        intentdata.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intentdata);
                    }
                } else {
                    LogsOut.v(TAG, "比赛还没开始:" + queryMatchData.getMatch_id());
                }
                break;
            // Status 2 deletes the record; statuses other than 0 and 2 are ignored.
            case 2://比赛取消
                LogsOut.v(TAG, "比赛取消，删除记录");
                DB_DAO.getInstance(this).deleteMatchSubtimeByMatchID(queryMatchData.getMatch_id());
                break;
        }
    }

}
