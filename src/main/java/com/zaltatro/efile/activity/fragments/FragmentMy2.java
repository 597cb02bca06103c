/*
 * Builds the account page of the home screen: a "My" panel with recent history, favourites, a
 * settings menu, a support QR image and the device account. The static methods take a view and a
 * value, fill the view and attach listeners; those listeners find the live fragment through
 * HomeS1Activity.getFragmentMy() and change its data binding, so they only act while the view sits
 * inside that activity. onStart runs initData, which pushes the account, help info and the
 * history, favourite and settings lists into the binding. The email callbacks close the loading
 * dialog, then show an error alert or store the returned credentials. Tapping a locked program
 * opens an unlock dialog tagged 8; iUnlockSuccess with that tag continues to tureToDetailPlay,
 * which picks a player activity.
 */
package com.zaltatro.efile.activity.fragments;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.activity.HomeS1Activity;
import com.zaltatro.efile.activity.IJKPlayerS1Activity;
import com.zaltatro.efile.activity.PremiumVodPlayerActivity;
import com.zaltatro.efile.activity.ProfileHistoryFavActivity;
import com.zaltatro.efile.activity.ProfileMoreSettingActivity;
import com.zaltatro.efile.activity.QRCodeActivity;
import com.zaltatro.efile.activity.RecordsActivity;
import com.zaltatro.efile.activity.ServiceActivity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.adapter.HomeMyAdapter;
import com.zaltatro.efile.controls.adapter.MyHisFavAdapter;
import com.zaltatro.efile.controls.ijk.Settings;
import com.zaltatro.efile.controls.interfaces.IDialogListener;
import com.zaltatro.efile.controls.interfaces.IEmailBind;
import com.zaltatro.efile.controls.interfaces.IEmailCode;
import com.zaltatro.efile.controls.interfaces.IEmailReset;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.account.HelpInfo;
import com.zaltatro.efile.data.live.DialogMsg;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.FragmentMy2Binding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MyApplication;
import com.zaltatro.efile.utils.MySharedPreferences;
import com.zaltatro.efile.utils.SortUtils;
import com.zaltatro.efile.view.CustomGridView_Not_UP;
import com.zaltatro.efile.view.MarqueeTextView;
import com.zaltatro.efile.view.MyLoadingDialog;
import com.zaltatro.efile.view.MySmDialog;
import com.zaltatro.efile.view.horizontal.HListView;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Fragment for the account page. It also receives email verification, email binding, password
 * reset and dialog callbacks, so other screens can report results here. The static helpers reach
 * an instance only through HomeS1Activity, not through a stored reference.
 */
public class FragmentMy2 extends Fragment implements DtvMsgWhat, IEmailCode, IEmailBind, IEmailReset, IDialogListener {
    private static final String TAG = "FragmentMy2";
    /**
     * Null until onCreateView inflates the layout. The static listeners read this field directly
     * and return early while it is null, so a tap that arrives before the view exists does
     * nothing.
     */
    private FragmentMy2Binding binding;

    /**
     * Takes no arguments bundle; everything on screen is loaded in onStart from SeparateS1Product,
     * so nothing has to survive in fragment arguments.
     */
    public static FragmentMy2 newInstance() {
        return new FragmentMy2();
    }

    /**
     * Fills a horizontal history strip with at most three programs plus a trailing "more" tile.
     * For example, five history entries give three program tiles and the more tile, four in all; a
     * null or empty list gives the more tile alone.
     */
    public static void bindMyHisListAdapter(HListView listView, List<Live> list) {
        LogsOut.v(TAG, "我的历史节目列表显示：" + (list == null ? 0 : list.size()));
        // A null list is swapped for an empty ArrayList, so the more tile can still be added and
        // the strip is never left without an adapter.
        if(list==null){
            list = new ArrayList<Live>();
        }
        if(!ListUtil.isEmpty(list)){
            // Caps the strip at three items: with two entries end is 2, with ten entries end is 3.
            int end = Math.min(3, list.size());
            // subList returns a view of the caller's list, not a copy. Adding the more tile to
            // this view inserts it into the backing list as well, where that list allows adding.
            list = list.subList(0, end);
        }
        // The more tile needs a Context to resolve its localized title, so it is only built when
        // the list view is present and attached to one.
        if (listView != null && listView.getContext() != null) {
            Live live = new Live();
            live.setIconNative(R.drawable.home_my_more);
            live.setTitle(listView.getContext().getString(R.string.vod_detail_more));
            // The "premiumHis" type marks this tile as the history entry point. The click handler
            // sends the user to ProfileHistoryFavActivity when the tapped item's id fails the
            // StringUtils.isTrimEmpty check.
            live.setType("premiumHis");
            // Goes at the end, so it is always the last tile after the trimmed programs.
            list.add(live);
        }
        // MyHisFavAdapter draws both program tiles and the more tile; the two kinds are told apart
        // later only by whether the id is blank.
        listView.setAdapter(new MyHisFavAdapter(list));
        // Each guard below returns silently, so a tap outside the expected state is ignored rather
        // than reported.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            //当点击事件的时候，j就可以转到对应的界面了。
            if(view==null){
                return;
            }
            Context context = view.getContext();
            // The handler needs HomeS1Activity for its lock check, unlock dialog and fragment
            // lookup; hosted in any other activity, taps do nothing.
            if(context==null || !(context instanceof HomeS1Activity)){
                return;
            }
            HomeS1Activity homeActivity = (HomeS1Activity) context;
            // A true result from checkNoCode stops the click before any navigation happens.
            if(homeActivity.checkNoCode()){
                return;
            }
            // Opening a program goes through the fragment instance, so the click is dropped if the
            // activity has not created one yet.
            FragmentMy2 fragmentMy = homeActivity.getFragmentMy();
            if (fragmentMy == null) return;
            // position is compared with the number of child views currently attached to parent;
            // the item is read only when position is below that count.
            if (parent != null && parent.getChildCount() > position) {
                Live live1 = (Live) parent.getItemAtPosition(position);
                if (live1 != null) {
                    // StringUtils.isTrimEmpty treats null and whitespace-only ids as empty. The
                    // more tile built above gets no id, so when its id is blank a tap on it takes
                    // the else branch and opens the full list page.
                    if(!StringUtils.isTrimEmpty(live1.getId())){
                        if (live1.getIsLocked()) {
                            // The tag 8 is the value iUnlockSuccess checks; after a correct unlock
                            // that callback passes the same Live on to tureToDetailPlay.
                            homeActivity.showUnlockDialog(8, fragmentMy, live1);
                        } else {
                            // Unlocked programs go straight to the player chosen by
                            // tureToDetailPlay.
                            fragmentMy.tureToDetailPlay(live1);
                        }
                    }else{
                        // Reached for the more tile: the full history page opens as a separate
                        // activity.
                        Intent intent = new Intent();
                        intent.setClass(homeActivity, ProfileHistoryFavActivity.class);
                        //0：历史，1：喜欢
                        intent.putExtra("INTENT_KEY_INDEX", 0);
                        // Started from the activity rather than the fragment, so it works from the
                        // click handler's context alone.
                        homeActivity.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Same as the history strip except the more tile is typed "premiumFav" and opens the list page
     * at index 1. A null list yields only the more tile; otherwise at most three favourites come
     * before it.
     */
    public static void bindMyFavListAdapter(HListView listView, List<Live> list) {
        LogsOut.v(TAG, "我的喜好节目列表显示：" + (list == null ? 0 : list.size()));
        if(list==null){
            list = new ArrayList<Live>();
        }
        if(!ListUtil.isEmpty(list)){
            int end = Math.min(3, list.size());
            // As with history, the more tile added below lands in the list this view was cut from,
            // where that list allows adding.
            list = list.subList(0, end);
        }
        if(listView != null && listView.getContext() != null) {
            Live live = new Live();
            live.setIconNative(R.drawable.home_my_more);
            live.setTitle(listView.getContext().getString(R.string.vod_detail_more));
            // This type tag is what separates the favourites more tile from the history one; the
            // click handler itself only checks the id.
            live.setType("premiumFav");
            list.add(live);
        }

        // The adapter gets the trimmed list with the extra tile, so a position past the last
        // favourite maps to the more tile.
        listView.setAdapter(new MyHisFavAdapter(list));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            //当点击事件的时候，j就可以转到对应的界面了。
            if(view==null){
                return;
            }
            Context context = view.getContext();
            if(context==null || !(context instanceof HomeS1Activity)){
                return;
            }
            HomeS1Activity homeActivity = (HomeS1Activity) context;
            if(homeActivity.checkNoCode()){
                return;
            }
            FragmentMy2 fragmentMy = homeActivity.getFragmentMy();
            if (fragmentMy == null) return;
            // position is checked against the number of child views attached to parent before the
            // item is read.
            if (parent != null && parent.getChildCount() > position) {
                Live live1 = (Live) parent.getItemAtPosition(position);
                if (live1 != null) {
                    // A blank id marks the more tile; program entries carry an id and may be
                    // locked.
                    if(!StringUtils.isTrimEmpty(live1.getId())){
                        if (live1.getIsLocked()) {
                            // Uses the same tag 8 as history, so iUnlockSuccess resumes favourites
                            // and history the same way.
                            homeActivity.showUnlockDialog(8, fragmentMy, live1);
                        } else {
                            fragmentMy.tureToDetailPlay(live1);
                        }
                    }else{
                        // Index 1 selects the favourites page, as the existing comment defines.
                        Intent intent = new Intent();
                        intent.setClass(homeActivity, ProfileHistoryFavActivity.class);
                        //0：历史，1：喜欢
                        intent.putExtra("INTENT_KEY_INDEX", 1);
                        homeActivity.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Fills the horizontal settings strip. Unlike the history and favourite strips there is no
     * null check, trimming or extra tile: the list is shown as given. A tap is routed by comparing
     * the item's title with localized resource strings, so the titles built in initData must come
     * from the same string resources or the tap matches no branch.
     */
    public static void bindMyMoreListAdapter(HListView listView, List<Live> list) {
        LogsOut.v(TAG, "我的更多节目列表显示：" + (list == null ? 0 : list.size()));
        listView.setAdapter(new MyHisFavAdapter(list));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            //当点击事件的时候，j就可以转到对应的界面了。
            Live live1 = (Live) parent.getItemAtPosition(position);
            // Logs the tapped item before the guards below, so ignored taps still show up in the
            // log.
            LogsOut.v(TAG, "点击事件："+live1);
            if (live1 == null || view == null) {
                return;
            }
            Context context = view.getContext();
            if(context==null || !(context instanceof HomeS1Activity)){
                return;
            }
            HomeS1Activity homeActivity = (HomeS1Activity) context;
            if(homeActivity.checkNoCode()){
                return;
            }
            // The fragment must exist even though the branches below do not use it, so a tap
            // before the fragment is created is dropped.
            if (homeActivity.getFragmentMy() == null) {
                return;
            }
            // The branches are compared in order and the first title match wins; a title that
            // matches none of them does nothing.
            if (StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_function_update))) {
                Intent intent = new Intent();
                intent.setClass(homeActivity, ProfileMoreSettingActivity.class);
                // function_index 1 is passed on to ProfileMoreSettingActivity, which uses it to
                // choose its starting function.
                intent.putExtra("function_index", 1);
                homeActivity.startActivity(intent);
            } else if (StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_function_server))) {
                Intent intent = new Intent();
                intent.setClass(homeActivity, ServiceActivity.class);
                homeActivity.startActivity(intent);
            } else if (StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_logout))) {
                // The logout title hands over to the activity's own dialog instead of opening a
                // screen.
                homeActivity.showCleanDataDialog();
            }else if(StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.recorded_video))){
                //跳转录制
                Intent intent = new Intent();
                intent.setClass(homeActivity, RecordsActivity.class);
                homeActivity.startActivity(intent);
            }else if(StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_qrcode))){
                //跳转二维码
                Intent intent = new Intent();
                intent.setClass(homeActivity, QRCodeActivity.class);
                homeActivity.startActivity(intent);
            }else if(StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_function_hideadult))){
                //隐藏成人节目的开关
                MySmDialog.Builder builder= new MySmDialog.Builder(homeActivity);
                LayoutInflater layoutInflater = homeActivity.getLayoutInflater();
                View view2=layoutInflater.inflate(R.layout.fragment_switch, null);
                RelativeLayout rlLayout = (RelativeLayout) view2.findViewById(R.id.switch_ll);
                Switch switchSw = (Switch) view2.findViewById(R.id.switch_sw);
                // The stored "hideadult" flag is read with R.bool.isShowAdultDef as the default,
                // so a fresh install shows that resource's value.
                switchSw.setChecked(MySharedPreferences.getBooleanValue(homeActivity, "hideadult",
                        homeActivity.getResources().getBoolean(R.bool.isShowAdultDef)));
                MarqueeTextView switchTitle = (MarqueeTextView) view2.findViewById(R.id.switch_title);
                switchTitle.setText(R.string.settings_function_hideadult);
                builder.setContentView(view2);
                builder.setTitle(R.string.settings_function_hideadult);
                builder.setPositiveButton(R.string.dialog_ok_str, new android.content.DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // OK only closes the dialog; the value was already saved when the switch
                        // changed, so cancelling after a toggle does not undo it.
                        dialog.cancel();
                    }
                });
                // The row is made clickable so a tap or D-pad press anywhere on it flips the
                // switch, and the change listener saves the value, with no second write path.
                rlLayout.setClickable(true);
                rlLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switchSw.setChecked(!switchSw.isChecked());
                    }
                });
                // Registered after the initial setChecked, so loading the stored value neither
                // saves it again nor shows the success toast; only user changes reach this
                // listener.
                switchSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        LogsOut.v(TAG, "isChecked=" + isChecked);
                        // The ternary gives back isChecked unchanged, so the saved flag is exactly
                        // the switch state.
                        boolean isHideadult = (isChecked) ? true : false;
                        MySharedPreferences.saveBooleanValue(homeActivity, "hideadult", isHideadult);
                        // The flag is also pushed into SeparateS1Product so that object holds the
                        // new value at once, not only after the next read from preferences.
                        SeparateS1Product.setIsShowAdult(isHideadult);
                        ToastUtils.showLong(R.string.weather_set_success);
                    }
                });
                // The window attributes are changed after show(), once the dialog has a window
                // whose layout parameters are used.
                Dialog switchDia = builder.create();
                switchDia.show();
                WindowManager.LayoutParams lp = switchDia.getWindow().getAttributes();
                Display d = homeActivity.getWindowManager().getDefaultDisplay();
                lp.dimAmount = 0.6f;
                // Width and height are half the display: on 1920x1080 the dialog is 960x540, with
                // the integer cast dropping any fraction.
                lp.width = (int) (d.getWidth() * 0.5);
                lp.height = (int) (d.getHeight() * 0.5);
                switchDia.getWindow().setAttributes(lp);
                // FLAG_DIM_BEHIND makes the 0.6 dimAmount darken the screen behind the dialog.
                switchDia.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }else if(StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_auto))){
                //自动播放的开关
                MySmDialog.Builder builder= new MySmDialog.Builder(homeActivity);
                LayoutInflater layoutInflater = homeActivity.getLayoutInflater();
                View view2=layoutInflater.inflate(R.layout.fragment_switch, null);
                RelativeLayout rlLayout = (RelativeLayout) view2.findViewById(R.id.switch_ll);
                Switch switchSw = (Switch) view2.findViewById(R.id.switch_sw);
                // Auto play uses the "autoplay" key with R.bool.app_autolive as its default;
                // unlike hide adult it is only written to preferences.
                switchSw.setChecked(MySharedPreferences.getBooleanValue(homeActivity, "autoplay",
                        homeActivity.getResources().getBoolean(R.bool.app_autolive)));
                MarqueeTextView switchTitle = (MarqueeTextView) view2.findViewById(R.id.switch_title);
                switchTitle.setText(R.string.settings_auto);
                builder.setContentView(view2);
                builder.setTitle(R.string.settings_auto);
                builder.setPositiveButton(R.string.dialog_ok_str, new android.content.DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.cancel();
                    }
                });
                rlLayout.setClickable(true);
                rlLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the row flips the switch, and the change listener below does
                        // the save.
                        switchSw.setChecked(!switchSw.isChecked());
                    }
                });
                switchSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        LogsOut.v(TAG, "isChecked=" + isChecked);
                        boolean isAutoplay = (isChecked) ? true : false;
                        // Only the preference changes here; other code has to read "autoplay"
                        // again to see the new value.
                        MySharedPreferences.saveBooleanValue(homeActivity, "autoplay", isAutoplay);
                        ToastUtils.showLong(R.string.weather_set_success);
                    }
                });
                Dialog switchDia = builder.create();
                switchDia.show();
                WindowManager.LayoutParams lp = switchDia.getWindow().getAttributes();
                Display d = homeActivity.getWindowManager().getDefaultDisplay();
                lp.dimAmount = 0.6f;
                lp.width = (int) (d.getWidth() * 0.5);
                lp.height = (int) (d.getHeight() * 0.5);
                switchDia.getWindow().setAttributes(lp);
                switchDia.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }else if(StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_harddecoding))){
                //硬解码开关
                MySmDialog.Builder builder= new MySmDialog.Builder(homeActivity);
                LayoutInflater layoutInflater = homeActivity.getLayoutInflater();
                View view2=layoutInflater.inflate(R.layout.fragment_switch, null);
                RelativeLayout rlLayout = (RelativeLayout) view2.findViewById(R.id.switch_ll);
                Switch switchSw = (Switch) view2.findViewById(R.id.switch_sw);
                // Hardware decoding is kept by the player's Settings class, not by
                // MySharedPreferences; a new Settings object is made for the read and another for
                // each write.
                switchSw.setChecked(new Settings(homeActivity).getUsingMediaCodec());
                MarqueeTextView switchTitle = (MarqueeTextView) view2.findViewById(R.id.switch_title);
                switchTitle.setText(R.string.settings_harddecoding);
                builder.setContentView(view2);
                builder.setTitle(R.string.settings_harddecoding);
                builder.setPositiveButton(R.string.dialog_ok_str, new android.content.DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.cancel();
                    }
                });
                rlLayout.setClickable(true);
                rlLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switchSw.setChecked(!switchSw.isChecked());
                    }
                });
                switchSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        LogsOut.v(TAG, "isChecked=" + isChecked);
                        // Written through a fresh Settings instance, so no object from this dialog
                        // has to stay alive after it closes.
                        new Settings(homeActivity).setUsingMediaCodec(isChecked);
                        ToastUtils.showLong(R.string.weather_set_success);
                    }
                });
                Dialog switchDia = builder.create();
                switchDia.show();
                WindowManager.LayoutParams lp = switchDia.getWindow().getAttributes();
                Display d = homeActivity.getWindowManager().getDefaultDisplay();
                lp.dimAmount = 0.6f;
                lp.width = (int) (d.getWidth() * 0.5);
                lp.height = (int) (d.getHeight() * 0.5);
                switchDia.getWindow().setAttributes(lp);
                switchDia.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }else if(StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_function_changepwd))){
                //修改密码
                SharedPreferences config = homeActivity.getSharedPreferences("elinksmart_preferences", 0);
                final MySmDialog.Builder builder = new MySmDialog.Builder(homeActivity);
                LayoutInflater inflater = homeActivity.getLayoutInflater();
                View layout = inflater.inflate(R.layout.lock_set_password_code_input_dialog, null);
                final EditText code = (EditText) layout.findViewById(R.id.codeET_old);
                final EditText newCode = (EditText) layout.findViewById(R.id.codeET_new);
                final EditText newCodetwo = (EditText) layout.findViewById(R.id.codeET_new_two);
                ((TextView)layout.findViewById(R.id.oldPasswordText)).setText(R.string.dialog_old_password);
                builder.setContentView(layout);
                builder.setTitle(R.string.settings_function_changepwd);
                // Checks run in a fixed order and stop at the first failure, each with a toast and
                // focus on the field to correct: old empty, new empty, confirm empty, old wrong,
                // new equal to old, confirm different. With stored "1234", entering old "1234",
                // new "5678" and confirm "5678" passes every check and saves "5678"; old "1234"
                // with new "1234" stops at the same-password check.
                builder.setPositiveButton(R.string.dialog_ok_str, (dialog, which) -> {
                    String getOldCode = code.getText().toString();
                    String getNewCode = newCode.getText().toString();
                    String getNewCodeTwo = newCodetwo.getText().toString();
                    // The stored password is read at click time, not when the dialog opens, so a
                    // change made elsewhere in the meantime is respected; until one is saved,
                    // Contant.getDefPwd() is what the old password must match.
                    String passWord = config.getString("program_lock", Contant.getDefPwd());
                    String str = "";
                    if (!getOldCode.isEmpty()){
                        if (getNewCode.isEmpty()) {
                            str = homeActivity.getResources().getString(R.string.toast_password_null);
                            Contant.makeTextString(homeActivity, str, Toast.LENGTH_LONG);
                            newCode.requestFocus();
                        } else {
                            if (getNewCodeTwo.isEmpty()) {
                                str = homeActivity.getResources().getString(R.string.toast_password_null);
                                Contant.makeTextString(homeActivity, str, Toast.LENGTH_LONG);
                                newCodetwo.requestFocus();
                            } else {
                                // The old password is checked only after all three fields are
                                // non-empty, so an empty field is reported before a wrong one.
                                if (getOldCode.equals(passWord)) {
                                    if (!getOldCode.equals(getNewCode)) {
                                        if (getNewCodeTwo.equals(getNewCode)) {
                                            str = homeActivity.getResources().getString(R.string.toast_change_Password_complete);
                                            Contant.makeTextString(homeActivity, str, Toast.LENGTH_LONG);
                                            // commit() writes synchronously before the dialog
                                            // closes, so the new password is on disk as soon as it
                                            // is accepted.
                                            config.edit().putString("program_lock", getNewCode).commit();
                                            // dismiss is called only on success; every failure
                                            // path only shows a toast and moves focus.
                                            dialog.dismiss();
                                        } else {
                                            str = homeActivity.getResources().getString(R.string.toast_two_new_different);
                                            Contant.makeTextString(homeActivity, str, Toast.LENGTH_LONG);
                                            newCodetwo.requestFocus();
                                        }
                                    } else {
                                        str = homeActivity.getResources().getString(R.string.toast_old_new_same_error);
                                        Contant.makeTextString(homeActivity, str, Toast.LENGTH_LONG);
                                        newCode.requestFocus();
                                    }
                                } else {
                                    str = homeActivity.getResources().getString(R.string.toast_old_password_error);
                                    Contant.makeTextString(homeActivity, str, Toast.LENGTH_LONG);
                                    code.requestFocus();
                                }
                            }
                        }
                    }else{
                        str = homeActivity.getResources().getString(R.string.toast_password_null);
                        Contant.makeTextString(homeActivity, str, Toast.LENGTH_LONG);
                        code.requestFocus();
                    }
                });
                builder.setNegativeButton(R.string.dialog_cancel_str, new android.content.DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // Cancel closes the dialog without reading any field, so nothing is saved.
                        dialog.dismiss();
                    }});
                Dialog lockDia = builder.create();
                lockDia.show();
                WindowManager.LayoutParams lp = lockDia.getWindow().getAttributes();
                Display d = homeActivity.getWindowManager().getDefaultDisplay();
                lp.dimAmount = 0.6f;
                lp.width = (int) (d.getWidth() * 0.5);
                lp.height = (int) (d.getHeight() * 0.5);
                lockDia.getWindow().setAttributes(lp);
                lockDia.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                // On EtvPlus builds, setTVEditTextKeyEvent links each field to its neighbours in
                // the order old, new, confirm, positive button, so a remote can move through the
                // form.
                if (Contant.isEtvPlus()) {
                    homeActivity.setTVEditTextKeyEvent(code, null, newCode, null, null);
                    homeActivity.setTVEditTextKeyEvent(newCode, code, newCodetwo, null, null);
                    // The positive button is looked up on the dialog after show(), when its
                    // content view exists.
                    homeActivity.setTVEditTextKeyEvent(newCodetwo, newCode, lockDia.findViewById(R.id.positiveButton), null, null);
                }
            }
        });
    }

    /**
     * Grid version of the history list: five columns, focus selector and a 1.1 zoom on the focused
     * cell. It keeps at most nine programs and adds a more tile, so a full history fills exactly
     * two rows of five; a null list shows the more tile alone.
     */
    public static void bindMyHisListAdapter(CustomGridView_Not_UP gridView, List<Live> list) {
        LogsOut.v(TAG, "我的历史列表显示：" + (list == null ? 0 : list.size()));
        // Five columns together with the nine-item cap plus the more tile give at most ten cells,
        // two complete rows.
        gridView.setNumColumns(5);
        gridView.setSelector(R.drawable.anim11);
        gridView.setMySelector(R.drawable.gridview_focusedbg);
        // The focused cell is scaled to 110% on both axes together with the focus background set
        // just above.
        gridView.setMyScaleValues(1.1f, 1.1f);
        if(list==null){
            list = new ArrayList<Live>();
        }
        if(!ListUtil.isEmpty(list)){
            // Cap of nine: with four entries end is 4; with twenty entries end is 9.
            int end = Math.min(9, list.size());
            // The more tile added below lands in the list this view was cut from as well, where
            // that list allows adding.
            list = list.subList(0, end);
        }
        // Only the more tile's title needs the Context; unlike the strip version, gridView itself
        // is not null-checked.
        if (gridView.getContext() != null) {
            Live live = new Live();
            live.setIconNative(R.drawable.home_my_more);
            live.setTitle(gridView.getContext().getString(R.string.vod_detail_more));
            live.setType("premiumHis");
            list.add(live);
        }

        // HomeMyAdapter draws grid cells; the click routing is the same as in the strip version.
        gridView.setAdapter(new HomeMyAdapter(list));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            //当点击事件的时候，j就可以转到对应的界面了。
            if(view==null){
                return;
            }
            Context context = view.getContext();
            if(context==null || !(context instanceof HomeS1Activity)){
                return;
            }
            HomeS1Activity homeActivity = (HomeS1Activity) context;
            if(homeActivity.checkNoCode()){
                return;
            }
            FragmentMy2 fragmentMy = homeActivity.getFragmentMy();
            if (fragmentMy == null) return;
            // position is compared with the number of child views currently attached to parent
            // before the item is read.
            if (parent != null && parent.getChildCount() > position) {
                Live live1 = (Live) parent.getItemAtPosition(position);
                if (live1 != null) {
                    // Blank ids mean the more tile; a locked program goes through the unlock
                    // dialog tagged 8 first.
                    if(!StringUtils.isTrimEmpty(live1.getId())){
                        if (live1.getIsLocked()) {
                            homeActivity.showUnlockDialog(8, fragmentMy, live1);
                        } else {
                            fragmentMy.tureToDetailPlay(live1);
                        }
                    }else{
                        Intent intent = new Intent();
                        intent.setClass(homeActivity, ProfileHistoryFavActivity.class);
                        //0：历史，1：喜欢
                        intent.putExtra("INTENT_KEY_INDEX", 0);
                        homeActivity.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Grid version of favourites: same layout, nine-item cap and routing as the history grid, but
     * the more tile uses the home_my_fav icon and opens the list page at index 1.
     */
    public static void bindMyFavListAdapter(CustomGridView_Not_UP gridView, List<Live> list) {
        LogsOut.v(TAG, "我的喜好列表显示：" + (list == null ? 0 : list.size()));
        gridView.setNumColumns(5);
        gridView.setSelector(R.drawable.anim11);
        gridView.setMySelector(R.drawable.gridview_focusedbg);
        gridView.setMyScaleValues(1.1f, 1.1f);
        if(list==null){
            list = new ArrayList<Live>();
        }
        if(!ListUtil.isEmpty(list)){
            int end = Math.min(9, list.size());
            // The more tile added below also lands in the list this view was cut from, where that
            // list allows adding.
            list = list.subList(0, end);
        }
        if (gridView.getContext() != null) {
            new Live();
            Live live = new Live();
            // The only visible difference from the history grid's more tile is this icon; the
            // title is the same string.
            live.setIconNative(R.drawable.home_my_fav);
            live.setTitle(gridView.getContext().getString(R.string.vod_detail_more));
            live.setType("premiumFav");
            list.add(live);
        }

        gridView.setAdapter(new HomeMyAdapter(list));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            //当点击事件的时候，j就可以转到对应的界面了。
            if(view==null){
                return;
            }
            Context context = view.getContext();
            if(context==null || !(context instanceof HomeS1Activity)){
                return;
            }
            HomeS1Activity homeActivity = (HomeS1Activity) context;
            if(homeActivity.checkNoCode()){
                return;
            }
            FragmentMy2 fragmentMy = homeActivity.getFragmentMy();
            if (fragmentMy == null) return;
            if (parent != null && parent.getChildCount() > position) {
                Live live1 = (Live) parent.getItemAtPosition(position);
                if (live1 != null) {
                    // As in the other lists, a blank id is taken to mean the more tile.
                    if(!StringUtils.isTrimEmpty(live1.getId())){
                        if (live1.getIsLocked()) {
                            homeActivity.showUnlockDialog(8, fragmentMy, live1);
                        } else {
                            fragmentMy.tureToDetailPlay(live1);
                        }
                    }else{
                        Intent intent = new Intent();
                        intent.setClass(homeActivity, ProfileHistoryFavActivity.class);
                        //0：历史，1：喜欢
                        intent.putExtra("INTENT_KEY_INDEX", 1);
                        homeActivity.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Grid version of the settings menu. A null list becomes empty so the adapter always gets a
     * list. The title matching matches the strip version, but the branches are tested in a
     * different order, and this handler does not require the fragment to exist.
     */
    public static void bindMyMoreListAdapter(CustomGridView_Not_UP gridView, List<Live> list) {
        LogsOut.v(TAG, "我的更多列表显示：" + (list == null ? 0 : list.size()));
        gridView.setNumColumns(5);
        gridView.setSelector(R.drawable.anim11);
        gridView.setMySelector(R.drawable.gridview_focusedbg);
        gridView.setMyScaleValues(1.1f, 1.1f);
        if (list == null) {
            list = new ArrayList<Live>();
        }
        gridView.setAdapter(new HomeMyAdapter(list));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            //当点击事件的时候，j就可以转到对应的界面了。
            Live live1 = (Live) parent.getItemAtPosition(position);
            LogsOut.v(TAG, "点击事件："+live1);
            if (live1 == null || view == null) {
                return;
            }
            Context context = view.getContext();
            if(context==null || !(context instanceof HomeS1Activity)){
                return;
            }
            HomeS1Activity homeActivity = (HomeS1Activity) context;
            if(homeActivity.checkNoCode()){
                return;
            }
            // Titles are compared with the current locale's strings, so if the language changes
            // after initData built the list, the titles no longer match and taps do nothing until
            // onStart rebuilds it.
            if (StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_function_update))) {
                Intent intent = new Intent();
                intent.setClass(homeActivity, ProfileMoreSettingActivity.class);
                intent.putExtra("function_index", 1);
                homeActivity.startActivity(intent);
            } else if (StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_logout))) {
                homeActivity.showCleanDataDialog();
            }else if(StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.recorded_video))){
                //跳转录制
                Intent intent = new Intent();
                intent.setClass(homeActivity, RecordsActivity.class);
                homeActivity.startActivity(intent);
            }else if(StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_qrcode))){
                //跳转二维码
                Intent intent = new Intent();
                intent.setClass(homeActivity, QRCodeActivity.class);
                homeActivity.startActivity(intent);
            } else if (StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_function_server))) {
                Intent intent = new Intent();
                intent.setClass(homeActivity, ServiceActivity.class);
                homeActivity.startActivity(intent);
            }else if(StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_function_hideadult))){
                //隐藏成人节目的开关
                MySmDialog.Builder builder= new MySmDialog.Builder(homeActivity);
                LayoutInflater layoutInflater = homeActivity.getLayoutInflater();
                View view2=layoutInflater.inflate(R.layout.fragment_switch, null);
                RelativeLayout rlLayout = (RelativeLayout) view2.findViewById(R.id.switch_ll);
                Switch switchSw = (Switch) view2.findViewById(R.id.switch_sw);
                // Same default source as the strip dialog, so both menus show the same starting
                // state for this flag.
                switchSw.setChecked(MySharedPreferences.getBooleanValue(homeActivity, "hideadult",
                        homeActivity.getResources().getBoolean(R.bool.isShowAdultDef)));
                MarqueeTextView switchTitle = (MarqueeTextView) view2.findViewById(R.id.switch_title);
                switchTitle.setText(R.string.settings_function_hideadult);
                builder.setContentView(view2);
                builder.setTitle(R.string.settings_function_hideadult);
                builder.setPositiveButton(R.string.dialog_ok_str, new android.content.DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.cancel();
                    }
                });
                // The whole row is clickable so remote users can toggle without focusing the small
                // Switch itself.
                rlLayout.setClickable(true);
                rlLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switchSw.setChecked(!switchSw.isChecked());
                    }
                });
                // Attached after the initial setChecked, so opening the dialog writes nothing.
                switchSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        LogsOut.v(TAG, "isChecked=" + isChecked);
                        boolean isHideadult = (isChecked) ? true : false;
                        MySharedPreferences.saveBooleanValue(homeActivity, "hideadult", isHideadult);
                        // Like the strip version, this updates SeparateS1Product as well as the
                        // stored preference.
                        SeparateS1Product.setIsShowAdult(isHideadult);
                        ToastUtils.showLong(R.string.weather_set_success);
                    }
                });
                Dialog switchDia = builder.create();
                switchDia.show();
                WindowManager.LayoutParams lp = switchDia.getWindow().getAttributes();
                Display d = homeActivity.getWindowManager().getDefaultDisplay();
                lp.dimAmount = 0.6f;
                // Half the display in each direction: a 1280x720 display gives a 640x360 dialog.
                lp.width = (int) (d.getWidth() * 0.5);
                lp.height = (int) (d.getHeight() * 0.5);
                switchDia.getWindow().setAttributes(lp);
                switchDia.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }else if(StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_auto))){
                //自动播放的开关
                MySmDialog.Builder builder= new MySmDialog.Builder(homeActivity);
                LayoutInflater layoutInflater = homeActivity.getLayoutInflater();
                View view2=layoutInflater.inflate(R.layout.fragment_switch, null);
                RelativeLayout rlLayout = (RelativeLayout) view2.findViewById(R.id.switch_ll);
                Switch switchSw = (Switch) view2.findViewById(R.id.switch_sw);
                // Default taken from R.bool.app_autolive when "autoplay" has never been saved.
                switchSw.setChecked(MySharedPreferences.getBooleanValue(homeActivity, "autoplay",
                        homeActivity.getResources().getBoolean(R.bool.app_autolive)));
                MarqueeTextView switchTitle = (MarqueeTextView) view2.findViewById(R.id.switch_title);
                switchTitle.setText(R.string.settings_auto);
                builder.setContentView(view2);
                builder.setTitle(R.string.settings_auto);
                builder.setPositiveButton(R.string.dialog_ok_str, new android.content.DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.cancel();
                    }
                });
                rlLayout.setClickable(true);
                rlLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switchSw.setChecked(!switchSw.isChecked());
                    }
                });
                switchSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        LogsOut.v(TAG, "isChecked=" + isChecked);
                        boolean isAutoplay = (isChecked) ? true : false;
                        // Stored only; no in-memory copy is updated here.
                        MySharedPreferences.saveBooleanValue(homeActivity, "autoplay", isAutoplay);
                        ToastUtils.showLong(R.string.weather_set_success);
                    }
                });
                Dialog switchDia = builder.create();
                switchDia.show();
                WindowManager.LayoutParams lp = switchDia.getWindow().getAttributes();
                Display d = homeActivity.getWindowManager().getDefaultDisplay();
                lp.dimAmount = 0.6f;
                lp.width = (int) (d.getWidth() * 0.5);
                lp.height = (int) (d.getHeight() * 0.5);
                switchDia.getWindow().setAttributes(lp);
                switchDia.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }else if(StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_harddecoding))){
                //硬解码开关
                MySmDialog.Builder builder= new MySmDialog.Builder(homeActivity);
                LayoutInflater layoutInflater = homeActivity.getLayoutInflater();
                View view2=layoutInflater.inflate(R.layout.fragment_switch, null);
                RelativeLayout rlLayout = (RelativeLayout) view2.findViewById(R.id.switch_ll);
                Switch switchSw = (Switch) view2.findViewById(R.id.switch_sw);
                // Initial state comes from the player Settings, so this dialog and the player
                // share one stored value.
                switchSw.setChecked(new Settings(homeActivity).getUsingMediaCodec());
                MarqueeTextView switchTitle = (MarqueeTextView) view2.findViewById(R.id.switch_title);
                switchTitle.setText(R.string.settings_harddecoding);
                builder.setContentView(view2);
                builder.setTitle(R.string.settings_harddecoding);
                builder.setPositiveButton(R.string.dialog_ok_str, new android.content.DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.cancel();
                    }
                });
                rlLayout.setClickable(true);
                rlLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switchSw.setChecked(!switchSw.isChecked());
                    }
                });
                switchSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        LogsOut.v(TAG, "isChecked=" + isChecked);
                        // Takes effect wherever Settings is read again, through a new Settings
                        // object each time.
                        new Settings(homeActivity).setUsingMediaCodec(isChecked);
                        ToastUtils.showLong(R.string.weather_set_success);
                    }
                });
                Dialog switchDia = builder.create();
                switchDia.show();
                WindowManager.LayoutParams lp = switchDia.getWindow().getAttributes();
                Display d = homeActivity.getWindowManager().getDefaultDisplay();
                lp.dimAmount = 0.6f;
                lp.width = (int) (d.getWidth() * 0.5);
                lp.height = (int) (d.getHeight() * 0.5);
                switchDia.getWindow().setAttributes(lp);
                switchDia.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }else if(StringUtils.equals(live1.getTitle(),homeActivity.getResources().getString(R.string.settings_function_changepwd))){
                //修改密码
                SharedPreferences config = homeActivity.getSharedPreferences("elinksmart_preferences", 0);
                final MySmDialog.Builder builder = new MySmDialog.Builder(homeActivity);
                LayoutInflater inflater = homeActivity.getLayoutInflater();
                View layout = inflater.inflate(R.layout.lock_set_password_code_input_dialog, null);
                final EditText code = (EditText) layout.findViewById(R.id.codeET_old);
                final EditText newCode = (EditText) layout.findViewById(R.id.codeET_new);
                final EditText newCodetwo = (EditText) layout.findViewById(R.id.codeET_new_two);
                ((TextView)layout.findViewById(R.id.oldPasswordText)).setText(R.string.dialog_old_password);
                builder.setContentView(layout);
                builder.setTitle(R.string.settings_function_changepwd);
                // Same validation chain as the strip version: empty fields first, then the old
                // password against the stored one, then new different from old, then confirm equal
                // to new.
                builder.setPositiveButton(R.string.dialog_ok_str, (dialog, which) -> {
                    String getOldCode = code.getText().toString();
                    String getNewCode = newCode.getText().toString();
                    String getNewCodeTwo = newCodetwo.getText().toString();
                    // With nothing saved yet, the old password must equal Contant.getDefPwd().
                    String passWord = config.getString("program_lock", Contant.getDefPwd());
                    String str = "";
                    if (!getOldCode.isEmpty()){
                        if (getNewCode.isEmpty()) {
                            str = homeActivity.getResources().getString(R.string.toast_password_null);
                            Contant.makeTextString(homeActivity, str, Toast.LENGTH_LONG);
                            newCode.requestFocus();
                        } else {
                            if (getNewCodeTwo.isEmpty()) {
                                str = homeActivity.getResources().getString(R.string.toast_password_null);
                                Contant.makeTextString(homeActivity, str, Toast.LENGTH_LONG);
                                newCodetwo.requestFocus();
                            } else {
                                if (getOldCode.equals(passWord)) {
                                    if (!getOldCode.equals(getNewCode)) {
                                        if (getNewCodeTwo.equals(getNewCode)) {
                                            str = homeActivity.getResources().getString(R.string.toast_change_Password_complete);
                                            Contant.makeTextString(homeActivity, str, Toast.LENGTH_LONG);
                                            // Saved with commit(), so it is on disk before the
                                            // dialog is dismissed.
                                            config.edit().putString("program_lock", getNewCode).commit();
                                            // Only a fully valid entry reaches dismiss; all other
                                            // outcomes only show a toast and move focus.
                                            dialog.dismiss();
                                        } else {
                                            str = homeActivity.getResources().getString(R.string.toast_two_new_different);
                                            Contant.makeTextString(homeActivity, str, Toast.LENGTH_LONG);
                                            newCodetwo.requestFocus();
                                        }
                                    } else {
                                        str = homeActivity.getResources().getString(R.string.toast_old_new_same_error);
                                        Contant.makeTextString(homeActivity, str, Toast.LENGTH_LONG);
                                        newCode.requestFocus();
                                    }
                                } else {
                                    str = homeActivity.getResources().getString(R.string.toast_old_password_error);
                                    Contant.makeTextString(homeActivity, str, Toast.LENGTH_LONG);
                                    code.requestFocus();
                                }
                            }
                        }
                    }else{
                        str = homeActivity.getResources().getString(R.string.toast_password_null);
                        Contant.makeTextString(homeActivity, str, Toast.LENGTH_LONG);
                        code.requestFocus();
                    }
                });
                builder.setNegativeButton(R.string.dialog_cancel_str, new android.content.DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }});
                Dialog lockDia = builder.create();
                lockDia.show();
                WindowManager.LayoutParams lp = lockDia.getWindow().getAttributes();
                Display d = homeActivity.getWindowManager().getDefaultDisplay();
                lp.dimAmount = 0.6f;
                lp.width = (int) (d.getWidth() * 0.5);
                lp.height = (int) (d.getHeight() * 0.5);
                lockDia.getWindow().setAttributes(lp);
                lockDia.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                // Focus chain old, new, confirm, positive button for remote navigation on EtvPlus
                // builds.
                if (Contant.isEtvPlus()) {
                    homeActivity.setTVEditTextKeyEvent(code, null, newCode, null, null);
                    homeActivity.setTVEditTextKeyEvent(newCode, code, newCodetwo, null, null);
                    homeActivity.setTVEditTextKeyEvent(newCodetwo, newCode, lockDia.findViewById(R.id.positiveButton), null, null);
                }
            }
        });
    }

    /**
     * Sets the drawable directly as the button's background; passing null removes the background.
     */
    public static void loadMybackgroundImage(Button button, Drawable drawable) {
        LogsOut.v(TAG, "设置背景：" + drawable);
        button.setBackground(drawable);
    }

    /**
     * Makes the image copy the given account text to the system clipboard under the label "acc"
     * and show it in a toast. str is captured when the listener is set, so a later account change
     * needs this called again.
     */
    public static void copyAccount(ImageView iv,final String str) {
        LogsOut.v(TAG, "拷贝账号显示：" + str);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // Copying only works inside HomeS1Activity, matching the other listeners in this
                // class.
                if(context==null || !(context instanceof HomeS1Activity)){
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("acc", str);
                cmb.setPrimaryClip(mClipData);
                // The toast shows the localized copy label, a colon and the copied text, for
                // example label:ABC123 for account ABC123.
                ToastUtils.showLong(context.getResources().getString(R.string.my_copy) + ":" + str);
            }
        });
    }

    /**
     * Makes the text view toggle the fragment's showAccount flag on each tap; accountStr only
     * appears in the log.
     */
    public static void setAccountShow(TextView textView, int accountStr) {
        LogsOut.v(TAG, "设置账号显示："+accountStr);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                if(context==null || !(context instanceof HomeS1Activity)){
                    return;
                }
                HomeS1Activity activity = (HomeS1Activity) context;
                FragmentMy2 fragmentMy = activity.getFragmentMy();
                // Both the fragment and its binding must exist; a tap before onCreateView has
                // nothing to toggle.
                if(fragmentMy==null || fragmentMy.binding == null){
                    return;
                }
                FragmentMy2Binding myBinding = fragmentMy.binding;
                // A null flag counts as hidden, so the first tap always shows the account and
                // later taps alternate.
                if(fragmentMy.binding.getShowAccount() == null || !fragmentMy.binding.getShowAccount()){
                    myBinding.setShowAccount(true);
                }else{
                    myBinding.setShowAccount(false);
                }
            }
        });
    }

    /**
     * 设置首页焦点
     * @param button
     * @param type
     */
    public static void setHomeMyCateListener(Button button, int type) {
        // Focus gain and click both set the panel type, so a remote user switches panels just by
        // moving focus and a touch user by tapping. Losing focus is ignored, so the last focused
        // button's panel stays shown.
        button.setOnFocusChangeListener((v, hasFocus) -> {
            LogsOut.v(TAG, "support焦点:"+hasFocus);
            if (!hasFocus || v == null) {
                return ;
            }
            Context context = v.getContext();
            if(context==null || !(context instanceof HomeS1Activity)){
                return ;
            }
            HomeS1Activity homeActivity = (HomeS1Activity) context;
            FragmentMy2 fragmentMy = homeActivity.getFragmentMy();
            if(fragmentMy==null){
                return;
            }
            // The binding is read from the fragment at event time, so a fragment whose view was
            // recreated is updated through its new binding.
            FragmentMy2Binding binding = fragmentMy.binding;
            if(binding==null){
                return;
            }
            binding.setShowType(type);
        });
        // The click path repeats the focus path for touch input, where a tap may not move focus.
        button.setOnClickListener(v -> {
            if(v==null){
                return;
            }
            Context context = v.getContext();
            if(context==null || !(context instanceof HomeS1Activity)){
                return;
            }
            HomeS1Activity homeActivity = (HomeS1Activity) context;
            FragmentMy2 fragmentMy = homeActivity.getFragmentMy();
            if(fragmentMy==null){
                return;
            }
            FragmentMy2Binding binding = fragmentMy.binding;
            if(binding==null){
                return;
            }
            // type is the value captured when the listener was set, one per button.
            binding.setShowType(type);
        });
    }

    /**
     * 设置支持二维码
     * @param imageView
     * @param helpInfo
     */
    public static void bindSupportImage(ImageView imageView, HelpInfo helpInfo) {
        // Glide options for the support QR image: the launcher icon is used for both placeholder
        // and error, and the image gets corners rounded by 6 px.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_launcher2)
                .error(R.drawable.ic_launcher2)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new RoundedCorners(6));
        // A null helpInfo becomes a null URL; Glide then shows one of the configured drawables
        // instead of an image from the network.
        String supportQR = helpInfo==null?null:helpInfo.getSupportQR();
        // with(imageView) ties the request to that view's lifecycle, and into() replaces any
        // earlier request on the same view.
        Glide
                .with(imageView)
                .load(supportQR)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Called from onStart, so every return to the page rebuilds all bound data from
     * SeparateS1Product and resets the panel type. binding must already be set, which onCreateView
     * does before onStart.
     */
    private void initData() {
        LogsOut.v(TAG, "初始化数据============");
        // The account string comes from Contant.getSnIdShow, with an empty string passed as its
        // second argument.
        binding.setCurrAccount(Contant.getSnIdShow(getContext(), ""));
        // Each onStart resets the page to the support panel, even if another panel was showing
        // before.
        binding.setShowType(HelpInfo.TYPE_MY_SUPPORT);
        binding.setHelpInfo(SeparateS1Product.getHelpInfo());
        LogsOut.v(TAG, "二维码赋值:"+SeparateS1Product.getHelpInfo());
        // Bound here and again in emailBindSuccess after the email or password changes.
        binding.setAccountInfo(SeparateS1Product.getLoginSuccessInfo());

        //历史列表
        new Live();
        // sortMovieListByTime is called for its effect on the list and its return value is not
        // used. That list is obtained from SeparateS1Product.getAllHisList().
        List<Live> list = SeparateS1Product.getAllHisList();
        SortUtils.sortMovieListByTime(list);
        if(!ListUtil.isEmpty(list)){
            int end = Math.min(9, list.size());
            // Nine at most, matching the grid's cap; a strip binding cuts further to three.
            list = list.subList(0, end);
        }
        // The binding passes this list on to the view; the list helpers then add the more tile.
        binding.setHisList(list);

        //喜好
        List<Live> favList = SeparateS1Product.getAllFavList();
        // Sorted through the same utility as history.
        SortUtils.sortMovieListByTime(favList);
        if(!ListUtil.isEmpty(favList)){
            int end = Math.min(9, favList.size());
            favList = favList.subList(0, end);
        }
        // With twenty favourites, nine are bound here.
        binding.setFavList(favList);

        //更多
        List<Live> moreList = new ArrayList<Live>();
        // QR code, service and update items appear only when their boolean resources are true, so
        // builds can differ in menu content without code changes.
        if(getResources().getBoolean(R.bool.homeMyQrcode)){
            Live moreLive = new Live();
            moreLive.setIconNative(R.drawable.home_my_qr);
            moreLive.setTitle(getString(R.string.settings_qrcode));
            moreList.add(moreLive);
        }
        if(getResources().getBoolean(R.bool.homeMyService)){
            Live moreLive = new Live();
            moreLive.setIconNative(R.drawable.home_my_server);
            moreLive.setTitle(getString(R.string.settings_function_server));
            moreList.add(moreLive);
        }
        if(getResources().getBoolean(R.bool.homeMyUpdate)){
            Live moreLive = new Live();
            moreLive.setIconNative(R.drawable.home_my_update);
            moreLive.setTitle(getString(R.string.settings_function_update));
            moreList.add(moreLive);
        }

        // Auto play, change password, hardware decoding and recordings are always added, in this
        // order, after the optional items.
        Live moreLive = new Live();
        moreLive.setIconNative(R.drawable.home_my_settings);
        moreLive.setTitle(getString(R.string.settings_auto));
        moreList.add(moreLive);

        moreLive = new Live();
        moreLive.setIconNative(R.drawable.home_my_changepwd);
        moreLive.setTitle(getString(R.string.settings_function_changepwd));
        moreList.add(moreLive);

        //硬解码开关
        moreLive = new Live();
        moreLive.setIconNative(R.drawable.home_my_hardware);
        moreLive.setTitle(getString(R.string.settings_harddecoding));
        moreList.add(moreLive);

        moreLive = new Live();
        moreLive.setIconNative(R.drawable.home_my_record);
        moreLive.setTitle(getString(R.string.recorded_video));
        moreList.add(moreLive);

        // The hide adult item is added last and only when R.bool.homeMyAdult is true; otherwise
        // its dialog cannot be reached from this menu.
        if (getResources().getBoolean(R.bool.homeMyAdult)) {//是否可以有隐藏成人的设置
            moreLive = new Live();
            moreLive.setIconNative(R.drawable.home_my_adult);
            moreLive.setTitle(getString(R.string.settings_function_hideadult));
            moreList.add(moreLive);
        }

        // A new list is bound on every onStart, so the menu reflects the current locale and
        // resource flags.
        binding.setMoreList(moreList);
    }

    /**
     * Runs after initData on every onStart; it only logs, since all listeners are attached by the
     * static helpers.
     */
    private void initListener() {
        LogsOut.v(TAG, "初始化事件");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself. From
        // this point binding is non-null and the static listeners can reach it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The only lifecycle method that loads data; running on each start keeps history and
     * favourites current after coming back from a player or list page.
     */
    @Override
    public void onStart() {
        super.onStart();
        initData();
        initListener();
    }

    /**
     * Resume, pause, stop and the destroy callbacks only forward to the superclass; binding is not
     * cleared when the view is destroyed.
     */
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*---------主界面得接口---------------*/

    @Override
    public void iSelectDialog(int from, Object eventDate, Object o){

    }

    /**
     * These callbacks, together with networkError, have empty bodies; of the dialog callbacks only
     * iUnlockSuccess does anything.
     */
    @Override
    public void iFinishTimerTile(Object eventDate){

    }

    @Override
    public void iClickDateTimeOk(Object eventDate,long time){

    }

    @Override
    public void iStartNetSet(){

    }

    /**
     * Tag 8 is the value the list click handlers pass to showUnlockDialog, so only unlocks started
     * from this page's history and favourite lists continue to playback here.
     */
    @Override
    public void iUnlockSuccess(int from, Object eventDate) {
        LogsOut.v(TAG, "解锁成功");
        if (from == 8) {
            // eventDate is the same Live given to showUnlockDialog, so the cast matches what the
            // click handlers sent.
            Live live = (Live) eventDate;
            tureToDetailPlay(live);
        }
    }

    @Override
    public void networkError() {

    }

    /**
     * 去详情页面进行播放
     *
     * @param live
     */
    public void tureToDetailPlay(Live live) {
        // Sets the shared current item before choosing an activity, so the player can get the
        // program from SeparateS1Product rather than from intent extras.
        LogsOut.v(TAG, "进入电影详情：" + live);
        SeparateS1Product.setCurrLive(live);
        if (live != null) {
            Intent intent = new Intent();
            // A type of "premiumLive" opens the IJK player; every other type, history and
            // favourite VOD entries included, opens the premium VOD player.
            if (live.getType().equals("premiumLive")) {
                SeparateS1Product.setCurrLive(live);
                intent.setClass(getActivity(), IJKPlayerS1Activity.class);
            } else {
                intent.setClass(getActivity(), PremiumVodPlayerActivity.class);
            }
            // The intent carries no extras; the chosen activity relies on the current item set
            // above.
            startActivity(intent);
        }
    }

    /*------------邮箱绑定相关---------------*/
    @Override
    public void emailCodeSuccess() {
        // On success the loading dialog closes first, then the hosting BaseActivity shows a
        // confirmation alert.
        LogsOut.v(TAG, "获得邮箱验证码成功");
        MyLoadingDialog.dismiss();
        ((BaseActivity) getActivity()).showAlertDialog(getActivity().getText(R.string.send_success).toString(),
                getActivity().getText(R.string.email_sendcode_success).toString(), null);
    }

    @Override
    public void emailCodeFail(int type, int error, int messageCode) {
        LogsOut.v(TAG, "获得邮箱验证码失败");
        MyLoadingDialog.dismiss();
        String dialog_title = this.getString(R.string.show_info);
        String dialog_msg = null;
        String dialog_msg_code = null;
        switch (error) {
            case 503:
                dialog_msg = getString(R.string.emailcode_error_503);
                // Integer.parseInt requires the error_code resource to hold a plain integer; any
                // other text throws NumberFormatException before the alert is shown.
                dialog_msg_code = "-0x503" + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code));
                break;
            case 453:
                dialog_msg = getString(R.string.emailcode_error_453);
                dialog_msg_code = "-0x453" + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code));
                break;
            case 400:
                dialog_msg = getString(R.string.emailcode_error_400);
                dialog_msg_code = "-0x400" + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code));
                break;
            case 1110:
                dialog_msg = getString(R.string.error_activate_exception);
                dialog_msg_code = "-0x0000001";
                break;
            default:
                dialog_msg = getString(R.string.error_unknow);
                dialog_msg_code = "-0x0000000";
                break;
        }

        // The cast and getActivity() are inside the try, so if the fragment is detached or hosted
        // by a non-BaseActivity the failure is printed and no alert appears.
        try{
            ((BaseActivity) getActivity()).showAlertDialog(dialog_title, dialog_msg + " code:" + dialog_msg_code, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void emailResetSuccess(AccountSuccessInfo info) {
        LogsOut.v(TAG, "重置密码成功:"+info);
        MyLoadingDialog.dismiss();
        HomeS1Activity homeActivity = (HomeS1Activity) getActivity();
        homeActivity.hiddenDialog();
        ToastUtils.showLong(R.string.email_retrieve_success);
        if(info!=null){
            // The reset account is stored only when both email and password pass the StringUtils.isTrimEmpty check.
            if(!StringUtils.isTrimEmpty(info.getEmail()) && !StringUtils.isTrimEmpty(info.getPassword())){
                //保存到本地
                MySharedPreferences.saveStringSec(getContext(), "email_name1", info.getEmail());
                MySharedPreferences.saveStringSec(getContext(), "email_pwd1", info.getPassword());
            }
        }
    }

    @Override
    public void emailResetFail(int type,int error) {
        LogsOut.v(TAG, "重置密码失败");
        MyLoadingDialog.dismiss();
        String dialog_title = this.getString(R.string.dialog_title_error_getepg);
        String dialog_msg = null;
        String dialog_msg_code = null;
        // Unlike the other failure handlers, here the error number and the parsed error_code are
        // added as numbers: with an error_code of 100, error 501 gives "-0x601". Only 1110 uses a
        // fixed code, and the default branch sets neither message nor code.
        switch (error) {
            case 501:
                dialog_msg = getString(R.string.emailreset_error_501);
                dialog_msg_code = "-0x";
                dialog_msg_code += (501 + Integer.parseInt(this.getResources().getString(
                        R.string.error_code)));
                break;
            case 502:
                dialog_msg = getString(R.string.emailreset_error_502);
                dialog_msg_code = "-0x";
                dialog_msg_code += (502 + Integer.parseInt(this.getResources().getString(
                        R.string.error_code)));
                break;
            case 503:
                dialog_msg = getString(R.string.emailreset_error_503);
                dialog_msg_code = "-0x";
                dialog_msg_code += (503 + Integer.parseInt(this.getResources().getString(
                        R.string.error_code)));
                break;
            case 400:
                dialog_msg = getString(R.string.emailreset_error_400);
                dialog_msg_code = "-0x";
                dialog_msg_code += (400 + Integer.parseInt(this.getResources().getString(
                        R.string.error_code)));
                break;
            case 431:
                dialog_msg = getString(R.string.emailreset_error_431);
                dialog_msg_code = "-0x";
                dialog_msg_code += (431 + Integer.parseInt(this.getResources().getString(
                        R.string.error_code)));
                break;
            case 451:
                dialog_msg = getString(R.string.emailreset_error_451);
                dialog_msg_code = "-0x";
                dialog_msg_code += (451 + Integer.parseInt(this.getResources().getString(
                        R.string.error_code)));
                break;
            case 1110:
                dialog_msg = getString(R.string.toast_network_connect_error);
                dialog_msg_code = "-0x0000001";
                break;
            default:
                break;
        }
        // The DialogMsg is filled with the icon, title, message and code; the alert below is built
        // from the title and the joined message and code strings.
        DialogMsg msg = new DialogMsg();
        msg.setIcon(R.drawable.error);
        msg.setTitle(dialog_title);
        msg.setMessage(dialog_msg);
        msg.setMessageCode(dialog_msg_code);

        // The try also covers a detached fragment or a host that is not a BaseActivity; the
        // exception is only printed.
        try{
            ((BaseActivity)getActivity()).showAlertDialog(dialog_title, dialog_msg + " code:" + dialog_msg_code, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void emailBindSuccess(int type,AccountSuccessInfo info) {
        LogsOut.v(TAG, "邮箱绑定成功:"+type+";"+info);
        MyLoadingDialog.dismiss();
        HomeS1Activity homeActivity = (HomeS1Activity) getActivity();
        homeActivity.hiddenDialog();
        if(info!=null){
            if(!StringUtils.isTrimEmpty(info.getEmail()) && !StringUtils.isTrimEmpty(info.getPassword())){
                //保存到本地
                MySharedPreferences.saveStringSec(getContext(), "email_name1", info.getEmail());
                MySharedPreferences.saveStringSec(getContext(), "email_pwd1", info.getPassword());
                // Without an existing login info object the values are only stored in preferences;
                // the page updates after the next onStart.
                if(SeparateS1Product.getLoginSuccessInfo()!=null){
                    SeparateS1Product.getLoginSuccessInfo().setEmail(info.getEmail());
                    SeparateS1Product.getLoginSuccessInfo().setPassword(info.getPassword());
                    binding.setAccountInfo(SeparateS1Product.getLoginSuccessInfo());
                }
            }
            // Expiry is stored when positive or exactly -1, so 0 and other negative values leave
            // the stored value unchanged.
            if((info.getExpTime()>0 || info.getExpTime()==-1) ){
                MySharedPreferences.saveLongValue(getContext(),  "expTimeLong", info.getExpTime());
            }
            // Registration time is stored only when positive.
            if(info.getRegTime()>0){
                MySharedPreferences.saveLongValue(getContext(),  "regTimeLong", info.getRegTime());
            }
            // The returned sn is stored only when non-blank, so an empty value never overwrites
            // the saved one.
            if(!StringUtils.isTrimEmpty(info.getSn())){
                MySharedPreferences.saveStringSec(getContext(),  "register_eidt1", info.getSn());
            }
        }
    }

    @Override
    public void emailBindFail(int type,int error) {
        LogsOut.v(TAG, "邮箱绑定失败:"+type+";"+error);
        MyLoadingDialog.dismiss();
        String dialog_title = this.getString(R.string.show_info);
        String dialog_msg = null;
        String dialog_msg_code = null;
        switch (error) {
            case 501:
                dialog_msg_code = "-0x501";
                // parseInt runs before the message lookup, so a non-numeric error_code throws here
                // and no alert is shown.
                dialog_msg_code += Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code));
                dialog_msg = getString(R.string.emailbind_error_501);
                break;
            case 502:
                dialog_msg_code = "-0x502";
                dialog_msg_code += Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code));
                dialog_msg = getString(R.string.emailbind_error_502);
                break;
            case 503:
                dialog_msg_code = "-0x503";
                dialog_msg_code += Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code));
                dialog_msg = getString(R.string.emailbind_error_503);
                break;
            case 400:
                dialog_msg_code = "-0x400";
                dialog_msg_code += Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code));
                dialog_msg = getString(R.string.emailbind_error_400);
                break;
            case 435:
                dialog_msg_code = "-0x435";
                dialog_msg_code += Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code));
                dialog_msg = getString(R.string.emailbind_error_435);
                break;
            case 431:
                dialog_msg_code = "-0x431";
                dialog_msg_code += Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code));
                dialog_msg = getString(R.string.emailbind_error_431);
                break;
            case 432:
                dialog_msg_code = "-0x432";
                dialog_msg_code += Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code));
                dialog_msg = getString(R.string.emailbind_error_432);
                break;
            case 451:
                dialog_msg_code = "-0x451";
                dialog_msg_code += Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code));
                dialog_msg = getString(R.string.emailbind_error_451);
                break;
            case 1110:
                dialog_msg_code = "-0x0000001";
                dialog_msg = getString(R.string.error_activate_exception);
                break;
            default:
                dialog_msg_code = "-0x0000000";
                dialog_msg = getString(R.string.error_unknow);
                break;
        }

        // A detached fragment or a non-BaseActivity host makes this throw; the exception is
        // printed and the alert is skipped.
        try{
            ((BaseActivity) getActivity()).showAlertDialog(dialog_title, dialog_msg + "\ncode:" + dialog_msg_code, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-"+isVisibleToUser);
    }
}
