/*
 * Shows a full-screen dialog with movie categories in one list and the movies of the chosen
 * category in another, and hands the picked movie back to an IMovieOkList listener. onCreateView
 * inflates the binding, then onActivityCreated runs initView to choose a starting movie and its
 * category, and only after that runs initListener to wire the lists. A category with a level above
 * 17 is not opened directly; the hosting BaseActivity shows an unlock dialog with this fragment as
 * its listener, and iUnlockSuccess loads the category afterwards. Choosing a movie passes it, the
 * category list, the current category and the movie list to the listener, records the category in
 * SeparateS1Product and dismisses the dialog.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.interfaces.IDialogListener;
import com.zaltatro.efile.controls.interfaces.IMovieOkList;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.FragmentTvMovieBinding;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

/**
 * 功能：电影列表
 */
public class FragmentTVMovie extends DialogFragment implements IDialogListener, DtvMsgWhat {
	private static final String TAG = "FragmentTVMovie";
	private static final int X_Speed = R.dimen.y70;
	private static final int Y_Speed = R.dimen.x230;


	public FragmentTvMovieBinding binding;
	private int mCurCateSelectIndex;
	private int mCurChannelSelectIndex;
	private boolean isVisibleToUser = true;
	/**
	 * Supplies the category list and current movie in initView and receives the chosen movie; null
	 * when built through the no-argument constructor, in which case initView binds no data and a
	 * movie click only records the category and dismisses.
	 */
	IMovieOkList iLiveOkList;

	public FragmentTVMovie() {

	}

	public FragmentTVMovie(IMovieOkList iLiveOkList) {
		this.iLiveOkList = iLiveOkList;
	}

	/**
	 * 初始化事件
	 */
	private void initListener() {
				LogsOut.v(TAG,"初始化事件");
		binding.categoryListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			   LogsOut.v(TAG,"点击了分类列表");
			   Category category = (Category) adapterView.getItemAtPosition(position);
			   if(category==null) return;
			   //判断是否锁住
			   int level = category.getLevel();
			   // A level above 17, for example 18, leaves the movie list unchanged and asks for an
			   // unlock with type 1, the type that iUnlockSuccess checks; the cast assumes the
			   // host activity is a BaseActivity.
			   if(17<level){
				   ((BaseActivity)getActivity()).showUnlockDialog(1,FragmentTVMovie.this,category);
				   return;
			   }
			   //更新节目列表
			   binding.setCurrHomeCategory(category);
			   List<Live> liveList = SeparateS1Product.getMovieListByCategory(category.getId());
			   binding.setHomeProgramList(liveList);
           }
       });
		//节目列表点击事件
	   binding. channelListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			   Live live = (Live) adapterView.getItemAtPosition(position);
			   LogsOut.v(TAG,"点击了节目列表:"+live);
			   binding.setCurrSelectProgram(live);
			   if(iLiveOkList!=null){
					// The listener is called before dismiss, while the binding still holds the
					// category list, the current category and the movie list.
					iLiveOkList.iClickOkListMovie(live,binding.getHomeCateList(),
							binding.getCurrHomeCategory(),binding.getHomeProgramList());
			   }
			   // Records whichever category is bound now, either the one set by initView or the
			   // last category the user clicked.
			   SeparateS1Product.setCurrCategory(binding.getCurrHomeCategory());
			   //关闭窗口
			   dismiss();
           }
       });

		// Moving the selection, for example with remote keys, only updates the highlighted
		// program; a click is still needed to hand the movie to the listener and close the dialog.
		binding.channelListListview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
				LogsOut.v(TAG,"节目列表的选择事件："+position);
				Live live = (Live) adapterView.getItemAtPosition(position);
				binding.setCurrSelectProgram(live);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		//获取组件焦点
		binding.channelListListview.postDelayed(new Runnable() {
			@Override
			public void run() {
				binding.channelListListview.requestFocus();
			}
		},500);

	}

	private void initView() {

		LogsOut.v(TAG,"显示界面");
		binding.setIsShowCategoryList(true);
		binding.setIsShowChannelList(true);
		//显示列表，需要重新定位播放的服务。
		if(iLiveOkList!=null){
			binding.setHomeCateList(iLiveOkList.iGetOkListMovieCategoryList());
			Live curll = iLiveOkList.iGetOkListMovie();
			LogsOut.v(TAG,"当前播放的不是电影，重新定位电影节目");
			// Falls back in order: the listener's current movie if it is a VOD type, otherwise the
			// last movie from history, otherwise the first movie; if all three are null, only the
			// category list is bound.
			if(curll==null||!SeparateS1Product.isVodType(curll.getType())){
				//不是电影类，历史记录
				curll = SeparateS1Product.getLastHisMovie();
			}
			if(curll==null ){
				//默认设置
				curll = SeparateS1Product.getFirstMovie();
			}
			if(curll!=null){
				LogsOut.v(TAG,"跳进来的节目:"+curll);
				binding.setCurrHomeProgram(curll);
				// Looks up the category by the movie's category id first, then by the first
				// category that contains the movie's id; if both lookups fail, the current program
				// is still set but the movie list and the current category keep their old values.
				Category category = SeparateS1Product.getMovieCategoryByID(curll.getCateid());
				if(category==null){
					category = SeparateS1Product.getMovieFirstCategoryByLiveID(curll.getId());
				}
				if(category!=null){
					LogsOut.v(TAG,"跳进来的分组:"+category);
					List<Live> liveList1 = SeparateS1Product.getMovieListByCategory(category.getId());
					binding. setHomeProgramList(liveList1);
					binding.setCurrHomeCategory(category);
				}
			}

		}

	}

	/**
	 * Returns an instance without a listener, so initView binds no data for it.
	 */
	public static FragmentTVMovie newInstance() {
		return new FragmentTVMovie();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LogsOut.v(TAG, "onActivityCreated");
		//初始化界面
		initView();
		//初始化相关事件
		initListener();
		//设置点击事件，使触摸任意地方关闭窗口
		getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				LogsOut.v(TAG, "触摸事件");
				dismiss();
				return false;
			}
		});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogsOut.v(TAG, "onActivityResult()," + "requestCode=" + requestCode
				+ ";resultCode=" + resultCode);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LogsOut.v(TAG, "onCreateView");
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tv_movie, container, false);
		return binding.getRoot();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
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

	}

	@Override
	public void onResume() {
		super.onResume();
		LogsOut.v(TAG, "onResume(),"+isVisibleToUser);

	}

	@Override
	public void onStart() {
		super.onStart();
		LogsOut.v(TAG, "onStart：" + isVisibleToUser+";isadded="+isAdded()+";isVisible:"+isVisible());
		// Runs on every start and gives the dialog window a fully transparent background with no
		// dimming, placed at the top left and filling the screen.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x0000));
		getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
		params.gravity = Gravity.TOP | Gravity.LEFT;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		getDialog().getWindow().setAttributes(params);
	}

	@Override
	public void onStop() {
		super.onStop();
		LogsOut.v(TAG, "onStop()");
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
	}


	@Override
	public void iSelectDialog(int type, Object obj, Object extra) {

	}


	/////////////////////////////////////////////////////////////
	///////////////////////IUNlockDialog////////////////////////
	/////////////////////////////////////////////////////////////
	@Override
	public void iUnlockSuccess(int type, Object obj) {
		// Loads the unlocked category's movies directly, without checking its level again, so only
		// the lock check in the category click stands in front of it.
		if(type==1&&obj!=null&&obj instanceof Category){
			//取消隐藏分组
			Category category = (Category) obj;
			binding.setCurrHomeCategory(category);
			List<Live> liveList = SeparateS1Product.getMovieListByCategory(category.getId());
			binding.setHomeProgramList(liveList);
		}
	}

	@Override
	public void iStartNetSet() {

	}


	@Override
	public void iClickDateTimeOk(Object obj, long UTCTime) {

	}

	@Override
	public void iFinishTimerTile(Object obj) {

	}
	/**
	 * Repeats the starting-movie and category selection with fresh data; it needs the binding from
	 * onCreateView, and it does not add the listeners again.
	 */
	public void updateVodData() {
		initView();
	}
}
