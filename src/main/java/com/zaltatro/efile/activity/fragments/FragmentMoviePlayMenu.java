/*
 * A bottom-anchored, see-through menu dialog over VOD playback. When the activity is created it
 * reads current values from IMoviePlayMenu to fill the episode, speed, subtitle track, audio and
 * screen ratio controls, and each click is reported back to the same object. If that object also
 * implements IOnlineSubtitle, an online subtitle section (search name, language, movie, series,
 * subtitle file, offset) is filled from it, and every change is pushed back before the dependent
 * lists are refreshed. isUserSelect is set by touch or key input and cleared once a drop-down pick
 * is handled, which separates user picks from selections caused by rebinding.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.adapter.StringAdapter;
import com.zaltatro.efile.controls.interfaces.IDialogListener;
import com.zaltatro.efile.controls.interfaces.IMoviePlayMenu;
import com.zaltatro.efile.controls.interfaces.IOnlineSubtitle;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.live.MovieDetailEp;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleLanguage;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultData;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResultData;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResultData;
import com.zaltatro.efile.databinding.DialogMovieplayMenuLayoutBinding;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MySharedPreferences;

import java.util.List;

/**
 * 点播播放菜单：剧集、倍速、字幕/音轨、画面比例、收藏/加锁、录制、反馈、测速、网络字幕
 * 所有操作交给构造时传入的 IMoviePlayMenu（网络字幕部分交给同一对象的 IOnlineSubtitle）
 */
public class FragmentMoviePlayMenu extends DialogFragment {

    private static final String TAG = "FragmentMoviePlayMenu";
    private DialogMovieplayMenuLayoutBinding binding;

    private IMoviePlayMenu iMoviePlayMenu = null;
    private IOnlineSubtitle iOnlineSubtitle = null;

    /** 只有用户操作过下拉框才处理选择，绑定刷新引起的选择不处理 */
    private boolean isUserSelect = false;

    /**
     * The no-argument constructor used on recreation leaves iMoviePlayMenu null, and
     * onActivityCreated then dismisses the dialog.
     */
    public FragmentMoviePlayMenu() {
    }

    public FragmentMoviePlayMenu(IMoviePlayMenu iMoviePlayMenu) {
        this.iMoviePlayMenu = iMoviePlayMenu;
        // Cast once here; all online subtitle code checks this field for null.
        if (iMoviePlayMenu instanceof IOnlineSubtitle) {
            this.iOnlineSubtitle = (IOnlineSubtitle) iMoviePlayMenu;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogsOut.v(TAG, "onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_movieplay_menu_layout, container, false);
        // Any key on the dialog marks the next drop-down selection as the user's; returning false
        // lets the key be handled normally.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                isUserSelect = true;
                return false;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 无监听对象（被系统重建）时直接关闭
        if (iMoviePlayMenu == null) {
            dismiss();
            return;
        }
        // initView runs before initListener, so setting the switch's saved state does not fire its
        // listener and re-save the preference.
        initView();
        initListener();
    }

    private void initView() {
        binding.setLive(iMoviePlayMenu.iGetMenuMove());
        setScreenRatioColor(iMoviePlayMenu.iGetMoviePlayScreenRatioIndex());

        // The method references re-read the host's index on every call, not once here.
        initChoiceGrid(binding.gvMenuSpeed, iMoviePlayMenu.iGetMoviePlayMenuSpeedList(),
                iMoviePlayMenu::iGetMoviePlayMenuSpeedIndex, iMoviePlayMenu::iSetMoviePlayMenuSpeed);
        initChoiceGrid(binding.gvMenuSubtitle, iMoviePlayMenu.iGetMoviePlayMenuSubtitleList(),
                iMoviePlayMenu::iGetMoviePlayMenuSubtitleIndex, iMoviePlayMenu::iSetMoviePlayMenuSubtitle);
        initChoiceGrid(binding.gvMenuAudioswitch, iMoviePlayMenu.iGetMoviePlayMenuAudioLanguageList(),
                iMoviePlayMenu::iGetMoviePlayMenuAudioLanguageIndex, iMoviePlayMenu::iSetMoviePlayMenuAudioLanguage);

        // 字幕开关：播放器每秒读取 key_subtitle
        binding.onlinesubtitleSwitch.setChecked(MySharedPreferences.getBooleanValue(getContext(),
                MySharedPreferences.KEY_SUBTITLE, MySharedPreferences.KEY_SUBTITLE_DEF));

        // The online section is filled only when the host supports it; a missing language result
        // binds a null list.
        if (iOnlineSubtitle != null) {
            binding.setCurrSearchName(iOnlineSubtitle.iGetOnlineSubtitleName());
            SubtitleLanguage language = iOnlineSubtitle.iGetOnlineSubtitleLanguageList();
            binding.setLanguageList(language == null || language.getBody() == null ? null : language.getBody().getLanguageMap());
            binding.setCurrLanguage(iOnlineSubtitle.iGetOnlineSubtitleCurrLanguage());
            refushAll();
        }
    }

    /**
     * Small callbacks that let one grid setup serve speed, subtitle and audio through method
     * references.
     */
    private interface IndexGetter {
        int get();
    }

    private interface IndexSetter {
        void set(int position);
    }

    /** 倍速、字幕、音轨的选择格子：选中当前序号，点击后交给播放界面设置，再标出播放界面的当前序号 */
    private void initChoiceGrid(GridView gridView, List<String> list, IndexGetter index, IndexSetter setter) {
        StringAdapter adapter = new StringAdapter(getContext(), list);
        gridView.setAdapter(adapter);
        adapter.setSelectedPosition(index.get());
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            setter.set(position);
            // Re-reads the index from the host instead of using the clicked position, so the
            // highlight shows what the host actually applied.
            adapter.setSelectedPosition(index.get());
        });
    }

    // 0 全屏，2 16:9，3 4:3，选中黄色
    private void setScreenRatioColor(int index) {
        // Opaque yellow marks the chosen ratio and white the rest; any other index, such as 1,
        // marks none.
        binding.tvMenuScrceenRadioFull.setTextColor(index == 0 ? 0xFFFFFF00 : 0xFFFFFFFF);
        binding.tvMenuScrceenRadio169.setTextColor(index == 2 ? 0xFFFFFF00 : 0xFFFFFFFF);
        binding.tvMenuScrceenRadio43.setTextColor(index == 3 ? 0xFFFFFF00 : 0xFFFFFFFF);
    }

    private void clickScreenRatio(int index) {
        LogsOut.v(TAG, "点击了画面比例：" + index);
        setScreenRatioColor(index);
        iMoviePlayMenu.iClickMoviePlayMenuScreenRatio(index);
    }

    private void initListener() {
        binding.gvMenuSerialsEpisode.setOnItemClickListener((parent, view, position, id) -> {
            MovieDetailEp ep = (MovieDetailEp) parent.getItemAtPosition(position);
            Live live = iMoviePlayMenu.iGetMenuMove();
            dismiss();
            // The menu closes first, and iClickMenuMovie is called only when the episode differs
            // from the one playing, so picking the current episode just closes the menu.
            if (ep != null && (live == null || !ep.equals(live.getPlayingMovieDetailEp()))) {
                iMoviePlayMenu.iClickMenuMovie(ep);
            }
        });
        binding.tvMenuScrceenRadioFull.setOnClickListener(v -> clickScreenRatio(0));
        binding.tvMenuScrceenRadio169.setOnClickListener(v -> clickScreenRatio(2));
        binding.tvMenuScrceenRadio43.setOnClickListener(v -> clickScreenRatio(3));
        binding.tvMenuRecord.setOnClickListener(v -> iMoviePlayMenu.iClickMoviePlayMenuRecord());
        binding.tvMenuFeedback.setOnClickListener(v -> iMoviePlayMenu.iClickMoviePlayMenuFeedback());
        binding.tvMenuSpeedtest.setOnClickListener(v -> {
            // The menu closes before the speed test is handed to the host.
            dismiss();
            iMoviePlayMenu.iClickMoviePlayMenuSpeedTest();
        });
        // 收藏：与详情页收藏按钮相同
        binding.tvMenuFav.setOnClickListener(v -> {
            Live live = iMoviePlayMenu.iGetMenuMove();
            if (live == null) return;
            // Flips the flag on the live object, then adds or deletes the favourite record to
            // match.
            live.setIsFav(!live.getIsFav());
            if (live.getIsFav()) {
                DB_DAO.getInstance(getContext()).addFav(live);
            } else {
                DB_DAO.getInstance(getContext()).deleteFav(live);
            }
        });
        // 加锁/解锁：密码框，结果由播放界面 iUnlockSuccess(10/13) 处理
        binding.tvMenuLock.setOnClickListener(v -> {
            Live live = iMoviePlayMenu.iGetMenuMove();
            if (live != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showUnlockDialog(live.getIsLocked() ? 10 : 13, (IDialogListener) getActivity(), live);
            }
        });
        binding.onlinesubtitleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The preference is saved before the host is told, so both agree on the switch state.
            MySharedPreferences.saveBooleanValue(getContext(), MySharedPreferences.KEY_SUBTITLE, isChecked);
            if (iOnlineSubtitle != null) iOnlineSubtitle.iSetOnlineSubtitleSwitch(isChecked);
        });
        // Everything below needs IOnlineSubtitle.
        if (iOnlineSubtitle == null) return;

        binding.onlinesubtitleName.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Accepts Done, Search or an Enter key-down; returning false lets the editor's default
            // action still run.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                String name = v.getText().toString().trim();
                LogsOut.v(TAG, "网络字幕搜索关键字：" + name);
                iOnlineSubtitle.iSetOnlineSubtitleName(name);
                binding.setCurrSearchName(name);
                refushAll();
            }
            return false;
        });
        // Each click moves the offset by 1 in whatever unit the host uses.
        binding.onlinesubtitleMinus.setOnClickListener(v -> setOffset(iOnlineSubtitle.iGetOnlineSubtitleOffset() - 1));
        binding.onlinesubtitleAdd.setOnClickListener(v -> setOffset(iOnlineSubtitle.iGetOnlineSubtitleOffset() + 1));

        // Only touch-down marks a user pick; returning false lets the drop-down still open.
        View.OnTouchListener userTouch = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) isUserSelect = true;
            return false;
        };
        binding.onlinesubtitleLanguage.setOnTouchListener(userTouch);
        binding.onlinesubtitleMovie.setOnTouchListener(userTouch);
        binding.onlinesubtitleSeries.setOnTouchListener(userTouch);
        binding.onlinesubtitleSubtitle.setOnTouchListener(userTouch);

        binding.onlinesubtitleLanguage.setOnItemSelectedListener(new OnUserSelectedListener() {
            @Override
            void onUserSelected(Object item) {
                // Picking the current language again does nothing; language is compared with
                // equals, while the movie, series and subtitle items below are compared by
                // identity with the host's current objects.
                if (item instanceof String && !item.equals(iOnlineSubtitle.iGetOnlineSubtitleCurrLanguage())) {
                    iOnlineSubtitle.iSetOnlineSubtitleLanguage((String) item);
                    binding.setCurrLanguage((String) item);
                    refushAll();
                }
            }
        });
        binding.onlinesubtitleMovie.setOnItemSelectedListener(new OnUserSelectedListener() {
            @Override
            void onUserSelected(Object item) {
                if (item instanceof SubtitleSearchRequestResultData && item != iOnlineSubtitle.iGetOnlineSubtitleCurrMovie()) {
                    iOnlineSubtitle.iSetOnlineSubtitleCurrMovie((SubtitleSearchRequestResultData) item);
                    // A new movie refreshes all three lists and the offset.
                    refushAll();
                }
            }
        });
        binding.onlinesubtitleSeries.setOnItemSelectedListener(new OnUserSelectedListener() {
            @Override
            void onUserSelected(Object item) {
                if (item instanceof SubtitleSeriesRequestResultData && item != iOnlineSubtitle.iGetOnlineSubtitleCurrSeries()) {
                    iOnlineSubtitle.iSetOnlineSubtitleCurrSeries((SubtitleSeriesRequestResultData) item);
                    // A new series refreshes only the series and subtitle lists and leaves the
                    // movie list as it is.
                    refushSubtitleSeriesList();
                    refushSubtitleList();
                }
            }
        });
        binding.onlinesubtitleSubtitle.setOnItemSelectedListener(new OnUserSelectedListener() {
            @Override
            void onUserSelected(Object item) {
                if (item instanceof SubtitlesRequestResultData && item != iOnlineSubtitle.iGetOnlineSubtitleCurrSubtitle()) {
                    iOnlineSubtitle.iSetOnlineSubtitleCurrSubtitle((SubtitlesRequestResultData) item);
                    refushSubtitleList();
                    // Shows the host's offset once the new subtitle is set.
                    binding.setCurrOffset(iOnlineSubtitle.iGetOnlineSubtitleOffset());
                }
            }
        });
    }

    private abstract class OnUserSelectedListener implements AdapterView.OnItemSelectedListener {
        abstract void onUserSelected(Object item);

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // One selection is handled per user action, and the flag is cleared before the
            // callback. Example: the user picks a language, the pick is handled and the flag
            // cleared, then refushAll rebinds the movie list and its drop-down fires again, and
            // that second event is ignored.
            if (!isUserSelect) return;
            isUserSelect = false;
            onUserSelected(parent.getItemAtPosition(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    private void setOffset(long offset) {
        iOnlineSubtitle.iSetOnlineSubtitleOffset(offset);
        // The same value is bound directly, so the display matches without asking the host again.
        binding.setCurrOffset(offset);
    }

    private void refushAll() {
        refushSubtitleMovieList();
        refushSubtitleSeriesList();
        refushSubtitleList();
        binding.setCurrOffset(iOnlineSubtitle.iGetOnlineSubtitleOffset());
    }

    /** 刷新网络字幕的影片列表 */
    public void refushSubtitleMovieList() {
        // Public and guarded so the host can call it before the view exists or when online
        // subtitles are unsupported.
        if (binding == null || iOnlineSubtitle == null) return;
        SubtitleSearchRequestResult result = iOnlineSubtitle.iGetOnlineSubtitleMovieList();
        binding.setMovieList(result == null || result.getBody() == null ? null : result.getBody().getData_list());
        binding.setCurrMovie(iOnlineSubtitle.iGetOnlineSubtitleCurrMovie());
    }

    /** 刷新网络字幕的剧集列表 */
    public void refushSubtitleSeriesList() {
        if (binding == null || iOnlineSubtitle == null) return;
        SubtitleSeriesRequestResult result = iOnlineSubtitle.iGetOnlineSubtitleSeriesList();
        binding.setSeriesList(result == null || result.getBody() == null ? null : result.getBody().getData_list());
        binding.setCurrSeries(iOnlineSubtitle.iGetOnlineSubtitleCurrSeries());
    }

    /** 刷新网络字幕的字幕列表 */
    public void refushSubtitleList() {
        if (binding == null || iOnlineSubtitle == null) return;
        SubtitlesRequestResult result = iOnlineSubtitle.iGetOnlineSubtitleList();
        binding.setSubtitleList(result == null || result.getBody() == null ? null : result.getBody().getData_list());
        binding.setCurrSubtitle(iOnlineSubtitle.iGetOnlineSubtitleCurrSubtitle());
    }

    @Override
    public void onStart() {
        super.onStart();
        // 透明背景、无遮罩，视频在菜单后可见
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Bottom gravity with full width and height makes the menu window cover the screen over
        // the visible video.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }
}
