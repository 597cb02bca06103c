/*
 * Shows one match's status on a short-lived screen. onCreate binds the match taken from
 * SeparateS1Product to the layout, and the layout's "matchData" binding adapter writes either the
 * minute being played or the countdown to kickoff into a TextView. The screen closes itself six
 * seconds after it is created, or earlier on a key press or a touch.
 */
package com.zaltatro.efile.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.match.MatchesListAllMatches;
import com.zaltatro.efile.databinding.ActivityMatchsubBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MatchSubActivity extends Activity {
    private static final String TAG = "MatchSubActivity";
    private ActivityMatchsubBinding binding;
    private void  closeActivity(){
        // The Handler is created on the thread that calls this method, which is the main thread
        // when called from onCreate, so finish runs there 6000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 定时后执行的代码
                finish();
            }
        }, 6000);
    }
    @BindingAdapter("matchData")
    public static void setMatchData(TextView view, MatchesListAllMatches matchesListAllMatches) {
        if (matchesListAllMatches != null) {
            LogsOut.v(TAG,"赛事预约:"+matchesListAllMatches);
            // A positive current minute means the match is under way and only that minute is
            // shown. Zero or less falls through to the countdown.
            if (matchesListAllMatches.getCurrent_minute()>0){
                view.setText(matchesListAllMatches.getCurrent_minute()+"min");
            }else {
                // Remaining time until kickoff, shown as days, hours and minutes
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date beginDate = sdf.parse(matchesListAllMatches.getKickoff(), new ParsePosition(0));
                // One second is added to the gap before it is split. Example: kickoff 1 day, 2 h,
                // 5 min and 30 s away gives 93931000 ms, then day 1, hour 26 - 24 = 2, min 1565 -
                // 1440 - 120 = 5 and s 31, so the text is "1d2h5min". The seconds value is only
                // logged.
                long timeInterval = beginDate.getTime() - System.currentTimeMillis()+1000;
                long day = timeInterval / (24 * 60 * 60 * 1000);
                long hour = (timeInterval / (60 * 60 * 1000) - day * 24);
                long min = ((timeInterval / (60 * 1000)) - day * 24 * 60 - hour * 60);
                long s = (timeInterval / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                LogsOut.v(TAG,"间隔时间:"+day+";"+hour+";"+min+";"+s);
                StringBuffer sb = new StringBuffer();
                // Units that are zero or negative are left out, so when kickoff is under a minute
                // away or already past, only the label and a trailing space are shown.
                if(day > 0) {
                    sb.append(day+"d");
                }
                if(hour > 0) {
                    sb.append(hour+"h");
                }
                if(min > 0) {
                    sb.append(min+"min");
                }
                view.setText(view.getResources().getString(R.string.match_time)+" "+sb);
            }

        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_matchsub);
        binding.setMatchesListAllMatches(SeparateS1Product.getMatchesListAllMatches());
        closeActivity();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The screen finishes on a key-down action and the event is still passed to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch action, down, move or up, closes the screen.
        this.finish();
        return super.onTouchEvent(event);
    }

}
