/*
 * Shows two switches that turn peer-to-peer use on or off for live and for VOD playback, stored as
 * booleans under open_live_p2p and open_vod_p2p in the private elinksmart_preferences
 * SharedPreferences file. Each switch starts from the stored value, true when the key is absent.
 * Tapping the surrounding row flips the switch and saves the new state; tapping the switch itself
 * saves whatever state the switch has toggled to.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.utils.LogsOut;

public class FragmentOpenP2P extends Fragment {
    private static final String TAG = "DUH";

    /**
     * Opened in onCreateView before either init method runs, because both read it at once.
     */
    private SharedPreferences mLast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLast = requireActivity().getSharedPreferences("elinksmart_preferences", Context.MODE_PRIVATE);

        View view = inflater.inflate(R.layout.fragment_switch_p2p, container, false);

        initView_live(view);
        initView_Vod(view);

        return view;
    }

    private void initView_live(View view) {
        ((TextView)view.findViewById(R.id.switch_title_live)).setText(R.string.settings_function_openp2p_live);

        RelativeLayout rl_open_p2p_live = view.findViewById(R.id.switch_ll_live);
        Switch sw_open_p2p_live = view.findViewById(R.id.switch_sw_live);
        // A missing key reads as true, so P2P counts as on until the user turns it off.
        sw_open_p2p_live.setChecked(mLast.getBoolean("open_live_p2p", true));
        rl_open_p2p_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOn;
                LogsOut.v(TAG, "rl_open_p2p_live setOnClickListener()===========" + sw_open_p2p_live.isChecked());
                // Writes the inverse of the current state and then moves the switch to match;
                // setChecked does not fire the switch's OnClickListener, so this saves only once.
                if (sw_open_p2p_live.isChecked()) {
                    isOn = false;
                    mLast.edit().putBoolean("open_live_p2p", false).apply();
                } else {
                    isOn = true;
                    mLast.edit().putBoolean("open_live_p2p", true).apply();
                }
                sw_open_p2p_live.setChecked(isOn);
            }
        });

        // By the time a Switch's OnClickListener runs, the switch has already toggled, so
        // isChecked gives the new state and is saved as it is.
        sw_open_p2p_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "sw_open_p2p_live setOnClickListener()===========" + sw_open_p2p_live.isChecked());
                if (!sw_open_p2p_live.isChecked()) {
                    LogsOut.v(TAG, "sw_open_p2p_live setOnClickListener()===========.notChecked()");
                    mLast.edit().putBoolean("open_live_p2p", false).apply();
                } else {
                    LogsOut.v(TAG, "sw_open_p2p_live setOnClickListener()===========.isChecked()");
                    mLast.edit().putBoolean("open_live_p2p", true).apply();
                }
            }
        });
    }

    private void initView_Vod(View view) {
        ((TextView)view.findViewById(R.id.switch_title_vod)).setText(R.string.settings_function_openp2p_vod);

        RelativeLayout rl_open_p2p_vod = view.findViewById(R.id.switch_ll_vod);
        Switch sw_open_p2p_vod = view.findViewById(R.id.switch_sw_vod);
        // Defaults to true when the key is absent, as for live.
        sw_open_p2p_vod.setChecked(mLast.getBoolean("open_vod_p2p", true));

        rl_open_p2p_vod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOn;
                // Same inverse-then-set flow as the live row.
                if (sw_open_p2p_vod.isChecked()) {
                    isOn = false;
                    mLast.edit().putBoolean("open_vod_p2p", false).apply();
                } else {
                    isOn = true;
                    mLast.edit().putBoolean("open_vod_p2p", true).apply();
                }
                sw_open_p2p_vod.setChecked(isOn);
            }
        });

        sw_open_p2p_vod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "sw_open_p2p_vod setOnClickListener()===========" + sw_open_p2p_vod.isChecked());
                // Reads the state after the toggle, as in the live switch handler.
                if (!sw_open_p2p_vod.isChecked()) {
                    LogsOut.v(TAG, "sw_open_p2p_vod setOnClickListener()===========.notChecked()");
                    mLast.edit().putBoolean("open_vod_p2p", false).apply();
                } else {
                    LogsOut.v(TAG, "sw_open_p2p_vod setOnClickListener()===========.isChecked()");
                    mLast.edit().putBoolean("open_vod_p2p", true).apply();
                }
            }
        });
    }
}
