/*
 * Plain holder for an act code, a description and a pop value, nested inside AliveInfo; its
 * setters accept any value without checks.
 */
package com.zaltatro.efile.data.account;

public class AliveMsg
{
    private int act;
    private String des;
    private int pop;

    public int getAct() {
        return act;
    }

    public String getDes() {
        return des;
    }

    public int getPop() {
        return pop;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setPop(int pop) {
        this.pop = pop;
    }

    @Override
    public String toString() {
        // This is what AliveInfo.toString prints for its msg field.
        return "AliveMsg{" +
                "act=" + act +
                ", des='" + des + '\'' +
                ", pop=" + pop +
                '}';
    }
}
