/*
 * Shows every launchable app in a six-column grid and lets the user open, uninstall or inspect the
 * focused one. Once the activity is created, the following steps run in order: the view is set up,
 * the list is built by getAllApps and bound to the layout, the listeners are attached, and a
 * package broadcast receiver is registered. onDestroy unregisters that receiver. Each package
 * install, removal or change reruns initData, so the grid rebuilds from the package manager. The
 * grid's selection listener keeps currApplicationInfo, and the menu key opens a dialog that acts
 * on that remembered entry.
 */
package com.zaltatro.efile.activity.fragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.data.apps.ApplicationInfo;
import com.zaltatro.efile.databinding.FragmentAppsBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentApps extends Fragment {

    private static final String TAG = "FragmentApps";

    private FragmentAppsBinding binding; // 定义binding
    /**
     * Holds the last item the grid reported as selected, or null when the selected view carries no
     * tag; the menu dialog acts on this entry.
     */
    private ApplicationInfo currApplicationInfo = null;

    public static FragmentApps newInstance() {
        return new FragmentApps();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        //使用binding的root属性并返回
        return (binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apps, container, false)).getRoot();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.i(TAG, "onActivityCreated");

        // Order matters: binding already exists from onCreateView, and the list is loaded once
        // before the receiver, which also calls initData, can fire.
        initView();
        initData();
        initListener();
        registBroadCast();
    }

    /**
     * Rebuilds the whole list on any matching package broadcast rather than patching one entry, so
     * each install or removal repeats the full package-manager query.
     */
    private BroadcastReceiver appReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            LogsOut.v(TAG, "onReceive：" + intent.getAction());
            initData();

        }
    };


    private void registBroadCast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package add, remove and change broadcasts carry a package: URI as their data, so without
        // this scheme the filter would match none of them.
        intentFilter.addDataScheme("package");
        getContext().registerReceiver(appReceiver, intentFilter);
    }

    private void initView() {
        binding.gvApps.setNumColumns(6);//设置分成6列显示
        binding.gvApps.setSelector(R.drawable.anim11);
        binding.gvApps.setMySelector(R.drawable.gridview_focusedbg);//更换Grid选中的背景图片
        binding.gvApps.setMyScaleValues(1.1f, 1.1f);
    }


    private void initListener() {
        binding.gvApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each grid cell's tag holds its ApplicationInfo; clicks on views without a tag
                // are ignored.
                if (view != null && view.getTag() != null) {
                    startActivitySafely(getContext(), ((ApplicationInfo) view.getTag()).intent);
                }
            }
        });
        binding.gvApps.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "子元素选择事件");
                currApplicationInfo = (view == null || view.getTag() == null) ? null : ((ApplicationInfo) view.getTag());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.gvApps.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of the menu key opens the dialog, so one press gives one
                // dialog; returning false still lets the grid handle every key, including this
                // one.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_MENU) {
                    createMenuDialog();
                }
                return false;
            }
        });
    }

    /**
     * setFlags replaces every flag already on the intent with NEW_TASK alone, which a launch from
     * a non-activity context needs. Any exception from the launch, such as no matching activity,
     * is caught and dropped, so a bad entry does nothing visible.
     */
    public void startActivitySafely(Context ctx, Intent intent) {
        try {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG, " apps  onDestroy：");
        // Unregisters the receiver registered in onActivityCreated, so package broadcasts stop
        // reaching this fragment after it is destroyed.
        if (appReceiver != null) {
            getContext().unregisterReceiver(appReceiver);
        }
    }

    private void createMenuDialog() {
        // There is nothing to act on until a tagged item with a component has been selected.
        if (currApplicationInfo == null || currApplicationInfo.componentName == null) {
            return;
        }

        // The package name is read once, so the uninstall and details buttons keep this package
        // even if the selection changes while the dialog is open; the start button instead reads
        // currApplicationInfo when it is clicked.
        final String pkgname = currApplicationInfo.componentName.getPackageName();

        // The dialog opens only when StringUtils.isTrimEmpty rejects the package name.
        if (!StringUtils.isTrimEmpty(pkgname)) {
            final Dialog startDialog = new Dialog(getContext(), R.style.dialogNoBg);
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.menu_dialog, null);
            startDialog.setContentView(dialogView);
            TextView title = dialogView.findViewById(R.id.tv_menu_title);
            title.setText(currApplicationInfo.title);

            dialogView.findViewById(R.id.app_start).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    startActivitySafely(getContext(), currApplicationInfo.intent);
                    startDialog.dismiss();
                }
            });
            dialogView.findViewById(R.id.app_uninstall).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Checks the package's flags before acting: an app with FLAG_SYSTEM only gets
                    // a failure toast, and any other app gets the system uninstall screen through
                    // ACTION_DELETE with a package: URI.
                    PackageManager pm = getContext().getPackageManager();
                    PackageInfo pInfo = null;
                    try {
                        pInfo = pm.getPackageInfo(pkgname, 16384);
                        // system apps cannot be uninstalled
                        if ((pInfo.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) {
                            ToastUtils.showLong(R.string.toast_uninstall_failure);
                        } else {
                            Intent intent = new Intent();
                            Uri packageUri = Uri.parse("package:" + pkgname);
                            intent.setAction(Intent.ACTION_DELETE);
                            intent.setData(packageUri);
                            startActivity(intent);
                        }
                        // The dialog closes after either branch, but a NameNotFoundException, as
                        // when the package was removed meanwhile, skips this step and leaves the
                        // dialog open.
                        startDialog.dismiss();
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            });
            dialogView.findViewById(R.id.app_details).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Opens the system app-details settings page for the captured package, called
                    // directly on the context rather than through startActivitySafely.
                    Intent infoIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    infoIntent.setData(Uri.parse("package:" + pkgname));
                    getContext().startActivity(infoIntent);
                    startDialog.dismiss();
                }
            });
            startDialog.show();
        }
    }

    /**
     * Turns each launcher ResolveInfo into an ApplicationInfo with a label, an icon and a
     * component launch intent, skipping entries that lack activity or application info. Returns
     * null, not an empty list, when there are three or fewer results: with 3 entries the size
     * check fails and null is what initData binds to the grid.
     */
    public static List<ApplicationInfo> getAllApps(Context context) {
        LogsOut.v(TAG, "获得系统中所有带图标的app");
        List<ApplicationInfo> apps = new ArrayList<ApplicationInfo>();
        PackageManager pManager = context.getPackageManager();
        List<ResolveInfo> paths = getAllResolveInfos(context);
        if (paths != null) {
            for (ResolveInfo info : paths) {
                if (info != null && info.activityInfo != null && info.activityInfo.applicationInfo != null) {
                    ApplicationInfo shortcut = new ApplicationInfo();
                    shortcut.title = info.loadLabel(pManager);
                    shortcut.setActivity(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name),
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    shortcut.icon = info.activityInfo.loadIcon(pManager);
                    // Duplicates are dropped by ApplicationInfo equality through List.contains,
                    // which scans the whole list for each entry.
                    if (!apps.contains(shortcut)) {
                        apps.add(shortcut);
                    }
                }
            }
        }
        if (apps != null && apps.size() > 3) {
            LogsOut.v(TAG, "系统中带图标的应用的数量：" + apps.size());
            return apps;
        } else {
            LogsOut.v(TAG, "系统中带图标的应用获取异常，重新获取");
            return null;
        }
    }

    /**
     * Merges two queries. Leanback launcher activities come first, followed by launcher activities
     * whose package does not already appear among them, compared case-insensitively. An app that
     * exposes both categories is therefore kept once, through its leanback entry. The merged list
     * is sorted by display label and returned only when it holds more than 3 entries; otherwise,
     * or when the launcher query yields null, the result is null.
     */
    public static List<ResolveInfo> getAllResolveInfos(Context context) {
        LogsOut.v(TAG, "获取系统中带桌面属性的应用");
        PackageManager pManager = context.getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> appInfos = pManager.queryIntentActivities(mainIntent, PackageManager.MATCH_ALL);

        mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);//androidTv 上的应用只显示CATEGORY_LEANBACK_LAUNCHER
        List<ResolveInfo> tvappInfos = pManager.queryIntentActivities(mainIntent, PackageManager.MATCH_ALL);
        List<ResolveInfo> paths = new ArrayList<ResolveInfo>();
        if (tvappInfos != null) {
            paths.addAll(tvappInfos);
        }
        if (appInfos != null) {
            for (ResolveInfo info : appInfos) {
                String mainpkg = info.activityInfo.packageName;
                // containtv stays true only while no leanback entry shares this package; a true
                // value means this launcher entry is added.
                boolean containtv = true;
                for (ResolveInfo tvinfo : tvappInfos) {
                    String tvpkg = tvinfo.activityInfo.packageName;
                    if (tvpkg != null && mainpkg != null && tvpkg.equalsIgnoreCase(mainpkg)) {
                        containtv = false;
                        break;
                    }
                }
                if (containtv) {
                    //不包含在tv桌面列表中的应用
                    paths.add(info);
                }
            }

            if (paths.size() > 3) {
                Collections.sort(paths, new ResolveInfo.DisplayNameComparator(pManager));
                LogsOut.v(TAG, "系统中带桌面属性的应用的数量：" + paths.size());
                return paths;
            }
            LogsOut.v(TAG, "重新获得系统中带桌面属所有应用列表");
        }
        return null;
    }


    /**
     * Binds the list from getAllApps, which may be null. This runs at start-up and again each time
     * the package receiver fires.
     */
    private void initData() {
        LogsOut.i(TAG, "initData");
        List<ApplicationInfo> apps = getAllApps(getContext());
        binding.setAppslist(apps);

    }
}
