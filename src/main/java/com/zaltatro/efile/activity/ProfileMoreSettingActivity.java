/*
 * Hosts one of two settings pages, version/update or hide-adult, in a single fragment container,
 * switched by two buttons. The "function_index" extra picks the first page, with the version page
 * as the default. Each switch replaces the fragment and moves focus to the matching button.
 */
package com.zaltatro.efile.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.fragments.FragmentHideAdult;
import com.zaltatro.efile.activity.fragments.FragmentVersion;
import com.zaltatro.efile.databinding.ProfileMoreSettingBinding;
import com.zaltatro.efile.utils.LogsOut;

/**
 * 我的——更多设置：版本/更新、隐藏成人内容
 */
public class ProfileMoreSettingActivity extends BaseActivity {

    private static final String TAG = "ProfileMoreSettingActivity";
    /** 1 = 版本更新 */
    private static final int FUNCTION_VERSION = 1;
    /**
     * The value 2 selects the hide-adult page. Every other index falls back to the version page.
     */
    private static final int FUNCTION_HIDEADULT = 2;

    private ProfileMoreSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.profile_more_setting);
        binding.btnVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFunction(FUNCTION_VERSION);
            }
        });
        binding.btnHideAdult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFunction(FUNCTION_HIDEADULT);
            }
        });
        // The first page is added only on a fresh start. After a recreation, the fragment manager
        // restores the fragment that was already in the container.
        if (savedInstanceState == null) {
            showFunction(getIntent().getIntExtra("function_index", FUNCTION_VERSION));
        }
    }

    private void showFunction(int index) {
        LogsOut.v(TAG, "显示设置页：" + index);
        Fragment fragment = index == FUNCTION_HIDEADULT ? new FragmentHideAdult() : new FragmentVersion();
        // Replace keeps only one page in the container at a time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
        (index == FUNCTION_HIDEADULT ? binding.btnHideAdult : binding.btnVersion).requestFocus();
    }
}
