/*
 * Shows the installed app version and a list of update entries, and lets the user start an update
 * check. On every onStart, initData writes the version text and, if HttpPostUpdateCheck holds
 * update info, fills the list with its keys; initListener then sets the click handlers. The check
 * button starts UpdateCheckService and marks the check as started by the user. Clicking a list row
 * shows the value at the same index in an alert, so keys and values are paired by position.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.controls.adapter.StringAdapter;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.controls.update.UpdateCheckService;
import com.zaltatro.efile.controls.update.UpdateInfo;
import com.zaltatro.efile.databinding.FragmentVersionBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

/**
 * app升级
 */
public class FragmentTVRenew extends Fragment  {
    private static final String TAG = "FragmentVersion";
    private FragmentVersionBinding binding;
    public FragmentTVRenew() {

    }
    private void initData(){
        // The label comes from the settings_apkversion string, followed directly by the result of
        // Contant.getAPKVersion called with false.
        binding.versionText.setText(getResources().getString(R.string.settings_apkversion)+Contant.getAPKVersion(getContext(),false));
        UpdateInfo updateInfo = HttpPostUpdateCheck.getUpdateInfo();
        // When no update info is available yet, the list keeps whatever adapter it already had, or
        // stays empty.
        if(updateInfo!=null){
            StringAdapter stringAdapter=new StringAdapter(getActivity(),updateInfo.getKeyList());
            binding.versionListview.setAdapter(stringAdapter);
            // A selected position of -1 means that no row starts marked.
            stringAdapter.setSelectedPosition(-1);
        }
    }

    private void initListener(){
        binding.btnCheckVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentUpdate = new Intent(getContext(), UpdateCheckService.class);
                intentUpdate.putExtra("key_checkbyuser",true);//是用户点击检测的
                getActivity().startService(intentUpdate);
            }
        });
        binding.versionListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                LogsOut.v(TAG,"点击事件："+position);
                // Reads the update info again at click time instead of keeping the copy from
                // initData, so the value comes from the latest info. The size check skips rows
                // that have no matching value; for example, with 3 values a click on position 3
                // shows nothing.
                UpdateInfo updateInfo = HttpPostUpdateCheck.getUpdateInfo();
                if(updateInfo!=null){
                    List<String> valueList = updateInfo.getValueList();
                    if(valueList!=null&&valueList.size()>position){
                        ((BaseActivity)getActivity()).showAlertDialog("",valueList.get(position),null);
                    }
                }
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_version, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Because setup happens here rather than once, each restart builds a new adapter and replaces
     * both click listeners.
     */
    @Override
    public void onStart() {
        super.onStart();
      //初始化数据
        initData();
        //初始化相关事件
        initListener();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
    }
}
