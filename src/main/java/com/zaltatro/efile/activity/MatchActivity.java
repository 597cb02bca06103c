/*
 * Shows a nine-day date strip, a league filter and the match list for the chosen date, and lets
 * the user book or unbook a match by clicking it. onCreate builds the dates, wires the listeners,
 * selects today and starts a request. Every date click or refresh goes through startMatchListAll,
 * which shows the loading dialog and posts a query. The result comes back through the
 * IMatchMatchesListAll callbacks, which read the leagues and matches from SeparateS1Product into
 * the binding. League clicks only filter that loaded data and send no new request. The public
 * static helpers take a view and a value and format dates, statuses, kickoff times and TV info
 * into it.
 */
package com.zaltatro.efile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.fragments.FragmentTVFootball;
import com.zaltatro.efile.activity.services.MatchSubService;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.adapter.MatchesItemAdapter;
import com.zaltatro.efile.controls.handler.MatchMatchesListAllHandler;
import com.zaltatro.efile.controls.httppost.HttpPostMatchesListAll;
import com.zaltatro.efile.controls.interfaces.IMatchMatchesListAll;
import com.zaltatro.efile.data.match.MatchesListAll;
import com.zaltatro.efile.data.match.MatchesListAllBody;
import com.zaltatro.efile.data.match.MatchesListAllLeague;
import com.zaltatro.efile.data.match.MatchesListAllMatches;
import com.zaltatro.efile.databinding.ActivityFootballBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.TimeUtils;
import com.zaltatro.efile.view.MyLoadingDialog;
import com.zaltatro.efile.view.MyTextview;
import com.zaltatro.efile.view.horizontal.HListView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 赛事界面：日期、联赛、比赛列表，点击比赛预约/取消预约
 */
public class MatchActivity extends BaseActivity implements DtvMsgWhat, IMatchMatchesListAll {

    private static final String TAG = "MatchActivity";
    //开球时间的解析和显示，只在主线程（列表绑定）使用
    private static final SimpleDateFormat KICKOFF_PARSE = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
    private static final SimpleDateFormat KICKOFF_SHOW = new SimpleDateFormat("HH:mm", new Locale("en"));
    private ActivityFootballBinding binding;
    /**
     * The request in flight, or null when none is pending. Every callback sets it back to null, so
     * the next start and onDestroy only clear a request that is still live.
     */
    private HttpPostMatchesListAll httpPostMatchesListAll;

    // 设置MatchDate列表适配器：与FragmentTVFootball相同
    public static void setMatchDateListAdapter(ListView listview, List<String> list, String currSelectName) {
        FragmentTVFootball.setMatchDateListAdapter(listview, list, currSelectName);
    }

    // 设置MatchLeague列表适配器：与FragmentTVFootball相同
    public static void setMatchLeagueListAdapter(HListView listview, List<MatchesListAllLeague> list, MatchesListAllLeague currSelectLeague) {
        FragmentTVFootball.setMatchLeagueListAdapter(listview, list, currSelectLeague);
    }

    // 设置比赛列表适配器
    public static void setMatchListAdapter(ListView listview, List<MatchesListAllMatches> list) {
        // The list view gets a new MatchesItemAdapter on each call rather than having the old one
        // updated.
        listview.setAdapter(new MatchesItemAdapter(list));
    }

    // 日期格子：yyyyMMdd -> MM-dd EEE
    public static void setMatchData(TextView view, String date) {
        if (date == null) return;
        // Parsing with a ParsePosition returns null instead of throwing, so an unreadable value
        // such as "abc" is shown as it came.
        Date d = new SimpleDateFormat("yyyyMMdd", new Locale("en")).parse(date, new ParsePosition(0));
        // Parsing uses an English locale so the digits always read the same way, while the output
        // uses the device locale so the weekday name follows the device language.
        view.setText(d == null ? date : new SimpleDateFormat("MM-dd EEE", Locale.getDefault()).format(d));
    }

    // 比赛状态：进行中显示分钟，已结束FT，取消(status 2)
    public static void setMatchStatus(MyTextview view, MatchesListAllMatches match) {
        String text = "";
        if (match != null) {
            // The order of checks matters: cancelled wins over everything, and a running minute
            // wins over finished. Finished needs a non-null score1 and a score_add1 other than
            // "-". In every other case the text is set to empty, so the view never keeps an
            // earlier value.
            if (match.getStatus() == 2) {
                text = view.getContext().getString(R.string.match_cancelled);
            } else if (match.getCurrent_minute() > 0) {
                text = view.getContext().getString(R.string.match_minute, match.getCurrent_minute());
            } else if (match.getScore1() != null && !"-".equals(match.getScore_add1())) {
                text = view.getContext().getString(R.string.match_finished);
            }
        }
        view.setText(text);
    }

    // 开球时间：yyyy-MM-dd HH:mm:ss -> HH:mm
    public static void setMatchKickoff(MyTextview view, String kickoff) {
        if (kickoff == null) {
            view.setText("");
            return;
        }
        // A value whose time part is 20:45:00 is shown as "20:45". A value that does not parse
        // gives null and is shown unchanged.
        Date d = KICKOFF_PARSE.parse(kickoff, new ParsePosition(0));
        String text = d == null ? kickoff : KICKOFF_SHOW.format(d);
        view.setText(text);
    }

    // 转播信息
    public static void setMatchText(MyTextview view, String tvinfos) {
        // Null TV info clears the view instead of leaving old text.
        view.setText(tvinfos == null ? "" : tvinfos);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initDataList and initListener use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_football);
        initDataList();
        initListener();
        // The current date must be set first, because the request on the next line reads it back
        // from the binding.
        setCurrDate(getTodayData());
        // Type 0 asks the request to use its first address. The failure callback raises this index
        // for a retry.
        startMatchListAll(0, binding.getCurrData());
    }

    private String getTodayData() {
        // Uses the same yyyyMMdd form as the date list and the query_date field.
        return new SimpleDateFormat("yyyyMMdd", new Locale("en")).format(System.currentTimeMillis());
    }

    // 今天前3天到后5天
    private void initDataList() {
        List<String> dateList = new ArrayList<>();
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMdd", new Locale("en"));
        for (int i = 0; i < 9; i++) {
            // Offset i - 3 gives i = 0 three days back, i = 3 today and i = 8 five days ahead. The
            // 24L keeps the millisecond arithmetic in long.
            dateList.add(dateformat.format(System.currentTimeMillis() + (i - 3) * 24L * 3600 * 1000));
        }
        binding.setDatelist(dateList);
    }

    private void initListener() {
        binding.dateListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A date click changes the shown date and refetches from the first address.
                String date = (String) adapterView.getItemAtPosition(i);
                if (date != null) {
                    setCurrDate(date);
                    startMatchListAll(0, date);
                }
            }
        });
        // 联赛只在已加载数据里筛选
        binding.leagueListview.setOnItemClickListener(new com.zaltatro.efile.view.horizontal.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(com.zaltatro.efile.view.horizontal.AdapterView<?> adapterView, View view, int i, long l) {
                MatchesListAllLeague league = (MatchesListAllLeague) adapterView.getItemAtPosition(i);
                if (league != null) {
                    binding.setCurrLeague(league);
                    // The match list for one league is taken from data that is already loaded.
                    binding.setMatchlist(SeparateS1Product.getMatchesListAllMatches(league));
                }
            }
        });
        binding.btAllLeague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null league means all leagues, both for the selection and for the match list.
                binding.setCurrLeague(null);
                binding.setMatchlist(SeparateS1Product.getMatchesListAllMatches(null));
            }
        });
        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMatchListAll(0, binding.getCurrData());
            }
        });
        binding.btBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps the match list back to its first row.
                binding.matchListview.setSelection(0);
            }
        });
        // 点击比赛：预约/取消预约
        binding.matchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Object obj = adapterView.getItemAtPosition(i);
                // The instanceof check ignores rows that are null or not matches.
                if (obj instanceof MatchesListAllMatches) {
                    subMatch((MatchesListAllMatches) obj);
                }
            }
        });
    }

    /**
     * Toggles the booking both in the database and on the match object's flag. MatchSubService is
     * started only when a booking is added, not when one is removed.
     */
    private void subMatch(MatchesListAllMatches match) {
        LogsOut.v(TAG, "赛事预约:" + match.getIsSub() + ";" + match);
        if (match.getIsSub()) {
            DB_DAO.getInstance(this).deleteMatchSubtime(match);
            match.setIsSub(false);
        } else {
            DB_DAO.getInstance(this).addMatchSub(match);
            match.setIsSub(true);
            startService(new Intent(this, MatchSubService.class));
        }
    }

    private void setCurrDate(String date) {
        binding.setCurrData(date);
        binding.tvData.setText(date);
    }

    ////// 体育节目列表逻辑
    private void startMatchListAll(int type, String date) {
        // Any earlier request is cleared before the field is replaced by the new one.
        if (httpPostMatchesListAll != null) {
            httpPostMatchesListAll.clear();
        }
        MyLoadingDialog.show(this);
        MatchesListAll listAll = new MatchesListAll();
        listAll.setService("matches preview");
        listAll.setMac(Contant.getEthernetAddress());
        listAll.setMethod(MatchesListAll.METHOD_TYPE);
        MatchesListAllBody body = new MatchesListAllBody();
        body.setSport_id(0);//运动ID
        body.setQuery_date(date);//日期格式yyyyMMdd
        body.setLang(Contant.getMatchLanguage());//语言
        body.setTz(TimeUtils.getLocalTimeZone());//时区
        listAll.setBody(body);
        // The handler is given this activity, so the results arrive through the
        // IMatchMatchesListAll methods below.
        httpPostMatchesListAll = new HttpPostMatchesListAll(this, new MatchMatchesListAllHandler(this), listAll);
        httpPostMatchesListAll.toGetDataForPost(type);
    }

    @Override
    public void iMatchMatchesListAllSuccess() {
        LogsOut.v(TAG, "获取赛事成功");
        // Null marks that no request is pending any more.
        httpPostMatchesListAll = null;
        MyLoadingDialog.dismiss();
        // New data always resets the filter to all leagues, so a league chosen for the old date is
        // dropped.
        binding.setLeaguelist(SeparateS1Product.getMatchesListAllLeague());
        binding.setCurrLeague(null);
        binding.setMatchlist(SeparateS1Product.getMatchesListAllMatches(null));
    }

    @Override
    public void iMatchMatchesListAllFail(int indexUrl, int errorcode) {
        LogsOut.v(TAG, "获取赛事失败:" + indexUrl + ";" + errorcode);
        httpPostMatchesListAll = null;
        MyLoadingDialog.dismiss();
        // The list is emptied on failure, so matches for another date never remain on screen.
        binding.setMatchlist(new ArrayList<>());
        // Retries once with the next address: a failure at index 0 retries with 1, and a failure
        // at index 1 stops. At most two attempts are made per start.
        if (indexUrl < 1) startMatchListAll(indexUrl + 1, binding.getCurrData());
    }

    @Override
    public void iNetworkError() {
        LogsOut.v(TAG, "网络失败");
        httpPostMatchesListAll = null;
        MyLoadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On teardown the pending request is cleared and the dialog is dismissed, so neither
        // outlives the activity.
        if (httpPostMatchesListAll != null) {
            httpPostMatchesListAll.clear();
            httpPostMatchesListAll = null;
        }
        MyLoadingDialog.dismiss();
    }
}
