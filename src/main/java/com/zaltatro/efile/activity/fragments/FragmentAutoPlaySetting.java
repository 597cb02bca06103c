/*
 * Shows a switch for automatic start, backed by the boolean autostart in the
 * elinksmart_preferences file. Each change saves the value and sends an explicit broadcast to a
 * fixed receiver in another package, carrying this app's package name when the switch is on.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.utils.LogsOut;

public class FragmentAutoPlaySetting extends Fragment {
    private static final String TAG = "DUH";
    /**
     * Opened in onCreateView before initView, which both reads and writes it.
     */
    private SharedPreferences mLast;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mLast = requireActivity().getSharedPreferences("elinksmart_preferences", Context.MODE_PRIVATE);
        View root = inflater.inflate(R.layout.fragment_auto_play_setting, container, false);
        initView(root);
        return root;
    }

    private void initView(View root) {
        RelativeLayout ll_autoplay = root.findViewById(R.id.ll_autoplay);
        Switch sw_autoplay = root.findViewById(R.id.sw_autoplay);

        boolean autostart = mLast.getBoolean("autostart", false);
        // The saved state is restored before the change listener is attached, so showing it sends
        // no broadcast.
        sw_autoplay.setChecked(autostart);
        ll_autoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the row toggles the switch, which then runs the change listener below
                // just as touching the switch does.
                sw_autoplay.setChecked(!sw_autoplay.isChecked());
            }
        });
        sw_autoplay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogsOut.v(TAG, "onCheckedChanged()===========" + sw_autoplay.isChecked());

                LogsOut.v(TAG, "onClick()===========");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.BOOT_COMPLETED_STARTAPP");
                intent.setComponent(new ComponentName("com.daqi.ott", "com.daqi.ott.killbox.BootReceiver"));
                // When on, the extra names this app and autostart becomes true; when off, the
                // extra is set to an empty string and autostart becomes false. The preference is
                // saved whether or not any receiver gets the broadcast.
                if (isChecked) {
                    intent.putExtra("pkgname", requireContext().getPackageName());
                    mLast.edit().putBoolean("autostart", true).apply();
                } else {
                    intent.putExtra("pkgname", "");
                    mLast.edit().putBoolean("autostart", false).apply();
                }
                requireContext().sendBroadcast(intent, null);

            }
        });
    }

}
