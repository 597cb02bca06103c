/*
 * Read-only view of one recommended entry. It has no setters, so its values come in only when it
 * is filled by reflection. type decides whether id names a channel, a title or a group.
 */
package com.zaltatro.efile.data.live;

/**
 * One recommended entry. type: 1 live channel, 2 movie, 3 series, 4/5/6 a live/movie/series group.
 */
public class Rec {

    private int type;
    private String id;
    private String name;
    private String alias;
    private String icon;
    private String background;
    private int level;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getIcon() {
        return icon;
    }

    public String getBackground() {
        return background;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public String toString() {
        // alias, icon and background are left out.
        return "Rec{" +
                "type=" + type +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", level=" + level +
                '}';
    }
}
