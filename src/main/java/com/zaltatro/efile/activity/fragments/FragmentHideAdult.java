/*
 * Shows one settings row whose switch reflects the boolean stored under the "hideadult" preference
 * key, with the isShowAdultDef resource as the default when nothing is stored. Taps land on the
 * row rather than the switch. Each tap flips the value, writes it back to preferences, updates the
 * switch and passes the same value to SeparateS1Product.setIsShowAdult.
 */
package com.zaltatro.efile.activity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.utils.MySharedPreferences;

public class FragmentHideAdult extends Fragment {
    private static final String TAG = "FragmentHideAdult";

    private void initView(View v){
        TextView switch_title = v.findViewById(R.id.switch_title);
        switch_title.setText(R.string.settings_function_hideadult);
        RelativeLayout switch_ll = v.findViewById(R.id.switch_ll);
        Switch sw_hideadult = v.findViewById(R.id.switch_sw);
        sw_hideadult.setChecked(MySharedPreferences.getBooleanValue(getContext(), "hideadult", getResources().getBoolean(R.bool.isShowAdultDef)));
        // The switch is made unclickable so taps reach the row listener, which is the only place
        // the new value gets saved.
        sw_hideadult.setClickable(false);
        switch_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch's current checked state decides the flip, so preferences, the switch
                // and SeparateS1Product all receive the same new value.
                if(sw_hideadult.isChecked()){
                    MySharedPreferences.saveBooleanValue(getActivity(), "hideadult", false);
                    sw_hideadult.setChecked(false);
                    SeparateS1Product.setIsShowAdult(false);
                }else{
                    MySharedPreferences.saveBooleanValue(getActivity(), "hideadult", true);
                    sw_hideadult.setChecked(true);
                    SeparateS1Product.setIsShowAdult(true);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_switch, container, false);
        initView(v);
        return v;
    }
}
