/*
 * Recommended-channel screen that loops a video bundled as a raw resource and shows a QR link
 * built from an encrypted token and a timestamp. initView runs on each onStart, so every start
 * resets the video URL and rebuilds the link with a fresh timestamp. The video view's own
 * listeners keep playback going: an error re-sets the same URL, and a completion starts the player
 * again. Tapping the player area hands off to the host activity's checkNoCode. The IMediaPlayer
 * listener methods and the EventBus handler only log or return false.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.FragmentRecChannelBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 推荐频道界面
 */
public class FragmentRecChannel extends Fragment implements DtvMsgWhat, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnErrorListener {
    private static final String TAG = "FragmentRecChannel";


    // 当前fragment是否显示
    private boolean isVisibleToUser = true;

    //数据绑定
    public FragmentRecChannelBinding binding;


    public static FragmentRecChannel newInstance() {
        return new FragmentRecChannel();
    }


    /**
     * 初始化界面
     */
    private void initView() {
        setQr();
        // The raw video is addressed by an android.resource URI made of the package name and the
        // resource id.
        binding.setUrlPlay("android.resource://" + getActivity().getPackageName() + "/" + R.raw.shuaixin);
        // Returning true marks the error as handled, so, per the MediaPlayer contract, completion
        // is not also fired; the retry comes from re-setting the URL.
        binding.homeLivIjkPlayer.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            LogsOut.v(TAG, "播放出错");
            binding.setUrlPlay("android.resource://" + getActivity().getPackageName() + "/" + R.raw.shuaixin);
            return true;
        });
        binding.homeLivIjkPlayer.setOnCompletionListener((MediaPlayer mp) -> {
            LogsOut.v(TAG, "播放完成");
            // Restarting on completion makes the clip loop.
            mp.start();
        });
        binding.homeLivPlayerRl.setOnClickListener(v -> {
            // The host must be a BaseActivity, or this cast throws.
            LogsOut.v(TAG, "点击事件");
            ((BaseActivity) getActivity()).checkNoCode();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible:" + isVisible());
        // Runs on every start, not once, so the URL and the link are redone each time the fragment
        // becomes started again.
        initView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogsOut.v(TAG, "onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rec_channel, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume()," + isVisibleToUser);
    }

    @Override
    public void onStop() {
        super.onStop();
        LogsOut.v(TAG, "onStop()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogsOut.v(TAG, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.v(TAG, "onActivityCreated");
    }

    /**
     * 更新节目列表
     * @param liveList
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void updateLive(List<Live> liveList) {
        // EventBus delivers here on the main thread with priority 1; because events are matched by
        // class, any posted List reaches this handler, whatever its element type.
        LogsOut.v(TAG, "保活之更新节目列表");
    }


    /**
     * @param isVisibleToUser 对用户是否可见，true:可见，false:不可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
        // Only stored; within this class it is read only by the log in onResume.
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogsOut.v(TAG, "onActivityResult(),requestCode=" + requestCode + ";resultCode=" + resultCode);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogsOut.v(TAG, "onPause()");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogsOut.v(TAG, "onHiddenChanged=" + hidden);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * 生成二维码并设置
     */
    private void setQr() {
        // The timestamp is in whole seconds from currentTimeMillis()/1000, so links built in
        // different seconds differ.
        String sb = SeparateS1Product.getToken() + ";" + System.currentTimeMillis() / 1000;
        // 明文含令牌，不写入日志
        LogsOut.v(TAG, "id加密前");
        String encryptId = Contant.encryptQ(sb);
        LogsOut.v(TAG, "id加密后：" + encryptId);
        // With no update info or a blank qrurl, currUrl keeps its earlier value or stays unset.
        if (null != HttpPostUpdateCheck.getUpdateInfo()) {
            String remoteUrl = HttpPostUpdateCheck.getUpdateInfo().getQrurl();
            if (!StringUtils.isTrimEmpty(remoteUrl)) {
                // Links to the store host carry the package name as an extra id parameter; other
                // hosts get only lid.
                if (remoteUrl.contains("play.google.com")) {
                    String url = remoteUrl + "?lid=" + encryptId + "&id=" + getActivity().getPackageName();
                    binding.setCurrUrl(url);
                } else {
                    binding.setCurrUrl(remoteUrl + "?lid=" + encryptId);
                }
            }
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        LogsOut.v(TAG, "onCompletion=");
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        LogsOut.v(TAG, "onPrepared=");
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // Returning false leaves info events unhandled here.
        return false;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        LogsOut.v(TAG, "onSeekComplete=");
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        LogsOut.v(TAG, "onBufferingUpdate=");

    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        LogsOut.v(TAG, "onError=");
        // Returning false reports the error as unhandled.
        return false;
    }
}
