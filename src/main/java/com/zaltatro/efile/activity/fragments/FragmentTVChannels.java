/*
 * A full-screen, transparent dialog for picking live channels, drawn through a data binding that
 * switches between a category list, a channel list and a two-column EPG list (dates and programme
 * times). The host, reached through ILiveOkList, supplies the category list and the channel now
 * playing, and it is told when a channel or a past programme is picked. onCreateView creates the
 * binding, then onActivityCreated fills it (initView) and wires the listeners (initListener), so
 * both of those need the binding to exist first. EPG data for the selected channel arrives through
 * startEpgGet, HttpPostEpgGet and an EpgGetHandler that calls back epgGetSuccess or epgGetFail,
 * and a failed fetch retries on the next EPG URL.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.activity.LivingProListManageActivity;
import com.zaltatro.efile.activity.TVPlayActivity;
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
import com.zaltatro.efile.databinding.FragmentTvOklistBinding;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.SortUtils;
import com.zaltatro.efile.utils.TimeUtils;

import java.util.List;

/**
 * Description :  直播列表弹出的界面
 * 1：分类列表
 * 2：节目列表（电视台）
 */

public class FragmentTVChannels extends DialogFragment implements IDialogListener, IEpgGet, DtvMsgWhat {
    private final static String TAG = "FragmentTVChannels";
    /**
     * Created in onCreateView; all list contents, the selected items and which panels are visible
     * are held in this binding's variables, not in fields of the fragment.
     */
    private com.zaltatro.efile.databinding.FragmentTvOklistBinding binding;
    /**
     * Host callback; it stays null when the no-argument constructor or newInstance is used, so
     * each call through it is null-checked.
     */
    ILiveOkList iLiveOkList;
    /**
     * One-second delay that runs after channel-list scrolling; a new scroll cancels the pending
     * one, so only the last visible range is checked for missing EPG titles.
     */
    CountDownTimer countDownTimer;
    /**
     * The EPG request in flight, if any; it is cleared before a new request starts and when the
     * fragment is destroyed.
     */
    private HttpPostEpgGet httpPostEpgGet;
    /**
     * Starts true and is updated by setUserVisibleHint; onResume reads it only to return early.
     */
    private boolean isVisibleToUser = true;  //是否显示到了前台
    /**
     * Set on a DPAD_RIGHT key-down that opens the EPG list, so the next key event (the matching
     * key-up) only clears the flag instead of hiding the EPG list again.
     */
    private boolean isSelectedLive = false;
    private long show_time = 0;
    private int oklist_type = 0;

    public FragmentTVChannels() {
    }

    /**
     * Used when the host wants channel clicks, EPG results and playback requests sent back to it.
     */
    public FragmentTVChannels(ILiveOkList iLiveOkList) {
        this.iLiveOkList = iLiveOkList;
    }

    public void setShowTime(long time1) {
        this.show_time = time1;
    }

    public void setShowOkListType(int oklist_type1) {
        this.oklist_type = oklist_type1;
    }

    /**
     * 初始化事件
     */
    private void initListener() {
        LogsOut.v(TAG, "初始化事件");
        // Passes the click to the activity only when it is a TVPlayActivity; in any other activity
        // the click does nothing.
        binding.categoryFootball.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了football");

                FragmentActivity activity = getActivity();
                if (activity != null && activity instanceof TVPlayActivity) {
                    ((TVPlayActivity) activity).btn_onclick_football(null);
                }
            }
        });

        binding.categoryListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "点击了分类列表");
                Category category = (Category) parent.getItemAtPosition(position);
                if (category != null) {
                    // A category whose level is above 17 is not opened here: the unlock dialog is
                    // shown with type 1, and iUnlockSuccess type 1 then does the same panel switch
                    // and list load as the else branch.
                    if (category.getLevel() > 17) {
                        ((BaseActivity) getActivity()).showUnlockDialog(1, FragmentTVChannels.this, category);
                    } else {
                        // Switches to the channel panel and hides the search, EPG and sub panels
                        // before the new category's channels are bound.
                        binding.setIsShowChannelList(true);
                        binding.setIsShowSearchView(false);
                        binding.setIsShowEpgList(false);
                        binding.setIsShowSubList(false);

                        binding.setCurrHomeCategory(category);
                        List<Live> list = SeparateS1Product.getLiveListByCategory(category.getId());
                        binding.setHomeProgramList(list);
                    }
                }
            }
        });
        binding.categoryListListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press on any category opens the unlock dialog with type 11; on success
                // iUnlockSuccess flips SeparateS1Product's show-adult flag and reloads every
                // category.
                LogsOut.v(TAG, "长按了分组列表：" + position);
                ((BaseActivity) getActivity()).showUnlockDialog(11, FragmentTVChannels.this, null);
                return true;
            }
        });
        binding.channelListListview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "节目列表的选择事件：" + position);
                // Moving the selection closes any EPG list that was open for the previous channel
                // and makes the newly highlighted channel the one that EPG fetches and the MENU
                // key act on.
                binding.setIsShowEpgList(false);
                Live live = (Live) parent.getItemAtPosition(position);
                binding.setCurrSelectProgram(live);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.channelListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                binding.setIsShowEpgList(false);
                Live live = (Live) parent.getItemAtPosition(position);
                LogsOut.v(TAG, "点击了节目列表:" + live);
                binding.setCurrSelectProgram(live);
                if (iLiveOkList != null) {
                    // The host gets the picked channel together with the category list, category
                    // and channel list now bound, so it can rebuild its own list state.
                    iLiveOkList.iClickOkListLive(live, binding.getHomeCateList(), binding.getCurrHomeCategory(),
                            binding.getHomeProgramList());
                    //phone:点击了有epg的节目，需要再次发起epg获取
                    if (iLiveOkList.iGetIsPhone() && live != null && live.isEpg()) {
                        // Only runs on phones and only for channels that carry EPG; it starts at
                        // URL index 0 just before the dialog is dismissed.
                        startEpgGet(0);
                    }
                }

                // Stores the category now on screen as the current one, so the next initView can
                // land back on it.
                SeparateS1Product.setCurrCategory(binding.getCurrHomeCategory());
                dismiss();
            }
        });
        binding.channelListListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                binding.setIsShowEpgList(false);
                Live live = (Live) parent.getItemAtPosition(position);
                LogsOut.v(TAG, "长按事件");
                BaseActivity baseActivity = ((BaseActivity) getActivity());
                Category category = binding.getCurrHomeCategory();
                // A category with index -1 gets select dialog type 7, whose choices come from the
                // sort_his array; every other category gets type 0, whose choices come from the
                // sort array (see iSelectDialog).
                if (category != null && -1 == category.getIndexCategory()) {
                    baseActivity.showSelectDialog(7, FragmentTVChannels.this, live);
                } else {
                    baseActivity.showSelectDialog(0, FragmentTVChannels.this, live);
                }
                return true;
            }
        });

        binding.channelListListview.setCustomKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View arg0, int keyCode, KeyEvent event) {
                LogsOut.v(TAG, "直播节目的按键事件");
                // Runs before the action check, so each key event on the channel list closes the
                // EPG panel, except the one event straight after a DPAD_RIGHT that opened it.
                if (!isSelectedLive) {
                    binding.setIsShowEpgList(false);
                    binding.setIsShowCategoryList(true);
                } else {
                    isSelectedLive = false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    // MENU on key-up opens the same select dialog as a long press, but for the
                    // highlighted channel instead of a touched row.
                    if (keyCode == KeyEvent.KEYCODE_MENU && binding.getCurrSelectProgram() != null) {
                        BaseActivity  baseActivity = ((BaseActivity) getActivity());
                        Category category = binding.getCurrHomeCategory();
                        if (category != null && -1 == category.getIndexCategory()) {
                            baseActivity.showSelectDialog(7, FragmentTVChannels.this, binding.getCurrSelectProgram());
                        } else {
                            baseActivity.showSelectDialog(0, FragmentTVChannels.this, binding.getCurrSelectProgram());
                        }
                    }
                } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        Live live = binding.getCurrSelectProgram();
                        // DPAD_RIGHT is consumed (returns true) even when no channel is selected
                        // or it has no EPG, so focus never moves right out of the channel list.
                        if (live != null && binding.getCurrSelectProgram().isEpg()) {
                            isSelectedLive = true;
                            // Cached EPG from today is shown directly through epgGetSuccess
                            // without a network call; missing or older data goes to startEpgGet
                            // starting at URL index 0.
                            if (live.getEpgInfo() != null
                                    && live.isSameDay((int) (System.currentTimeMillis() / 1000))) { //判断epg数据是否是当天的
                                epgGetSuccess(live.getEpgInfo());
                                return true;
                            }
                            startEpgGet(0);
                        }
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        // DPAD_LEFT is consumed only while the EPG panel shows, to go back to the
                        // category panel; otherwise it returns false and the list handles it as
                        // usual.
                        if (binding != null && binding.getIsShowEpgList() != null && binding.getIsShowEpgList()) {
                            binding.setIsShowEpgList(false);
                            binding.setIsShowCategoryList(true);
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        binding.channelListListview.setCustomScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScroll(AbsListView arg0, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                LogsOut.v(TAG, "onScroll:" + firstVisibleItem + ";" + visibleItemCount + ";" + totalItemCount);
                List<Live> list = binding.getHomeProgramList();
                if (ListUtil.isEmpty(list)) {
                    return;
                }
                // Guards the index range used in the timer: with 30 channels, first 25 and 8
                // visible, 33 > 30, so nothing is checked and no timer starts.
                if (list.size() < firstVisibleItem + visibleItemCount) {
                    return;
                }
                startCountDownTimer(list, firstVisibleItem, visibleItemCount, 1);
            }

            @Override
            public void onScrollStateChanged(AbsListView arg0, int arg1) {
                LogsOut.v(TAG, "onScrollStateChanged");
            }

        });

        // The focus request is delayed 500 ms so it runs after the dialog's views are laid out; it
        // puts D-pad focus on the channel list.
        binding.channelListListview.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.channelListListview.requestFocus();    //默认焦点在节目列表
            }
        }, 500);

        // Selecting and clicking a date both only set currEpgDate; the binding presumably uses it
        // to pick the times shown, which is not visible in this class.
        binding.epgdateListListview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "epg日期的选择事件:" + position);
                EpgData epgDate = (EpgData) parent.getItemAtPosition(position);
                if (epgDate != null) {
                    binding.setCurrEpgDate(epgDate.getTime_date());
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
                EpgData epgDate = (EpgData) parent.getItemAtPosition(position);
                if (epgDate != null) {
                    binding.setCurrEpgDate(epgDate.getTime_date());
                }
            }
        });

        binding.epgtimeListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "epg时间的点击事件");
                EpgData epgData = (EpgData) parent.getItemAtPosition(position);
                if (epgData != null && !StringUtils.isTrimEmpty(epgData.getLiveId())) {
                    // Start and now are compared in seconds. A channel whose getBack is true plays
                    // a programme that has already started as catch-up, and a programme that has
                    // not started toggles its reservation in the database. A channel without it
                    // can only toggle reservations for future programmes, and tapping a started
                    // one does nothing.
                    if (SeparateS1Product.getLiveByLiveId(epgData.getLiveId()).getBack()) {
                        if (epgData.getStart() < System.currentTimeMillis() / 1000) {
                            startPlayback(epgData);
                        } else {
                            if (epgData.getIsSub()) {
                                epgData.setIsSub(false);
                                // After the subscription row is added or deleted,
                                // AppointmentService is started so it can act on the changed
                                // reservations.
                                DB_DAO.getInstance(getContext()).deleteSubtime(epgData);
                            } else {
                                epgData.setIsSub(true);
                                DB_DAO.getInstance(getContext()).addSub(epgData);
                            }
                            getActivity().startService(new Intent(getContext(), AppointmentService.class));
                        }
                    } else {
                        if (epgData.getStart() > System.currentTimeMillis() / 1000) {
                            if (epgData.getIsSub()) {
                                epgData.setIsSub(false);
                                DB_DAO.getInstance(getContext()).deleteSubtime(epgData);
                            } else {
                                epgData.setIsSub(true);
                                DB_DAO.getInstance(getContext()).addSub(epgData);
                            }
                            getActivity().startService(new Intent(getContext(), AppointmentService.class));
                        }
                    }
                }
            }
        });
        binding.epgtimeListListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "epg时间的长按事件");
                EpgData epgDate = (EpgData) parent.getItemAtPosition(position);
                if (epgDate != null) {
                    ((BaseActivity) getActivity()).showLoginSelfDialog(0, getString(R.string.epg), epgDate.getDesc(), "", 0);
                }
                return true;
            }
        });
    }

    /**
     * 显示界面，先显示分类列表，后显示频道列表
     */
    private void initView() {
        LogsOut.v(TAG, "显示界面");
        // Both the category and the channel panels are shown first; the EPG panel appears only
        // after an EPG fetch or a cached load.
        binding.setIsShowCategoryList(true);
        binding.setIsShowChannelList(true);

        if (iLiveOkList != null) {
            binding.setHomeCateList(iLiveOkList.iGetOkListLiveCategoryList());

            Category category = null;
            // The channel to land on is found in three steps: the host's current item if it is a
            // live type, otherwise the last one in history, otherwise the first live channel. If
            // all three are null, the lists stay unbound except for the categories.
            Live live = iLiveOkList.iGetOkListLive();
            LogsOut.v(TAG, "当前播放的不是直播，重新定位直播节目");
            if (live == null || !SeparateS1Product.isLiveType(live.getType())) {
                live = SeparateS1Product.getLastHisLive();
            }
            if (live == null) {
                live = SeparateS1Product.getFirstLive();
            }

            if (live != null) {
                LogsOut.v(TAG, "跳进来的节目:" + live);
                binding.setCurrHomeProgram(live);
                // The category comes from the channel's own cateid first; if no category has that
                // ID, the first category that contains the channel's ID is used instead.
                category = SeparateS1Product.getLiveCategoryByID(live.getCateid());
                if (category == null) {
                    category = SeparateS1Product.getLiveFirstCategoryByLiveID(live.getId());
                }
                if (category != null) {
                    LogsOut.v(TAG, "跳进来的分组:" + category);
                    List<Live> list = SeparateS1Product.getLiveListByCategory(category.getId());
                    binding.setHomeProgramList(list);
                    binding.setCurrHomeCategory(category);
                }
            }
        }
    }

    public static FragmentTVChannels newInstance() {
        FragmentTVChannels fragment = new FragmentTVChannels();
        return fragment;
    }

    /**
     * secondLong is in seconds: with 1, the timer runs 1000 ms in 1000 ms ticks, and onFinish does
     * the real work. liveList and the range are captured by the anonymous timer, so they must stay
     * valid until it finishes.
     */
    private void startCountDownTimer(List<Live> liveList, final int firstVisibleItem, final int visibleItemCount, int secondLong) {
        // Cancelling first makes repeated onScroll calls act as a debounce instead of stacking
        // timers.
        stopCountDownTimer();
        countDownTimer = new CountDownTimer(secondLong * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogsOut.v(TAG, "onTick()-epg");
            }

            @Override
            public void onFinish() {
                LogsOut.v(TAG, "onFinish()-epg");
                EpgData epgData;
                Live live;
                for (int i = 0; i < visibleItemCount; i++) {
                    live = liveList.get(firstVisibleItem + i);
                    if (live.isEpg()) {
                        epgData = SeparateS1Product.getCurrEpgData(live.getEpgInfo());
                        // A channel counts as having EPG when the entry SeparateS1Product gives as
                        // current covers now: start <= now <= stop, both in seconds.
                        if (epgData != null && epgData.getStart() <= System.currentTimeMillis() / 1000
                                && epgData.getStop() >= System.currentTimeMillis() / 1000) {
                            LogsOut.v(TAG, "已经有epg了：" + live.toString());
                        } else {
                            LogsOut.v(TAG, "没有epg去下载：" + (System.currentTimeMillis() / 1000) + ";" + live.toString());
                            // isEpgDowning marks a title fetch as started on the shared Live
                            // object, so repeated scrolls over the same channel do not send
                            // duplicate requests for it.
                            if (!live.getIsEpgDowning()) {
                                live.setIsEpgDowning(true);
                                new HttpPostEpgTitle(getContext(), null, live).toEpgTitleForPostV4(0);
                            }
                        }
                    }
                }
                cancel();
            }
        };
        countDownTimer.start();
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 播放回看
     */
    private void startPlayback(EpgData epgData) {
        LogsOut.v(TAG, "开始播放回看");
        // Playback needs both the host and a selected channel; without either, the dialog stays
        // open and nothing plays.
        Live live = binding.getCurrSelectProgram();
        if (iLiveOkList != null && live != null) {
            dismiss();
            // The programme is marked as playing and attached to the channel before the host is
            // told, so the host reads it from the Live it receives.
            epgData.setIsPlaying(true);
            live.setPlayingEpgData(epgData);
            iLiveOkList.iClickOkListEpgdata(live);
        }
    }

    @Override
    public void iSelectDialog(int type, Object value, Object object) {
        LogsOut.v(TAG, "多选框：" + type + ";value=" + value);
        BaseActivity baseActivity = (BaseActivity) getActivity();
        switch (type) {
            case 0:
                // Positions 2 to 5 of the sort array are handled: add favourite, remove favourite,
                // lock, and unlock. Unlock first asks for the unlock dialog (type 9) and only when
                // the channel is locked; the lock is removed in iUnlockSuccess.
                String[] sort = getResources().getStringArray(R.array.sort);
                if (ObjectUtils.equals(value, sort[2])) {
                    Live live = (Live) object;
                    live.setIsFav(true);
                    DB_DAO.getInstance(getContext()).addFav(live);
                    ToastUtils.showLong(R.string.add_fav_success);
                } else if (ObjectUtils.equals(value, sort[3])) {
                    Live live = (Live) object;
                    live.setIsFav(false);
                    DB_DAO.getInstance(getContext()).deleteFav(live);
                    ToastUtils.showLong(R.string.remove_fav_success);
                } else if (ObjectUtils.equals(value, sort[4])) {
                    Live live = (Live) object;
                    live.setIsLocked(true);
                    DB_DAO.getInstance(getContext()).addLock(live);
                    ToastUtils.showLong(R.string.lock_success);
                } else if (ObjectUtils.equals(value, sort[5])) {
                    Live live = (Live) object;
                    LogsOut.v(TAG, "unlock  live：" + live);
                    if (live.getIsLocked()) {
                        baseActivity.showUnlockDialog(9, this, live);
                    }
                }
                break;
            case 7:
                String[] sort_his = getResources().getStringArray(R.array.sort_his);
                if (ObjectUtils.equals(value, sort_his[0])) {
                    Live live = (Live) object;
                    // Clearing the record number and time resets the in-memory Live along with
                    // deleting its history row, and the history list is then reloaded rather than
                    // edited in place.
                    live.setRecordnum(0);
                    live.setRecordtime(0);
                    DB_DAO.getInstance(getContext()).deleteHis(live);

                    List<Live> liveList = SeparateS1Product.getHisList("premiumLive");
                    if (liveList != null) {
                        // Only the first 20 history entries are bound; subList returns a view over
                        // the list SeparateS1Product returned, not a copy.
                        if (liveList.size() > 20) {
                            liveList = liveList.subList(0, 20);
                        }
                    }
                    binding.setHomeProgramList(liveList);
                } else if (ObjectUtils.equals(value, sort_his[1])) {
                    DB_DAO.getInstance(getContext()).deleteAllHis();

                    List<Live> liveList = SeparateS1Product.getHisList("premiumLive");
                    if (liveList != null) {
                        if (liveList.size() > 20) {
                            liveList = liveList.subList(0, 20);
                        }
                    }
                    binding.setHomeProgramList(liveList);
                }
                // A new if chain starts here, so after positions 0 or 1 have run, positions 2 to 8
                // are still compared; they cannot match the same value, so at most one action
                // runs.
                if (ObjectUtils.equals(value, sort_his[2])) {
                    List<Live> liveList = binding.getHomeProgramList();
                    if (ListUtil.isEmpty(liveList)) {
                        return;
                    }
                    // Sorting works in place on the bound list, and positions are renumbered
                    // afterwards, so names C, A, B become A=0, B=1, C=2 in indexNative.
                    new SortUtils().sortLiveListAZ(liveList);
                    int position = 0;
                    for (Live live : liveList) {
                        live.setIndexNative(position);
                        position++;
                    }
                    binding.setHomeProgramList(liveList);
                } else if (ObjectUtils.equals(value, sort_his[3])) {
                    List<Live> liveList = binding.getHomeProgramList();
                    if (ListUtil.isEmpty(liveList)) {
                        return;
                    }
                    new SortUtils().sortLiveListZA(liveList);
                    int position = 0;
                    for (Live live : liveList) {
                        live.setIndexNative(position);
                        position++;
                    }
                    binding.setHomeProgramList(liveList);
                } else if (ObjectUtils.equals(value, sort_his[4])) {
                    Live live = (Live) object;
                    // Unlike the type 0 branches, positions 4 to 7 here change favourites and
                    // locks without a toast.
                    live.setIsFav(true);
                    DB_DAO.getInstance(getContext()).addFav(live);
                } else if (ObjectUtils.equals(value, sort_his[5])) {
                    Live live = (Live) object;
                    live.setIsFav(false);
                    DB_DAO.getInstance(getContext()).deleteFav(live);
                } else if (ObjectUtils.equals(value, sort_his[6])) {
                    Live live = (Live) object;
                    live.setIsLocked(true);
                    DB_DAO.getInstance(getContext()).addLock(live);
                } else if (ObjectUtils.equals(value, sort_his[7])) {
                    Live live = (Live) object;
                    LogsOut.v(TAG, "unlock  live：" + live);
                    if (live.getIsLocked()) {
                        baseActivity.showUnlockDialog(9, this, live);
                    }
                } else if (ObjectUtils.equals(value, sort_his[8])) {
                    Live live = (Live) object;
                    // Hiding only sets the flag on the Live and hands the same list back to the
                    // binding; nothing is written to the database here.
                    live.setIsHidden(true);
                    binding.setHomeProgramList(binding.getHomeProgramList());
                }
                break;
        }
    }

    @Override
    public void iUnlockSuccess(int type, Object value) {
        LogsOut.v(TAG, "解密框：" + type);
        BaseActivity baseActivity = (BaseActivity) getActivity();
        // Type 9 comes from the unlock choices in iSelectDialog, types 11 and 1 from the category
        // list listeners, and types 5 and 6 from outside this class. Types 5 and 6 open
        // LivingProListManageActivity with key_skip_type 1 or 2.
        if (type == 9) {
            Live live = (Live) value;
            live.setIsLocked(false);
            DB_DAO.getInstance(getContext()).deleteLock(live);
            ToastUtils.showLong(R.string.unlock_success);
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
        } else if (type == 11) {
            if (SeparateS1Product.getIsShowAdult()) {
                SeparateS1Product.setIsShowAdult(false);
            } else {
                SeparateS1Product.setIsShowAdult(true);
            }
            // After the flag flips, the whole category list is rebuilt from SeparateS1Product
            // instead of the host's list, so the change shows at once.
            List<Category> list = SeparateS1Product.getAllLiveCategoryList(true);
            binding.setHomeCateList(list);
        } else if (type == 1) {
            binding.setIsShowChannelList(true);
            binding.setIsShowSearchView(false);
            binding.setIsShowEpgList(false);
            binding.setIsShowSubList(false);

            Category category = (Category) value;
            binding.setCurrHomeCategory(category);
            List<Live> list_live = SeparateS1Product.getLiveListByCategory(category.getId());
            binding.setHomeProgramList(list_live);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogsOut.v(TAG, "onCreateView");
        // attachToRoot is false because the dialog attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tv_oklist, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogsOut.v(TAG, "onHiddenChanged=" + hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        // Runs in onStart because the dialog window exists by then; the window becomes
        // transparent, with no dimming, and fills the screen from the top-left corner.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume()," + isVisibleToUser);
        LogsOut.v(TAG, "onResume：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        if (!isAdded() || !isVisibleToUser) {
            return;
        }
        LogsOut.i(TAG, "loadChannel- start");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogsOut.v(TAG, "onPause()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG, "onDestroy()");
        // Clears a pending EPG request so a late reply is not handled after the fragment is gone.
        if (httpPostEpgGet != null) {
            httpPostEpgGet.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogsOut.v(TAG, "onDestroyView");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.v("FragmentTVChannels", "onActivityCreated");
        // initView must run before initListener, because the scroll and click listeners read the
        // channel and category lists that initView binds.
        initView();
        initListener();
        // Any touch that reaches the window's decor view closes the dialog; returning false leaves
        // the event for other handlers.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                LogsOut.v(TAG, "触摸事件");
                dismiss();
                return false;
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogsOut.v(TAG, "onActivityResult(),requestCode=" + requestCode + ";resultCode=" + resultCode);
    }

    @Override
    public void networkError() {
        LogsOut.v(TAG, "获取epg网络异常");
    }

    @Override
    public void epgGetFail(int id, int code) {
        LogsOut.v(TAG, "获取epg失败indexUrl=" + id + ";errorCode=" + code);

        // Retries walk through the live URL list one index at a time: with 3 URLs, failure on 0
        // calls startEpgGet(1), then 2, and failure on 2 stops because 3 is not below 3.
        String[] epgUrls = SeparateS1Product.getLoginSuccessInfo().getUrl_live();
        if (epgUrls != null && (id + 1) < epgUrls.length) {
            startEpgGet(id + 1);
        }
    }

    @Override
    public void epgGetSuccess(EpgInfo epgInfo) {
        LogsOut.v(TAG, "获取epg成功");
        // The host receives every result, even one for a channel that is no longer selected.
        if (iLiveOkList != null) {
            iLiveOkList.iSetOkListEpgInfo(epgInfo);
        }
        if (epgInfo != null && binding.getCurrSelectProgram() != null) {
            // Panels switch only when the result belongs to the highlighted channel (IDs compared
            // ignoring case); today's date and the programme running now become the selection.
            if (StringUtils.equalsIgnoreCase(binding.getCurrSelectProgram().getId(), epgInfo.getLiveId())) {
                binding.setIsShowCategoryList(false);
                binding.setIsShowEpgList(true);
                //默认选中当前日期
                binding.setCurrEpgDate(TimeUtils.getCurrDate());
                binding.setCurrEpgTime(SeparateS1Product.getCurrEpgData(epgInfo));
            }
            // Focus moves to the date list whenever there is a result and a selected channel, even
            // if the IDs did not match.
            binding.epgdateListListview.requestFocus();
        }
    }

    /**
     * index picks which live URL to ask; epgGetFail calls this again with index + 1. The EPG panel
     * is shown and the date cleared before the request, so the old channel's date is not kept
     * while loading.
     */
    public void startEpgGet(int index) {
        LogsOut.v(TAG, "开始获取epg数据：" + index);
        //隐藏分类列表，显示epg列表
        binding.setCurrEpgDate(null);
        binding.setIsShowCategoryList(false);
        binding.setIsShowEpgList(true);

        // Only one request is kept at a time: the previous one is cleared before it is replaced.
        if (httpPostEpgGet != null) {
            httpPostEpgGet.clear();
        }
        Live live = binding.getCurrSelectProgram();
        if (live != null && live.isEpg()) {
            // A network fetch happens when the live has no EpgInfo or its EpgInfo is not from
            // today.
            if (live.getEpgInfo() == null
                    || !live.isSameDay((int) (System.currentTimeMillis() / 1000))) {
                httpPostEpgGet = new HttpPostEpgGet(getContext(), new EpgGetHandler(this), live);
                httpPostEpgGet.toEpgGetForPostV4(index);
            }
        } else {
            LogsOut.v(TAG, "没有epg数据");
        }
    }

    @Override
    public void iFinishTimerTile(Object value) {

    }

    @Override
    public void iStartNetSet() {

    }

    @Override
    public void iClickDateTimeOk(Object o, long time) {

    }
}
