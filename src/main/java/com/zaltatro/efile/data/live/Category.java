/*
 * Model of one catalogue group, whether it comes from the server or is built locally. getTitle
 * prefers the alias over title, and equals and hashCode use only id, so contains, indexOf and
 * removal match groups by id whatever their other fields.
 */
package com.zaltatro.efile.data.live;

import com.blankj.utilcode.util.StringUtils;

import java.util.Arrays;

/**
 * A group of the live/movie/series catalogue ("category" of /live/all and the VOD lists), also built
 * locally (search/subscribe/favourite/history groups, recommended groups, m3u and Xtream groups).
 * type: 1 live, 2 movie, 3 series, 4 kids. typeCate: 0 server group, 1..4 the local groups.
 * level: over 17 is adult, 0 < level < 7 is for kids.
 */
public class Category {

    /**
     * Identity of the group: equals and hashCode compare this field alone.
     */
    private String id;
    private String title;
    private String alias;
    private String icon;
    private String background;
    private int type;
    private int level;
    private int version;
    /**
     * 父分组只做归类，列表里不显示
     */
    private boolean parent;

    private int typeCate;//本地分组类型
    private int index;//排序序号
    private int indexCategory;//在列表中的位置
    private int num;//节目个数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Like Live.getTitle: the first comma-separated entry of a non-blank alias wins over title.
     */
    public String getTitle() {
        // isTrimEmpty counts null, empty and whitespace-only as empty, and such an alias falls
        // back to title.
        if (!StringUtils.isTrimEmpty(alias)) {
            // Example: alias "News HD,News" returns "News HD". A bare "," splits into an empty
            // array, which is why the length is checked; title is then used.
            String[] alises = alias.split(",");
            if (alises.length > 0) {
                return alises[0];
            }
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isParent() {
        return parent;
    }

    public int getTypeCate() {
        return typeCate;
    }

    public void setTypeCate(int typeCate) {
        this.typeCate = typeCate;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndexCategory() {
        return indexCategory;
    }

    public void setIndexCategory(int indexCategory) {
        this.indexCategory = indexCategory;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public int hashCode() {
        // Hashes only id, in line with equals; a null id gives 31, the hash of a one-element null
        // array.
        return Arrays.hashCode(new Object[]{this.id});
    }

    /**
     * 按id比较：排序表里只存了id，与服务器下发的分组靠id对应
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Category.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // StringUtils.equals counts two null ids as equal, so two groups that both lack an id
        // match each other.
        return StringUtils.equals(((Category) obj).getId(), getId());
    }

    @Override
    public String toString() {
        // alias, icon, background and parent are left out.
        return "Category{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", typeCate=" + typeCate +
                ", level=" + level +
                ", version=" + version +
                ", index=" + index +
                ", num=" + num +
                '}';
    }
}
