/*
 * Shows the user's favourites in a grid and opens them for playback. Each time the fragment
 * starts, initData reloads all favourites from SeparateS1Product, sorts them by time and puts at
 * most nine into the binding. The static bindMyFavListAdapter sets up a five-column grid with
 * those items plus a trailing "more" tile, and its click handler reaches this fragment through
 * HomeS1Activity.getFragmentFav, because a static method has no instance. Locked items go through
 * the activity's unlock dialog with id 8, and iUnlockSuccess then continues to tureToDetailPlay,
 * which picks the live or on-demand player by type.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.HomeS1Activity;
import com.zaltatro.efile.activity.IJKPlayerS1Activity;
import com.zaltatro.efile.activity.PremiumVodPlayerActivity;
import com.zaltatro.efile.activity.ProfileHistoryFavActivity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.adapter.HomeMyAdapter;
import com.zaltatro.efile.controls.interfaces.IDialogListener;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.FragmentFavBinding;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.SortUtils;
import com.zaltatro.efile.view.CustomGridView_Not_UP;

import java.util.ArrayList;
import java.util.List;

public class FragmentFav extends Fragment implements DtvMsgWhat, IDialogListener {

    private static final String TAG = "FragmentMy2";
    private FragmentFavBinding binding;

    public FragmentFav() {
        // Required empty public constructor
    }



    /**
     * 喜欢列表显示
     */
    public static void bindMyFavListAdapter(CustomGridView_Not_UP gridViewMyFav, List<Live> myFavList) {
        LogsOut.v(TAG, "我的喜好列表显示：" + (myFavList == null ? 0 : myFavList.size()));
        // Five columns, with the focused item scaled to 1.1 in both directions.
        gridViewMyFav.setNumColumns(5);
        gridViewMyFav.setSelector(R.drawable.anim11);
        gridViewMyFav.setMySelector(R.drawable.gridview_focusedbg);
        gridViewMyFav.setMyScaleValues(1.1f, 1.1f);
        // A null list becomes empty, so the "more" tile is still shown, alone.
        if (myFavList == null) {
            myFavList = new ArrayList<>();
        }
        if (!ListUtil.isEmpty(myFavList)) {
            // Caps the favourites at nine, so with the "more" tile the grid holds at most ten
            // items, two full rows of five: twelve favourites become nine plus the tile.
            myFavList = myFavList.subList(0, Math.min(9,myFavList.size()));
        }
        if (gridViewMyFav.getContext()!=null) {
            // The "more" tile is recognised in the click handler by its id, through the StringUtils.isTrimEmpty
            // check, and opens the favourites page at tab index 1.
            Live add = new Live();
            add.setIconNative(R.drawable.home_my_fav);
            add.setTitle(gridViewMyFav.getContext().getString(R.string.vod_detail_more));
            add.setType("premiumFav");
            myFavList.add(add);
        }
        HomeMyAdapter favAdapter = new HomeMyAdapter(myFavList);
        gridViewMyFav.setAdapter(favAdapter);

        gridViewMyFav.setOnItemClickListener((parent, view, position, id) -> {
            if (view != null) {
                Context context = view.getContext();
                // Clicks are handled only when the view's context is a HomeS1Activity, and stop
                // when checkNoCode returns true.
                if (context != null && context instanceof HomeS1Activity) {
                    HomeS1Activity activity = (HomeS1Activity) context;
                    if (activity.checkNoCode()) {
                        return;
                    }
                    FragmentFav fragmentMy = activity.getFragmentFav();
                    if (fragmentMy != null) {
                        // Only positions below the grid's current child-view count are handled.
                        if (parent != null && parent.getChildCount() > position) {
                            Live movie = (Live) parent.getItemAtPosition(position);
                            if (movie != null) {
                                if (!StringUtils.isTrimEmpty(movie.getId())){
                                    // Locked items open the unlock dialog with id 8 and this
                                    // fragment as listener; iUnlockSuccess then plays the item.
                                    if (movie.getIsLocked()) {
                                        activity.showUnlockDialog(8, fragmentMy, movie);
                                    } else {
                                        fragmentMy.tureToDetailPlay(movie);
                                    }
                                }else {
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
        });
    }

    /**
     * 初始化数据。
     */
    private void initData() {
        //显示收藏列表
        LogsOut.v(TAG, "初始化数据============");
        // Takes the first nine favourites after sorting by time; otherwise the list goes to the
        // binding unchanged.
        List<Live> allHistoryList= SeparateS1Product.getAllFavList();
        SortUtils.sortMovieListByTime(allHistoryList);
        List<Live> subList;
        if (!ListUtil.isEmpty(allHistoryList)){
            subList = allHistoryList.subList(0, Math.min(9,allHistoryList.size()));
        }else {
            subList=allHistoryList;
        }
        binding.setFavList(subList);
    }

    /**
     * 初始化监听事件。
     */
    private void initListener() {
        // Only logs; the grid's click handling is set in bindMyFavListAdapter.
        LogsOut.v(TAG, "初始化事件");
    }


    public static FragmentFav newInstance() {
        return new FragmentFav();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fav, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so favourites changed elsewhere are shown again when the user comes
        // back to this screen.
        initData();
        initListener();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);

    }

    /**
     * 根据类型，进入直播播放器或点播播放器。
     */
    public void tureToDetailPlay(Live movie) {
        LogsOut.v(TAG, "进入电影详情：" + movie);
        // The item reaches the player through SeparateS1Product, not through intent extras; it is
        // stored before the null check, so even null is stored.
        SeparateS1Product.setCurrLive(movie);
        if (movie != null) {
            Intent intent = null;
            // Type "premiumLive" opens IJKPlayerS1Activity; any other type opens
            // PremiumVodPlayerActivity.
            if (movie.getType().equals("premiumLive")) {
                SeparateS1Product.setCurrLive(movie);
                intent = new Intent();
                intent.setClass(getActivity(), IJKPlayerS1Activity.class);
            } else {
                // 跳转点播播放页
                intent = new Intent();
                intent.setClass(getActivity(), PremiumVodPlayerActivity.class);
            }
            startActivity(intent);

        }
    }

    @Override
    public void iUnlockSuccess(int id, Object value) {
        LogsOut.v(TAG, "解锁成功");
        // Only id 8, the locked-favourite unlock, is handled; other ids are ignored.
        switch (id){
            case 8:
                tureToDetailPlay((Live) value);
                break;
        }
    }

    /**
     * The remaining dialog callbacks do nothing here.
     */
    @Override
    public void iSelectDialog(int dialogID, Object id, Object value) {

    }

    @Override
    public void iClickDateTimeOk(Object data_comeFrom, long id) {

    }

    @Override
    public void iStartNetSet() {

    }

    @Override
    public void iFinishTimerTile(Object object) {

    }
}
