/*
 * Shows a reminder for a subscribed programme read from the "EpgSubscribeBean" extra, counting
 * down 20 seconds with the channel title and the remaining seconds. When the countdown ends or OK
 * is pressed, the channel matching the programme's live id becomes the current live channel,
 * IJKPlayerS1Activity opens, and this screen closes. Cancel stops the timer and just closes.
 * onDestroy also cancels the timer.
 */
package com.zaltatro.efile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.databinding.ActivityAppointmerntBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.Locale;

//预约节目倒计时提醒
public class AppointmentActivity extends BaseActivity {

    private static final String TAG = "AppointmentActivity";

    private ActivityAppointmerntBinding binding;
    /**
     * Shared by the buttons, onFinish and onDestroy, which cancels it and sets it to null.
     */
    private CountDownTimer mTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointmernt);

        // If the extra is absent the bean is null; the OK button checks for that.
        EpgData bean = getIntent().getParcelableExtra("EpgSubscribeBean");
        startDownTimer(bean);

        binding.btCancel.setOnClickListener(view -> {
            if (mTimer != null)
                mTimer.cancel();
            finish();
        });

        // With no bean, OK only closes the screen without changing the channel.
        binding.btOk.setOnClickListener(view -> {
            if (bean != null) {
                SeparateS1Product.setCurrLive(SeparateS1Product.getLiveByLiveId(bean.getLiveId()));
                Intent intent = new Intent();
                intent.setClass(this, IJKPlayerS1Activity.class);
                startActivity(intent);
                if (mTimer != null)
                    mTimer.cancel();

            }
            finish();
        });

    }

    @Override
    public void closeMySelf() {
        super.closeMySelf();
        LogsOut.v(TAG,"预约home键");
        finish();
    }

    private void startDownTimer(EpgData bean) {

        // The timer runs for 20000 ms in total and ticks every 1000 ms.
        mTimer = new CountDownTimer(20000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The title is looked up again on every tick, and the number shown is whole
                // seconds left minus one, e.g. 15000 ms left shows 14.
                binding.tvTips.setText(String.format(Locale.US, getString(R.string.epg_subscribe_msg),
                        SeparateS1Product.getLiveByLiveId(bean.getLiveId()).getTitle(),
                        millisUntilFinished / 1000 - 1));
            }

            @Override
            public void onFinish() {

                // Same channel switch and player launch as the OK button.
                SeparateS1Product.setCurrLive(SeparateS1Product.getLiveByLiveId(bean.getLiveId()));
                Intent intent = new Intent();
                intent.setClass(AppointmentActivity.this, IJKPlayerS1Activity.class);
                startActivity(intent);


                // The timer is cancelled before the screen finishes.
                this.cancel();
                finish();
            }
        };
        mTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending onFinish from opening the player after this screen is
        // gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
