/*
 * Player settings screen that only inflates the fragment_player_setting layout, with no logic or
 * state of its own.
 */
package com.zaltatro.efile.activity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zaltatro.efile.R;

public class FragmentPlayerSetting extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_setting, container, false);
    }
}
