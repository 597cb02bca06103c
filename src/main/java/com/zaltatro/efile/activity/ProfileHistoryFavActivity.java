/*
 * Shows the full history list or the full favourites list, picked first by an intent extra and
 * then by two tab buttons. It has an edit mode in which clicking an item deletes it instead of
 * playing it. currIndex remembers which list is showing, so delete-all and single deletes act on
 * that list. After every change, showList re-reads the list from SeparateS1Product and sorts it by
 * time. onStart reloads the list, so changes made during playback appear on return.
 */
package com.zaltatro.efile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.ActivityHistoryFavBinding;
import com.zaltatro.efile.utils.SortUtils;

import java.util.List;

/**
 * 我的——历史/收藏完整列表，可逐个或全部删除
 */
public class ProfileHistoryFavActivity extends BaseActivity {

    private static final String TAG = "ProfileHistoryFavActivity";
    private static final int INDEX_HIS = 0;
    private static final int INDEX_FAV = 1;

    private ActivityHistoryFavBinding binding;
    /**
     * Which list is showing, 0 for history or 1 for favourites. The delete actions read it.
     */
    private int currIndex = INDEX_HIS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_fav);
        // A missing extra means history, and showList treats any value other than 1 as history.
        currIndex = getIntent().getIntExtra("INTENT_KEY_INDEX", INDEX_HIS);
        binding.tvFgPfTotal.setText(R.string.totals);
        // Edit mode starts off, so clicks play items until the edit button is pressed.
        binding.setIsDelStatus(false);
        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 从播放页返回时刷新
        showList(currIndex);
    }

    private void showList(int index) {
        currIndex = index;
        // The list is fetched fresh on every call and then sorted in place by SortUtils.
        List<Live> list = index == INDEX_FAV ? SeparateS1Product.getAllFavList() : SeparateS1Product.getAllHisList();
        SortUtils.sortMovieListByTime(list);
        binding.tvFgPfTitle.setText(index == INDEX_FAV ? R.string.textview_favorite : R.string.textview_history);
        binding.setLiveList(list);
    }

    private void initListener() {
        binding.btnPhfHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showList(INDEX_HIS);
            }
        });
        binding.btnPhfFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showList(INDEX_FAV);
            }
        });
        // 编辑：切换删除状态
        binding.ivFgPfEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean isDel = binding.getIsDelStatus();
                // A null status counts as off, so the first press always turns delete mode on.
                binding.setIsDelStatus(isDel == null || !isDel);
            }
        });
        // 删除全部
        binding.ivFgPfDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currIndex == INDEX_FAV) {
                    // Clears the whole current list at once with no confirmation step, then
                    // reloads it.
                    DB_DAO.getInstance(ProfileHistoryFavActivity.this).deleteAllFav();
                } else {
                    DB_DAO.getInstance(ProfileHistoryFavActivity.this).deleteAllHis();
                }
                showList(currIndex);
            }
        });
        binding.rvFgPfFavorite.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Live live = (Live) parent.getItemAtPosition(position);
                if (live == null) return;
                Boolean isDel = binding.getIsDelStatus();
                // In delete mode a click removes the item and reloads the list. The return keeps
                // the click from also starting playback.
                if (isDel != null && isDel) {
                    if (currIndex == INDEX_FAV) {
                        DB_DAO.getInstance(ProfileHistoryFavActivity.this).deleteFav(live);
                        // Removing a favourite also clears the object's favourite flag. Removing a
                        // history entry changes no flag.
                        live.setIsFav(false);
                    } else {
                        DB_DAO.getInstance(ProfileHistoryFavActivity.this).deleteHis(live);
                    }
                    showList(currIndex);
                    return;
                }
                // Playback goes on only when checkNoCode returns false.
                if (checkNoCode()) return;
                playOrUnlock(8, live);
            }
        });
    }
}
