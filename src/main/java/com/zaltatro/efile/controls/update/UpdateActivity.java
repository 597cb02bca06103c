/*
 * Shows the update dialog for the UpdateInfo stored in HttpPostUpdateCheck, bound through data
 * binding. It starts UpdateService when the user confirms, when the update is forced, or when the
 * permission request with code 1 is granted. While alive, it listens on the default EventBus for
 * UpdateInfo objects and rebinds the dialog to each one. Skipping records the offered version, so
 * the background check in UpdateCheckService does not open the dialog again for it.
 */
package com.zaltatro.efile.controls.update;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.databinding.DialogUpdateBinding;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MySharedPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class UpdateActivity extends Activity implements DtvMsgWhat {
    private static final String TAG = "UpdateActivity:wqm";

    private DialogUpdateBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_update);

        // Reads the shared static result, which UpdateCheckService stores before starting this
        // activity; it is null if nothing was stored yet.
        binding.setUpdateInfo(HttpPostUpdateCheck.getUpdateInfo());
        initView();
        // Paired with unregister in onDestroy; events posted before this line are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.v(TAG, "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initView() {
        // A force value of "1" (any case) starts the download service at once, without waiting for
        // a button press, while the dialog still shows.
        if(HttpPostUpdateCheck.getUpdateInfo()!=null&&StringUtils.equalsIgnoreCase("1",HttpPostUpdateCheck.getUpdateInfo().getForce())){
            Intent intent = new Intent(UpdateActivity.this, UpdateService.class);
            startService(intent);
        }

        binding.updateButtonTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "升级按钮");
                Intent intent = new Intent(UpdateActivity.this, UpdateService.class);
                startService(intent);
            }
        });

        binding.updateButtonTrue.requestFocus();

        binding.updateButtonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "取消升级");
                // The newota value saved under runUpdateVersion is what UpdateCheckService
                // compares against to suppress the dialog on automatic checks; a blank newota
                // saves nothing.
                if(HttpPostUpdateCheck.getUpdateInfo()!=null && !StringUtils.isTrimEmpty(HttpPostUpdateCheck.getUpdateInfo().getNewota())){
                    String temp = HttpPostUpdateCheck.getUpdateInfo().getNewota();
                    MySharedPreferences.saveString(UpdateActivity.this,"runUpdateVersion",temp);
                }
                finish();
            }
        });
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        LogsOut.v(TAG, "onRequestPermissionsResult(),requestCode=" + requestCode);
        // Only request code 1 is handled. On denial the user gets a toast and the system settings
        // page for this app, where the permission can be granted by hand.
        if (requestCode == 1) {
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(UpdateActivity.this, UpdateService.class);
                    startService(intent);
            } else {
                Toast.makeText(this, R.string.toast_permission_denied, Toast.LENGTH_LONG).show();

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package",getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }



    /**
     * Scans up to 500 entries from getRunningServices for one whose class name equals serviceName
     * exactly, so a fully qualified class name is needed, and whose package is this app's. A
     * missing ActivityManager gives false.
     */
    public static boolean isServiceWorked(Context context, String serviceName) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList<ActivityManager.RunningServiceInfo> runningService;
        runningService = myManager != null ? (ArrayList<ActivityManager.RunningServiceInfo>) myManager.getRunningServices(500) : null;
        int mysize = 0;
        if (runningService != null) {
            mysize = runningService.size();
        }


        for (int i = 0; i < mysize; i++) {
            if (runningService.get(i).service.getClassName().equals(serviceName) &&
                    runningService.get(i).service.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Called on the main thread for each UpdateInfo posted to the default bus while this activity
     * is registered, so the dialog shows the newest data.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void oneParamFun(UpdateInfo mUpdateInfo) {
        LogsOut.v(TAG, "oneParamFun: -------" + mUpdateInfo);
        binding.setUpdateInfo(mUpdateInfo);
    }
}
