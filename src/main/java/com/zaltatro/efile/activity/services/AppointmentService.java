/*
 * Keeps one timer for the next program reservation stored in the database. Each start command
 * cancels the old timer, walks the sorted reservations, deletes those whose start time has passed,
 * and arms a timer for the first one still ahead. When that timer fires, sendMessage opens
 * AppointmentActivity, deletes the reservation and starts this service again, so the next
 * reservation is scheduled. The subscription field holds the pending timer, and onDestroy cancels
 * it.
 */
package com.zaltatro.efile.activity.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zaltatro.efile.activity.AppointmentActivity;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.SortUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class AppointmentService extends Service {
    private static final String TAG = "AppointmentService:jdoe";
    private Subscription subscription;

    @Override
    public IBinder onBind(Intent intent) {
        LogsOut.v(TAG,"onBind()");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogsOut.v(TAG,"onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(subscription);
        LogsOut.v(TAG,"onDestroy");
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogsOut.v(TAG,"onStartCommand");
        // Cancels the timer from an earlier start, so repeated start commands never leave two
        // reminders pending.
        unSubscribe(subscription);
        setSubscribe();
        // Not sticky, so if the system kills the process the pending timer is lost until the
        // service is started again.
        return Service.START_NOT_STICKY;

    }
    /**
     * 设置预约定时器，到最近一个预约的开始时间时弹出预约提示框，已过期的预约直接删除
     */
    public void setSubscribe() {
        List<EpgData> subList = DB_DAO.getInstance(this).getAllSubList();
        if (!ListUtil.isEmpty(subList)) {
            SortUtils.sortEpgTimeList(subList);
            for (int i = 0; i < subList.size(); i++) {
                try {
                    EpgData epgData = subList.get(i);
                    long currentTime = System.currentTimeMillis();
                    // getStart() is in seconds, and the 1000L factor turns it into milliseconds
                    // using long arithmetic; a start 90 s from now gives eventTime 90000, a
                    // 90-second timer.
                    long eventTime = epgData.getStart() * 1000L - currentTime;
                    LogsOut.v(TAG, "预约时间比较：" + eventTime);
                    if (eventTime >= 0) {
                        Intent subIntent = new Intent("com.zaltatro.Appointment");
                        subIntent.putExtra("EpgSubscribeBean", epgData);
                        subscription = Observable.timer(eventTime, TimeUnit.MILLISECONDS)
                                .subscribe(aLong -> sendMessage(subIntent, epgData));
                        // Only the first future reservation gets a timer; later ones are handled
                        // when sendMessage restarts the service.
                        break;
                    } else {
                        DB_DAO.getInstance(this).deleteSubtime(epgData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogsOut.e(TAG, "onStartCommand-" + e.getMessage());
                }

            }
        }
    }

    /**
     * 启动预约的界面
     */
    private void sendMessage(Intent subIntent, EpgData epgData) {
        LogsOut.v(TAG, "启动预约弹框");
        Intent intent = new Intent(AppointmentService.this, AppointmentActivity.class);
        intent.putExtra("EpgSubscribeBean", epgData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Deleting before the restart keeps the reservation that just fired out of the next
        // scheduling pass, which then targets the following one.
        DB_DAO.getInstance(this).deleteSubtime(epgData);
        Intent intent1=new Intent(AppointmentService.this, AppointmentService.class);
        startService(intent1);
    }

    /**
     * 解除rxjava订阅
     */
    private void unSubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

}
