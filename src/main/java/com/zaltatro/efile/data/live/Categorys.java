/*
 * One group's item list, keyed by the group id. Equality and hash rest only on id, so two lists
 * for the same group count as the same entry in a list or set, whatever their contents or version.
 * cid and ctitle are plain copies; nothing here keeps them in step with the Category.
 */
package com.zaltatro.efile.data.live;

import com.blankj.utilcode.util.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The channels (or titles) of one group: "list" of /live/all. id is the group's Category id; cid and
 * ctitle are filled in from that Category when the catalogue is stored.
 */
public class Categorys {

    private String id;
    private String cid;
    private String ctitle;
    private int version;
    private List<Live> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCtitle() {
        return ctitle;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public List<Live> getList() {
        return list;
    }

    public void setList(List<Live> list) {
        this.list = list;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 31, as it does in Category.
        return Arrays.hashCode(new Object[]{this.id});
    }

    /**
     * 按分组id比较，合并目录时同一分组只保留一份
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class only; a subclass instance never matches.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Two null ids count as equal here too.
        return StringUtils.equals(((Categorys) obj).getId(), getId());
    }

    @Override
    public String toString() {
        // Prints the size of the list, not its items.
        return "Categorys{" +
                "id='" + id + '\'' +
                ", cid='" + cid + '\'' +
                ", ctitle='" + ctitle + '\'' +
                ", version=" + version +
                ", size=" + (list == null ? 0 : list.size()) +
                '}';
    }
}
