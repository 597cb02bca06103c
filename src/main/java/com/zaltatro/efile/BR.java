/*
 * Holds integer ids as public constants, one per name. Their values run from 0 to 142 with no gaps
 * or repeats. Each value is assigned by the name's position in the list, so inserting or removing
 * a name changes every value after it. Code that stored a number instead of referring to the
 * constant would then point at a different name.
 */
package com.zaltatro.efile;

/**
 * Has only static constants. The class never needs an instance, and the values are fixed at
 * compile time.
 */
public class BR {
  /**
   * The only name with a leading underscore, and it holds the lowest value, 0.
   */
  public static final int _all = 0;

  public static final int accountInfo = 1;

  public static final int allProList = 2;

  public static final int appslist = 3;

  public static final int audioList = 4;

  public static final int cateList = 5;

  public static final int curPlayFile = 6;

  public static final int curfile = 7;

  public static final int currAccount = 8;

  public static final int currAudio = 9;

  public static final int currCacheProgress = 10;

  public static final int currCategory = 11;

  public static final int currData = 12;

  public static final int currDate = 13;

  public static final int currEpgDate = 14;

  public static final int currEpgProgram = 15;

  public static final int currEpgTime = 16;

  public static final int currHomeCategory = 17;

  public static final int currHomeProgram = 18;

  public static final int currLanguage = 19;

  public static final int currLeague = 20;

  public static final int currLive = 21;

  public static final int currLoginEmailName = 22;

  public static final int currLoginEmailPwd = 23;

  public static final int currLoginViewType = 24;

  public static final int currLogo = 25;

  public static final int currMovie = 26;

  public static final int currOffset = 27;

  public static final int currPlaybackProgress = 28;

  public static final int currQrUrl = 29;

  public static final int currSearchName = 30;

  public static final int currSelectCategory = 31;

  public static final int currSelectEpgData = 32;

  public static final int currSelectProgram = 33;

  public static final int currSeries = 34;

  public static final int currShowingEpgProgram = 35;

  public static final int currSubtitle = 36;

  public static final int currType = 37;

  public static final int currUrl = 38;

  public static final int currVersion = 39;

  public static final int currVod = 40;

  public static final int date = 41;

  public static final int datelist = 42;

  public static final int detail = 43;

  public static final int dialogMsg = 44;

  public static final int duration = 45;

  public static final int epgDataList = 46;

  public static final int epgInfo = 47;

  public static final int epgList = 48;

  public static final int epgTimeItem = 49;

  public static final int favList = 50;

  public static final int file = 51;

  public static final int freshStatus = 52;

  public static final int helpInfo = 53;

  public static final int hisList = 54;

  public static final int homeBg = 55;

  public static final int homeCateList = 56;

  public static final int homeCategorys = 57;

  public static final int homeLiveProgramItem = 58;

  public static final int homeProgramList = 59;

  public static final int indexEpgPage = 60;

  public static final int isDelStatus = 61;

  public static final int isFav = 62;

  public static final int isHidden = 63;

  public static final int isLock = 64;

  /**
   * isLock and isLocked are separate ids, 64 and 65, so code using one is not notified through the
   * other.
   */
  public static final int isLocked = 65;

  public static final int isPause = 66;

  public static final int isPhone = 67;

  public static final int isPlaying = 68;

  public static final int isShowCategoryList = 69;

  public static final int isShowChannelList = 70;

  public static final int isShowEmail = 71;

  public static final int isShowEpgList = 72;

  public static final int isShowInfo = 73;

  public static final int isShowLock = 74;

  public static final int isShowMobileApp = 75;

  public static final int isShowOklist = 76;

  public static final int isShowQrWeb = 77;

  public static final int isShowQrbt = 78;

  public static final int isShowRecord = 79;

  public static final int isShowSearchView = 80;

  public static final int isShowSetting = 81;

  public static final int isShowSubList = 82;

  public static final int isSub = 83;

  public static final int languageList = 84;

  public static final int league = 85;

  public static final int leaguelist = 86;

  public static final int list = 87;

  public static final int live = 88;

  public static final int liveList = 89;

  public static final int loadingFlowRate = 90;

  public static final int mJsonMovieAll = 91;

  public static final int mac = 92;

  public static final int matches = 93;

  /**
   * matches, matches1, matches2 and matches3 take four consecutive values, 93 to 96, and each one
   * is distinct.
   */
  public static final int matches1 = 94;

  public static final int matches2 = 95;

  public static final int matches3 = 96;

  public static final int matchesListAllMatches = 97;

  public static final int matcheslist = 98;

  public static final int matchlist = 99;

  public static final int maxEpgPage = 100;

  public static final int maxPlaybackProgress = 101;

  public static final int moreList = 102;

  public static final int movie = 103;

  public static final int movieList = 104;

  public static final int myAppsItem = 105;

  public static final int myEpgDate1 = 106;

  public static final int myEpgDate2 = 107;

  public static final int myEpgDate3 = 108;

  public static final int myEpgDate4 = 109;

  public static final int myPlayingProgram = 110;

  public static final int myShowingProgram = 111;

  public static final int okListCategory = 112;

  public static final int okListLive = 113;

  public static final int playingEpgData = 114;

  public static final int playingMovieDetailEp = 115;

  public static final int playurl = 116;

  public static final int programList = 117;

  public static final int progress = 118;

  public static final int recList = 119;

  public static final int recMovie = 120;

  /**
   * reclist differs from recList only by case, yet it carries its own id, 121 against 119.
   */
  public static final int reclist = 121;

  public static final int recordnum = 122;

  public static final int recordtime = 123;

  public static final int resultData = 124;

  public static final int selectVod = 125;

  public static final int seriesList = 126;

  public static final int showAccount = 127;

  public static final int showPromotion = 128;

  public static final int showType = 129;

  public static final int skipProList = 130;

  public static final int status = 131;

  public static final int subtitleList = 132;

  public static final int subtitles = 133;

  public static final int textProList = 134;

  public static final int textSkipList = 135;

  public static final int updateInfo = 136;

  public static final int updateSizeCurr = 137;

  public static final int updateSizeMax = 138;

  public static final int updateSizePer = 139;

  public static final int urlPlay = 140;

  public static final int vodList = 141;

  /**
   * The highest id. A name added after it in order would get 143.
   */
  public static final int weatherInfo = 142;
}
