/*
 * Bundles four parts into one object: a map of ChannelInfo by String key, a CategoriesInfo, a
 * ServerInfo and a UserInfo. Each part is held by reference behind a plain getter and setter and
 * stays null until it is set.
 */
package com.zaltatro.efile.data.xtream;

import java.util.Map;

public class JsonChannelAll {

    /**
     * The getter and setter share this map object itself, so any edits a caller makes to the
     * returned map show up here.
     */
    private Map<String, ChannelInfo> available_channels;

    private CategoriesInfo categories;
    private ServerInfo server_info;
    private UserInfo user_info;

    public Map<String, ChannelInfo> getAvailable_channels() {
        return available_channels;
    }

    public CategoriesInfo getCategories() {
        return categories;
    }

    public ServerInfo getServer_info() {
        return server_info;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setAvailable_channels(Map<String, ChannelInfo> available_channels) {
        this.available_channels = available_channels;
    }

    public void setCategories(CategoriesInfo categories) {
        this.categories = categories;
    }

    public void setServer_info(ServerInfo server_info) {
        this.server_info = server_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    @Override
    public String toString() {
        // Prints the parts in reverse declaration order, nesting each part's own toString output.
        return "JsonChannelAll{" +
                "user_info=" + user_info +
                ", server_info=" + server_info +
                ", categories=" + categories +
                ", available_channels=" + available_channels +
                '}';
    }
}
