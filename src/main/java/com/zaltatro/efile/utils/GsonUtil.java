/*
 * Turns playlist and catalog data into the app's category and channel model. Gson helpers map JSON
 * to lists or classes and back. Hand-written parsers read M3U streams line by line, an XML channel
 * listing through a pull parser, and an xtream-style JSON catalog. Each parser fills the same
 * shape: a list of Category headers plus a list of Categorys groups, each group holding Live
 * entries tagged with a category id. Parse failures are printed and swallowed, so callers get null
 * (Gson helpers, parseXtreamMovie) or a partly filled result (the stream and XML parsers) instead
 * of an exception.
 */
package com.zaltatro.efile.utils;

import android.util.Xml;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Categorys;
import com.zaltatro.efile.data.live.JsonLiveAll;
import com.zaltatro.efile.data.live.JsonMovieAll;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.live.MovieDetailEp;
import com.zaltatro.efile.data.xtream.CategoriesInfo;
import com.zaltatro.efile.data.xtream.CategoryInfo;
import com.zaltatro.efile.data.xtream.ChannelInfo;
import com.zaltatro.efile.data.xtream.JsonChannelAll;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParser;

public class GsonUtil {
	private static final String TAG = "GsonUtil";

	/**
	 * Stream URL scheme prefixes, each given with its "://" separator.
	 */
	public static final String[] link_extensions = new String[] {
			"http://",
			"https://",
			"rtmp://",
			"mms://",
			"rtsp://",
			"mmsh://",
			"rtmpe://",
	};

	/**
	 * Deserializes a JSON array into Categorys groups through a TypeToken, because a plain Class
	 * cannot carry the List element type. Malformed JSON is printed and yields null, and a null
	 * string also comes back from Gson as null.
	 */
	public static List<Categorys> parseCateListJsonWithGson(String jsonData) {
		Gson gson = new Gson();
		try {
			return gson.fromJson(jsonData, new TypeToken<List<Categorys>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Generic single-object mapping: null input and any parse failure both return null, so callers
	 * must null-check the result.
	 */
	public static <T> T parseJsonWithGson(String jsonData, Class<T> clazz) {
		Gson gson = new Gson();
		if (jsonData != null) {
			try {
				return gson.fromJson(jsonData, clazz);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Same TypeToken approach as the category parser, but for EPG entries; failures return null.
	 */
	public static List<EpgData> parseListJsonWithGson(String jsonData) {
		Gson gson = new Gson();
		try {
			return gson.fromJson(jsonData, new TypeToken<List<EpgData>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads an M3U stream into one flat group: a single "all" Category header with id "0" and one
	 * Categorys group, also id "0", holding every channel in file order. Each #EXTINF line is
	 * paired with the next raw line as its URL, and every channel's cateid is "0".
	 */
	public static JsonLiveAll parseListJsonWithM3u(InputStream inputstream) {

		JsonLiveAll jsonLiveAll = new JsonLiveAll();
		Category provider = new Category();
		provider.setTitle("all");
		provider.setId("0");
		CopyOnWriteArrayList<Category> category = new CopyOnWriteArrayList<>();
		category.add(provider);
		jsonLiveAll.setCategory(category);
		CopyOnWriteArrayList<Categorys> allList = new CopyOnWriteArrayList<>();
		Categorys categorys = new Categorys();
		categorys.setId("0");
		List<Live> channelDataList = new ArrayList<>();
		if (inputstream != null) {
			try {
				InputStreamReader inputr = new InputStreamReader(inputstream, "utf-8");
				BufferedReader br = new BufferedReader(inputr, 5 * 1024 * 1024);
				int index = 0;
				String line = null;
				while ((line = br.readLine()) != null) {
					// index counts loop iterations only; the URL line read inside the branch does
					// not bump it. So a file of "#EXTM3U" followed by two entries gives fallback
					// ids "id2" and "id3".
					index++;
					String id = null;
					String tvgLogo = null;
					String groupTitle = null;
					String title = "unknow";
					String link = null;
					if (line.indexOf("#EXTINF:") > -1) {
						Live live = new Live();
						//id
						String[] id_array = line.split("tvg-id=\"");
						if (id_array != null && id_array.length > 1) {
							if (!StringUtils.isEmpty(id_array[1])) {
								int endIndex = id_array[1].indexOf("\"");
								if (endIndex > 0) {
									id = id_array[1].substring(0, endIndex);
								}
							}
						}
						// A missing or blank tvg-id falls back to the counter-based id, so every
						// channel gets one.
						if (StringUtils.isTrimEmpty(id)) {
							id = "id" + index;
						}
						//logo
						String[] tvg = line.split("tvg-logo=\"");
						if (tvg != null && tvg.length > 1) {
							if (!StringUtils.isEmpty(tvg[1])) {
								int endIndex = tvg[1].indexOf("\"");
								if (endIndex > 0) {
									tvgLogo = tvg[1].substring(0, endIndex);
								}
							}
						}

						//group
						String[] groups = line.split("group-title=\"");
						if (groups != null && groups.length > 1) {
							if (!StringUtils.isEmpty(groups[1])) {
								int endIndex = groups[1].indexOf("\"");
								if (endIndex > 0) {
									groupTitle = groups[1].substring(0, endIndex);
								}
							}
						}
						//title
						int commaIndex = line.lastIndexOf(",");
						if (commaIndex > -1) {
							if (line.length() > (commaIndex + 1)) {
								title = line.substring(commaIndex + 1);
							}
						}
						// The line right after #EXTINF is taken as the URL without any check. At
						// end of stream it is null, and the loop then ends on its next read.
						link = br.readLine();
						live.setCateid("0");
						live.setId(id);
						live.setTitle(title);
						live.setIcon(tvgLogo);
						live.setPathFree(link);
						channelDataList.add(live);
						LogsOut.v(TAG, "解析m3u文件成功:" + live);
					}
				}
				br.close();
				inputr.close();
				inputstream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// This runs even when reading threw, so the channels read before the failure are still
		// returned.
		categorys.setList(channelDataList);
		allList.add(categorys);
		jsonLiveAll.setList(allList);
		return jsonLiveAll;

	}

	/**
	 * Parses XML of <category name pic> elements that contain <channel name url> elements.
	 * Categories get ids "1", "2", … in document order. A channel's indexNative counts across all
	 * categories, not per category. Null input returns an empty JsonLiveAll with neither list set.
	 */
	public static JsonLiveAll parseListJsonWithXml(String xmlData) {

		LogsOut.v(TAG, "开始解析古兰经数据");
		if (xmlData != null) {
			//转义符
			xmlData = xmlData.replaceAll("&", "&amp;");
		}
		JsonLiveAll jsonLiveAll = new JsonLiveAll();
		CopyOnWriteArrayList<Category> cate = new CopyOnWriteArrayList<>();
		CopyOnWriteArrayList<Categorys> allList = new CopyOnWriteArrayList<>();
		// c, l, c1 and result hold the element currently being built. They are replaced on each
		// start tag, and a group is committed only at its </category>.
		Category c = new Category();
		List<Live> result = new ArrayList<>();
		Live l = new Live();
		Categorys c1 = new Categorys();
		if (xmlData != null) {
			XmlPullParser parser = Xml.newPullParser();
			try {
				StringReader reader = new StringReader(xmlData);
				parser.setInput(reader);
				int type = parser.getEventType();
				int cateIndex = 0;
				int channelIndex = 0;
				while (type != XmlPullParser.END_DOCUMENT) {
					switch (type) {
						case XmlPullParser.START_DOCUMENT:
							break;
						case XmlPullParser.START_TAG:
							// Opens a new Categorys with a fresh channel list; its id and cid
							// share the category counter value, matching the header's id.
							if ("category".equals(parser.getName())) {
								cateIndex++;
								c = new Category();
								c.setTitle(parser.getAttributeValue(null, "name"));
								c.setIcon(parser.getAttributeValue(null, "pic"));
								c.setId("" + cateIndex);
								c.setVersion(0);
								cate.add(c);
								//新建分组
								c1 = new Categorys();
								c1.setId("" + cateIndex);
								c1.setCid("" + cateIndex);
								result = new ArrayList<>();
							} else if ("channel".equals(parser.getName())) {
								//频道
								l = new Live();
								channelIndex++;
								String title = parser.getAttributeValue(null, "name");
								l.setTitle(title);
								String url = parser.getAttributeValue(null, "url");
								l.setPathFree(url);
								l.setIndexNative(channelIndex);
								l.setId(title);
								l.setCateid(c1.getCid());
								MovieDetailEp movieDetailEp = new MovieDetailEp();
								movieDetailEp.setVodId(title);
								movieDetailEp.setCurrPlaybackProgress(0L);
								l.setPlayingMovieDetailEp(movieDetailEp);
								result.add(l);
							}
							break;
						case XmlPullParser.END_TAG:
							// Because groups are committed at the end tag, a category still open
							// when parsing fails is dropped, while groups already closed are kept.
							if ("category".equals(parser.getName())) {
								//结束一组
								LogsOut.v(TAG, "======解析完一组分类:::::::::::" + result.size());
								c1.setList(result);
								allList.add(c1);
							}
						default:
							break;
					}
					type = parser.next();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// These are set even after a parse error, so callers receive every group closed before
			// the failure.
			jsonLiveAll.setCategory(cate);
			jsonLiveAll.setList(allList);
		}
		return jsonLiveAll;

	}

	/**
	 * Reads an M3U stream into one group per distinct group-title, matched case-insensitively;
	 * entries without a title go to "Category". Group cids are "0", "1", … in order of first
	 * appearance, and Category headers mirror the groups one to one. Titles containing "adult" set
	 * the header's level to 20 and mark every channel in that group as adult.
	 */
	public static JsonLiveAll parseM3u(InputStream inputstream) {

		JsonLiveAll jsonLiveAll = new JsonLiveAll();

		CopyOnWriteArrayList<Category> category = new CopyOnWriteArrayList<>();
		CopyOnWriteArrayList<Categorys> allList = new CopyOnWriteArrayList<>();

		if (inputstream != null) {
			try {
				InputStreamReader inputr = new InputStreamReader(inputstream, "utf-8");
				BufferedReader br = new BufferedReader(inputr, 5 * 1024 * 1024);
				int index = 0;
				String line = null;
				while ((line = br.readLine()) != null) {
					if (line.indexOf("#EXTINF:") > -1) {
						Live live = new Live();

						//id
						String id = "id" + (index++);
						live.setId(id);
						String[] id_array = line.split("tvg-id=\"");
						if (id_array != null && id_array.length > 1) {
							if (!StringUtils.isEmpty(id_array[1])) {
								int endIndex = id_array[1].indexOf("\"");
								if (endIndex > 0) {
									id = id_array[1].substring(0, endIndex);
								}
							}
						}
						//logo
						String[] tvg = line.split("tvg-logo=\"");
						if (tvg != null && tvg.length > 1) {
							if (!StringUtils.isEmpty(tvg[1])) {
								int endIndex = tvg[1].indexOf("\"");
								if (endIndex > 0) {
									String tvgLogo = tvg[1].substring(0, endIndex);
									live.setIcon(tvgLogo);
								}
							}
						}

						// The line after #EXTINF is taken as the URL whatever it holds, and it is
						// read before the title and group are parsed from the #EXTINF line.
						String url = br.readLine();
						live.setPathFree(url);
						int commaIndex = line.lastIndexOf(",");
						if (commaIndex > -1) {
							if (line.length() > (commaIndex + 1)) {
								String title = line.substring(commaIndex + 1);
								live.setTitle(title);
							}
						}

						String[] groups = line.split("group-title=\"");
						String groupTitle = null;

						if (groups != null && groups.length > 1) {
							if (!StringUtils.isEmpty(groups[1])) {
								int endIndex = groups[1].indexOf("\"");
								if (endIndex > 0) {
									groupTitle = groups[1].substring(0, endIndex);
								}
							}
						}


						// Empty or whitespace-only group titles all share the fallback group
						// "Category".
						if (StringUtils.isTrimEmpty(groupTitle)) {
							groupTitle = "Category";
						}
						// A linear search over the groups. Because matching ignores case, "News"
						// and "NEWS" merge into whichever group was seen first, keeping that
						// group's spelling.
						Categorys c = null;
						for (Categorys categorys : allList) {
							if (StringUtils.equalsIgnoreCase(categorys.getCtitle(), groupTitle)) {
								c = categorys;
								break;
							}
						}
						if (null != c) {
							live.setCateid(c.getCid());
							// Channels that join an existing group are marked adult here, because
							// the header's level was already set when the group was created.
							if (groupTitle.toLowerCase().contains("adult")) {
								live.setIsAdult(true);
							}
							List<Live> lives = c.getList();
							lives.add(live);
							c.setList(lives);
						} else {
							// A new group's cid is its position in allList, so groups "News" then
							// "Sports" get "0" and "1". The Category header gets the same id and
							// type 1.
							String cid = allList.size() + "";
							Category category1 = new Category();
							category1.setId(cid);
							// 设置分类标题
							category1.setTitle(groupTitle);
							category1.setType(1);
							if (groupTitle.toLowerCase().contains("adult")) {
								category1.setLevel(20);
								live.setIsAdult(true);
							}
							category.add(category1);

							Categorys categorys1 = new Categorys();
							categorys1.setId(cid);
							categorys1.setCid(cid);
							categorys1.setCtitle(groupTitle);
							live.setCateid(cid);
							List<Live> result = new ArrayList<>();
							result.add(live);
							categorys1.setList(result);
							allList.add(categorys1);
						}
					}
				}
				br.close();
				inputr.close();
				inputstream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		jsonLiveAll.setCategory(category);
		jsonLiveAll.setList(allList);
		return jsonLiveAll;

	}

	/**
	 * Same M3U grouping as parseM3u, but the groups are stored on a JsonMovieAll through
	 * setAllList.
	 */
	public static JsonMovieAll parseM3uMovie(InputStream inputstream) {
		JsonMovieAll jsonMovieAll = new JsonMovieAll();
		CopyOnWriteArrayList<Category> category = new CopyOnWriteArrayList<>();
		CopyOnWriteArrayList<Categorys> allList = new CopyOnWriteArrayList<>();
		if (inputstream != null) {
			try {
				InputStreamReader inputr = new InputStreamReader(inputstream, "utf-8");
				BufferedReader br = new BufferedReader(inputr, 5 * 1024 * 1024);
				int index = 0;
				String line = null;
				while ((line = br.readLine()) != null) {
					if (line.indexOf("#EXTINF:") > -1) {
						Live live = new Live();

						//id
						String id = "id" + (index++);
						live.setId(id);
						String[] id_array = line.split("tvg-id=\"");
						if (id_array != null && id_array.length > 1) {
							if (!StringUtils.isEmpty(id_array[1])) {
								int endIndex = id_array[1].indexOf("\"");
								if (endIndex > 0) {
									id = id_array[1].substring(0, endIndex);
								}
							}
						}
						//logo
						String[] tvg = line.split("tvg-logo=\"");
						if (tvg != null && tvg.length > 1) {
							if (!StringUtils.isEmpty(tvg[1])) {
								int endIndex = tvg[1].indexOf("\"");
								if (endIndex > 0) {
									String tvgLogo = tvg[1].substring(0, endIndex);
									live.setIcon(tvgLogo);
								}
							}
						}

						String url = br.readLine();
						live.setPathFree(url);
						int commaIndex = line.lastIndexOf(",");
						if (commaIndex > -1) {
							if (line.length() > (commaIndex + 1)) {
								String title = line.substring(commaIndex + 1);
								live.setTitle(title);
							}
						}

						String[] groups = line.split("group-title=\"");
						String groupTitle = null;

						if (groups != null && groups.length > 1) {
							if (!StringUtils.isEmpty(groups[1])) {
								int endIndex = groups[1].indexOf("\"");
								if (endIndex > 0) {
									groupTitle = groups[1].substring(0, endIndex);
								}
							}
						}


						if (StringUtils.isTrimEmpty(groupTitle)) {
							groupTitle = "Category";
						}
						Categorys c = null;
						for (Categorys categorys : allList) {
							if (StringUtils.equalsIgnoreCase(categorys.getCtitle(), groupTitle)) {
								c = categorys;
								break;
							}
						}
						if (null != c) {
							live.setCateid(c.getCid());
							if (groupTitle.toLowerCase().contains("adult")) {
								live.setIsAdult(true);
							}
							List<Live> lives = c.getList();
							lives.add(live);
							c.setList(lives);
						} else {
							String cid = allList.size() + "";
							Category category1 = new Category();
							category1.setId(cid);
							// 设置分类标题
							category1.setTitle(groupTitle);
							category1.setType(1);
							if (groupTitle.toLowerCase().contains("adult")) {
								category1.setLevel(20);
								live.setIsAdult(true);
							}
							category.add(category1);

							Categorys categorys1 = new Categorys();
							categorys1.setId(cid);
							categorys1.setCid(cid);
							categorys1.setCtitle(groupTitle);
							live.setCateid(cid);
							List<Live> result = new ArrayList<>();
							result.add(live);
							categorys1.setList(result);
							allList.add(categorys1);
						}
					}
				}
				br.close();
				inputr.close();
				inputstream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		jsonMovieAll.setCategory(category);
		jsonMovieAll.setAllList(allList);
		return jsonMovieAll;
	}

	/**
	 * Behaves like parseJsonWithGson: null or unparseable input returns null.
	 */
	public static <T> T parseMovieJsonWithGson(String jsonData, Class<T> clazz) {
		Gson gson = new Gson();
		if (jsonData != null) {
			try {
				return gson.fromJson(jsonData, clazz);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Serializes any object to JSON; a null object becomes the string "null", and failures print
	 * and return null.
	 */
	public static String parseStringWithGson(Object object) {
		Gson gson = new Gson();
		try {
			return gson.toJson(object);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Maps an xtream-style JSON catalog to movie headers and groups. Header ids and group cids are
	 * both "xtream" plus category_id, which is how channels find their group. Returns null when
	 * the input is null or unparseable, and leaves the headers or groups unset when their source
	 * section is absent.
	 */
	public static JsonMovieAll parseXtreamMovie(String jsonData, Class<JsonChannelAll> clazz) {
		LogsOut.v(TAG, "解析xtream格式文件");
		if (jsonData != null) {
			JsonChannelAll jsonChannelAll = parseJsonWithGson(jsonData, clazz);
			if (jsonChannelAll != null) {
				LogsOut.v(TAG, "xtream的数据:" + jsonChannelAll);
				JsonMovieAll jsonLiveAll = new JsonMovieAll();
				Category cateInfo = new Category();
				List<Category> cateInfoList = new ArrayList<>();
				Live channelInfo = new Live();
				Categorys categoryInfoList = new Categorys();
				List<Live> channelInfoList = new ArrayList<>();
				List<Categorys> categoryInfoL = new ArrayList<>();
				CategoriesInfo categoriesInfo = jsonChannelAll.getCategories();
				if (categoriesInfo != null) {
					List<CategoryInfo> tvList = categoriesInfo.getMovie();
					if (tvList != null && !tvList.isEmpty()) {
						for (CategoryInfo categoryInfo : tvList) {
							if (categoryInfo == null) {
								continue;
							}
							cateInfo = new Category();
							cateInfo.setTypeCate(0);

							// With category_id 5 the id is "xtream5", the same string later used
							// as the cateid and group cid of that category's channels.
							cateInfo.setId("xtream" + categoryInfo.getCategory_id());
							cateInfo.setTitle(categoryInfo.getCategory_name());

							cateInfo.setType(2);

							// Names containing "adult", in any case, set the header level to 19;
							// blank names skip the check.
							if (!StringUtils.isTrimEmpty(categoryInfo.getCategory_name()) && categoryInfo.getCategory_name().toLowerCase().contains("adult")) {
								cateInfo.setLevel(19);
							}


							cateInfoList.add(cateInfo);
						}
					}

					jsonLiveAll.setCategory(cateInfoList);
				}
				Map<String, ChannelInfo> availableChannels = jsonChannelAll.getAvailable_channels();
				if (availableChannels != null) {
					List<Categorys> allList = new ArrayList<>();
					// Channels are visited in key-set iteration order, and that order decides the
					// order of groups in allList.
					for (String liveKey : availableChannels.keySet()) {
						ChannelInfo channelInfo1 = availableChannels.get(liveKey);
						if (channelInfo1 == null) {
							continue;
						}
						// An entry is skipped when server info is missing, because the playback
						// URL is built from it.
						if (jsonChannelAll.getServer_info() == null) {
							continue;
						}
						if (jsonChannelAll.getServer_info() == null) {
							continue;
						}
						channelInfo = new Live();
						channelInfo.setCateid("xtream" + channelInfo1.getCategory_id());
						channelInfo.setId(channelInfo1.getStream_id());
						channelInfo.setTitle(channelInfo1.getName());
						channelInfo.setIcon(channelInfo1.getStream_icon());
						channelInfo.setType("premiumVod");


						channelInfo.setPathFree(jsonChannelAll.getServer_info().getServer_protocol() + "://" + jsonChannelAll.getServer_info().getUrl() + ":" + jsonChannelAll.getServer_info().getPort() + "/" + channelInfo1.getStream_type() + "/" + jsonChannelAll.getUser_info().getUsername() + "/" + jsonChannelAll.getUser_info().getPassword() + "/" + channelInfo1.getStream_id() + "." + channelInfo1.getContainer_extension());

						// A channel's adult flag and level come from its own category_name,
						// separately from the header check above.
						if (!StringUtils.isTrimEmpty(channelInfo1.getCategory_name()) && channelInfo1.getCategory_name().toLowerCase().contains("adult")) {
							channelInfo.setLevel(19);
							channelInfo.setIsAdult(true);
						}
						MovieDetailEp movieDetailEp = new MovieDetailEp();
						channelInfo.setPlayingMovieDetailEp(movieDetailEp);

						//过滤，如果有重复的分组
						Categorys first = null;
						for (Categorys info : allList) {
							if (info == null) {
								continue;
							}
							if (StringUtils.equalsIgnoreCase(info.getCid(), "xtream" + channelInfo1.getCategory_id())) {
								first = info;
								break;
							}
						}
						if (first != null) {
							List<Live> channelInfoList1 = first.getList();
							if (channelInfoList1 != null) {
								channelInfoList1.add(channelInfo);
								first.setList(channelInfoList1);
							}
						} else {
							Categorys categoryInfoList1 = new Categorys();
							categoryInfoList1.setId("xtream" + channelInfo1.getCategory_id());
							categoryInfoList1.setCid("xtream" + channelInfo1.getCategory_id());
							categoryInfoList1.setCtitle(channelInfo1.getCategory_name());
							channelInfoList = new ArrayList<>();
							channelInfoList.add(channelInfo);
							categoryInfoList1.setList(channelInfoList);
							allList.add(categoryInfoList1);

							LogsOut.v(TAG, "xtream新建分组:" + categoryInfoList1);
						}
					}
					LogsOut.v(TAG, "xtream分组长度:" + allList.size());
					// Groups exist only for categories that have at least one channel, while the
					// headers list comes from the categories section on its own.
					jsonLiveAll.setAllList(allList);
				}
				// A non-null result is returned even when both sections were absent; in that case
				// neither list is set.
				return jsonLiveAll;
			}
		}
		return null;
	}


}
