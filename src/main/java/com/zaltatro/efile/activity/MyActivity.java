/*
 * Builds the account screen of an Android app with data binding: onCreate inflates activity_my2,
 * then initData fills the binding with the current account text, help info, the newest history and
 * favourite entries and a list of settings tiles. Static @BindingAdapter methods set up the grids
 * and buttons when the layout binds those values. Their listeners get the activity back by casting
 * the clicked view's Context to MyActivity, so they act only when this activity hosts the view.
 * History and favourite tiles open an unlock dialog, start playback through tureToDetailPlay, or
 * open ProfileHistoryFavActivity. Settings tiles are matched by title and either open other
 * screens or show switch and password dialogs that save their values to preferences at once.
 */
package com.zaltatro.efile.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.adapter.HomeMyAdapter;
import com.zaltatro.efile.controls.ijk.Settings;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.controls.update.UpdateInfo;
import com.zaltatro.efile.data.account.HelpInfo;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.ActivityMy2Binding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MySharedPreferences;
import com.zaltatro.efile.utils.SortUtils;
import com.zaltatro.efile.view.CustomGridView_Not_UP;
import com.zaltatro.efile.view.MarqueeTextView;
import com.zaltatro.efile.view.MySmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * checkNoCode, showUnlockDialog, showCleanDataDialog and setTVEditTextKeyEvent are called on this
 * class but are not declared here, so they come from BaseActivity or one of its ancestors.
 */
public class MyActivity extends BaseActivity {

    private final static String TAG = "MyActivity";

    /**
     * Stays null until onCreate calls setContentView; the static binding adapters read and write
     * it through activity.binding, so they rely on the layout having been set first.
     */
    private ActivityMy2Binding binding = null;

    //电影收藏列表
    @BindingAdapter({"my_fav_grid_movie_list_key"})
    public static void bindMyFavListAdapter(CustomGridView_Not_UP gridView, List<Live> dataList) {
        // Logs the incoming list size, treating a null list as 0 so the log line itself cannot
        // throw.
        LogsOut.v(TAG, "我的喜好列表显示："+(dataList==null?0:dataList.size()));
        // Five columns fit the capped layout: 9 entries plus the appended "more" tile give 10
        // tiles, which is exactly two full rows.
        int colNum = 5;
        gridView.setNumColumns(colNum);//设置每行列数
        gridView.setSelector(R.drawable.anim11);
        gridView.setMySelector(R.drawable.gridview_focusedbg);
        gridView.setMyScaleValues(1.1f, 1.1f);
        //显示最多到9个
        if(dataList == null) dataList = new ArrayList<>();
        if(!ListUtil.isEmpty(dataList)){
            // Keeps at most the first 9 entries; a list of 14 shows entries 0 to 8, and a list of
            // 4 stays at 4.
            dataList = dataList.subList(0, Math.min(9, dataList.size()));
        }
        // Appends the "more" tile only when a Context exists to resolve its title string. The tile
        // sets an icon, a title and a type but no id, which the click handler below uses to tell
        // it apart.
        if (gridView.getContext() != null) {
            Live live = new Live();
            live = new Live();
            live.setIconNative(R.drawable.home_my_fav);
            live.setTitle(gridView.getContext().getString(R.string.vod_detail_more));
            live.setType("premiumFav");
            dataList.add(live);
        }

        // The adapter gets the trimmed list, so grid positions match the capped entries followed
        // by the "more" tile.
        HomeMyAdapter adapter = new HomeMyAdapter(dataList);
        gridView.setAdapter(adapter);
        // The click handler walks a chain of null and type checks; if any of them fails, the click
        // is ignored without feedback.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (view != null) {
                Context context = view.getContext();
                if (context != null) {
                    if (context instanceof MyActivity) {
                        MyActivity activity = (MyActivity)context;
                        // When checkNoCode returns true, the click stops here before any tile is
                        // inspected.
                        if(activity.checkNoCode())return;
                        if (parent != null) {
                            // Acts only when the clicked position is below the grid's current
                            // child count; otherwise the click is dropped.
                            if(parent.getChildCount()>position){
                                Live obj = (Live) parent.getItemAtPosition(position);
                                if (obj != null) {
                                    // An id that is non-blank after trimming marks real content.
                                    // Locked content goes to the unlock dialog and unlocked
                                    // content to tureToDetailPlay. A blank id, as on the appended
                                    // tile, opens the full list screen instead.
                                    if(!StringUtils.isTrimEmpty(obj.getId())){
                                        //进入播放页面前检查是否需要锁
                                        if(obj.getIsLocked()){
                                            //首页的我的喜好
                                            activity.showUnlockDialog(8, activity, obj);
                                        }else{
                                            //进入电影详情
                                            activity.tureToDetailPlay(obj);
                                        }
                                    }else{//更多
                                        // INTENT_KEY_INDEX 1 is the value sent for favourites; the
                                        // history grid sends 0 to the same screen.
                                        Intent intent = new Intent();
                                        intent.setClass(activity, ProfileHistoryFavActivity.class);
                                        intent.putExtra("INTENT_KEY_INDEX", 1);
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    //电影历史列表
    @BindingAdapter({"my_his_grid_movie_list_key"})
    public static void bindMyHisListAdapter(CustomGridView_Not_UP gridView, List<Live> dataList) {
        // Works like the favourites adapter. It differs only in its log text, the "more" tile icon
        // and type, and the index it sends to ProfileHistoryFavActivity.
        LogsOut.v(TAG, "我的历史列表显示："+(dataList==null?0:dataList.size()));
        int colNum = 5;
        gridView.setNumColumns(colNum);//设置每行列数
        gridView.setSelector(R.drawable.anim11);
        gridView.setMySelector(R.drawable.gridview_focusedbg);
        gridView.setMyScaleValues(1.1f, 1.1f);
        //显示最多到9个
        if(dataList == null) dataList = new ArrayList<>();
        // Caps the list at 9 entries so that, with the "more" tile, the grid holds at most two
        // rows of five.
        if(!ListUtil.isEmpty(dataList)){
            dataList = dataList.subList(0, Math.min(9, dataList.size()));
        }
        // As in the favourites grid, the appended tile sets no id, so a click on it takes the
        // blank-id branch below.
        if (gridView.getContext() != null) {
            Live live = new Live();
            live.setIconNative(R.drawable.home_my_more);
            live.setTitle(gridView.getContext().getString(R.string.vod_detail_more));
            live.setType("premiumHis");
            dataList.add(live);
        }

        HomeMyAdapter adapter = new HomeMyAdapter(dataList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (view != null) {
                Context context = view.getContext();
                if (context != null) {
                    if (context instanceof MyActivity) {
                        MyActivity activity = (MyActivity)context;
                        if(activity.checkNoCode())return;
                        if (parent != null) {
                            // Same guard as in the favourites grid: the position must be below the
                            // grid's current child count.
                            if(parent.getChildCount()>position) {
                                Live obj = (Live) parent.getItemAtPosition(position);
                                if (obj != null) {
                                    if(!StringUtils.isTrimEmpty(obj.getId())){
                                        //进入播放页面前检查是否需要锁
                                        if(obj.getIsLocked()){
                                            //首页的我的历史
                                            activity.showUnlockDialog(8, activity, obj);
                                        }else{
                                            //进入电影详情
                                            activity.tureToDetailPlay(obj);
                                        }
                                    }else{//更多
                                        Intent intent = new Intent();
                                        intent.setClass(activity, ProfileHistoryFavActivity.class);
                                        // Sends index 0 so ProfileHistoryFavActivity receives the
                                        // value the history grid uses, against 1 from the
                                        // favourites grid.
                                        intent.putExtra("INTENT_KEY_INDEX", 0);
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    //我的更多
    @BindingAdapter({"my_more_grid_movie_list_key"})
    public static void bindMyMoreListAdapter(CustomGridView_Not_UP gridView, List<Live> dataList) {
        // Unlike the two grids above, this one has no 9-item cap and no appended "more" tile;
        // every entry built in initData is shown.
        LogsOut.v(TAG, "我的更多列表显示："+(dataList==null?0:dataList.size()));
        int colNum = 5;
        gridView.setNumColumns(colNum);//设置每行列数
        gridView.setSelector(R.drawable.anim11);
        gridView.setMySelector(R.drawable.gridview_focusedbg);
        gridView.setMyScaleValues(1.1f, 1.1f);
        // A null list becomes an empty adapter, so the grid stays empty but valid.
        if(dataList == null) dataList = new ArrayList<>();
        HomeMyAdapter adapter = new HomeMyAdapter(dataList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The item is fetched and logged before the view and context checks. Only the null
            // check on the item guards the dispatch that follows.
            Live obj = (Live) parent.getItemAtPosition(position);
            LogsOut.v(TAG, "点击事件："+obj);
            if (obj != null) {
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        if (context instanceof MyActivity) {
                            MyActivity activity = (MyActivity)context;
                            if(activity.checkNoCode())return;
                            // Each action is chosen by comparing the tile title with a string
                            // resource. Because initData builds the titles from the same
                            // resources, a tile and its branch match in any locale. Changing a
                            // title resource or a tile title in only one place breaks that link.
                            if(StringUtils.equals(obj.getTitle(), activity.getResources().getString(R.string.settings_function_update))){
                                //更新
                                Intent intent = new Intent();
                                intent.setClass(activity, ProfileMoreSettingActivity.class);
                                intent.putExtra("function_index", 1);
                                activity.startActivity(intent);
                            }else if(StringUtils.equals(obj.getTitle(), activity.getResources().getString(R.string.settings_logout))){
                                // A tile titled with settings_logout opens showCleanDataDialog
                                // instead of starting another screen.
                                activity.showCleanDataDialog();
                            }else if(StringUtils.equals(obj.getTitle(), activity.getResources().getString(R.string.recorded_video))){
                                //录制
                                Intent intent = new Intent();
                                intent.setClass(activity, RecordsActivity.class);
                                activity.startActivity(intent);
                            }else if(StringUtils.equals(obj.getTitle(), activity.getResources().getString(R.string.settings_qrcode))){
                                //二维码防伪验证
                                Intent intent = new Intent();
                                intent.setClass(activity, QRCodeActivity.class);
                                activity.startActivity(intent);
                            }else if(StringUtils.equals(obj.getTitle(), activity.getResources().getString(R.string.settings_function_server))){
                                //服务
                                Intent intent = new Intent();
                                intent.setClass(activity, ServiceActivity.class);
                                activity.startActivity(intent);
                            }else if(StringUtils.equals(obj.getTitle(), activity.getResources().getString(R.string.settings_function_hideadult))){
                                //设置隐藏成人内容
                                MySmDialog.Builder mBuilder = new MySmDialog.Builder(activity);
                                View contentView = activity.getLayoutInflater().inflate(R.layout.fragment_switch, null);
                                RelativeLayout dm_ll = (RelativeLayout) contentView.findViewById(R.id.switch_ll);
                                Switch dm_sw = (Switch) contentView.findViewById(R.id.switch_sw);
                                // Reads the saved "hideadult" flag, falling back to
                                // R.bool.isShowAdultDef when nothing has been saved yet.
                                boolean mIsHidePorn = MySharedPreferences.getBooleanValue(activity, "hideadult", activity.getResources().getBoolean(R.bool.isShowAdultDef));
                                // The initial state is applied before the change listener is
                                // attached, so opening the dialog neither writes the preference
                                // nor shows the success toast.
                                dm_sw.setChecked(mIsHidePorn);
                                MarqueeTextView dm_title = (MarqueeTextView) contentView.findViewById(R.id.switch_title);
                                dm_title.setText(R.string.settings_function_hideadult);
                                mBuilder.setContentView(contentView);
                                mBuilder.setTitle(R.string.settings_function_hideadult);
                                mBuilder.setPositiveButton(R.string.dialog_ok_str, (dialog, which) -> dialog.cancel());
                                // Clicking anywhere on the row flips the switch. That triggers the
                                // change listener, so the row and the switch save values the same
                                // way.
                                dm_ll.setClickable(true);
                                dm_ll.setOnClickListener(view1 -> dm_sw.setChecked(!dm_sw.isChecked()));
                                dm_sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    LogsOut.v(TAG, "isChecked="+isChecked);
                                    // Each toggle saves at once and updates the SeparateS1Product
                                    // flag. The OK button only closes the dialog and does not undo
                                    // or confirm anything.
                                    MySharedPreferences.saveBooleanValue(activity, "hideadult", isChecked);
                                    SeparateS1Product.setIsShowAdult(isChecked);
                                    ToastUtils.showLong(R.string.weather_set_success);
                                });
                                Dialog dialog = mBuilder.create();
                                dialog.show();
                                WindowManager m = activity.getWindowManager();
                                Display d = m.getDefaultDisplay();
                                WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
                                p.dimAmount = 0.6f;
                                // Sizes the dialog to half of the display in each direction with a
                                // 0.6 dim; on a 1920x1080 display the dialog is 960x540.
                                p.width = (int) (d.getWidth() * 0.5);
                                p.height = (int) (d.getHeight() * 0.5);
                                dialog.getWindow().setAttributes(p);
                                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            }else if(StringUtils.equals(obj.getTitle(), activity.getResources().getString(R.string.settings_auto))){
                                //设置自动播放
                                MySmDialog.Builder mBuilder = new MySmDialog.Builder(activity);
                                View contentView = activity.getLayoutInflater().inflate(R.layout.fragment_switch, null);
                                RelativeLayout dm_ll = (RelativeLayout) contentView.findViewById(R.id.switch_ll);
                                Switch dm_sw = (Switch) contentView.findViewById(R.id.switch_sw);
                                // Reads the saved "autoplay" flag, falling back to
                                // R.bool.app_autolive when it has never been saved.
                                boolean mIsAuto_live = MySharedPreferences.getBooleanValue(activity, "autoplay", activity.getResources().getBoolean(R.bool.app_autolive));
                                dm_sw.setChecked(mIsAuto_live);
                                MarqueeTextView dm_title = (MarqueeTextView) contentView.findViewById(R.id.switch_title);
                                dm_title.setText(R.string.settings_auto);
                                mBuilder.setContentView(contentView);
                                mBuilder.setTitle(R.string.settings_auto);
                                mBuilder.setPositiveButton(R.string.dialog_ok_str, (dialog, which) -> dialog.cancel());
                                dm_ll.setClickable(true);
                                dm_ll.setOnClickListener(view1 -> dm_sw.setChecked(!dm_sw.isChecked()));
                                dm_sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    LogsOut.v(TAG, "isChecked="+isChecked);
                                    // Only the preference is written here; unlike the hide-adult
                                    // switch, no SeparateS1Product state changes.
                                    MySharedPreferences.saveBooleanValue(activity, "autoplay", isChecked);
                                    ToastUtils.showLong(R.string.weather_set_success);
                                });
                                Dialog dialog = mBuilder.create();
                                dialog.show();
                                WindowManager m = activity.getWindowManager();
                                Display d = m.getDefaultDisplay();
                                WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
                                p.dimAmount = 0.6f;
                                p.width = (int) (d.getWidth() * 0.5);
                                p.height = (int) (d.getHeight() * 0.5);
                                dialog.getWindow().setAttributes(p);
                                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            }else if(StringUtils.equals(obj.getTitle(), activity.getResources().getString(R.string.settings_harddecoding))){
                                //设置ijk硬解
                                MySmDialog.Builder mBuilder = new MySmDialog.Builder(activity);
                                View contentView = activity.getLayoutInflater().inflate(R.layout.fragment_switch, null);
                                RelativeLayout dm_ll = (RelativeLayout) contentView.findViewById(R.id.switch_ll);
                                Switch dm_sw = (Switch) contentView.findViewById(R.id.switch_sw);
                                // The hard-decoding state is read from the player Settings object
                                // rather than from MySharedPreferences.
                                Settings mSettings = new Settings(activity);
                                boolean mIsAuto_live = mSettings.getUsingMediaCodec();
                                dm_sw.setChecked(mIsAuto_live);
                                MarqueeTextView dm_title = (MarqueeTextView) contentView.findViewById(R.id.switch_title);
                                dm_title.setText(R.string.settings_harddecoding);
                                mBuilder.setContentView(contentView);
                                mBuilder.setTitle(R.string.settings_harddecoding);
                                mBuilder.setPositiveButton(R.string.dialog_ok_str, (dialog, which) -> dialog.cancel());
                                dm_ll.setClickable(true);
                                dm_ll.setOnClickListener(view1 -> dm_sw.setChecked(!dm_sw.isChecked()));
                                dm_sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    LogsOut.v(TAG, "isChecked="+isChecked);
                                    // Each toggle creates a new Settings instance to save the
                                    // value, so nothing is kept between toggles apart from what
                                    // setUsingMediaCodec stores.
                                    Settings mSettings2 = new Settings(activity);
                                    mSettings2.setUsingMediaCodec(isChecked);
                                    ToastUtils.showLong(R.string.weather_set_success);
                                });
                                Dialog dialog = mBuilder.create();
                                dialog.show();
                                WindowManager m = activity.getWindowManager();
                                Display d = m.getDefaultDisplay();
                                WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
                                p.dimAmount = 0.6f;
                                p.width = (int) (d.getWidth() * 0.5);
                                p.height = (int) (d.getHeight() * 0.5);
                                dialog.getWindow().setAttributes(p);
                                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            }else if(StringUtils.equals(obj.getTitle(), activity.getResources().getString(R.string.settings_function_changepwd))){
                                // The lock password is kept under the key "program_lock" in a
                                // private preferences file. Contant.getDefPwd() supplies the value
                                // while none has been saved.
                                SharedPreferences sp = activity.getSharedPreferences("elinksmart_preferences", Context.MODE_PRIVATE);
                                MySmDialog.Builder builder = new MySmDialog.Builder(activity);
                                View contentView = activity.getLayoutInflater().inflate(R.layout.lock_set_password_code_input_dialog, null);
                                final EditText oldView = (EditText)contentView.findViewById(R.id.codeET_old);
                                final EditText newView = (EditText)contentView.findViewById(R.id.codeET_new);
                                final EditText newTWOView = (EditText)contentView.findViewById(R.id.codeET_new_two);
                                TextView oldPw_txt = contentView.findViewById(R.id.oldPasswordText);
                                oldPw_txt.setText(R.string.dialog_old_password);
                                builder.setContentView(contentView);
                                builder.setTitle(R.string.settings_function_changepwd);
                                // Checks run in this order: old field filled, new field filled,
                                // confirm field filled, old matches the stored password, new
                                // differs from old, confirm equals new. The first failure shows a
                                // toast, focuses the field concerned and stops the chain.
                                builder.setPositiveButton(R.string.dialog_ok_str, (dialog, which) -> {
                                    String msg = "";
                                    String oldPW = oldView.getText().toString();
                                    String newPW = newView.getText().toString();
                                    String newTwoPW = newTWOView.getText().toString();
                                    // The stored password is read when OK is pressed, not when the
                                    // dialog opens, so each check uses the current saved value.
                                    String strPWlock = sp.getString("program_lock", Contant.getDefPwd());
                                    if(!oldPW.isEmpty()){
                                        if(!newPW.isEmpty()){
                                            if(!newTwoPW.isEmpty()){
                                                //密码一致性
                                                if(oldPW.equals(strPWlock)){
                                                    if(!oldPW.equals(newPW)){
                                                        if(newTwoPW.equals(newPW)){
                                                            //修改密码成功
                                                            Contant.makeTextString(activity, activity.getResources().getString(R.string.toast_change_Password_complete), 1);
                                                            // commit writes the new password synchronously
                                                            // before the dialog is dismissed. Example: stored
                                                            // "1234", old "1234", new "5678", confirm "5678"
                                                            // saves "5678".
                                                            sp.edit().putString("program_lock", newPW).commit();
                                                            dialog.dismiss();
                                                            return;
                                                        }else{
                                                            //两次新密码不同
                                                            msg = activity.getResources().getString(R.string.toast_two_new_different);
                                                            Contant.makeTextString(activity, msg, 1);
                                                            newTWOView.requestFocus();
                                                            return;
                                                        }
                                                    }else{
                                                        //新旧密码一致
                                                        msg = activity.getResources().getString(R.string.toast_old_new_same_error);
                                                        Contant.makeTextString(activity, msg, 1);
                                                        newView.requestFocus();
                                                        return;
                                                    }
                                                }else{
                                                    //旧密码不正确
                                                    msg = activity.getResources().getString(R.string.toast_old_password_error);
                                                }
                                            }else{
                                                //新密码二次不能为空
                                                msg = activity.getResources().getString(R.string.toast_password_null);
                                                Contant.makeTextString(activity, msg, 1);
                                                newTWOView.requestFocus();
                                                return;
                                            }
                                        }else{
                                            //新密码不能为空
                                            msg = activity.getResources().getString(R.string.toast_password_null);
                                            Contant.makeTextString(activity, msg, 1);
                                            newView.requestFocus();
                                            return;
                                        }
                                    }else{
                                        //旧密码不能为空
                                        msg = activity.getResources().getString(R.string.toast_password_null);
                                    }
                                    // Reached only by the two old-password failures: an empty old
                                    // field or one that does not match. Every other branch returns
                                    // earlier.
                                    Contant.makeTextString(activity, msg, 1);
                                    oldView.requestFocus();
                                });
                                // Cancel closes the dialog without touching the stored password.
                                builder.setNegativeButton(R.string.dialog_cancel_str, (dialog, which) -> dialog.dismiss());
                                Dialog dialog = builder.create();
                                dialog.show();
                                WindowManager m = activity.getWindowManager();
                                Display d = m.getDefaultDisplay();
                                WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
                                p.dimAmount = 0.6f;
                                // Uses the same half-width, half-height, 0.6-dim sizing as the
                                // switch dialogs.
                                p.width = (int) (d.getWidth() * 0.5);
                                p.height = (int) (d.getHeight() * 0.5);
                                dialog.getWindow().setAttributes(p);
                                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                //Tv+处理
                                if(Contant.isEtvPlus()){
                                    activity.setTVEditTextKeyEvent(oldView, null, newView, null, null);
                                    activity.setTVEditTextKeyEvent(newView, oldView, newTWOView, null, null);
                                    activity.setTVEditTextKeyEvent(newTWOView, newView, dialog.findViewById(R.id.positiveButton), null, null);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    //供应商输出邮箱
    @BindingAdapter({"support_email_key"})
    public static void setEmailShow(TextView t, String value) {
        // The email shown comes from the update info held by HttpPostUpdateCheck at bind time. A
        // null info or a blank field shows a fixed fallback text instead.
        UpdateInfo mUpdateInfo = HttpPostUpdateCheck.getUpdateInfo();
        t.setText(mUpdateInfo==null||StringUtils.isTrimEmpty(mUpdateInfo.getSupport_email())?"help@vendor.example":mUpdateInfo.getSupport_email());
    }

    //供应商输出手机
    @BindingAdapter({"support_phone_key"})
    public static void setPhoneShow(TextView t, String value) {
        // Shows the update info's WhatsApp contact in the phone field, with the same null-or-blank
        // fallback rule as the email.
        UpdateInfo mUpdateInfo = HttpPostUpdateCheck.getUpdateInfo();
        t.setText(mUpdateInfo==null||StringUtils.isTrimEmpty(mUpdateInfo.getSupport_whatsapp())?"+000000000000":mUpdateInfo.getSupport_whatsapp());
    }

    //供应商输出网页
    @BindingAdapter({"support_web_key"})
    public static void setWebShow(TextView t, String value) {
        // Shows the support site from the update info, again falling back to fixed text when the
        // info is missing or the field is blank.
        UpdateInfo mUpdateInfo = HttpPostUpdateCheck.getUpdateInfo();
        t.setText(mUpdateInfo==null||StringUtils.isTrimEmpty(mUpdateInfo.getSupport_site())?"https://vendor.example":mUpdateInfo.getSupport_site());
    }

    //点击切换账号显示
    @BindingAdapter({"main_support_show_key"})
    public static void setAccountShow(TextView t, int value) {
        // Only the click listener is installed here; the visible state itself lives in the
        // binding's showAccount value.
        LogsOut.v(TAG, "设置账号显示："+value);
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                if (context != null) {
                    if (context instanceof MyActivity) {
                        MyActivity activity = (MyActivity)context;
                        // A null showAccount counts as hidden, so the first click sets it to true
                        // and each later click flips it.
                        if(activity.binding.getShowAccount()!= null&&activity.binding.getShowAccount()){
                            //显示状态
                            activity.binding.setShowAccount(false);
                        }else{
                            //隐藏状态
                            activity.binding.setShowAccount(true);
                        }
                    }
                }
            }
        });
    }

    //拷贝账号
    @BindingAdapter({"account_show_key"})
    public static void copyAccount(ImageView imageView, String accountinfo) {
        // The account text is captured when the binding runs. A later change to account info takes
        // effect only once the binding adapter runs again.
        LogsOut.v(TAG, "拷贝账号显示："+accountinfo);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                if (context != null) {
                    if (context instanceof MyActivity) {
                        MyActivity activity = (MyActivity) context;
                        // Puts the text on the system clipboard under the label "acc" and shows a
                        // long toast that repeats the copied value.
                        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("acc", accountinfo);
                        manager.setPrimaryClip(clipData);
                        ToastUtils.showLong(activity.getResources().getString(R.string.my_copy)+":"+accountinfo);
                    }
                }
            }
        });
    }

    //注册二级点击监听
    @BindingAdapter({"home_my_sec_cate_key"})
    public static void setHomeMyCateListener(Button firstMenu, int idType) {
        // Gaining focus sets showType, so moving focus with a remote or keyboard switches the
        // panel without a click.
        firstMenu.setOnFocusChangeListener((v, hasFocus) -> {
            LogsOut.v(TAG, "support焦点:"+hasFocus);
            if(hasFocus){
                if(v!=null){
                    Context context = v.getContext();
                    if (context != null) {
                        if (context instanceof MyActivity) {
                            MyActivity activity = (MyActivity)context;
                            activity.binding.setShowType(idType);
                        }
                    }
                }
            }
        });
        // A click sets the same showType for input methods that click without moving focus first.
        firstMenu.setOnClickListener(v -> {
            if(v!=null){
                Context context = v.getContext();
                if (context != null) {
                    if (context instanceof MyActivity) {
                        MyActivity activity = (MyActivity)context;
                        activity.binding.setShowType(idType);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be created before initData, because initData writes every value
        // straight into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my2);
        initData();
    }

    private void initData() {
        LogsOut.v(TAG, "初始化数据============");
        // Account text, default panel, help info and login info are set before the lists so the
        // adapters bound to them have data.
        binding.setCurrAccount(Contant.getSnIdShow(MyActivity.this, ""));//当前账号
        // The support panel is selected when the screen opens; the section buttons change it later
        // through setHomeMyCateListener.
        binding.setShowType(HelpInfo.TYPE_MY_SUPPORT);//默认是联系技术支持
        binding.setHelpInfo(SeparateS1Product.getHelpInfo());//二维码赋值
        LogsOut.v(TAG, "二维码赋值:"+SeparateS1Product.getHelpInfo());
        binding.setAccountInfo(SeparateS1Product.getLoginSuccessInfo());//账号信息
        Live live = new Live();
        List<Live> mAllHisList = SeparateS1Product.getAllHisList();
        // Sorts the history by time and then takes at most the first 9. An empty or null list, as
        // judged by ListUtil.isEmpty, is passed on as it is, and the adapters turn null into an
        // empty list.
        SortUtils.sortMovieListByTime(mAllHisList);
        List<Live> lives1 = !ListUtil.isEmpty(mAllHisList)? mAllHisList.subList(0, Math.min(9, mAllHisList.size())) : mAllHisList;
        binding.setHisList(lives1);//历史列表最多9个
        List<Live> liveFavList = SeparateS1Product.getAllFavList();
        // Favourites are handled exactly like history: sorted by time, then capped at 9. The
        // binding adapters cap again, so the grid never shows more than 9 entries.
        SortUtils.sortMovieListByTime(liveFavList);
        List<Live> lives2 = !ListUtil.isEmpty(liveFavList)? liveFavList.subList(0, Math.min(9, liveFavList.size())) : liveFavList;
        binding.setFavList(lives2);//收藏最多9个

        //我的更多
        List<Live> moreList = new ArrayList<>();
        // The QR code, service, update and adult tiles depend on boolean resources. Autoplay,
        // change password, hard decoding and recordings are always added. The titles set here are
        // what the more-grid click handler matches.
        if(getResources().getBoolean(R.bool.homeMyQrcode)){
            live = new Live();
            live.setIconNative(R.drawable.home_my_qr);
            live.setTitle(getString(R.string.settings_qrcode));
            moreList.add(live);
        }
        if(getResources().getBoolean(R.bool.homeMyService)){
            live = new Live();
            live.setIconNative(R.drawable.home_my_server);
            live.setTitle(getString(R.string.settings_function_server));
            moreList.add(live);
        }
        if(getResources().getBoolean(R.bool.homeMyUpdate)){
            live = new Live();
            live.setIconNative(R.drawable.home_my_update);
            live.setTitle(getString(R.string.settings_function_update));
            moreList.add(live);
        }
        // These four tiles are added in a fixed order after any optional leading tiles, so their
        // grid positions move when the resource flags change.
        live = new Live();
        live.setIconNative(R.drawable.home_my_settings);
        live.setTitle(getString(R.string.settings_auto));
        moreList.add(live);
        live = new Live();
        live.setIconNative(R.drawable.home_my_changepwd);
        live.setTitle(getString(R.string.settings_function_changepwd));
        moreList.add(live);
        live = new Live();
        live.setIconNative(R.drawable.home_my_hardware);
        live.setTitle(getString(R.string.settings_harddecoding));
        moreList.add(live);
        live = new Live();
        live.setIconNative(R.drawable.home_my_record);
        live.setTitle(getString(R.string.recorded_video));
        moreList.add(live);
        // The adult-content switch tile is added last and only when R.bool.homeMyAdult is true.
        if(getResources().getBoolean(R.bool.homeMyAdult)){
            live = new Live();
            live.setIconNative(R.drawable.home_my_adult);
            live.setTitle(getString(R.string.settings_function_hideadult));
            moreList.add(live);
        }
        // Binding the finished list triggers bindMyMoreListAdapter through
        // my_more_grid_movie_list_key.
        binding.setMoreList(moreList);

    }

    /**
     * This and the following lifecycle overrides only call super and add no behaviour.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 进入电影详情
     */
    public void tureToDetailPlay(Live movie){
        // Stores the chosen item as SeparateS1Product's current live entry before choosing which
        // player to start.
        LogsOut.v(TAG, "进入电影详情："+movie);
        SeparateS1Product.setCurrLive(movie);
        if(movie!=null){
            Intent intent = null;
            // Type "premiumLive" opens IJKPlayerS1Activity and any other type opens
            // PremiumVodPlayerActivity. The intent carries no extras, so the player depends on the
            // current live entry stored in SeparateS1Product.
            if(movie.getType().equals("premiumLive")){
                SeparateS1Product.setCurrLive(movie);
                intent = new Intent();
                intent.setClass(MyActivity.this, IJKPlayerS1Activity.class);
            } else {
                intent = new Intent();
                intent.setClass(MyActivity.this, PremiumVodPlayerActivity.class);
            }
            startActivity(intent);
        }
    }

}
