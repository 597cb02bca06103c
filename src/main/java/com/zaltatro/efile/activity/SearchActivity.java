/*
 * Searches movie and series titles. The first query comes from the "title" extra, and later
 * queries come from a voice broadcast while the screen is open. The on-screen buttons edit the
 * query text shown in searchTvValue, and every edit runs search again over the SeparateS1Product
 * lists. Clicking a result plays it through playOrUnlock.
 */
package com.zaltatro.efile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.SearchMainBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播搜索界面（语音搜索由RenewalService按类名启动，附带title）
 */
public class SearchActivity extends BaseActivity {

    private static final String TAG = "SearchActivity";
    /**
     * The broadcast action that the voice receiver listens for.
     */
    private static final String ACTION_VOICE_ETV_SEARCH = "com.zaltatro.efile.VOICE_SEARCH";
    private static final String KEY_VOD_VOICE = "title";

    private SearchMainBinding binding;

    // 已在搜索界面时的语音搜索：RenewalService发广播，不会再启动本界面（所以没有onNewIntent）
    private final BroadcastReceiver voiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogsOut.v(TAG, "语音搜索:" + intent.getStringExtra(KEY_VOD_VOICE));
            search(intent.getStringExtra(KEY_VOD_VOICE));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.search_main);
        initListener();
        // Registered here and unregistered in onDestroy. It is exported, so broadcasts from other
        // apps reach it as well.
        ContextCompat.registerReceiver(this, voiceReceiver, new IntentFilter(ACTION_VOICE_ETV_SEARCH),
                ContextCompat.RECEIVER_EXPORTED);
        // With no extra the query is null, which search treats as empty.
        search(getIntent().getStringExtra(KEY_VOD_VOICE));
    }

    /**
     * 电影和剧集中标题包含关键字的节目（忽略空格和大小写，不含成人节目）
     */
    private void search(String text) {
        // Null input becomes empty, so the shown text and the key are never null.
        if (text == null) text = "";
        binding.searchTvValue.setText(text);
        List<Live> list = new ArrayList<>();
        // Spaces are removed and the text is lowercased on both sides: "Star Road" becomes
        // "starroad" and matches a title such as "star road two".
        String key = text.replace(" ", "").toLowerCase();
        // An empty key gives an empty result, not the full catalogue.
        if (!key.isEmpty()) {
            // Movies and series are joined into one list before the title filter runs.
            List<Live> all = SeparateS1Product.getAllMoveList(false);
            all.addAll(SeparateS1Product.getAllSeriesList(false));
            for (Live live : all) {
                if (live != null && live.getTitle() != null && live.getTitle().replace(" ", "").toLowerCase().contains(key)) {
                    list.add(live);
                }
            }
        }
        binding.setList(list);
    }

    private void initListener() {
        binding.searchGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click on a keyboard cell appends that cell's text to the current query.
                search(binding.searchTvValue.getText() + "" + parent.getItemAtPosition(position));
            }
        });
        binding.searchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String val = binding.searchTvValue.getText() + "";
                // Delete removes the last character and does nothing when the query is already
                // empty.
                if (val.length() > 0) {
                    search(val.substring(0, val.length() - 1));
                }
            }
        });
        binding.searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search("");
            }
        });
        binding.searchSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds a space to the shown text. It does not change the result, because spaces
                // are removed from the key.
                search(binding.searchTvValue.getText() + " ");
            }
        });
        binding.serachChannelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Live live = (Live) parent.getItemAtPosition(position);
                if (live == null || checkNoCode()) return;
                // Results play only when checkNoCode returns false.
                playOrUnlock(8, live);//电影、剧集进入点播播放
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        unregisterReceiver(voiceReceiver);
    }
}
