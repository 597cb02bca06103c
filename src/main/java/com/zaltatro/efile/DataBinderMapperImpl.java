/*
 * Turns Android layout resource ids and root-view tags into concrete ViewDataBinding objects for
 * 100 bound layouts, and turns numeric binding-variable ids back into their names. A caller passes
 * an R.layout id and an inflated root view to getDataBinder. The id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP onto a small local constant, and a switch on that constant checks the
 * view's tag string; only a matching tag yields a new BindingImpl. getLayoutId runs the other way,
 * from tag string to R.layout id, through a HashMap built on first use, while convertBrIdToString
 * reads a SparseArray of variable names that is also built on first use. The constants, the lookup
 * puts, the switch cases and the tag map all describe one set of layouts and must be edited
 * together.
 */
package com.zaltatro.efile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.databinding.ActivityAppointmerntBindingImpl;
import com.zaltatro.efile.databinding.ActivityChannellistManageBindingImpl;
import com.zaltatro.efile.databinding.ActivityContactusBindingImpl;
import com.zaltatro.efile.databinding.ActivityFootballBindingImpl;
import com.zaltatro.efile.databinding.ActivityHistoryFavBindingImpl;
import com.zaltatro.efile.databinding.ActivityHomeMainBindingImpl;
import com.zaltatro.efile.databinding.ActivityLiveEpgBindingImpl;
import com.zaltatro.efile.databinding.ActivityLiveMainBindingImpl;
import com.zaltatro.efile.databinding.ActivityLivefreeMainBindingImpl;
import com.zaltatro.efile.databinding.ActivityLoginMainBindingImpl;
import com.zaltatro.efile.databinding.ActivityMainQrcodeBindingImpl;
import com.zaltatro.efile.databinding.ActivityMainRenewBindingImpl;
import com.zaltatro.efile.databinding.ActivityMatchsubBindingImpl;
import com.zaltatro.efile.databinding.ActivityMoviedownloadBindingImpl;
import com.zaltatro.efile.databinding.ActivityMy2BindingImpl;
import com.zaltatro.efile.databinding.ActivityPlaytvOklistBindingImpl;
import com.zaltatro.efile.databinding.ActivityQuranMainBindingImpl;
import com.zaltatro.efile.databinding.ActivityRecordBindingImpl;
import com.zaltatro.efile.databinding.ActivityServiceBindingImpl;
import com.zaltatro.efile.databinding.AppsItemBindingImpl;
import com.zaltatro.efile.databinding.DialogLiveEpglistBindingImpl;
import com.zaltatro.efile.databinding.DialogLiveEpgmenuBindingImpl;
import com.zaltatro.efile.databinding.DialogLiveInforbarBindingImpl;
import com.zaltatro.efile.databinding.DialogLiveMainOklistBindingImpl;
import com.zaltatro.efile.databinding.DialogMovieInforbarBindingImpl;
import com.zaltatro.efile.databinding.DialogMovieplayMenuLayoutBindingImpl;
import com.zaltatro.efile.databinding.DialogPlaybackInforbarBindingImpl;
import com.zaltatro.efile.databinding.DialogRecordInforbarBindingImpl;
import com.zaltatro.efile.databinding.DialogRecordlistBindingImpl;
import com.zaltatro.efile.databinding.DialogUpdateBindingImpl;
import com.zaltatro.efile.databinding.ErrorDoalogLayoutBindingImpl;
import com.zaltatro.efile.databinding.FragmentAppsBindingImpl;
import com.zaltatro.efile.databinding.FragmentFavBindingImpl;
import com.zaltatro.efile.databinding.FragmentHomeChannelBindingImpl;
import com.zaltatro.efile.databinding.FragmentKidsBakBindingImpl;
import com.zaltatro.efile.databinding.FragmentKidsBindingImpl;
import com.zaltatro.efile.databinding.FragmentKidsVBindingImpl;
import com.zaltatro.efile.databinding.FragmentMovieBakBindingImpl;
import com.zaltatro.efile.databinding.FragmentMovieBindingImpl;
import com.zaltatro.efile.databinding.FragmentMovieVBindingImpl;
import com.zaltatro.efile.databinding.FragmentMy2BindingImpl;
import com.zaltatro.efile.databinding.FragmentMyBindingImpl;
import com.zaltatro.efile.databinding.FragmentOklistCategoryItemBindingImpl;
import com.zaltatro.efile.databinding.FragmentProfileFavoriteBindingImpl;
import com.zaltatro.efile.databinding.FragmentRecChannelBindingImpl;
import com.zaltatro.efile.databinding.FragmentRecSportsBindingImpl;
import com.zaltatro.efile.databinding.FragmentSeriesBakBindingImpl;
import com.zaltatro.efile.databinding.FragmentSeriesBindingImpl;
import com.zaltatro.efile.databinding.FragmentSeriesVBindingImpl;
import com.zaltatro.efile.databinding.FragmentTvFootballBindingImpl;
import com.zaltatro.efile.databinding.FragmentTvMenuBindingImpl;
import com.zaltatro.efile.databinding.FragmentTvMovieBindingImpl;
import com.zaltatro.efile.databinding.FragmentTvOklistBindingImpl;
import com.zaltatro.efile.databinding.FragmentTvSeriesBindingImpl;
import com.zaltatro.efile.databinding.FragmentTvTopBindingImpl;
import com.zaltatro.efile.databinding.FragmentVersionBindingImpl;
import com.zaltatro.efile.databinding.FreeExerciseSureDialogLayoutBindingImpl;
import com.zaltatro.efile.databinding.HomeCategoryItemBindingImpl;
import com.zaltatro.efile.databinding.HomeLivelistCategoryItemBindingImpl;
import com.zaltatro.efile.databinding.HomeLivelistItemBindingImpl;
import com.zaltatro.efile.databinding.HomeMyListItemBindingImpl;
import com.zaltatro.efile.databinding.JointvPremiumMenuLayoutBindingImpl;
import com.zaltatro.efile.databinding.LiveEpgdateItemBindingImpl;
import com.zaltatro.efile.databinding.LiveEpgtimeItemBindingImpl;
import com.zaltatro.efile.databinding.LiveMainCategoryItem2BindingImpl;
import com.zaltatro.efile.databinding.LiveMainCategoryItemBindingImpl;
import com.zaltatro.efile.databinding.LiveMainChannelItemBindingImpl;
import com.zaltatro.efile.databinding.LivingMainLoadingBindingImpl;
import com.zaltatro.efile.databinding.MatchActivityMainBindingImpl;
import com.zaltatro.efile.databinding.MatchDateItemBindingImpl;
import com.zaltatro.efile.databinding.MatchLeagueItem2BindingImpl;
import com.zaltatro.efile.databinding.MatchMatchesItemBindingImpl;
import com.zaltatro.efile.databinding.MatchStatusbarBindingImpl;
import com.zaltatro.efile.databinding.MenuEpgtimeItemBindingImpl;
import com.zaltatro.efile.databinding.MovieDetailPlayerBindingImpl;
import com.zaltatro.efile.databinding.MovieDownloadListItemBindingImpl;
import com.zaltatro.efile.databinding.MovieListItemBindingImpl;
import com.zaltatro.efile.databinding.MovieListItemHorizontalBindingImpl;
import com.zaltatro.efile.databinding.MyListItemBindingImpl;
import com.zaltatro.efile.databinding.MysmDialogJointvBindingImpl;
import com.zaltatro.efile.databinding.OnlinesubtitleLanguageItemBindingImpl;
import com.zaltatro.efile.databinding.OnlinesubtitleMoveItemBindingImpl;
import com.zaltatro.efile.databinding.OnlinesubtitleSeriesItemBindingImpl;
import com.zaltatro.efile.databinding.OnlinesubtitleSubtitleItemBindingImpl;
import com.zaltatro.efile.databinding.PlayerRecommedItemBindingImpl;
import com.zaltatro.efile.databinding.PlayerRecommedItemHorizontalBindingImpl;
import com.zaltatro.efile.databinding.PresenterCardItemBindingImpl;
import com.zaltatro.efile.databinding.PresenterItemTypeSixBindingImpl;
import com.zaltatro.efile.databinding.ProfileMoreSettingBindingImpl;
import com.zaltatro.efile.databinding.SearchMainBindingImpl;
import com.zaltatro.efile.databinding.SettingsMainOnlineshopBindingImpl;
import com.zaltatro.efile.databinding.SettingsMainRenewBindingImpl;
import com.zaltatro.efile.databinding.SettingsMainShopBindingImpl;
import com.zaltatro.efile.databinding.TvCategoryItemBindingImpl;
import com.zaltatro.efile.databinding.TvChannelItemBindingImpl;
import com.zaltatro.efile.databinding.TvEpgtimeItemBindingImpl;
import com.zaltatro.efile.databinding.VideoFilePlayerBindingImpl;
import com.zaltatro.efile.databinding.VodMainCategoryItemBindingImpl;
import com.zaltatro.efile.databinding.VodOrSerialsMainBindingImpl;
import com.zaltatro.efile.databinding.VodOrSeriesMainLeftBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper, so it is called through that base type with layout
 * ids and views. All lookup state is static and is filled once by static initialisers, so every
 * instance answers the same way and no instance holds state of its own. A layout id that is not
 * among the 100 listed here gets null from getDataBinder and 0 from getLayoutId; no exception is
 * raised for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants take the values 1 to 100 with no gaps, and 0 is not used.
   * SparseIntArray.get returns 0 for a key that was never stored, and getDataBinder reads a result
   * of 0 as "not one of these layouts". Each value must stay unique, because the switch in
   * getDataBinder picks its case purely by this number, and two layouts sharing a value would not
   * compile as two cases.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTMERNT = 1;

  /**
   * Each name is the resource name with its underscores removed, so activity_channellist_manage
   * becomes ACTIVITYCHANNELLISTMANAGE. Only the values are used at run time: the lookup table
   * stores them and the switch matches on them.
   */
  private static final int LAYOUT_ACTIVITYCHANNELLISTMANAGE = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYFOOTBALL = 4;

  private static final int LAYOUT_ACTIVITYHISTORYFAV = 5;

  private static final int LAYOUT_ACTIVITYHOMEMAIN = 6;

  private static final int LAYOUT_ACTIVITYLIVEEPG = 7;

  /**
   * This constant is declared before LAYOUT_ACTIVITYLIVEMAIN but holds 9, one more than that
   * constant's 8. The order of declaration has no effect. What matters is that
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch use the same number for activity_livefree_main.
   * Changing the number in only one of those places would send this layout to the
   * activity_live_main case, whose tag check would then throw IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYLIVEFREEMAIN = 9;

  /**
   * Paired with the constant above. R.layout.activity_live_main looked up in
   * INTERNAL_LAYOUT_ID_LOOKUP yields 8 and selects the ActivityLiveMainBindingImpl case, while
   * R.layout.activity_livefree_main yields 9 and selects the livefree case.
   */
  private static final int LAYOUT_ACTIVITYLIVEMAIN = 8;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 10;

  private static final int LAYOUT_ACTIVITYMAINQRCODE = 11;

  private static final int LAYOUT_ACTIVITYMAINRENEW = 12;

  private static final int LAYOUT_ACTIVITYMATCHSUB = 13;

  private static final int LAYOUT_ACTIVITYMOVIEDOWNLOAD = 14;

  private static final int LAYOUT_ACTIVITYMY2 = 15;

  private static final int LAYOUT_ACTIVITYPLAYTVOKLIST = 16;

  private static final int LAYOUT_ACTIVITYQURANMAIN = 17;

  private static final int LAYOUT_ACTIVITYRECORD = 18;

  private static final int LAYOUT_ACTIVITYSERVICE = 19;

  /**
   * The first constant that is not for an activity. The numbering is one continuous sequence over
   * every kind of layout, so list items, dialogs and fragments share the same 1–100 range as the
   * activities above.
   */
  private static final int LAYOUT_APPSITEM = 20;

  private static final int LAYOUT_DIALOGLIVEEPGLIST = 21;

  private static final int LAYOUT_DIALOGLIVEEPGMENU = 22;

  private static final int LAYOUT_DIALOGLIVEINFORBAR = 23;

  private static final int LAYOUT_DIALOGLIVEMAINOKLIST = 24;

  private static final int LAYOUT_DIALOGMOVIEINFORBAR = 25;

  private static final int LAYOUT_DIALOGMOVIEPLAYMENULAYOUT = 26;

  private static final int LAYOUT_DIALOGPLAYBACKINFORBAR = 27;

  private static final int LAYOUT_DIALOGRECORDINFORBAR = 28;

  private static final int LAYOUT_DIALOGRECORDLIST = 29;

  private static final int LAYOUT_DIALOGUPDATE = 30;

  private static final int LAYOUT_ERRORDOALOGLAYOUT = 31;

  private static final int LAYOUT_FRAGMENTAPPS = 32;

  private static final int LAYOUT_FRAGMENTFAV = 33;

  private static final int LAYOUT_FRAGMENTHOMECHANNEL = 34;

  /**
   * The kids layouts come in three forms, numbered 35, 36 and 37 here: plain, _bak and _v. Each is
   * its own resource with its own tag string and its own BindingImpl, so a view inflated from
   * fragment_kids_v cannot be bound as FragmentKidsBindingImpl. The movie and series layouts below
   * follow the same three-way split.
   */
  private static final int LAYOUT_FRAGMENTKIDS = 35;

  private static final int LAYOUT_FRAGMENTKIDSBAK = 36;

  private static final int LAYOUT_FRAGMENTKIDSV = 37;

  private static final int LAYOUT_FRAGMENTMOVIE = 38;

  private static final int LAYOUT_FRAGMENTMOVIEBAK = 39;

  private static final int LAYOUT_FRAGMENTMOVIEV = 40;

  private static final int LAYOUT_FRAGMENTMY = 41;

  private static final int LAYOUT_FRAGMENTMY2 = 42;

  private static final int LAYOUT_FRAGMENTOKLISTCATEGORYITEM = 43;

  private static final int LAYOUT_FRAGMENTPROFILEFAVORITE = 44;

  private static final int LAYOUT_FRAGMENTRECCHANNEL = 45;

  private static final int LAYOUT_FRAGMENTRECSPORTS = 46;

  private static final int LAYOUT_FRAGMENTSERIES = 47;

  private static final int LAYOUT_FRAGMENTSERIESBAK = 48;

  private static final int LAYOUT_FRAGMENTSERIESV = 49;

  private static final int LAYOUT_FRAGMENTTVFOOTBALL = 50;

  private static final int LAYOUT_FRAGMENTTVMENU = 51;

  private static final int LAYOUT_FRAGMENTTVMOVIE = 52;

  private static final int LAYOUT_FRAGMENTTVOKLIST = 53;

  private static final int LAYOUT_FRAGMENTTVSERIES = 54;

  private static final int LAYOUT_FRAGMENTTVTOP = 55;

  private static final int LAYOUT_FRAGMENTVERSION = 56;

  private static final int LAYOUT_FREEEXERCISESUREDIALOGLAYOUT = 57;

  private static final int LAYOUT_HOMECATEGORYITEM = 58;

  private static final int LAYOUT_HOMELIVELISTCATEGORYITEM = 59;

  private static final int LAYOUT_HOMELIVELISTITEM = 60;

  private static final int LAYOUT_HOMEMYLISTITEM = 61;

  private static final int LAYOUT_JOINTVPREMIUMMENULAYOUT = 62;

  private static final int LAYOUT_LIVEEPGDATEITEM = 63;

  private static final int LAYOUT_LIVEEPGTIMEITEM = 64;

  private static final int LAYOUT_LIVEMAINCATEGORYITEM = 65;

  /**
   * live_main_category_item2 is a separate resource from live_main_category_item (65). The digit
   * belongs to the resource name and also appears in the tag "layout/live_main_category_item2_0".
   */
  private static final int LAYOUT_LIVEMAINCATEGORYITEM2 = 66;

  private static final int LAYOUT_LIVEMAINCHANNELITEM = 67;

  private static final int LAYOUT_LIVINGMAINLOADING = 68;

  private static final int LAYOUT_MATCHACTIVITYMAIN = 69;

  private static final int LAYOUT_MATCHDATEITEM = 70;

  private static final int LAYOUT_MATCHLEAGUEITEM2 = 71;

  private static final int LAYOUT_MATCHMATCHESITEM = 72;

  private static final int LAYOUT_MATCHSTATUSBAR = 73;

  private static final int LAYOUT_MENUEPGTIMEITEM = 74;

  private static final int LAYOUT_MOVIEDETAILPLAYER = 75;

  private static final int LAYOUT_MOVIEDOWNLOADLISTITEM = 76;

  private static final int LAYOUT_MOVIELISTITEM = 77;

  private static final int LAYOUT_MOVIELISTITEMHORIZONTAL = 78;

  private static final int LAYOUT_MYLISTITEM = 79;

  private static final int LAYOUT_MYSMDIALOGJOINTV = 80;

  private static final int LAYOUT_ONLINESUBTITLELANGUAGEITEM = 81;

  private static final int LAYOUT_ONLINESUBTITLEMOVEITEM = 82;

  private static final int LAYOUT_ONLINESUBTITLESERIESITEM = 83;

  private static final int LAYOUT_ONLINESUBTITLESUBTITLEITEM = 84;

  private static final int LAYOUT_PLAYERRECOMMEDITEM = 85;

  private static final int LAYOUT_PLAYERRECOMMEDITEMHORIZONTAL = 86;

  private static final int LAYOUT_PRESENTERCARDITEM = 87;

  private static final int LAYOUT_PRESENTERITEMTYPESIX = 88;

  private static final int LAYOUT_PROFILEMORESETTING = 89;

  private static final int LAYOUT_SEARCHMAIN = 90;

  private static final int LAYOUT_SETTINGSMAINONLINESHOP = 91;

  private static final int LAYOUT_SETTINGSMAINRENEW = 92;

  private static final int LAYOUT_SETTINGSMAINSHOP = 93;

  private static final int LAYOUT_TVCATEGORYITEM = 94;

  private static final int LAYOUT_TVCHANNELITEM = 95;

  private static final int LAYOUT_TVEPGTIMEITEM = 96;

  private static final int LAYOUT_VIDEOFILEPLAYER = 97;

  private static final int LAYOUT_VODMAINCATEGORYITEM = 98;

  private static final int LAYOUT_VODORSERIALSMAIN = 99;

  /**
   * 100 is the highest value and equals the number of bound layouts. It is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. Adding a layout
   * means taking 101 and adding the matching put, switch case and tag-map entry.
   */
  private static final int LAYOUT_VODORSERIESMAINLEFT = 100;

  /**
   * Maps the app's R.layout resource ids, which are large and scattered, onto the dense constants
   * 1–100 so that getDataBinder can switch on a small int. The initial capacity of 100 matches the
   * puts below. SparseIntArray grows if more entries are added, so the capacity is only a sizing
   * hint, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // The static block runs once, when the class is initialised, so the table is filled before any
    // getDataBinder call can read it. Every layout that has a switch case needs a put here. A
    // layout without a put gets 0 from the lookup, and getDataBinder then returns null for it even
    // though a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointmernt, LAYOUT_ACTIVITYAPPOINTMERNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channellist_manage, LAYOUT_ACTIVITYCHANNELLISTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contactus, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_football, LAYOUT_ACTIVITYFOOTBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_fav, LAYOUT_ACTIVITYHISTORYFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_main, LAYOUT_ACTIVITYHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_epg, LAYOUT_ACTIVITYLIVEEPG);
    // Trace: R.layout.activity_live_main is stored against 8. A call getDataBinder(component,
    // view, R.layout.activity_live_main) therefore gets localizedLayoutId 8 and enters the
    // LAYOUT_ACTIVITYLIVEMAIN case. The next line stores 9 for the livefree layout, which keeps
    // the two cases apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_main, LAYOUT_ACTIVITYLIVEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_livefree_main, LAYOUT_ACTIVITYLIVEFREEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_qrcode, LAYOUT_ACTIVITYMAINQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_renew, LAYOUT_ACTIVITYMAINRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matchsub, LAYOUT_ACTIVITYMATCHSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moviedownload, LAYOUT_ACTIVITYMOVIEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my2, LAYOUT_ACTIVITYMY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playtv_oklist, LAYOUT_ACTIVITYPLAYTVOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quran_main, LAYOUT_ACTIVITYQURANMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    // Item layouts go into the same table as screens. apps_item maps to 20, and fragment_apps, a
    // different resource, maps to 32, even though both names share the word apps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_item, LAYOUT_APPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_epglist, LAYOUT_DIALOGLIVEEPGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_epgmenu, LAYOUT_DIALOGLIVEEPGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_inforbar, LAYOUT_DIALOGLIVEINFORBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_main_oklist, LAYOUT_DIALOGLIVEMAINOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_movie_inforbar, LAYOUT_DIALOGMOVIEINFORBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_movieplay_menu_layout, LAYOUT_DIALOGMOVIEPLAYMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_playback_inforbar, LAYOUT_DIALOGPLAYBACKINFORBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_inforbar, LAYOUT_DIALOGRECORDINFORBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recordlist, LAYOUT_DIALOGRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_doalog_layout, LAYOUT_ERRORDOALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps, LAYOUT_FRAGMENTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fav, LAYOUT_FRAGMENTFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_channel, LAYOUT_FRAGMENTHOMECHANNEL);
    // The three kids keys are distinct: fragment_kids→35, fragment_kids_bak→36 and
    // fragment_kids_v→37. SparseIntArray.put replaces the value of an existing key, so if one
    // resource were listed twice, only its last value would survive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kids, LAYOUT_FRAGMENTKIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kids_bak, LAYOUT_FRAGMENTKIDSBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kids_v, LAYOUT_FRAGMENTKIDSV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie, LAYOUT_FRAGMENTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_bak, LAYOUT_FRAGMENTMOVIEBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_v, LAYOUT_FRAGMENTMOVIEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my2, LAYOUT_FRAGMENTMY2);
    // fragment_oklist_category_item maps to 43. It is bound through this table like any fragment
    // layout, even though its name ends in _item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oklist_category_item, LAYOUT_FRAGMENTOKLISTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_favorite, LAYOUT_FRAGMENTPROFILEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rec_channel, LAYOUT_FRAGMENTRECCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rec_sports, LAYOUT_FRAGMENTRECSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series, LAYOUT_FRAGMENTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_bak, LAYOUT_FRAGMENTSERIESBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_v, LAYOUT_FRAGMENTSERIESV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_football, LAYOUT_FRAGMENTTVFOOTBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_menu, LAYOUT_FRAGMENTTVMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_movie, LAYOUT_FRAGMENTTVMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_oklist, LAYOUT_FRAGMENTTVOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_series, LAYOUT_FRAGMENTTVSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_top, LAYOUT_FRAGMENTTVTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_version, LAYOUT_FRAGMENTVERSION);
    // Long resource names need no special handling. The key is the int from R.layout, and the
    // value is the constant 57 that the switch expects for free_exercise_sure_dialog_layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_exercise_sure_dialog_layout, LAYOUT_FREEEXERCISESUREDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_category_item, LAYOUT_HOMECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_livelist_category_item, LAYOUT_HOMELIVELISTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_livelist_item, LAYOUT_HOMELIVELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_my_list_item, LAYOUT_HOMEMYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jointv_premium_menu_layout, LAYOUT_JOINTVPREMIUMMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_epgdate_item, LAYOUT_LIVEEPGDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_epgtime_item, LAYOUT_LIVEEPGTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_main_category_item, LAYOUT_LIVEMAINCATEGORYITEM);
    // Maps the item2 resource to 66, one above live_main_category_item at 65. The two puts are
    // separate keys because R.layout gives each resource its own id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_main_category_item2, LAYOUT_LIVEMAINCATEGORYITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_main_channel_item, LAYOUT_LIVEMAINCHANNELITEM);
    // living_main_loading maps to 68. The lookup keys on the R.layout integer, so similar-looking
    // names such as living_ and live_ do not interact.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_main_loading, LAYOUT_LIVINGMAINLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activity_main, LAYOUT_MATCHACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_date_item, LAYOUT_MATCHDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_league_item2, LAYOUT_MATCHLEAGUEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_matches_item, LAYOUT_MATCHMATCHESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_statusbar, LAYOUT_MATCHSTATUSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_epgtime_item, LAYOUT_MENUEPGTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_detail_player, LAYOUT_MOVIEDETAILPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_download_list_item, LAYOUT_MOVIEDOWNLOADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_list_item, LAYOUT_MOVIELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_list_item_horizontal, LAYOUT_MOVIELISTITEMHORIZONTAL);
    // my_list_item (79) and home_my_list_item (61) are unrelated keys. Each has its own
    // BindingImpl and its own tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_list_item, LAYOUT_MYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mysm_dialog_jointv, LAYOUT_MYSMDIALOGJOINTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onlinesubtitle_language_item, LAYOUT_ONLINESUBTITLELANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onlinesubtitle_move_item, LAYOUT_ONLINESUBTITLEMOVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onlinesubtitle_series_item, LAYOUT_ONLINESUBTITLESERIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onlinesubtitle_subtitle_item, LAYOUT_ONLINESUBTITLESUBTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_recommed_item, LAYOUT_PLAYERRECOMMEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_recommed_item_horizontal, LAYOUT_PLAYERRECOMMEDITEMHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.presenter_card_item, LAYOUT_PRESENTERCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.presenter_item_type_six, LAYOUT_PRESENTERITEMTYPESIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_more_setting, LAYOUT_PROFILEMORESETTING);
    // search_main maps to 90. Any layout missing from this table, even one that has a BindingImpl
    // class, gets null from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_main, LAYOUT_SEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_main_onlineshop, LAYOUT_SETTINGSMAINONLINESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_main_renew, LAYOUT_SETTINGSMAINRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_main_shop, LAYOUT_SETTINGSMAINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_category_item, LAYOUT_TVCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_channel_item, LAYOUT_TVCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_epgtime_item, LAYOUT_TVEPGTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_file_player, LAYOUT_VIDEOFILEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_main_category_item, LAYOUT_VODMAINCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_or_serials_main, LAYOUT_VODORSERIALSMAIN);
    // The last of the 100 puts, mapping to LAYOUT_VODORSERIESMAINLEFT (100). vod_or_serials_main
    // above and vod_or_series_main_left here are different resources with different spellings.
    // Each must keep the exact spelling used by R.layout and by its tag literal, or the lookup and
    // the tag check stop agreeing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_or_series_main_left, LAYOUT_VODORSERIESMAINLEFT);
  }

  /**
   * Returns two further mappers, the androidx baseAdapters mapper and the com.chad.library mapper,
   * alongside which this one is used. A new list with two new mapper instances is built on every
   * call, so a caller that keeps or changes the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The full package name is needed because this class has the same simple name,
    // DataBinderMapperImpl. Without the prefix, the name would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The same simple-name clash applies here. The com.chad.library prefix selects that package's
    // mapper instead of this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not among the
   * 100 entries in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it throws RuntimeException if the
   * root view has no tag, and IllegalArgumentException if the tag does not equal that layout's
   * expected string. Otherwise it returns a new BindingImpl built from component and view. Each
   * call creates a new binding; nothing is cached, and component is only passed on to the
   * constructor, never inspected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(key) returns 0 for a key that was never stored. For example, 0 itself, or
    // any id not in the table, comes back as 0 and skips the whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This guard relies on every stored constant being at least 1. All puts store values from 1 to
    // 100, so a result above 0 means exactly "found".
    if(localizedLayoutId > 0) {
      // The root view's tag is read once here and then compared by string equality in whichever
      // case runs. The view is not read again except by the BindingImpl constructor.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails loudly here instead of returning null. That
      // keeps a view that lacks its tag distinct from a layout this mapper does not handle, which
      // is the null return at the end.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends in a return or a throw, so no case falls through into the next. Each value
      // from 1 to 100 has its own case, so a found layout always ends inside the switch.
      switch(localizedLayoutId) {
        // Every case follows this pattern: compare the literal tag first, then construct. Trace
        // for R.layout.activity_appointmernt: the lookup gives 1 and this case runs. The tag
        // "layout/activity_appointmernt_0" produces ActivityAppointmerntBindingImpl, while any
        // other tag, for example the one belonging to activity_contactus, throws.
        case  LAYOUT_ACTIVITYAPPOINTMERNT: {
          // The string literal is the receiver of equals. A non-String tag, such as an Integer set
          // with setTag, therefore compares false and reaches the throw below, instead of causing
          // a ClassCastException.
          if ("layout/activity_appointmernt_0".equals(tag)) {
            // The binding is built only after the tag matched. Through this method,
            // ActivityAppointmerntBindingImpl therefore never receives a root view that carries
            // another layout's tag.
            return new ActivityAppointmerntBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a wrong tag can be read straight
          // from the exception.
          throw new IllegalArgumentException("The tag for activity_appointmernt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELLISTMANAGE: {
          if ("layout/activity_channellist_manage_0".equals(tag)) {
            return new ActivityChannellistManageBindingImpl(component, view);
          }
          // A null tag never gets this far, because it was rejected before the switch with
          // RuntimeException. This exception, and the matching throw in every other case,
          // therefore always reports a tag that is non-null but not the expected one.
          throw new IllegalArgumentException("The tag for activity_channellist_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contactus_0".equals(tag)) {
            return new ActivityContactusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contactus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOTBALL: {
          if ("layout/activity_football_0".equals(tag)) {
            return new ActivityFootballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_football is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYFAV: {
          if ("layout/activity_history_fav_0".equals(tag)) {
            return new ActivityHistoryFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMAIN: {
          if ("layout/activity_home_main_0".equals(tag)) {
            return new ActivityHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEEPG: {
          if ("layout/activity_live_epg_0".equals(tag)) {
            return new ActivityLiveEpgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_epg is invalid. Received: " + tag);
        }
        // Case 8 is listed before case 9 here, the reverse of how the constants were declared. The
        // order of cases in a switch has no effect on which one runs.
        case  LAYOUT_ACTIVITYLIVEMAIN: {
          if ("layout/activity_live_main_0".equals(tag)) {
            return new ActivityLiveMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_main is invalid. Received: " + tag);
        }
        // Reached only when the lookup yields 9, that is, for R.layout.activity_livefree_main. The
        // tag check then requires the livefree spelling, so a view from activity_live_main passed
        // with this layout id throws.
        case  LAYOUT_ACTIVITYLIVEFREEMAIN: {
          if ("layout/activity_livefree_main_0".equals(tag)) {
            return new ActivityLivefreeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_livefree_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAIN: {
          if ("layout/activity_login_main_0".equals(tag)) {
            return new ActivityLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINQRCODE: {
          if ("layout/activity_main_qrcode_0".equals(tag)) {
            return new ActivityMainQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINRENEW: {
          if ("layout/activity_main_renew_0".equals(tag)) {
            return new ActivityMainRenewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHSUB: {
          if ("layout/activity_matchsub_0".equals(tag)) {
            return new ActivityMatchsubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matchsub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEDOWNLOAD: {
          if ("layout/activity_moviedownload_0".equals(tag)) {
            return new ActivityMoviedownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moviedownload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMY2: {
          if ("layout/activity_my2_0".equals(tag)) {
            return new ActivityMy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYTVOKLIST: {
          if ("layout/activity_playtv_oklist_0".equals(tag)) {
            return new ActivityPlaytvOklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playtv_oklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQURANMAIN: {
          if ("layout/activity_quran_main_0".equals(tag)) {
            return new ActivityQuranMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quran_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICE: {
          if ("layout/activity_service_0".equals(tag)) {
            return new ActivityServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
        }
        // An item layout follows the same path: R.layout.apps_item → 20 → this case, and a view
        // tagged "layout/apps_item_0" gets AppsItemBindingImpl. The same view passed with
        // R.layout.fragment_apps would enter case 32 and throw, because each layout id is tied to
        // exactly one tag.
        case  LAYOUT_APPSITEM: {
          if ("layout/apps_item_0".equals(tag)) {
            return new AppsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apps_item is invalid. Received: " + tag);
        }
        // Dialog layouts are bound the same way as screens. The view passed in must be the root
        // that carries the tag "layout/dialog_live_epglist_0", not a child view inside it.
        case  LAYOUT_DIALOGLIVEEPGLIST: {
          if ("layout/dialog_live_epglist_0".equals(tag)) {
            return new DialogLiveEpglistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_epglist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEEPGMENU: {
          if ("layout/dialog_live_epgmenu_0".equals(tag)) {
            return new DialogLiveEpgmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_epgmenu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEINFORBAR: {
          if ("layout/dialog_live_inforbar_0".equals(tag)) {
            return new DialogLiveInforbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_inforbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEMAINOKLIST: {
          if ("layout/dialog_live_main_oklist_0".equals(tag)) {
            return new DialogLiveMainOklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_main_oklist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOVIEINFORBAR: {
          if ("layout/dialog_movie_inforbar_0".equals(tag)) {
            return new DialogMovieInforbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_movie_inforbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOVIEPLAYMENULAYOUT: {
          if ("layout/dialog_movieplay_menu_layout_0".equals(tag)) {
            return new DialogMovieplayMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_movieplay_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYBACKINFORBAR: {
          if ("layout/dialog_playback_inforbar_0".equals(tag)) {
            return new DialogPlaybackInforbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playback_inforbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDINFORBAR: {
          if ("layout/dialog_record_inforbar_0".equals(tag)) {
            return new DialogRecordInforbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record_inforbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDLIST: {
          if ("layout/dialog_recordlist_0".equals(tag)) {
            return new DialogRecordlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recordlist is invalid. Received: " + tag);
        }
        // Case 30. The construction depends only on the tag match; component plays no part in
        // which case runs or whether it throws.
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORDOALOGLAYOUT: {
          if ("layout/error_doalog_layout_0".equals(tag)) {
            return new ErrorDoalogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_doalog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPS: {
          if ("layout/fragment_apps_0".equals(tag)) {
            return new FragmentAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAV: {
          if ("layout/fragment_fav_0".equals(tag)) {
            return new FragmentFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHANNEL: {
          if ("layout/fragment_home_channel_0".equals(tag)) {
            return new FragmentHomeChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_channel is invalid. Received: " + tag);
        }
        // The three kids cases, 35, 36 and 37, each accept only their own tag. Renaming one of
        // these layouts means changing its put, its case literal, its error message and its entry
        // in InnerLayoutIdLookup together.
        case  LAYOUT_FRAGMENTKIDS: {
          if ("layout/fragment_kids_0".equals(tag)) {
            return new FragmentKidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kids is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKIDSBAK: {
          if ("layout/fragment_kids_bak_0".equals(tag)) {
            return new FragmentKidsBakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kids_bak is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKIDSV: {
          if ("layout/fragment_kids_v_0".equals(tag)) {
            return new FragmentKidsVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kids_v is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIE: {
          if ("layout/fragment_movie_0".equals(tag)) {
            return new FragmentMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEBAK: {
          if ("layout/fragment_movie_bak_0".equals(tag)) {
            return new FragmentMovieBakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_bak is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEV: {
          if ("layout/fragment_movie_v_0".equals(tag)) {
            return new FragmentMovieVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_v is invalid. Received: " + tag);
        }
        // fragment_my (41) accepts only "layout/fragment_my_0". A fragment_my2 view, tagged
        // "layout/fragment_my2_0", belongs to the next case and would throw if passed here with
        // R.layout.fragment_my.
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY2: {
          if ("layout/fragment_my2_0".equals(tag)) {
            return new FragmentMy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOKLISTCATEGORYITEM: {
          if ("layout/fragment_oklist_category_item_0".equals(tag)) {
            return new FragmentOklistCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oklist_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEFAVORITE: {
          if ("layout/fragment_profile_favorite_0".equals(tag)) {
            return new FragmentProfileFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECCHANNEL: {
          if ("layout/fragment_rec_channel_0".equals(tag)) {
            return new FragmentRecChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rec_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECSPORTS: {
          if ("layout/fragment_rec_sports_0".equals(tag)) {
            return new FragmentRecSportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rec_sports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIES: {
          if ("layout/fragment_series_0".equals(tag)) {
            return new FragmentSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIESBAK: {
          if ("layout/fragment_series_bak_0".equals(tag)) {
            return new FragmentSeriesBakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_bak is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIESV: {
          if ("layout/fragment_series_v_0".equals(tag)) {
            return new FragmentSeriesVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_v is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVFOOTBALL: {
          if ("layout/fragment_tv_football_0".equals(tag)) {
            return new FragmentTvFootballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_football is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVMENU: {
          if ("layout/fragment_tv_menu_0".equals(tag)) {
            return new FragmentTvMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVMOVIE: {
          if ("layout/fragment_tv_movie_0".equals(tag)) {
            return new FragmentTvMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVOKLIST: {
          if ("layout/fragment_tv_oklist_0".equals(tag)) {
            return new FragmentTvOklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_oklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVSERIES: {
          if ("layout/fragment_tv_series_0".equals(tag)) {
            return new FragmentTvSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_series is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVTOP: {
          if ("layout/fragment_tv_top_0".equals(tag)) {
            return new FragmentTvTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSION: {
          if ("layout/fragment_version_0".equals(tag)) {
            return new FragmentVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEEXERCISESUREDIALOGLAYOUT: {
          if ("layout/free_exercise_sure_dialog_layout_0".equals(tag)) {
            return new FreeExerciseSureDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_exercise_sure_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECATEGORYITEM: {
          if ("layout/home_category_item_0".equals(tag)) {
            return new HomeCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELIVELISTCATEGORYITEM: {
          if ("layout/home_livelist_category_item_0".equals(tag)) {
            return new HomeLivelistCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_livelist_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELIVELISTITEM: {
          if ("layout/home_livelist_item_0".equals(tag)) {
            return new HomeLivelistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_livelist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMYLISTITEM: {
          if ("layout/home_my_list_item_0".equals(tag)) {
            return new HomeMyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_my_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_JOINTVPREMIUMMENULAYOUT: {
          if ("layout/jointv_premium_menu_layout_0".equals(tag)) {
            return new JointvPremiumMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jointv_premium_menu_layout is invalid. Received: " + tag);
        }
        // EPG date items (63) and EPG time items (64) are separate cases. An adapter that inflates
        // one but passes the other's layout id gets IllegalArgumentException rather than a binding
        // of the wrong type.
        case  LAYOUT_LIVEEPGDATEITEM: {
          if ("layout/live_epgdate_item_0".equals(tag)) {
            return new LiveEpgdateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_epgdate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEEPGTIMEITEM: {
          if ("layout/live_epgtime_item_0".equals(tag)) {
            return new LiveEpgtimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_epgtime_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMAINCATEGORYITEM: {
          if ("layout/live_main_category_item_0".equals(tag)) {
            return new LiveMainCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_main_category_item is invalid. Received: " + tag);
        }
        // The tag for this layout is "layout/live_main_category_item2_0". The _0 suffix follows
        // the full resource name, including its trailing digit.
        case  LAYOUT_LIVEMAINCATEGORYITEM2: {
          if ("layout/live_main_category_item2_0".equals(tag)) {
            return new LiveMainCategoryItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_main_category_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMAINCHANNELITEM: {
          if ("layout/live_main_channel_item_0".equals(tag)) {
            return new LiveMainChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_main_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVINGMAINLOADING: {
          if ("layout/living_main_loading_0".equals(tag)) {
            return new LivingMainLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for living_main_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHACTIVITYMAIN: {
          if ("layout/match_activity_main_0".equals(tag)) {
            return new MatchActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHDATEITEM: {
          if ("layout/match_date_item_0".equals(tag)) {
            return new MatchDateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_date_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHLEAGUEITEM2: {
          if ("layout/match_league_item2_0".equals(tag)) {
            return new MatchLeagueItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_league_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHMATCHESITEM: {
          if ("layout/match_matches_item_0".equals(tag)) {
            return new MatchMatchesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_matches_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHSTATUSBAR: {
          if ("layout/match_statusbar_0".equals(tag)) {
            return new MatchStatusbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_statusbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUEPGTIMEITEM: {
          if ("layout/menu_epgtime_item_0".equals(tag)) {
            return new MenuEpgtimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_epgtime_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIEDETAILPLAYER: {
          if ("layout/movie_detail_player_0".equals(tag)) {
            return new MovieDetailPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_detail_player is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIEDOWNLOADLISTITEM: {
          if ("layout/movie_download_list_item_0".equals(tag)) {
            return new MovieDownloadListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_download_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIELISTITEM: {
          if ("layout/movie_list_item_0".equals(tag)) {
            return new MovieListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_list_item is invalid. Received: " + tag);
        }
        // The horizontal list item is case 78, separate from movie_list_item at 77. Code that
        // inflates it must pass R.layout.movie_list_item_horizontal, since the tag check ties each
        // layout id to one root tag.
        case  LAYOUT_MOVIELISTITEMHORIZONTAL: {
          if ("layout/movie_list_item_horizontal_0".equals(tag)) {
            return new MovieListItemHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_list_item_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLISTITEM: {
          if ("layout/my_list_item_0".equals(tag)) {
            return new MyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSMDIALOGJOINTV: {
          if ("layout/mysm_dialog_jointv_0".equals(tag)) {
            return new MysmDialogJointvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mysm_dialog_jointv is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINESUBTITLELANGUAGEITEM: {
          if ("layout/onlinesubtitle_language_item_0".equals(tag)) {
            return new OnlinesubtitleLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onlinesubtitle_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINESUBTITLEMOVEITEM: {
          if ("layout/onlinesubtitle_move_item_0".equals(tag)) {
            return new OnlinesubtitleMoveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onlinesubtitle_move_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINESUBTITLESERIESITEM: {
          if ("layout/onlinesubtitle_series_item_0".equals(tag)) {
            return new OnlinesubtitleSeriesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onlinesubtitle_series_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINESUBTITLESUBTITLEITEM: {
          if ("layout/onlinesubtitle_subtitle_item_0".equals(tag)) {
            return new OnlinesubtitleSubtitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onlinesubtitle_subtitle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERRECOMMEDITEM: {
          if ("layout/player_recommed_item_0".equals(tag)) {
            return new PlayerRecommedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_recommed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERRECOMMEDITEMHORIZONTAL: {
          if ("layout/player_recommed_item_horizontal_0".equals(tag)) {
            return new PlayerRecommedItemHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_recommed_item_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESENTERCARDITEM: {
          if ("layout/presenter_card_item_0".equals(tag)) {
            return new PresenterCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presenter_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESENTERITEMTYPESIX: {
          if ("layout/presenter_item_type_six_0".equals(tag)) {
            return new PresenterItemTypeSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presenter_item_type_six is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEMORESETTING: {
          if ("layout/profile_more_setting_0".equals(tag)) {
            return new ProfileMoreSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_more_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHMAIN: {
          if ("layout/search_main_0".equals(tag)) {
            return new SearchMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSMAINONLINESHOP: {
          if ("layout/settings_main_onlineshop_0".equals(tag)) {
            return new SettingsMainOnlineshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_main_onlineshop is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSMAINRENEW: {
          if ("layout/settings_main_renew_0".equals(tag)) {
            return new SettingsMainRenewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_main_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSMAINSHOP: {
          if ("layout/settings_main_shop_0".equals(tag)) {
            return new SettingsMainShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_main_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCATEGORYITEM: {
          if ("layout/tv_category_item_0".equals(tag)) {
            return new TvCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCHANNELITEM: {
          if ("layout/tv_channel_item_0".equals(tag)) {
            return new TvChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVEPGTIMEITEM: {
          if ("layout/tv_epgtime_item_0".equals(tag)) {
            return new TvEpgtimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_epgtime_item is invalid. Received: " + tag);
        }
        // Case 97. As in every case, the tag literal, the class constructed and the layout named
        // in the error message all refer to the same resource.
        case  LAYOUT_VIDEOFILEPLAYER: {
          if ("layout/video_file_player_0".equals(tag)) {
            return new VideoFilePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_file_player is invalid. Received: " + tag);
        }
        case  LAYOUT_VODMAINCATEGORYITEM: {
          if ("layout/vod_main_category_item_0".equals(tag)) {
            return new VodMainCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_main_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VODORSERIALSMAIN: {
          if ("layout/vod_or_serials_main_0".equals(tag)) {
            return new VodOrSerialsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_or_serials_main is invalid. Received: " + tag);
        }
        // The last case, value 100. Adding a layout needs a new case in this same pattern, plus
        // the matching constant, put and tag-map entry.
        case  LAYOUT_VODORSERIESMAINLEFT: {
          if ("layout/vod_or_series_main_left_0".equals(tag)) {
            return new VodOrSeriesMainLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_or_series_main_left is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known layout has
    // either returned a binding or thrown above, so null here means "not handled by this mapper".
    return null;
  }

  /**
   * The variant for a layout whose root is given as several views. A null or empty array gives
   * null. For a known layout, it checks that the first view has a tag and throws if not. In every
   * path that does not throw it returns null, since no layout id leads to a binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before any indexing, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view method: 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // A null tag on the first view of a known layout throws the same RuntimeException message as
      // the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached after a successful tag check, so a non-null tag on a known layout still gives
    // null.
    return null;
  }

  /**
   * The reverse of the tag check: maps a root tag such as "layout/dialog_update_0" to
   * R.layout.dialog_update. It returns 0 both for a null tag and for any tag not in the map, so a
   * caller cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this early return a null tag would simply be looked
    // up. Returning 0 here gives the same result and also avoids initialising InnerLayoutIdLookup
    // for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initialiser. The
    // 100-entry map is therefore built once, on the first call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer values. The null check must come before unboxing, because unboxing a
    // null Integer throws NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name, for example 0 → "_all" and 62 → "isFav". Ids
   * outside 0–142 return null, because SparseArray.get returns null for a missing key and no
   * default is passed here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Uses the same first-use pattern as getLayoutId: InnerBrLookup is initialised the first time
    // this line runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A holder class whose static initialiser runs on first access. The 143-entry array is therefore
   * not built until convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 143 matches the keys 0 through 142, one entry per id with no gaps. The names
     * appear in character-code order, with uppercase before lowercase, which is why "curPlayFile"
     * (6) comes before "curfile" (7).
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(143);

    static {
      // Id 0 is present, so 0 maps to "_all" rather than null. This differs from the layout table,
      // where 0 means "absent".
      sKeys.put(0, "_all");
      // Ids are consecutive from here on. Trace: convertBrIdToString(1) returns "accountInfo", and
      // convertBrIdToString(2) returns "allProList".
      sKeys.put(1, "accountInfo");
      sKeys.put(2, "allProList");
      sKeys.put(3, "appslist");
      sKeys.put(4, "audioList");
      sKeys.put(5, "cateList");
      sKeys.put(6, "curPlayFile");
      sKeys.put(7, "curfile");
      sKeys.put(8, "currAccount");
      sKeys.put(9, "currAudio");
      sKeys.put(10, "currCacheProgress");
      sKeys.put(11, "currCategory");
      sKeys.put(12, "currData");
      sKeys.put(13, "currDate");
      sKeys.put(14, "currEpgDate");
      sKeys.put(15, "currEpgProgram");
      sKeys.put(16, "currEpgTime");
      sKeys.put(17, "currHomeCategory");
      sKeys.put(18, "currHomeProgram");
      sKeys.put(19, "currLanguage");
      sKeys.put(20, "currLeague");
      sKeys.put(21, "currLive");
      sKeys.put(22, "currLoginEmailName");
      sKeys.put(23, "currLoginEmailPwd");
      sKeys.put(24, "currLoginViewType");
      sKeys.put(25, "currLogo");
      sKeys.put(26, "currMovie");
      sKeys.put(27, "currOffset");
      sKeys.put(28, "currPlaybackProgress");
      sKeys.put(29, "currQrUrl");
      sKeys.put(30, "currSearchName");
      sKeys.put(31, "currSelectCategory");
      sKeys.put(32, "currSelectEpgData");
      sKeys.put(33, "currSelectProgram");
      sKeys.put(34, "currSeries");
      sKeys.put(35, "currShowingEpgProgram");
      sKeys.put(36, "currSubtitle");
      sKeys.put(37, "currType");
      sKeys.put(38, "currUrl");
      sKeys.put(39, "currVersion");
      sKeys.put(40, "currVod");
      sKeys.put(41, "date");
      sKeys.put(42, "datelist");
      sKeys.put(43, "detail");
      sKeys.put(44, "dialogMsg");
      sKeys.put(45, "duration");
      sKeys.put(46, "epgDataList");
      sKeys.put(47, "epgInfo");
      sKeys.put(48, "epgList");
      sKeys.put(49, "epgTimeItem");
      sKeys.put(50, "favList");
      sKeys.put(51, "file");
      sKeys.put(52, "freshStatus");
      sKeys.put(53, "helpInfo");
      sKeys.put(54, "hisList");
      sKeys.put(55, "homeBg");
      sKeys.put(56, "homeCateList");
      sKeys.put(57, "homeCategorys");
      sKeys.put(58, "homeLiveProgramItem");
      sKeys.put(59, "homeProgramList");
      sKeys.put(60, "indexEpgPage");
      sKeys.put(61, "isDelStatus");
      sKeys.put(62, "isFav");
      sKeys.put(63, "isHidden");
      sKeys.put(64, "isLock");
      sKeys.put(65, "isLocked");
      // Each boolean-style name has its own id; for example, "isPause" is 66 and "isPlaying" is
      // 68. Names are case-sensitive strings, so "isLock" (64) and "isLocked" (65) are separate
      // entries.
      sKeys.put(66, "isPause");
      sKeys.put(67, "isPhone");
      sKeys.put(68, "isPlaying");
      sKeys.put(69, "isShowCategoryList");
      sKeys.put(70, "isShowChannelList");
      sKeys.put(71, "isShowEmail");
      sKeys.put(72, "isShowEpgList");
      sKeys.put(73, "isShowInfo");
      sKeys.put(74, "isShowLock");
      sKeys.put(75, "isShowMobileApp");
      sKeys.put(76, "isShowOklist");
      sKeys.put(77, "isShowQrWeb");
      sKeys.put(78, "isShowQrbt");
      sKeys.put(79, "isShowRecord");
      sKeys.put(80, "isShowSearchView");
      sKeys.put(81, "isShowSetting");
      sKeys.put(82, "isShowSubList");
      sKeys.put(83, "isSub");
      sKeys.put(84, "languageList");
      sKeys.put(85, "league");
      sKeys.put(86, "leaguelist");
      sKeys.put(87, "list");
      sKeys.put(88, "live");
      sKeys.put(89, "liveList");
      sKeys.put(90, "loadingFlowRate");
      sKeys.put(91, "mJsonMovieAll");
      sKeys.put(92, "mac");
      sKeys.put(93, "matches");
      // "matches", "matches1", "matches2" and "matches3" take the consecutive ids 93–96. The digit
      // is part of each name, so each id returns its own string.
      sKeys.put(94, "matches1");
      sKeys.put(95, "matches2");
      sKeys.put(96, "matches3");
      sKeys.put(97, "matchesListAllMatches");
      sKeys.put(98, "matcheslist");
      sKeys.put(99, "matchlist");
      sKeys.put(100, "maxEpgPage");
      sKeys.put(101, "maxPlaybackProgress");
      sKeys.put(102, "moreList");
      sKeys.put(103, "movie");
      sKeys.put(104, "movieList");
      sKeys.put(105, "myAppsItem");
      // "myEpgDate1" to "myEpgDate4" take ids 106–109. A caller asking for 107 gets "myEpgDate2".
      sKeys.put(106, "myEpgDate1");
      sKeys.put(107, "myEpgDate2");
      sKeys.put(108, "myEpgDate3");
      sKeys.put(109, "myEpgDate4");
      sKeys.put(110, "myPlayingProgram");
      sKeys.put(111, "myShowingProgram");
      sKeys.put(112, "okListCategory");
      sKeys.put(113, "okListLive");
      sKeys.put(114, "playingEpgData");
      sKeys.put(115, "playingMovieDetailEp");
      sKeys.put(116, "playurl");
      sKeys.put(117, "programList");
      sKeys.put(118, "progress");
      // "recList" (119) and "reclist" (121) differ only in letter case. Their keys are different
      // ints, so both coexist, and the name returned keeps its exact case.
      sKeys.put(119, "recList");
      sKeys.put(120, "recMovie");
      sKeys.put(121, "reclist");
      sKeys.put(122, "recordnum");
      sKeys.put(123, "recordtime");
      sKeys.put(124, "resultData");
      sKeys.put(125, "selectVod");
      sKeys.put(126, "seriesList");
      sKeys.put(127, "showAccount");
      sKeys.put(128, "showPromotion");
      sKeys.put(129, "showType");
      sKeys.put(130, "skipProList");
      sKeys.put(131, "status");
      sKeys.put(132, "subtitleList");
      sKeys.put(133, "subtitles");
      sKeys.put(134, "textProList");
      sKeys.put(135, "textSkipList");
      sKeys.put(136, "updateInfo");
      sKeys.put(137, "updateSizeCurr");
      sKeys.put(138, "updateSizeMax");
      sKeys.put(139, "updateSizePer");
      sKeys.put(140, "urlPlay");
      sKeys.put(141, "vodList");
      // The highest id, 142. An id of 143 or above, or any negative id, returns null from
      // convertBrIdToString.
      sKeys.put(142, "weatherInfo");
    }
  }

  /**
   * A holder for the tag-to-layout map, read only by getLayoutId. Like InnerBrLookup, it is
   * initialised on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. A tag spelled
     * differently in the two places would bind in one direction but give 0 in the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Trace: getLayoutId("layout/activity_appointmernt_0") returns
      // R.layout.activity_appointmernt. Passing that id back to getDataBinder selects case 1,
      // which accepts the same tag, so the two tables round-trip.
      sKeys.put("layout/activity_appointmernt_0", R.layout.activity_appointmernt);
      sKeys.put("layout/activity_channellist_manage_0", R.layout.activity_channellist_manage);
      sKeys.put("layout/activity_contactus_0", R.layout.activity_contactus);
      sKeys.put("layout/activity_football_0", R.layout.activity_football);
      sKeys.put("layout/activity_history_fav_0", R.layout.activity_history_fav);
      sKeys.put("layout/activity_home_main_0", R.layout.activity_home_main);
      sKeys.put("layout/activity_live_epg_0", R.layout.activity_live_epg);
      // The order of puts has no effect on a HashMap. Each tag maps to its own R.layout id, so the
      // live and livefree tags resolve independently.
      sKeys.put("layout/activity_live_main_0", R.layout.activity_live_main);
      sKeys.put("layout/activity_livefree_main_0", R.layout.activity_livefree_main);
      sKeys.put("layout/activity_login_main_0", R.layout.activity_login_main);
      sKeys.put("layout/activity_main_qrcode_0", R.layout.activity_main_qrcode);
      sKeys.put("layout/activity_main_renew_0", R.layout.activity_main_renew);
      sKeys.put("layout/activity_matchsub_0", R.layout.activity_matchsub);
      sKeys.put("layout/activity_moviedownload_0", R.layout.activity_moviedownload);
      sKeys.put("layout/activity_my2_0", R.layout.activity_my2);
      sKeys.put("layout/activity_playtv_oklist_0", R.layout.activity_playtv_oklist);
      sKeys.put("layout/activity_quran_main_0", R.layout.activity_quran_main);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/apps_item_0", R.layout.apps_item);
      sKeys.put("layout/dialog_live_epglist_0", R.layout.dialog_live_epglist);
      sKeys.put("layout/dialog_live_epgmenu_0", R.layout.dialog_live_epgmenu);
      sKeys.put("layout/dialog_live_inforbar_0", R.layout.dialog_live_inforbar);
      sKeys.put("layout/dialog_live_main_oklist_0", R.layout.dialog_live_main_oklist);
      sKeys.put("layout/dialog_movie_inforbar_0", R.layout.dialog_movie_inforbar);
      sKeys.put("layout/dialog_movieplay_menu_layout_0", R.layout.dialog_movieplay_menu_layout);
      sKeys.put("layout/dialog_playback_inforbar_0", R.layout.dialog_playback_inforbar);
      sKeys.put("layout/dialog_record_inforbar_0", R.layout.dialog_record_inforbar);
      sKeys.put("layout/dialog_recordlist_0", R.layout.dialog_recordlist);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/error_doalog_layout_0", R.layout.error_doalog_layout);
      sKeys.put("layout/fragment_apps_0", R.layout.fragment_apps);
      sKeys.put("layout/fragment_fav_0", R.layout.fragment_fav);
      sKeys.put("layout/fragment_home_channel_0", R.layout.fragment_home_channel);
      sKeys.put("layout/fragment_kids_0", R.layout.fragment_kids);
      sKeys.put("layout/fragment_kids_bak_0", R.layout.fragment_kids_bak);
      sKeys.put("layout/fragment_kids_v_0", R.layout.fragment_kids_v);
      sKeys.put("layout/fragment_movie_0", R.layout.fragment_movie);
      sKeys.put("layout/fragment_movie_bak_0", R.layout.fragment_movie_bak);
      sKeys.put("layout/fragment_movie_v_0", R.layout.fragment_movie_v);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my2_0", R.layout.fragment_my2);
      sKeys.put("layout/fragment_oklist_category_item_0", R.layout.fragment_oklist_category_item);
      sKeys.put("layout/fragment_profile_favorite_0", R.layout.fragment_profile_favorite);
      sKeys.put("layout/fragment_rec_channel_0", R.layout.fragment_rec_channel);
      sKeys.put("layout/fragment_rec_sports_0", R.layout.fragment_rec_sports);
      sKeys.put("layout/fragment_series_0", R.layout.fragment_series);
      sKeys.put("layout/fragment_series_bak_0", R.layout.fragment_series_bak);
      sKeys.put("layout/fragment_series_v_0", R.layout.fragment_series_v);
      sKeys.put("layout/fragment_tv_football_0", R.layout.fragment_tv_football);
      sKeys.put("layout/fragment_tv_menu_0", R.layout.fragment_tv_menu);
      sKeys.put("layout/fragment_tv_movie_0", R.layout.fragment_tv_movie);
      sKeys.put("layout/fragment_tv_oklist_0", R.layout.fragment_tv_oklist);
      sKeys.put("layout/fragment_tv_series_0", R.layout.fragment_tv_series);
      sKeys.put("layout/fragment_tv_top_0", R.layout.fragment_tv_top);
      sKeys.put("layout/fragment_version_0", R.layout.fragment_version);
      sKeys.put("layout/free_exercise_sure_dialog_layout_0", R.layout.free_exercise_sure_dialog_layout);
      sKeys.put("layout/home_category_item_0", R.layout.home_category_item);
      sKeys.put("layout/home_livelist_category_item_0", R.layout.home_livelist_category_item);
      sKeys.put("layout/home_livelist_item_0", R.layout.home_livelist_item);
      sKeys.put("layout/home_my_list_item_0", R.layout.home_my_list_item);
      sKeys.put("layout/jointv_premium_menu_layout_0", R.layout.jointv_premium_menu_layout);
      sKeys.put("layout/live_epgdate_item_0", R.layout.live_epgdate_item);
      sKeys.put("layout/live_epgtime_item_0", R.layout.live_epgtime_item);
      sKeys.put("layout/live_main_category_item_0", R.layout.live_main_category_item);
      // The item2 tag maps to R.layout.live_main_category_item2. Lookup is by the exact string, so
      // "layout/live_main_category_item_0" reaches the other entry.
      sKeys.put("layout/live_main_category_item2_0", R.layout.live_main_category_item2);
      sKeys.put("layout/live_main_channel_item_0", R.layout.live_main_channel_item);
      sKeys.put("layout/living_main_loading_0", R.layout.living_main_loading);
      sKeys.put("layout/match_activity_main_0", R.layout.match_activity_main);
      sKeys.put("layout/match_date_item_0", R.layout.match_date_item);
      sKeys.put("layout/match_league_item2_0", R.layout.match_league_item2);
      sKeys.put("layout/match_matches_item_0", R.layout.match_matches_item);
      sKeys.put("layout/match_statusbar_0", R.layout.match_statusbar);
      sKeys.put("layout/menu_epgtime_item_0", R.layout.menu_epgtime_item);
      sKeys.put("layout/movie_detail_player_0", R.layout.movie_detail_player);
      sKeys.put("layout/movie_download_list_item_0", R.layout.movie_download_list_item);
      sKeys.put("layout/movie_list_item_0", R.layout.movie_list_item);
      sKeys.put("layout/movie_list_item_horizontal_0", R.layout.movie_list_item_horizontal);
      sKeys.put("layout/my_list_item_0", R.layout.my_list_item);
      sKeys.put("layout/mysm_dialog_jointv_0", R.layout.mysm_dialog_jointv);
      sKeys.put("layout/onlinesubtitle_language_item_0", R.layout.onlinesubtitle_language_item);
      sKeys.put("layout/onlinesubtitle_move_item_0", R.layout.onlinesubtitle_move_item);
      sKeys.put("layout/onlinesubtitle_series_item_0", R.layout.onlinesubtitle_series_item);
      sKeys.put("layout/onlinesubtitle_subtitle_item_0", R.layout.onlinesubtitle_subtitle_item);
      sKeys.put("layout/player_recommed_item_0", R.layout.player_recommed_item);
      sKeys.put("layout/player_recommed_item_horizontal_0", R.layout.player_recommed_item_horizontal);
      sKeys.put("layout/presenter_card_item_0", R.layout.presenter_card_item);
      sKeys.put("layout/presenter_item_type_six_0", R.layout.presenter_item_type_six);
      sKeys.put("layout/profile_more_setting_0", R.layout.profile_more_setting);
      sKeys.put("layout/search_main_0", R.layout.search_main);
      sKeys.put("layout/settings_main_onlineshop_0", R.layout.settings_main_onlineshop);
      sKeys.put("layout/settings_main_renew_0", R.layout.settings_main_renew);
      sKeys.put("layout/settings_main_shop_0", R.layout.settings_main_shop);
      sKeys.put("layout/tv_category_item_0", R.layout.tv_category_item);
      sKeys.put("layout/tv_channel_item_0", R.layout.tv_channel_item);
      sKeys.put("layout/tv_epgtime_item_0", R.layout.tv_epgtime_item);
      sKeys.put("layout/video_file_player_0", R.layout.video_file_player);
      sKeys.put("layout/vod_main_category_item_0", R.layout.vod_main_category_item);
      sKeys.put("layout/vod_or_serials_main_0", R.layout.vod_or_serials_main);
      // The last of the 100 entries, matching the final put in INTERNAL_LAYOUT_ID_LOOKUP and the
      // final switch case. All three must list the same layouts for the two lookup directions to
      // agree.
      sKeys.put("layout/vod_or_series_main_left_0", R.layout.vod_or_series_main_left);
    }
  }
}
