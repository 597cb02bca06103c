/*
 * Manages one flag on every channel, hide or lock, chosen by the "key_skip_type" extra. Both lists
 * and their search texts are data-binding variables that get the same Live list. A click flips a
 * flag on a Live object instead of moving it between lists. The same list is then set again on the
 * binding so the layout rebuilds both sides.
 */
package com.zaltatro.efile.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.ActivityChannellistManageBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

/**
 * 节目列表管理：左边所有节目，右边隐藏(1)或加锁(2)的节目
 * 点击左边的节目加入右边列表，点击右边的节目移出
 */
public class LivingProListManageActivity extends BaseActivity {

    private static final String TAG = "LivingProListManageActivity";
    private static final String KEY_SKIP_TYPE = "key_skip_type";

    private ActivityChannellistManageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogsOut.v(TAG, "onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channellist_manage);

        // The default is 1, and setSkip treats every value other than 2 as hide.
        int skipType = getIntent().getIntExtra(KEY_SKIP_TYPE, 1);
        LogsOut.v(TAG, "管理类型:" + skipType);
        binding.setCurrType(skipType);
        // The adult setting decides which channels appear.
        List<Live> allList = SeparateS1Product.getAllLiveList(SeparateS1Product.getIsShowAdult());
        binding.setAllProList(allList);
        // Both variables get the same list object, and setSkip changes flags on its items rather
        // than moving items between lists.
        binding.setSkipProList(allList);

        initListener();
    }

    private void initListener() {
        binding.lvProlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Live live = (Live) parent.getItemAtPosition(position);
                LogsOut.v(TAG, "加入列表:" + live);
                setSkip(live, true);
            }
        });
        binding.lvRemovelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Live live = (Live) parent.getItemAtPosition(position);
                LogsOut.v(TAG, "移出列表:" + live);
                setSkip(live, false);
            }
        });
        binding.etProlistSearch.addTextChangedListener(new SearchWatcher(true));
        binding.etRemovelistSearch.addTextChangedListener(new SearchWatcher(false));
    }

    /**
     * 隐藏只改内存中的状态，加锁同时写入live_lock表
     */
    private void setSkip(Live live, boolean isSkip) {
        if (live == null) {
            return;
        }
        // getCurrType returns a boxed value, and the null check avoids unboxing null. Only type 2
        // writes to the database through DB_DAO.
        if (binding.getCurrType() != null && binding.getCurrType() == 2) {
            // An unchanged lock state returns early, so the same channel is never added or deleted
            // twice.
            if (live.getIsLocked() == isSkip) {
                return;
            }
            live.setIsLocked(isSkip);
            if (isSkip) {
                DB_DAO.getInstance(this).addLock(live);
            } else {
                DB_DAO.getInstance(this).deleteLock(live);
            }
        } else {
            // The hidden flag is set without a database write, so it changes only the in-memory
            // Live object.
            live.setIsHidden(isSkip);
        }
        //刷新两个列表和标题
        binding.setSkipProList(binding.getSkipProList());
    }

    private class SearchWatcher implements TextWatcher {
        private final boolean isProList;

        SearchWatcher(boolean isProList) {
            this.isProList = isProList;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            LogsOut.v(TAG, "搜索:" + s);
            // The text is only stored in the binding variable for its list. No filtering happens
            // in this class.
            if (isProList) {
                binding.setTextProList(s.toString());
            } else {
                binding.setTextSkipList(s.toString());
            }
        }
    }
}
