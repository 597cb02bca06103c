/*
 * Shows a full-screen overlay for browsing live channels: a category list, the channel list for
 * the chosen category, a search keypad, and an EPG panel of dates and programme times. The host
 * passed in as ILiveOkList seeds the lists and receives the user's choices. SeparateS1Product
 * supplies the channel lists that a category click loads. All screen state sits in the
 * data-binding object, and every listener reads and writes it there: selected category and
 * channel, lists, current EPG date and panel visibility flags. Menu and long-press choices go to
 * dialogs on BaseActivity, whose results come back through iSelectDialog and iUnlockSuccess. EPG
 * requests report back through epgGetSuccess and epgGetFail.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.activity.HomeS1Activity;
import com.zaltatro.efile.activity.LivingProListManageActivity;
import com.zaltatro.efile.activity.services.AppointmentService;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.EpgGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostEpgGet;
import com.zaltatro.efile.controls.httppost.HttpPostEpgTitle;
import com.zaltatro.efile.controls.interfaces.IDialogListener;
import com.zaltatro.efile.controls.interfaces.IEpgGet;
import com.zaltatro.efile.controls.interfaces.ILiveOkList;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.DialogLiveMainOklistBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.SortUtils;
import com.zaltatro.efile.utils.TimeUtils;
import com.zaltatro.efile.view.MyTipsDialog;

import java.util.List;

/**
 * Acts as a dialog for its own hosting activity and also as the callback target for that
 * activity's select and unlock dialogs (IDialogListener) and for EPG downloads (IEpgGet).
 */
public class FragmentOkList extends DialogFragment implements IDialogListener, IEpgGet, DtvMsgWhat {
    private static final String TAG = "FragmentOkList";

    /**
     * List modes that callers pass to setShowOkListType, which stores them in oklist_type.
     */
    public static final int OKLIST_TYPE_CATE = 0;
    public static final int OKLIST_TYPE_SEARCH = 1;
    public static final int OKLIST_TYPE_SUB = 2;
    public static final int OKLIST_TYPE_FAV = 3;
    public static final int OKLIST_TYPE_HIS = 4;


    /**
     * Created in onCreateView and used by every listener, so initView and initListener must run
     * after inflation. They do, because onActivityCreated calls them later in the lifecycle.
     */
    private DialogLiveMainOklistBinding binding;
    /**
     * At most one pending scroll timer; startCountDownTimer cancels the previous one before
     * replacing it, so only the last scroll position is acted on.
     */
    CountDownTimer countDownTimer;
    /**
     * Most recent EPG request. It is cleared before a new request is made and again in onDestroy.
     */
    private HttpPostEpgGet httpPostEpgGet;
    /**
     * Host callbacks; null when the no-argument constructor or newInstance is used, so each use
     * below checks for null first.
     */
    ILiveOkList iLiveOkList;


    /**
     * Starts true so onResume's check passes when setUserVisibleHint is never called.
     */
    private boolean isVisibleToUser = true;
    /**
     * Set when DPAD_RIGHT opens the EPG panel, so the very next key event on the channel list
     * (normally the matching key-up) skips the step that would hide the EPG panel again; that
     * event then resets the flag.
     */
    private boolean isSelectedLive = false;
    /**
     * Wall-clock time in milliseconds from System.currentTimeMillis(), compared against the same
     * clock in the back-key handler.
     */
    private long show_time = 0;
    private int oklist_type = 0;

    /**
     * Leaves the host callback null, so initView seeds nothing and channel clicks are not
     * forwarded.
     */
    public static FragmentOkList newInstance() {
        FragmentOkList fragment = new FragmentOkList();
        return fragment;
    }


    /**
     * Must be on the System.currentTimeMillis() scale, because the back-key handler subtracts it
     * from that value.
     */
    public void setShowTime(long show_time) {
        this.show_time = show_time;
    }

    public void setShowOkListType(int type) {
        this.oklist_type = type;
    }

    /**
     * Public no-argument constructor the fragment framework needs when it recreates the fragment;
     * in that case no host callback is set.
     */
    public FragmentOkList() {
    }


    /**
     * Usual way to build the overlay, wiring the host that supplies the lists and receives clicks.
     */
    public FragmentOkList(ILiveOkList iLiveOkList) {
        this.iLiveOkList = iLiveOkList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogsOut.v(TAG, "onCreateView");
        // Inflated through data binding so the layout's expressions can read the variables that
        // the listeners set.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_main_oklist, container, false);
        View inflate = binding.getRoot();
        // Every path returns false, so keys are also passed on to the dialog's default handling
        // and to the focused list.
        getDialog().setOnKeyListener((di, keyCode, event) -> {
            LogsOut.v(TAG, "按键事件()");
            // Any key press closes an open tips dialog before anything else is done.
            MyTipsDialog.dismiss();
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                LogsOut.v(TAG, "按键事件()-退出全屏播放");

                // A back press within 3800 ms of the show time leaves the screen entirely. For
                // example, shown at 10000 and back at 12000 gives 2000 < 3800, so the screen
                // exits; back at 15000 gives 5000, which falls through and returns false, leaving
                // the dialog's own back handling.
                if (System.currentTimeMillis() - show_time < 3800) {
                    this.dismiss();
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    // In free-M3U mode the activity is just finished; otherwise the home screen is
                    // started so the user lands there instead of the previous screen.
                    if (Contant.isFreeM3u()) {
                        getActivity().finish();
                    } else {
                        if (activity != null) {
                            Intent intent = new Intent();
                            intent.setClassName(activity.getPackageName(), HomeS1Activity.class.getName());
                            startActivity(intent);
                        }
                    }
                    return false;
                }

            } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Android's digit key codes are consecutive, so subtracting KEYCODE_0 gives the
                // digit: KEYCODE_7 yields 7, which the host uses as channel-number input.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_0:
                    case KeyEvent.KEYCODE_1:
                    case KeyEvent.KEYCODE_2:
                    case KeyEvent.KEYCODE_3:
                    case KeyEvent.KEYCODE_4:
                    case KeyEvent.KEYCODE_5:
                    case KeyEvent.KEYCODE_6:
                    case KeyEvent.KEYCODE_7:
                    case KeyEvent.KEYCODE_8:
                    case KeyEvent.KEYCODE_9:
                        if (iLiveOkList != null) {
                            iLiveOkList.iOkListKeyNum(keyCode - KeyEvent.KEYCODE_0);
                        }
                        break;
                }
            }
            return false;
        });

        return inflate;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (!isVisibleToUser) {
            MyTipsDialog.dismiss();
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        LogsOut.v(TAG, "onStart：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        // A ColorDrawable of 0 is fully transparent, and clearing FLAG_DIM_BEHIND stops the screen
        // behind from darkening, so the player stays visible around the lists.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Window win = this.getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Anchored to the top-left and sized to match the parent so the overlay covers the whole
        // window.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogsOut.v(TAG, "onPause()");
        // Closes any tips dialog so it does not outlive the paused overlay.
        MyTipsDialog.dismiss();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume()," + isVisibleToUser);

        LogsOut.v(TAG, "onResume：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        // Only logs; no loading happens here.
        if (isAdded() && isVisibleToUser) {
            LogsOut.i(TAG, "loadChannel- start");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG, "onDestroy()");
        // Clears any EPG request still in flight.
        if (httpPostEpgGet != null) {
            httpPostEpgGet.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogsOut.v(TAG, "onDestroyView");
    }

    /**
     * activity代码生命于activity的onCreate方法之后
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.v(TAG, "onActivityCreated");
        // initView must come before initListener only in the sense that both need binding, which
        // onCreateView has already created.
        initView();
        initListener();

        // Any touch that reaches the decor view, i.e. one not consumed by a list or button, closes
        // the overlay; returning false lets the touch continue.
        getDialog().getWindow().getDecorView().setOnTouchListener((view, motionEvent) -> {
            LogsOut.v(TAG, "触摸事件");
            dismiss();//放开此处，点击其他Dialog窗口就会自动消失
            return false;
        });
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        LogsOut.v(TAG, "初始化事件");
        // Focus movement with a remote only records which category is highlighted; long-press and
        // MENU act on this value.
        binding.categoryListListview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "分组列表的选择事件：" + position);
                Category item = (Category) parent.getItemAtPosition(position);
                binding.setCurrSelectCategory(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.categoryListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Category item = (Category) adapterView.getItemAtPosition(position);
                LogsOut.v(TAG, "点击了分类列表:" + item);
                binding.setCurrSelectCategory(item);
                if (item != null) {
                    if (item.getLevel() > 17) {
                        ((BaseActivity) getActivity()).showUnlockDialog(1, FragmentOkList.this, item);
                    } else {
                        binding.setIsShowChannelList(true);
                        binding.setIsShowSearchView(false);
                        binding.setIsShowEpgList(false);
                        binding.setIsShowSubList(false);
                        binding.setCurrHomeCategory(item);
                        // Type 1 leaves the channel list unchanged; searching replaces it through
                        // the keypad listeners below.
                        if (item.getTypeCate() == 1) {
                            binding.setIsShowCategoryList(true);
                            binding.setIsShowChannelList(true);
                            binding.setIsShowSearchView(true);
                            binding.setIsShowEpgList(false);
                            binding.setIsShowSubList(false);
                        } else if (item.getTypeCate() == 2) {
                            binding.setIsShowCategoryList(true);
                            binding.setIsShowChannelList(false);
                            binding.setIsShowSearchView(false);
                            binding.setIsShowEpgList(true);
                            binding.setIsShowSubList(true);
                            binding.channelListListview.clearFocus();
                            binding.setCurrEpgDate(TimeUtils.getCurrDate());
                        } else if (item.getTypeCate() == 3) {
                            binding.setIsShowCategoryList(true);
                            binding.setIsShowChannelList(true);
                            binding.setIsShowSearchView(false);
                            binding.setIsShowEpgList(false);
                            binding.setIsShowSubList(false);
                            binding.setHomeProgramList(SeparateS1Product.getFavList("premiumLive"));
                        } else if (item.getTypeCate() == 4) {
                            binding.setIsShowCategoryList(true);
                            binding.setIsShowChannelList(true);
                            binding.setIsShowSearchView(false);
                            binding.setIsShowEpgList(false);
                            binding.setIsShowSubList(false);
                            List<Live> hislist = SeparateS1Product.getHisList("premiumLive");
                            // History is capped to its first 20 entries with a subList view; for
                            // example, a list of 35 shows entries 0 to 19.
                            if (hislist != null && hislist.size() > 20) {
                                hislist = hislist.subList(0, 20);
                            }
                            binding.setHomeProgramList(hislist);
                        } else {
                            final List<Live> liveListByCategory = SeparateS1Product.getLiveListByCategory(item.getId());
                            binding.setHomeProgramList(liveListByCategory);
                        }
                    }
                }
            }
        });
        // Acts on the highlighted category rather than the pressed position, and asks for unlock
        // type 11, which toggles adult categories in iUnlockSuccess. Returning true stops a click
        // from also firing.
        binding.categoryListListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "长按了分组列表：" + position);
                BaseActivity activity = (BaseActivity) getActivity();
                if (binding != null && activity != null) {
                    activity.showUnlockDialog(11, FragmentOkList.this, binding.getCurrSelectCategory());
                }
                return true;
            }
        });
        binding.categoryListListview.setCustomKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogsOut.v(TAG, "直播分组的按键事件");
                // Reacts on key-up only, so a single MENU press opens one dialog. Type 6 returns
                // to the category case of iSelectDialog.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_MENU) {
                        if (binding != null && binding.getCurrSelectCategory() != null) {
                            BaseActivity activity = (BaseActivity) getActivity();
                            if (activity != null) {
                                activity.showSelectDialog(6, FragmentOkList.this, binding.getCurrSelectCategory());
                            }
                        }
                    }
                }
                return false;
            }
        });


        binding.channelListListview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "节目列表的选择事件：" + position);
                // Moving to another channel hides the EPG panel, because it belonged to the
                // previously highlighted channel.
                binding.setIsShowEpgList(false);
                Live item = (Live) parent.getItemAtPosition(position);
                binding.setCurrSelectProgram(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.channelListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                binding.setIsShowEpgList(false);
                Live item = (Live) adapterView.getItemAtPosition(position);
                LogsOut.v(TAG, "点击了节目列表:" + item);
                binding.setCurrSelectProgram(item);
                // The host gets the clicked channel plus the current category and lists, so
                // playback can continue within the same list. On a phone an EPG-capable channel
                // stays on screen and opens its EPG; otherwise the overlay closes.
                if (iLiveOkList != null) {
                    iLiveOkList.iClickOkListLive(item, binding.getHomeCateList(), binding.getCurrHomeCategory(), binding.getHomeProgramList());
                    if (iLiveOkList.iGetIsPhone() && item != null && item.isEpg()) {
                        startEpgGet(0);
                    } else {
                        dismiss();
                    }
                }

                // Stored even without a host, so the category chosen here is remembered for the
                // next time the list opens.
                SeparateS1Product.setCurrCategory(binding.getCurrHomeCategory());
            }
        });
        binding.channelListListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                binding.setIsShowEpgList(false);
                Live item = (Live) parent.getItemAtPosition(position);
                LogsOut.v(TAG, "长按事件");
                BaseActivity activity = (BaseActivity) getActivity();
                Category currHomeCategory = binding.getCurrHomeCategory();
                // In the history category (typeCate 4) the history menu, type 7, is offered;
                // otherwise the channel menu, type 0. Both return through iSelectDialog.
                if (currHomeCategory != null && 4 == currHomeCategory.getTypeCate()) {
                    activity.showSelectDialog(7, FragmentOkList.this, item);
                } else {
                    activity.showSelectDialog(0, FragmentOkList.this, item);
                }
                return true;
            }
        });
        binding.channelListListview.setCustomKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogsOut.v(TAG, "直播节目的按键事件");
                // Any key on the channel list resets the view to categories without EPG, except
                // the one event right after DPAD_RIGHT opened the EPG.
                if (!isSelectedLive) {
                    binding.setIsShowEpgList(false);
                    binding.setIsShowCategoryList(true);

                } else {
                    isSelectedLive = false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_MENU) {
                        if (binding.getCurrSelectProgram() != null) {
                            BaseActivity activity = (BaseActivity) getActivity();
                            Category currHomeCategory = binding.getCurrHomeCategory();
                            // The MENU key picks the history menu by getIndexCategory() being -1,
                            // while long-press uses typeCate 4.
                            if (currHomeCategory != null && -1 == currHomeCategory.getIndexCategory()) {
                                activity.showSelectDialog(7, FragmentOkList.this, binding.getCurrSelectProgram());
                            } else {
                                activity.showSelectDialog(0, FragmentOkList.this, binding.getCurrSelectProgram());
                            }
                        }
                    }
                } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // On key-down of DPAD_RIGHT, EpgInfo cached for today is shown directly;
                    // otherwise a download starts from the first URL index. isSameDay is given the
                    // current time in seconds.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        Live currSelectProgram = binding.getCurrSelectProgram();
                        if (currSelectProgram != null && binding.getCurrSelectProgram().isEpg()) {
                            isSelectedLive = true;
                            if (currSelectProgram.getEpgInfo() != null && currSelectProgram.isSameDay((int) (System.currentTimeMillis() / 1000))) {
                                epgGetSuccess(currSelectProgram.getEpgInfo());
                            } else {
                                startEpgGet(0);
                            }
                        }
                    }
                }
                return false;
            }
        });
        binding.channelListListview.setCustomScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                LogsOut.v(TAG, "onScrollStateChanged");
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Runs on every scroll callback; the debounce in startCountDownTimer means only
                // the position where scrolling pauses triggers downloads.
                LogsOut.v(TAG, "onScroll:" + firstVisibleItem + ";" + visibleItemCount + ";" + totalItemCount);
                List<Live> homeProgramList = binding.getHomeProgramList();
                // Keeps firstVisibleItem + visibleItemCount within the list size, so the timer's
                // get() calls stay in range. For example, a size of 50 with first 45 and visible 8
                // gives 53 > 50, which is skipped.
                if (ListUtil.isEmpty(homeProgramList) || homeProgramList.size() < (firstVisibleItem + visibleItemCount)) {
                    return;
                }
                // A secondcount of 1 means the visible channels are checked one second after the
                // last scroll.
                startCountDownTimer(homeProgramList, firstVisibleItem, visibleItemCount, 1);
            }
        });

        binding.searchGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                LogsOut.v(TAG, "搜索事件");
                // Appending "" turns the CharSequence into a String. Each keypad press appends
                // that key's text and reruns the search over all live channels.
                String val = binding.searchTvValue.getText() + "";
                val = val + adapterView.getItemAtPosition(position);
                binding.searchTvValue.setText(val);
                List<Live> list = SeparateS1Product.searchLiveList(val);
                binding.setHomeProgramList(list);
            }
        });

        binding.searchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "删除按钮");
                String val = binding.searchTvValue.getText() + "";
                // Removes only the last character; an empty query is left alone and no search
                // runs.
                if (val.length() > 0) {
                    val = val.substring(0, val.length() - 1);
                    binding.searchTvValue.setText(val);
                    List<Live> list = SeparateS1Product.searchLiveList(val);
                    binding.setHomeProgramList(list);
                }
            }
        });

        binding.searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "清除按钮");
                // Searches with an empty query after clearing, so the list shows whatever
                // searchLiveList returns for no text.
                String val = "";
                binding.searchTvValue.setText(val);
                List<Live> list = SeparateS1Product.searchLiveList(val);
                binding.setHomeProgramList(list);
            }
        });

        binding.epgdateListListview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "epg日期的选择事件:" + position);
                // Keeps currEpgDate in step with the highlighted date as focus moves, and again on
                // click below.
                EpgData item = (EpgData) parent.getItemAtPosition(position);
                if (item != null) {
                    binding.setCurrEpgDate(item.getTime_date());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.epgdateListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "epg日期的点击事件");
                EpgData item = (EpgData) parent.getItemAtPosition(position);
                if (item != null) {
                    binding.setCurrEpgDate(item.getTime_date());
                }
            }
        });
        binding.epgtimeListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "epg时间的点击事件");
                EpgData item = (EpgData) parent.getItemAtPosition(position);
                // Times are in seconds, compared with currentTimeMillis()/1000. On a channel with
                // catch-up (getBack), a programme that has already started is played back, and a
                // future one toggles its reservation. Without catch-up only future programmes can
                // be reserved, and past ones do nothing.
                if (item != null && !StringUtils.isEmpty(item.getLiveId())) {
                    if (SeparateS1Product.getLiveByLiveId(item.getLiveId()).getBack()) {
                        if (item.getStart() < System.currentTimeMillis() / 1000) {
                            startPlayback(item);
                        } else {
                            // Reserving and unreserving update both the item flag and the
                            // database, so the list and the stored reservations agree. The
                            // appointment service is then started to pick up the change.
                            if (item.getIsSub()) {
                                item.setIsSub(false);
                                DB_DAO.getInstance(getContext()).deleteSubtime(item);
                            } else {
                                item.setIsSub(true);
                                DB_DAO.getInstance(getContext()).addSub(item);
                            }
                            getActivity().startService(new Intent(FragmentOkList.this.getContext(), AppointmentService.class));
                        }
                    } else {
                        if (item.getStart() > System.currentTimeMillis() / 1000) {
                            if (item.getIsSub()) {
                                item.setIsSub(false);
                                DB_DAO.getInstance(getContext()).deleteSubtime(item);
                            } else {
                                item.setIsSub(true);
                                DB_DAO.getInstance(getContext()).addSub(item);
                            }
                            getActivity().startService(new Intent(FragmentOkList.this.getContext(), AppointmentService.class));
                        }
                    }
                }
            }
        });
        binding.epgtimeListListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "epg时间的长按事件");
                EpgData item = (EpgData) parent.getItemAtPosition(position);
                if (item != null) {
                    BaseActivity activity = (BaseActivity) getActivity();
                    // Long-press shows the programme description in a dialog; returning true
                    // prevents the click action as well.
                    activity.showLoginSelfDialog(0, getString(R.string.epg), item.getDesc(), "", 0);
                }
                return true;
            }
        });
    }

    /**
     * Shows the category and channel columns, and seeds category, channel and lists from the host.
     * Without a host the lists stay unset until a category is clicked.
     */
    private void initView() {
        LogsOut.v(TAG, "显示界面");
        //直播分组显示
        binding.setIsShowCategoryList(true);

        binding.setIsShowChannelList(true);

        if (iLiveOkList != null) {
            binding.setCurrHomeCategory(iLiveOkList.iGetOkListLiveCategory());
            binding.setHomeCateList(iLiveOkList.iGetOkListLiveCategoryList());
            binding.setCurrHomeProgram(iLiveOkList.iGetOkListLive());
            binding.setHomeProgramList(iLiveOkList.iGetOkListLiveList());
        }
    }

    /**
     * Cancels any earlier timer first, so overlapping scrolls leave only one. When the timer
     * finishes, each visible channel with EPG is checked for a current programme that covers the
     * present second; channels without one get a single title download.
     */
    private void startCountDownTimer(List<Live> liveList, int firstVisibleItem, int visibleItemCount, int secondcount) {
        stopCountDownTimer();
        countDownTimer = new CountDownTimer(1000 * secondcount, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogsOut.v(TAG, "onTick()-epg");
            }

            @Override
            public void onFinish() {
                LogsOut.v(TAG, "onFinish()-epg");
                for (int i = 0; i < visibleItemCount; i++) {
                    Live live = liveList.get(firstVisibleItem + i);
                    if (live.isEpg()) {
                        EpgInfo epgInfo = live.getEpgInfo();
                        EpgData currEpgData = SeparateS1Product.getCurrEpgData(epgInfo);
                        // Downloads when there is no current entry or when now lies outside
                        // [start, stop] in seconds. For example, start 1000, stop 2800 and now
                        // 3000 is outside, so a download starts.
                        if (currEpgData == null || !(currEpgData.getStart() <= (System.currentTimeMillis() / 1000) && currEpgData.getStop() >= (System.currentTimeMillis() / 1000))) {
                            LogsOut.v(TAG, "没有epg去下载：" + System.currentTimeMillis() / 1000 + ";" + live.toString());
                            // The isEpgDowning flag is set before the request, so repeated scrolls
                            // over the same channel do not start duplicate downloads.
                            if (!live.getIsEpgDowning()) {
                                live.setIsEpgDowning(true);
                                HttpPostEpgTitle httpPostEpgTitle = new HttpPostEpgTitle(getContext(), null, live);
                                httpPostEpgTitle.toEpgTitleForPostV4(0);
                            }
                        } else {
                            LogsOut.v(TAG, "已经有epg了：" + live.toString());
                        }
                    }
                }
                // The timer is cancelled once its work is done.
                cancel();
            }
        }.start();

    }


    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Switches the UI to the EPG panel, then fetches the EPG for the selected channel. indexUrl
     * selects which entry of the login URL list to use, and epgGetFail walks this index forward on
     * failure. Any earlier request is cleared first so its result cannot arrive after the new one.
     * A request is only sent when the channel has EPG but no cached EpgInfo for today; otherwise
     * the cached EpgInfo is shown.
     */
    public void startEpgGet(int indexUrl) {
        LogsOut.v(TAG, "开始获取epg数据：" + indexUrl);
        // Clears the date so the EPG panel starts empty; epgGetSuccess sets it back to today only
        // when the result belongs to the selected channel.
        binding.setCurrEpgDate(null);
        binding.setIsShowCategoryList(false);
        binding.setIsShowEpgList(true);
        if (httpPostEpgGet != null) {
            httpPostEpgGet.clear();
        }
        Live item = binding.getCurrSelectProgram();
        if (item != null && item.isEpg()) {
            if (item.getEpgInfo() != null && item.isSameDay((int) (System.currentTimeMillis() / 1000))) {
                epgGetSuccess(item.getEpgInfo());
            } else {
                // The handler is given this fragment, which implements IEpgGet, so results come
                // back to epgGetSuccess and epgGetFail here. indexUrl is passed on so a failure
                // can retry with the next index.
                httpPostEpgGet = new HttpPostEpgGet(getContext(), new EpgGetHandler(FragmentOkList.this), item);
                httpPostEpgGet.toEpgGetForPostV4(indexUrl);
            }
        } else {
            LogsOut.v(TAG, "没有epg数据");
        }
    }


     /* ----- dialog监听 ----- */

    @Override
    public void iSelectDialog(int type, Object value, Object obj) {
        LogsOut.v(TAG, "多选框：" + type + ";value=" + value);
        BaseActivity activity = (BaseActivity) getActivity();
        switch (type) {
            case 0:
                String[] strings = getResources().getStringArray(R.array.sort);
                // Sorts A–Z in place and then renumbers indexNative 0..n-1 in the new order. For
                // example, [B, A, C] becomes [A, B, C] with indexes 0, 1 and 2.
                if (ObjectUtils.equals(value, strings[0])) {//AZ
                    List<Live> homeProgramList = binding.getHomeProgramList();
                    if (ListUtil.isEmpty(homeProgramList)) {
                        return;
                    }
                    SortUtils sortUtils = new SortUtils();
                    sortUtils.sortLiveListAZ(homeProgramList);
                    int index = 0;
                    for (Live live : homeProgramList) {
                        live.setIndexNative(index);
                        index++;
                    }
                    binding.setHomeProgramList(homeProgramList);
                    return;
                } else if (ObjectUtils.equals(value, strings[1])) {//ZA
                    List<Live> homeProgramList = binding.getHomeProgramList();
                    if (ListUtil.isEmpty(homeProgramList)) {
                        return;
                    }
                    SortUtils sortUtils = new SortUtils();
                    sortUtils.sortLiveListZA(homeProgramList);
                    int index = 0;
                    for (Live live : homeProgramList) {
                        live.setIndexNative(index);
                        index++;
                    }
                    binding.setHomeProgramList(homeProgramList);
                    return;
                } else if (ObjectUtils.equals(value, strings[2])) {//收藏
                    Live item = (Live) obj;
                    item.setIsFav(true);
                    DB_DAO.getInstance(getContext()).addFav(item);
                    return;
                } else if (ObjectUtils.equals(value, strings[3])) {//取消收藏
                    Live item = (Live) obj;
                    item.setIsFav(false);
                    DB_DAO.getInstance(getContext()).deleteFav(item);
                    return;
                } else if (ObjectUtils.equals(value, strings[4])) {//锁频
                    Live item = (Live) obj;
                    item.setIsLocked(true);
                    DB_DAO.getInstance(getContext()).addLock(item);
                    return;
                } else if (ObjectUtils.equals(value, strings[5])) {//解锁
                    Live item = (Live) obj;
                    LogsOut.v(TAG, "unlock  live：" + item);
                    if (item.getIsLocked()) {
                        activity.showUnlockDialog(9, FragmentOkList.this, item);
                    }
                    return;
                } else if (ObjectUtils.equals(value, strings[6])) {//隐藏
                } else {
                    return;
                }
                // Reached only through the hide entry, because every other branch returns. The
                // same list is set again so the binding re-applies it after the hidden flag
                // changes.
                Live item_hidden = (Live) obj;
                item_hidden.setIsHidden(true);
                binding.setHomeProgramList(binding.getHomeProgramList());
                break;
            case 6:
                String[] strings_cate = getResources().getStringArray(R.array.sort_cate);
                if (strings_cate != null) {
                    LogsOut.v(TAG, "分组排序1:");
                    // The custom sort entry stores a sort position for the category in the
                    // database, writes the returned index onto it, and reorders the shown category
                    // list by index.
                    if (strings_cate.length > 0 && ObjectUtils.equals(value, strings_cate[0])) {//自定义
                        LogsOut.v(TAG, "分组排序2:");
                        if (obj != null && obj instanceof Category) {
                            LogsOut.v(TAG, "分组排序3:");
                            Category item_cate = (Category) obj;
                            int i = DB_DAO.getInstance(getContext()).addCateSort(item_cate);
                            item_cate.setIndex(i);
                            LogsOut.v(TAG, "分组排序:" + item_cate);
                            if (binding != null) {
                                List<Category> cateList = binding.getHomeCateList();
                                if (cateList != null) {
                                    SortUtils.sortCateByIndex(cateList);
                                    binding.setHomeCateList(cateList);
                                }
                            }
                        }

                    } else if (strings_cate.length > 1 && ObjectUtils.equals(value, strings_cate[1])) {//解锁
                        // The unlock entry asks for unlock type 11 with no category;
                        // iUnlockSuccess then toggles adult categories.
                        activity.showUnlockDialog(11, FragmentOkList.this, null);
                    }
                }
                break;
            case 7:
                String[] strings_his = getResources().getStringArray(R.array.sort_his);
                // Entry 0 removes one channel from history, resetting its record count and time
                // before deleting. Entry 1 clears all history. Both then reload history capped at
                // 20 and fall into the chain below, which finds no match and returns.
                if (strings_his != null && strings_his.length > 0 && ObjectUtils.equals(value, strings_his[0])) {
                    Live item_his = (Live) obj;
                    item_his.setRecordnum(0);
                    item_his.setRecordtime(0);
                    DB_DAO.getInstance(getContext()).deleteHis(item_his);

                    List<Live> hislist = SeparateS1Product.getHisList("premiumLive");
                    if (hislist != null && hislist.size() > 20) {
                        hislist = hislist.subList(0, 20);
                    }
                    binding.setHomeProgramList(hislist);

                } else if (strings_his != null && strings_his.length > 1 && ObjectUtils.equals(value, strings_his[1])) {
                    DB_DAO.getInstance(getContext()).deleteAllHis();

                    List<Live> hislist = SeparateS1Product.getHisList("premiumLive");
                    if (hislist != null && hislist.size() > 20) {
                        hislist = hislist.subList(0, 20);
                    }
                    binding.setHomeProgramList(hislist);

                }
                // Entries 2 to 8 repeat the channel-menu actions of case 0, shifted by two
                // positions in R.array.sort_his.
                if (strings_his != null && strings_his.length > 2 && ObjectUtils.equals(value, strings_his[2])) {//AZ
                    List<Live> homeProgramList = binding.getHomeProgramList();
                    if (ListUtil.isEmpty(homeProgramList)) {
                        return;
                    }
                    SortUtils sortUtils = new SortUtils();
                    sortUtils.sortLiveListAZ(homeProgramList);
                    int index = 0;
                    for (Live live : homeProgramList) {
                        live.setIndexNative(index);
                        index++;
                    }
                    binding.setHomeProgramList(homeProgramList);
                    return;
                } else if (strings_his != null && strings_his.length > 3 && ObjectUtils.equals(value, strings_his[3])) {//ZA
                    List<Live> homeProgramList = binding.getHomeProgramList();
                    if (ListUtil.isEmpty(homeProgramList)) {
                        return;
                    }
                    SortUtils sortUtils = new SortUtils();
                    sortUtils.sortLiveListZA(homeProgramList);
                    int index = 0;
                    for (Live live : homeProgramList) {
                        live.setIndexNative(index);
                        index++;
                    }
                    binding.setHomeProgramList(homeProgramList);
                    return;
                } else if (strings_his != null && strings_his.length > 4 && ObjectUtils.equals(value, strings_his[4])) {//收藏
                    Live item = (Live) obj;
                    item.setIsFav(true);
                    DB_DAO.getInstance(getContext()).addFav(item);
                    return;
                } else if (strings_his != null && strings_his.length > 5 && ObjectUtils.equals(value, strings_his[5])) {//取消收藏
                    Live item = (Live) obj;
                    item.setIsFav(false);
                    DB_DAO.getInstance(getContext()).deleteFav(item);
                    return;
                } else if (strings_his != null && strings_his.length > 6 && ObjectUtils.equals(value, strings_his[6])) {//锁频
                    Live item = (Live) obj;
                    item.setIsLocked(true);
                    DB_DAO.getInstance(getContext()).addLock(item);
                    return;
                } else if (strings_his != null && strings_his.length > 7 && ObjectUtils.equals(value, strings_his[7])) {//解锁
                    Live item = (Live) obj;
                    LogsOut.v(TAG, "unlock  live：" + item);
                    if (item.getIsLocked()) {
                        activity.showUnlockDialog(9, FragmentOkList.this, item);
                    }
                    return;
                } else if (strings_his != null && strings_his.length > 8 && ObjectUtils.equals(value, strings_his[8])) {//隐藏
                } else {
                    return;
                }
                // Reached only through entry 8 (hide); every other branch above returns first.
                Live item_his_hidden = (Live) obj;
                item_his_hidden.setIsHidden(true);
                binding.setHomeProgramList(binding.getHomeProgramList());
                break;
            default:
                return;
        }
    }

    @Override
    public void iClickDateTimeOk(Object value, long chooseTime) {

    }

    /*----------------解锁----------------*/
    @Override
    public void iUnlockSuccess(int type, Object obj) {
        LogsOut.v(TAG, "解密框：" + type);
        BaseActivity activity = (BaseActivity) getActivity();
        if (type == 9) {//解锁节目
            Live item = (Live) obj;
            item.setIsLocked(false);
            DB_DAO.getInstance(getContext()).deleteLock(item);
        } else if (type == 5) {
            Intent intent = new Intent();
            intent.setClass(getContext(), LivingProListManageActivity.class);
            intent.putExtra("key_skip_type", 1);
            startActivity(intent);
        } else if (type == 6) {
            Intent intent = new Intent();
            intent.setClass(getContext(), LivingProListManageActivity.class);
            intent.putExtra("key_skip_type", 2);
            startActivity(intent);
        } else if (type == 11) {//解锁分组
            // Flips the adult flag and reloads all categories, so the same long-press both shows
            // and hides them.
            if(SeparateS1Product.getIsShowAdult()){
                SeparateS1Product.setIsShowAdult(false);
            }else{
                SeparateS1Product.setIsShowAdult(true);
            }
            List<Category> allLiveCategoryList = SeparateS1Product.getAllLiveCategoryList(true);
            binding.setHomeCateList(allLiveCategoryList);
        } else if (type == 1) {//显示锁频分组
            binding.setIsShowChannelList(true);
            binding.setIsShowSearchView(false);
            binding.setIsShowEpgList(false);
            binding.setIsShowSubList(false);
            Category item = (Category) obj;
            binding.setCurrHomeCategory(item);
            final List<Live> liveListByCategory = SeparateS1Product.getLiveListByCategory(item.getId());
            binding.setHomeProgramList(liveListByCategory);
        }
    }

    @Override
    public void iFinishTimerTile(Object object) {

    }

    @Override
    public void iStartNetSet() {

    }

    @Override
    public void epgGetSuccess(EpgInfo epgInfo) {
        LogsOut.v(TAG, "获取epg成功");
        // The host gets every result, including one for a channel no longer selected.
        if (iLiveOkList != null) {
            iLiveOkList.iSetOkListEpgInfo(epgInfo);
        }
        // The EPG panel is only switched to today when the result's liveId matches the selected
        // channel, so a late reply for an earlier channel does not take over the screen.
        if (epgInfo != null && binding.getCurrSelectProgram() != null && StringUtils.equals(binding.getCurrSelectProgram().getId(), epgInfo.getLiveId())) {
            binding.setIsShowCategoryList(false);
            binding.setIsShowEpgList(true);
            binding.setCurrEpgDate(TimeUtils.getCurrDate());
        }
    }

    @Override
    public void epgGetFail(int indexUrl, int errorCode) {
        LogsOut.v(TAG, "获取epg失败indexUrl=" + indexUrl + ";errorCode=" + errorCode);
        String[] url_live = SeparateS1Product.getLoginSuccessInfo().getUrl_live();
        if (url_live != null) {
            indexUrl = indexUrl + 1;
            if (indexUrl < url_live.length) {
                startEpgGet(indexUrl);
            }
        }
    }

    @Override
    public void networkError() {
        LogsOut.v(TAG, "获取epg网络异常");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs hidden-state changes.
        LogsOut.v(TAG, "onHiddenChanged=" + hidden);
    }

    /**
     * Needs both a host and a selected channel. It marks the programme as playing, attaches it to
     * the selected channel and asks the host to play that channel's catch-up.
     */
    private void startPlayback(EpgData epgData) {
        LogsOut.v(TAG, "开始播放回看");
        Live currSelectProgram = binding.getCurrSelectProgram();
        if (iLiveOkList != null && currSelectProgram != null) {
            epgData.setIsPlaying(true);
            currSelectProgram.setPlayingEpgData(epgData);
            iLiveOkList.iClickOkListEpgdata(currSelectProgram);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogsOut.v(TAG, "onActivityResult(),requestCode=" + requestCode + ";resultCode=" + resultCode);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

}
