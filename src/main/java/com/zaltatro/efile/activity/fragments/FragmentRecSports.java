/*
 * Shows sports recommendations and three upcoming match previews, and routes home-screen sport
 * tile clicks to a player or the match screen. Two HTTP helpers fetch the recommendation list and
 * today's match list; results land in the shared SeparateS1Product state, and the IRecGet /
 * IMatchMatchesListAll callbacks bind them into the layout. The fields httpPostRecGet and
 * httpPostMatchesListAll act as in-flight guards: a request starts only while its field is null,
 * and each callback clears it. A failed request is retried once with shownoKey 1 and not again
 * after that.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.HomeS1Activity;
import com.zaltatro.efile.activity.IJKPlayerS1Activity;
import com.zaltatro.efile.activity.MatchActivity;
import com.zaltatro.efile.activity.PremiumVodPlayerActivity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.MatchMatchesListAllHandler;
import com.zaltatro.efile.controls.handler.RecGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostMatchesListAll;
import com.zaltatro.efile.controls.httppost.HttpPostRecGet;
import com.zaltatro.efile.controls.interfaces.IMatchMatchesListAll;
import com.zaltatro.efile.controls.interfaces.IRecGet;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.match.MatchesListAll;
import com.zaltatro.efile.data.match.MatchesListAllBody;
import com.zaltatro.efile.data.match.MatchesListAllMatches;
import com.zaltatro.efile.databinding.FragmentRecSportsBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 体育推荐
 */
public class FragmentRecSports extends Fragment implements IRecGet, IMatchMatchesListAll {
  private static final String TAG = "FragmentRecSports";
  private FragmentRecSportsBinding binding;
  HttpPostRecGet httpPostRecGet = null;
  private HttpPostMatchesListAll httpPostMatchesListAll;


  /**
   * Parses with the java.util.Date string constructor, which throws IllegalArgumentException on
   * text it cannot parse, then prints only year-month-day with dashes.
   */
  private String formatDate(String utcTime) {
    String time = null;
    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
    Date utcDate = new Date(utcTime);
    time = outputFormat.format(utcDate);
    return time;
  }

  /**
   * Today's local date as eight digits with no separators, sent as query_date by
   * startMatchListAll.
   */
  private String getTodayData() {
    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyyMMdd", new Locale("en"));
    String start_data = outputFormat.format(System.currentTimeMillis()).trim();
    return start_data;
  }

  /**
   * 设置点击事件
   */
  public static void homeSportClick(RelativeLayout mRelSport1, final int index) {
    LogsOut.v(TAG, "onHomeSportItemClick->" + index);
    // Static, so it has no fragment fields; it reaches the fragment through
    // HomeS1Activity.getFragmentSport when it needs to trigger a fetch.
    mRelSport1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        LogsOut.v(TAG, "onHomeSportItemClick2->" + index);
        Context mActivity = view.getContext();
        // Clicks from any context other than HomeS1Activity do nothing.
        if (mActivity != null && mActivity instanceof HomeS1Activity) {
          HomeS1Activity activity = (HomeS1Activity) mActivity;
          if (activity.checkNoCode()) return;

          // When the app_showlive flag is false, every tile opens MatchActivity whatever its
          // index.
          boolean showlive = activity.getResources().getBoolean(R.bool.app_showlive);
          Intent intent;
          if (showlive) {
            // With no recommendations cached yet, the click only starts a fetch and opens nothing,
            // so the user has to click again.
            if (SeparateS1Product.getmJsonSportRecData() == null) {
              FragmentRecSports mFragmentSport = activity.getFragmentSport();
              if (mFragmentSport != null) {
                mFragmentSport.startRec(0);
              }
              return;
            }

            List<Object> mRecList = SeparateS1Product.getmJsonSportRecData().getRecList();
            // An index past the list opens MatchActivity instead; with a two-item list, tile index
            // 2 lands here.
            if (mRecList != null && mRecList.size() > index) {
              Object obj = mRecList.get(index);
              if (obj instanceof Live) {
                Live mDetail = (Live) obj;
                // Locked items show the unlock dialog (mode 3) and are not played.
                if (mDetail.getIsLocked()) {
                  activity.showUnlockDialog(3, activity, mDetail);
                  return;
                }
                // The item's type chooses the live IJK player or the VOD player.
                boolean isLiveType = SeparateS1Product.isLiveType(mDetail.getType());
                // The chosen item is stored in shared state before the player starts.
                SeparateS1Product.setCurrLive(mDetail);
                if (isLiveType) {
                  intent = new Intent();
                  intent.setClass(activity, IJKPlayerS1Activity.class);
                } else {
                  intent = new Intent();
                  intent.setClass(activity, PremiumVodPlayerActivity.class);
                }
              } else {
                // A list entry that is not a Live is ignored.
                return;
              }
            } else {
              intent = new Intent();
              intent.setClass(activity, MatchActivity.class);
            }
          } else {
            intent = new Intent();
            intent.setClass(activity, MatchActivity.class);
          }

          activity.startActivity(intent);
        }
      }
    });
  }

  /**
   * Reuses cached data where present instead of fetching; runs from onActivityCreated, after
   * onCreateView has set binding.
   */
  private void initData() {
    LogsOut.i(TAG, "initData");
    if (SeparateS1Product.getmJsonSportRecData() == null) {
      startRec(0);
    } else {
      LogsOut.v(TAG, "sport\u63a8\u8350\u6570\u636e\u975e\u7a7a");
      binding.setReclist(SeparateS1Product.getmJsonSportRecData().getRecList());
    }

    if (SeparateS1Product.getMatchesListAll() == null) {
      startMatchListAll(0, getTodayData());
    } else {
      // Calling the success callback directly rebinds cached matches through the same path as a
      // fresh download.
      iMatchMatchesListAllSuccess();
    }

  }

  public FragmentRecSports() {
  }

  public static FragmentRecSports newInstance() {
    FragmentRecSports fragment = new FragmentRecSports();
    return fragment;
  }

  /**
   * Fetches only when nothing is cached, no request is pending and the token is not blank; num is
   * the retry marker that comes back as shownoKey on failure.
   */
  private void startRec(int num) {
    if (SeparateS1Product.getmJsonSportRecData() == null && httpPostRecGet == null && !StringUtils.isTrimEmpty(SeparateS1Product.getToken())) {
      LogsOut.v(TAG, "\u5f00\u59cb\u83b7\u53d6\u63a8\u8350" + num + ";");
      httpPostRecGet = new HttpPostRecGet(getContext(), new RecGetHandler(this), 5);
      httpPostRecGet.toVodGetForPost(num);
    }
  }

  @Override
  public void iMatchMatchesListAllFail(int shownoKey, int reason) {
    // The guard must be cleared before retrying, or startMatchListAll would ignore the call.
    httpPostMatchesListAll = null;
    // The first failure (shownoKey 0) retries once with 1; a failure of that retry stops.
    if (shownoKey < 1) {
      startMatchListAll(1, getTodayData());
    }
  }

  @Override
  public void iMatchMatchesListAllSuccess() {
    httpPostMatchesListAll = null;
    List<MatchesListAllMatches> list = SeparateS1Product.getMatchesListAllMatches(null);
    if (list != null && list.size() > 0) {
      // At least three matches are needed, bound in reverse: matches1 gets the last entry. With
      // five entries, indices 4, 3 and 2 are bound; lists of one or two bind nothing.
      if (list.size() > 2) {
        MatchesListAllMatches l1 = list.get(list.size() - 1);
        MatchesListAllMatches l2 = list.get(list.size() - 2);
        MatchesListAllMatches l3 = list.get(list.size() - 3);

        binding.setMatches1(l1);
        binding.setMatches2(l2);
        binding.setMatches3(l3);

      }
    }

  }

  @Override
  public void iNetworkError() {
    // A network error only clears the guard and does not retry.
    httpPostMatchesListAll = null;
  }

  @Override
  public void iRecGetFail(int shownoKey, int reason) {
    LogsOut.v(TAG, "\u8282\u76ee\u4e0b\u8f7d\u5931\u8d25");
    httpPostRecGet = null;
    // Retries once; a failure reported with shownoKey 1 ends the attempts.
    if (shownoKey != 1)
      startRec(1);
  }

  @Override
  public void iRecGetShowProgress(int key, String showmesage) {
    LogsOut.v(TAG, "\u8282\u76ee\u4e0b\u8f7d:" + key + ";" + showmesage);
  }

  @Override
  public void iRecGetSuccess() {
    LogsOut.v(TAG, "\u4f53\u80b2\u63a8\u8350\u8282\u76ee\u4e0b\u8f7d\u5b8c\u6210");
    // Cleared first so that later startRec calls can run again.
    httpPostRecGet = null;
    if (SeparateS1Product.getmJsonSportRecData() != null) {
      LogsOut.v(TAG, "\u8282\u76ee\u4e0b\u8f7d\u5b8c\u62102:" + SeparateS1Product.getmJsonSportRecData());
      binding.setReclist(SeparateS1Product.getmJsonSportRecData().getRecList());
    } else
      LogsOut.v(TAG, "\u8282\u76ee\u4e0b\u8f7d\u5b8c\u62103:\u6ca1\u6709\u63a8\u8350\u6570\u636e");
  }

  @Override
  public void networkError() {
    LogsOut.v(TAG, "\u7f51\u7edc\u5931\u8d25");
    // No retry on network failure; the next onStart or tile click can start a new fetch.
    httpPostRecGet = null;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    LogsOut.i(TAG, "onActivityCreated");
    initData();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rec_sports, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    LogsOut.v(TAG, "onDestroy");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    LogsOut.v(TAG, "onPause()");

  }

  @Override
  public void onResume() {
    super.onResume();

    LogsOut.v(TAG, "onResume()");
  }

  @Override
  public void onStart() {
    super.onStart();
    LogsOut.v(TAG, "onStart");
    // Runs on every start; the guards in startRec make it do nothing when data is cached or a
    // request is pending.
    startRec(0);
  }


  @Override
  public void onStop() {
    super.onStop();
    LogsOut.v(TAG, "onStop()");
  }

  public void startMatchListAll(int shownoKey, String todayData) {
    // Only one match request at a time; calls made while one is pending are dropped, including its
    // own retry until the failure callback clears the field.
    if (httpPostMatchesListAll == null) {
      MatchesListAll matchesListAll = new MatchesListAll();
      matchesListAll.setService("matches preview");
      matchesListAll.setMac(Contant.getEthernetAddress());
      matchesListAll.setMethod("matches_list_all");

      MatchesListAllBody body = new MatchesListAllBody();
      body.setSport_id(0);
      body.setQuery_date(todayData);
      body.setLang(Contant.getMatchLanguage());
      body.setTz(TimeUtils.getLocalTimeZone());
      matchesListAll.setBody(body);

      // The handler is given this fragment, which implements the IMatchMatchesListAll callbacks.
      MatchMatchesListAllHandler handler = new MatchMatchesListAllHandler(this);
      httpPostMatchesListAll = new HttpPostMatchesListAll(getContext(), handler, matchesListAll);
      httpPostMatchesListAll.toGetDataForPost(shownoKey);

    }
  }
}
