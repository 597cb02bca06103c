/*
 * Shows a full-screen programme-guide dialog for live TV: a channel list from the current
 * channel's category, plus that channel's guide entries shown four per page. All state lives in
 * the data-binding variables: the playing and showing channel, the full entry list, the four
 * visible slots, the page index and the page count. onActivityCreated runs initView, which reuses
 * a same-day cached EpgInfo or calls startEpgGet. That request returns through EpgGetHandler to
 * epgGetSuccess, which computes the pages and jumps to the page holding the current entry.
 * Clicking an entry either hands a playback entry to the host and closes the dialog, or toggles a
 * booking in the database and starts AppointmentService.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.activity.services.AppointmentService;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.EpgGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostEpgGet;
import com.zaltatro.efile.controls.interfaces.IEpgGet;
import com.zaltatro.efile.controls.interfaces.ILiveEpgList;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.DialogLiveEpglistBinding;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.view.MyTipsDialog;
import com.zaltatro.efile.view.OkListEpgDateListView;

import java.util.List;

/**
 * 直播频道的节目单弹窗
 */
public class FragmentEpgList extends DialogFragment implements IEpgGet {

    private static final String TAG = "FragmentEpgList";

    /**
     * Entries per page. It must match the four slots (lvEpgTime1..4 and myEpgDate1..4) and the
     * highest case in setEpgList's switch, so changing it means changing those as well.
     */
    private static final int pageEpgNum = 4;

    /**
     * Set by setUserVisibleHint and read only in onResume's check. Starts true so a dialog that
     * never receives a hint counts as visible.
     */
    private boolean isVisibleToUser = true;

    /**
     * Kept so startEpgGet can call clear() on the previous request before it replaces it with a
     * new one.
     */
    private HttpPostEpgGet httpPostEpgGet;

    /**
     * Null when the dialog is built through the no-argument constructor or newInstance. In that
     * case initView fills nothing, and clicks close the dialog without telling the host.
     */
    ILiveEpgList iLiveEpgList = null;//直播界面传过来的接口
    private DialogLiveEpglistBinding binding;

    /**
     * The framework recreates fragments through a public no-argument constructor. A recreated
     * dialog therefore has no callback.
     */
    public  FragmentEpgList(){};
    public FragmentEpgList(ILiveEpgList iLiveEpgList){
        this.iLiveEpgList = iLiveEpgList;
    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
        LogsOut.v(TAG, "初始化事件");
        // Two-step channel click. Clicking the channel that is already showing plays it through
        // the host, together with the whole category list, and closes the dialog. Clicking any
        // other channel only switches the guide to that channel.
        binding.epgChannelListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "点击事件，播放直播节目");
                Live live = (Live) parent.getItemAtPosition(position);
                if (live.equals(binding.getMyShowingProgram())) {//当前完全一致，就播放
                    if(iLiveEpgList != null) {
                        iLiveEpgList.iClickEpgListLiveList(live, binding.getProgramList());
                    }
                    dismiss();
                } else {
                    binding.setMyShowingProgram(live);
                    // Cached guide data is reused only when isSameDay accepts the current time in
                    // whole seconds (milliseconds divided by 1000, cast to int). Otherwise a fresh
                    // request clears the panel and refetches.
                    if (live.getEpgInfo() != null && live.isSameDay((int) (System.currentTimeMillis() / 1000))) {
                        epgGetSuccess(live.getEpgInfo());
                    } else {
                        startEpgGet(0);
                    }
                }
            }
        });

        // Fires as D-pad focus moves through the channel list. It updates the guide without
        // playing, so a later click on the same row is what plays it.
        binding.epgChannelListListview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "选择事件，更新epg:" + position);
                Live live = (Live) parent.getItemAtPosition(position);
                // The equality check stops repeated selection events for the same channel from
                // restarting the request.
                if (live == null || live.equals(binding.getMyShowingProgram())) {//为空或者已经显示，就不需要处理
                    return;
                }
                binding.setMyShowingProgram(live);
                if (live.getEpgInfo() != null && live.isSameDay((int) (System.currentTimeMillis() / 1000))) {
                    epgGetSuccess(live.getEpgInfo());
                } else {
                    startEpgGet(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Right-key handling appears only on this fourth slot: it sends focus back to the channel
        // list. Back is consumed here (returns true) so the dialog stays open and focus returns to
        // the channels instead.
        binding.lvEpgTime4.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogsOut.v(TAG, "epg列表的按键事件");
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        LogsOut.v(TAG, "按了一下右键");
                        binding.epgChannelListListview.requestFocus();
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {//处理返回事件
                        binding.epgChannelListListview.requestFocus();
                        return true;
                    }
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    // The cast assumes this listener is attached only to an OkListEpgDateListView.
                    OkListEpgDateListView listView = (OkListEpgDateListView) v;
                    EpgData data = (EpgData) listView.getSelectedItem();
                    binding.setCurrShowingEpgProgram(data);
                }
                return false;
            }
        });

        binding.lvEpgTime4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "点击了epg列表");
                EpgData epgData = (EpgData) parent.getItemAtPosition(position);
                clickItemEpgTime(epgData);
            }
        });

        // A long press shows the entry's description through the host BaseActivity, which the cast
        // requires. Returning true consumes the press so the normal click does not fire after it.
        binding.lvEpgTime4.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "epg时间的长按事件");
                EpgData epgData = (EpgData) parent.getItemAtPosition(position);
                if (epgData != null) {
                    ((BaseActivity) getActivity()).showLoginSelfDialog(0, getString(R.string.epg), epgData.getDesc(), "", 0);
                }
                return true;
            }
        });


        // Same handling as the fourth slot, except that the right key is not caught here.
        binding.lvEpgTime3.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogsOut.v(TAG, "epg列表的按键事件");
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//处理返回事件
                        binding.epgChannelListListview.requestFocus();
                        return true;
                    }
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    OkListEpgDateListView listView = (OkListEpgDateListView) v;
                    EpgData data = (EpgData) listView.getSelectedItem();
                    binding.setCurrShowingEpgProgram(data);
                }
                return false;
            }
        });

        binding.lvEpgTime3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "点击了epg列表");
                EpgData epgData = (EpgData) parent.getItemAtPosition(position);
                clickItemEpgTime(epgData);
            }
        });

        binding.lvEpgTime3.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "epg时间的长按事件");
                EpgData epgData = (EpgData) parent.getItemAtPosition(position);
                if (epgData != null) {
                    ((BaseActivity) getActivity()).showLoginSelfDialog(0, getString(R.string.epg), epgData.getDesc(), "", 0);
                }
                return true;
            }
        });

        // Same handling as the third slot.
        binding.lvEpgTime2.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogsOut.v(TAG, "epg列表的按键事件");
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//处理返回事件
                        binding.epgChannelListListview.requestFocus();
                        return true;
                    }
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    OkListEpgDateListView listView = (OkListEpgDateListView) v;
                    EpgData data = (EpgData) listView.getSelectedItem();
                    binding.setCurrShowingEpgProgram(data);
                }
                return false;
            }
        });

        binding.lvEpgTime2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "点击了epg列表");
                EpgData epgData = (EpgData) parent.getItemAtPosition(position);
                clickItemEpgTime(epgData);
            }
        });

        binding.lvEpgTime2.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "epg时间的长按事件");
                EpgData epgData = (EpgData) parent.getItemAtPosition(position);
                if (epgData != null) {
                    ((BaseActivity) getActivity()).showLoginSelfDialog(0, getString(R.string.epg), epgData.getDesc(), "", 0);
                }
                return true;
            }
        });

        // Same handling as the third slot.
        binding.lvEpgTime1.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogsOut.v(TAG, "epg列表的按键事件");
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//处理返回事件
                        binding.epgChannelListListview.requestFocus();
                        return true;
                    }
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    OkListEpgDateListView listView = (OkListEpgDateListView) v;
                    EpgData data = (EpgData) listView.getSelectedItem();
                    binding.setCurrShowingEpgProgram(data);
                }
                return false;
            }
        });

        binding.lvEpgTime1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "点击了epg列表");
                EpgData epgData = (EpgData) parent.getItemAtPosition(position);
                clickItemEpgTime(epgData);
            }
        });

        binding.lvEpgTime1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "epg时间的长按事件");
                EpgData epgData = (EpgData) parent.getItemAtPosition(position);
                if (epgData != null) {
                    ((BaseActivity) getActivity()).showLoginSelfDialog(0, getString(R.string.epg), epgData.getDesc(), "", 0);
                }
                return true;
            }
        });

        // Page buttons pass zero-based page numbers to setEpgList.
        binding.epgTvPage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了第一页");
                setEpgList(0);
            }
        });

        binding.epgTvPage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了第二页");
                setEpgList(1);
            }
        });

        binding.epgTvPage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了第三页");
                setEpgList(2);
            }
        });

        binding.epgTvPage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了第四页");
                setEpgList(3);
            }
        });

        binding.epgTvPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了上一页");
                // A null index means no guide is loaded, because startEpgGet cleared it. Going
                // back from page 0 gives -1, which clamps to setEpgList(0).
                if (binding.getIndexEpgPage() == null) {
                    return;
                }
                int currPage = binding.getIndexEpgPage() - 1;
                if (currPage < 0) {
                    setEpgList(0);
                } else {
                    setEpgList(currPage);
                }
            }
        });

        binding.epgTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了下一页");
                // Either value being null means the guide is not loaded yet.
                if (binding.getIndexEpgPage() == null || binding.getMaxEpgPage() == null) {
                    return;
                }
                int currPage = binding.getIndexEpgPage();
                int maxPage = binding.getMaxEpgPage();
                currPage += 1;
                // Stays on the last page at the end: with max 3 and index 2, currPage becomes 3,
                // which is >= 3, so setEpgList(2) runs again.
                if (currPage >= maxPage) {
                    setEpgList(currPage - 1);
                } else {
                    setEpgList(currPage);
                }
            }
        });

    }

    /**
     * 显示具体的某一页
     *
     * @param page
     */
    private void setEpgList(int page) {
        // Cuts a window of up to four entries out of the full list for the requested page. The
        // start is page*4. A start past the end moves back to the last four entries and is never
        // below 0, and the end is capped at the list size. For example, with 10 entries, page 2
        // gives begin 8 and end 10, so slots 1-2 are filled and 3-4 cleared. Page 5 gives begin
        // 20, which becomes 6, showing entries 6-9.
        LogsOut.v(TAG, "设置epg列表数据");
        List<EpgData> epgDataList = binding.getEpgDataList();
        // Negative pages and a missing or empty list leave the slots as they are.
        if (page <= -1 || ListUtil.isEmpty(epgDataList)) {
            return;
        }
        int indexBegin = page * pageEpgNum;
        if (indexBegin >= epgDataList.size()) {
            indexBegin = epgDataList.size() - pageEpgNum;
        }
        if (indexBegin < 0) {
            indexBegin = 0;
        }

        int indexEnd = indexBegin + pageEpgNum;

        if (indexEnd > epgDataList.size()) {
            indexEnd = epgDataList.size();
        }

        // subList is a view of the full list, so the slots hold the same EpgData objects. A
        // booking flag changed through a slot is therefore visible in the full list too.
        List<EpgData> epgDataListTemp = epgDataList.subList(indexBegin, indexEnd);
        // Stores the requested page, not one recomputed from the clamped start.
        binding.setIndexEpgPage(page);
        int size = epgDataListTemp.size();
        // Slots beyond the slice are set to null so entries from the previous page do not stay
        // visible. The slice never exceeds four entries, so default is not reached while
        // pageEpgNum is 4.
        switch (size) {
            case 0: {
                binding.setMyEpgDate1(null);
                binding.setMyEpgDate2(null);
                binding.setMyEpgDate3(null);
                binding.setMyEpgDate4(null);
                break;
            }
            case 1: {
                binding.setMyEpgDate1(epgDataListTemp.get(0));
                binding.setMyEpgDate2(null);
                binding.setMyEpgDate3(null);
                binding.setMyEpgDate4(null);
                break;
            }
            case 2: {
                binding.setMyEpgDate1(epgDataListTemp.get(0));
                binding.setMyEpgDate2(epgDataListTemp.get(1));
                binding.setMyEpgDate3(null);
                binding.setMyEpgDate4(null);
                break;
            }
            case 3: {
                binding.setMyEpgDate1(epgDataListTemp.get(0));
                binding.setMyEpgDate2(epgDataListTemp.get(1));
                binding.setMyEpgDate3(epgDataListTemp.get(2));
                binding.setMyEpgDate4(null);
                break;
            }
            case 4: {
                binding.setMyEpgDate1(epgDataListTemp.get(0));
                binding.setMyEpgDate2(epgDataListTemp.get(1));
                binding.setMyEpgDate3(epgDataListTemp.get(2));
                binding.setMyEpgDate4(epgDataListTemp.get(3));
                break;
            }
            default:
                break;
        }
    }


    /**
     * 点击了某一个节目
     *
     * @param epgData
     */
    public void clickItemEpgTime(EpgData epgData) {
        // Handles a click on one guide entry. What happens depends on whether SeparateS1Product
        // treats the entry as playback.
        LogsOut.i(TAG, "点击了某个epg节目:" + epgData);
        if (epgData == null) {
            return;
        }
        // The entry is stored on the channel being shown, which may differ from the one playing.
        // The host then receives that channel, and the dialog closes even when there is no
        // callback.
        if (SeparateS1Product.isPlaybackEpgDate(epgData)) {//回看节目直接播放，其余节目切换预约
            if (iLiveEpgList != null) {
                Live currChannel = binding.getMyShowingProgram();
                currChannel.setPlayingEpgData(epgData);
                iLiveEpgList.iClickEpgListLiveEpgList(currChannel);
            }
            dismiss();
        } else {
            // Non-playback entries toggle a booking. The in-memory flag is flipped first, then the
            // database row is deleted or added to match.
            if (epgData.getIsSub()) {
                epgData.setIsSub(false);
                DB_DAO.getInstance(getContext()).deleteSubtime(epgData);
            } else {
                epgData.setIsSub(true);
                DB_DAO.getInstance(getContext()).addSub(epgData);
            }
            // AppointmentService is started after both adding and removing a booking. This
            // requires the fragment to still be attached to an activity.
            getActivity().startService(new Intent(getContext(), AppointmentService.class));
            binding.setCurrShowingEpgProgram(epgData);//通知值改变
        }
    }

    @Override
    public void epgGetFail(int httpTag, int dataType) {
        // Only logs. startEpgGet has already emptied the panel, so a failed request leaves it
        // blank.
        LogsOut.v(TAG, "获取epg失败");
    }

    @Override
    public void epgGetSuccess(EpgInfo epgInfo) {
        // Called both by the network handler and directly with cached EpgInfo from initView and
        // the channel listeners.
        LogsOut.v(TAG, "获取epg成功");
        if (epgInfo != null) {
            // The entry marked current by SeparateS1Product is also used below to choose the
            // opening page.
            EpgData epgData = SeparateS1Product.getCurrEpgData(epgInfo);
            binding.setCurrShowingEpgProgram(epgData);
            List<EpgData> epgDataList = SeparateS1Product.getEpgDataList(epgInfo);
            binding.setEpgDataList(epgDataList);
            if (!ListUtil.isEmpty(epgDataList)) {//有数据的情况

                // Rounds up. For example, 10 entries give 10/4 = 2, and since 10%4 is not 0 the
                // result is 3 pages.
                int pageNum = epgDataList.size() / pageEpgNum;//计算最大的页数
                if ((epgDataList.size() % pageEpgNum) != 0) {
                    pageNum += 1;
                }
                binding.setMaxEpgPage(pageNum);//设置最大的页数

                //找到当前在第几页
                int index = 0;
                // Finds the first entry whose time_date equals the current entry's. If none
                // matches, index stays 0 and the first page opens.
                for (int i = 0; i < epgDataList.size(); i++) {
                    if (epgData.getTime_date().equals(epgDataList.get(i).getTime_date())) {
                        index = i;
                        break;
                    }
                }
                // For example, index 6 gives page 6/4 = 1, the second page.
                int page = index / pageEpgNum;
                binding.setIndexEpgPage(page);
                setEpgList(page);
            }
        }
    }

    @Override
    public void networkError() {
        // Only logs. The panel stays as startEpgGet left it.
        LogsOut.v(TAG, "获取epg网络异常");
    }

    private void initView() {//显示当前频道的节目单
        LogsOut.v(TAG, "显示界面");
        // Without a callback there is no channel to show, so the binding stays empty.
        if (iLiveEpgList == null) {
            return;
        }
        // The channel supplied by the host starts as both the playing and the showing channel.
        // Only the showing channel changes as the user moves through the list.
        Live live = iLiveEpgList.iGetEpgListCurrLive();
        binding.setMyPlayingProgram(live);
        binding.setMyShowingProgram(live);
        //更新取出本频道同一分类的频道列表
        List<Live> liveList = SeparateS1Product.getLiveListByCategory(live.getCateid());
        binding.setProgramList(liveList);//设置同一分类的节目单
        // Uses the same same-day cache rule as the channel listeners.
        if (live.getEpgInfo() != null && live.isSameDay((int) (System.currentTimeMillis() / 1000))) {
            epgGetSuccess(live.getEpgInfo());
        } else {
            startEpgGet(0);
        }
    }

    /**
     * Produces a dialog with no callback. See iLiveEpgList.
     */
    public static FragmentEpgList newInstance() {
        return new FragmentEpgList();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so the binding exists here. The guide load starts in initView
        // before the listeners are attached.
        super.onActivityCreated(savedInstanceState);
        LogsOut.v(TAG, "onActivityCreated");
        initView();
        initListener();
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



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogsOut.v(TAG, "onCreateView");
        // attachToRoot is false because the DialogFragment attaches the returned view to its own
        // dialog window.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_epglist, container, false);
        // Any key pressed on the dialog first closes the MyTipsDialog tip. Returning false lets
        // the key continue to the focused view.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                LogsOut.v(TAG, "按键事件");
                MyTipsDialog.dismiss();
                return false;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG, "onDestroy()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogsOut.v(TAG, "onDestroyView");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogsOut.v(TAG, "onHiddenChanged=" + hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        LogsOut.v(TAG, "onPause()");
        // Closes the tip so it does not outlive the paused dialog.
        MyTipsDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume()," + isVisibleToUser);
        LogsOut.v(TAG, "onResume：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        // Only logs when added and visible; it starts no loading.
        if (isAdded() && this.isVisibleToUser) {
            LogsOut.i(TAG, "loadChannel- start");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        // Done in onStart because the dialog window exists by then. The background becomes
        // transparent, dimming is removed and the window fills the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
        // Stores the hint for onResume. Becoming hidden also closes the tip.
        this.isVisibleToUser = isVisibleToUser;
        if (!isVisibleToUser) {
            MyTipsDialog.dismiss();
        }
    }

    /**
     * Requests the guide for the showing channel. type is passed unchanged to toEpgGetForPostV4.
     */
    public void startEpgGet(int type) {
        LogsOut.v(TAG, "开始获取epg数据：" + type);

        // Clears every guide variable before the request. The old channel's entries then vanish
        // while loading, and the prev/next handlers return early because index and max are null.
        binding.setCurrShowingEpgProgram(null);
        binding.setMyEpgDate1(null);
        binding.setMyEpgDate2(null);
        binding.setMyEpgDate3(null);
        binding.setMyEpgDate4(null);
        binding.setEpgDataList(null);
        binding.setIndexEpgPage(null);
        binding.setMaxEpgPage(null);

        // Calls clear() on the previous request before a new one replaces it.
        if (httpPostEpgGet != null) {
            httpPostEpgGet.clear();
        }
        Live channel = binding.getMyShowingProgram();
        // Only channels whose isEpg() is true are requested. Others keep the panel empty.
        if (channel != null && channel.isEpg()) {
            // EpgGetHandler receives this fragment and delivers the result back through the
            // IEpgGet methods above.
            httpPostEpgGet = new HttpPostEpgGet(getContext(), new EpgGetHandler(this), channel);
            httpPostEpgGet.toEpgGetForPostV4(type);
        }

    }
}
