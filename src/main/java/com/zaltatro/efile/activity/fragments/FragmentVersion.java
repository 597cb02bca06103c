/*
 * Shows the app version and a list of update entries taken from the last update check. Tapping an
 * entry shows its matching detail text, and a button starts a user-requested update check. The
 * keys and values from UpdateInfo are read as parallel lists, with the list position used as the
 * shared index. The data and handlers are set up in onStart, so they are rebuilt each time the
 * fragment starts.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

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

public class FragmentVersion extends Fragment {
    private static final String TAG = "FragmentVersion";
    private FragmentVersionBinding binding;

    private void initData() {
        // The label is the version resource string followed directly by the version from
        // Contant.getAPKVersion with false as its second argument.
        binding.versionText.setText(getResources().getString(R.string.settings_apkversion) + Contant.getAPKVersion(getContext(), false));

        // With no stored update info, the list gets no adapter and stays empty.
        UpdateInfo info = HttpPostUpdateCheck.getUpdateInfo();
        if (info != null) {
            StringAdapter adapter = new StringAdapter(getActivity(),info.getKeyList());
            binding.versionListview.setAdapter(adapter);
            // A selected position of -1 leaves no row highlighted when the list first appears.
            adapter.setSelectedPosition(-1);
        }
    }

    private void initListener() {
        binding.btnCheckVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key_checkbyuser extra set to true tells UpdateCheckService that the user
                // asked for this check.
                Intent intent = new Intent(getContext(), UpdateCheckService.class);
                intent.putExtra("key_checkbyuser", true);
                getActivity().startService(intent);
            }
        });

        binding.versionListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                LogsOut.v(TAG, "点击事件：" + pos);

                // The info is read again on each click rather than kept from initData, so a newer
                // check result is used.
                UpdateInfo info = HttpPostUpdateCheck.getUpdateInfo();
                if (info != null){
                    List<String> list = info.getValueList();
                    // The value at the same index as the tapped key is shown. If the value list is
                    // shorter, for example 3 values with position 3 tapped, nothing is shown.
                    if(list != null && list.size() > pos){
                        ((BaseActivity)getActivity()).showAlertDialog("",list.get(pos),null);
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the adapter is rebuilt and the handlers are replaced each time
        // the fragment becomes visible again.
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentVersionBinding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_version, container, false);
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
    }
}
