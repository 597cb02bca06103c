/*
 * Offers one button that, after confirmation in a SelfDialog, wipes the app's preferences except
 * the child lock settings and runs DataCleanManager's cleanup. It then restarts into
 * LoginTVV5Activity with isStartByUser set. Only one dialog is kept at a time, in selfDialog.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.LoginTVV5Activity;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DataCleanManager;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.view.SelfDialog;

public class FragmentCleanCache extends Fragment {
    private static final String TAG = "DUH";
    private SelfDialog selfDialog;


    private SharedPreferences mLast;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mLast = requireActivity().getSharedPreferences("elinksmart_preferences", Context.MODE_PRIVATE);
        View root = inflater.inflate(R.layout.fragment_clean_cache, container, false);
        initView(root);
        return root;
    }

    private void initView(View root) {

        TextView cl_btn = root.findViewById(R.id.cl_btn);
        cl_btn.setOnClickListener(v -> showCleanDataDialog());
    }

    /**
     * Dismisses and drops any earlier dialog first, so repeated clicks never stack dialogs, and
     * returns without a dialog when the fragment has no activity.
     */
    public void showCleanDataDialog() {
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
        selfDialog = null;

        if (getActivity() == null) {
            return;
        }

        selfDialog = new SelfDialog(getActivity());
        selfDialog.setIcon(R.drawable.error);
        selfDialog.setTitle(getString(R.string.dialog_warn));
        selfDialog.setMessage(getString(R.string.dialog_clear));
        selfDialog.setYesOnclickListener(getString(R.string.dialog_ok_str), () -> {
            /*
             * 清除配置文件，保存一部分信息
             */
            SharedPreferences persittens = requireActivity().getSharedPreferences("elinksmart_preferences", Context.MODE_PRIVATE);
            if (persittens != null) {
                // The child lock flag and the programme lock password are read before clear(), then
                // written back, so a wipe never resets parental control. The lock defaults to on and
                // the password to the default one.
                boolean parentlock = persittens.getBoolean("isOpenChildLock", true);
                String parentlockpwd = persittens.getString("program_lock", Contant.getDefPwd());
                SharedPreferences.Editor editor =   persittens. edit();
                // Each apply updates the in-memory preferences at once, so the two writes below
                // take effect after the clear even though the disk writes are deferred.
                editor.clear().apply();

                persittens.edit().putBoolean("isOpenChildLock", parentlock).apply();
                persittens.edit().putString("program_lock", parentlockpwd).apply();
            }
            DataCleanManager.cleanApplicationData(getActivity(), null);
            if (selfDialog != null) {
                selfDialog.dismiss();
            }

            // The new LoginTVV5Activity is started before this activity finishes, with
            // isStartByUser passed as true.
            Intent i = new Intent();
            i.setClass(getContext(), LoginTVV5Activity.class);
            i.putExtra("isStartByUser", true);
            startActivity(i);
            requireActivity().finish();
        });
        // Cancel only dismisses the dialog, leaving every preference and file untouched.
        selfDialog.setNoOnclickListener(getString(R.string.dialog_cancel_str), () -> selfDialog.dismiss());
        if (selfDialog != null) {
            if (!selfDialog.isShowing()) {
                // Shows the dialog only when it is not already showing and the host activity is
                // present and not finishing, since showing a dialog on a finishing activity can
                // fail with a window error.
                if (selfDialog != null && !selfDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
                    LogsOut.v(TAG, "dialog.isShowing");
                    selfDialog.show();
                }
            }
        }
    }
}
