/*
 * Holds one account's login and status details as mutable fields, each with a getter and setter,
 * and nothing checks values when they are set. Every field starts prefilled except exp_date, which
 * starts null. toString prints every field in declaration order.
 */
package com.zaltatro.efile.data.xtream;

public class UserInfo {

    private String username = "YOUR_USERNAME";
    private String password = "YOUR_PASSWORD";
    /**
     * auth is the only int field; flags and counts such as is_trial "0", active_cons "2" and
     * max_connections "150" are Strings and need parsing before any numeric comparison.
     */
    private int auth = 1;
    private String status = "Active";
    /**
     * Starts null, so getExp_date returns null until it is set, and toString shows
     * exp_date='null'.
     */
    private String exp_date = null;
    private String is_trial = "0";
    /**
     * Comparing active_cons with max_connections as Strings uses text order: "150" sorts before
     * "2", so parse both before comparing them.
     */
    private String active_cons = "2";
    private String created_at = "1712271520";
    private String max_connections = "150";

    public String getActive_cons() {
        return active_cons;
    }

    public int getAuth() {
        return auth;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getExp_date() {
        return exp_date;
    }

    public String getIs_trial() {
        return is_trial;
    }

    public String getMax_connections() {
        return max_connections;
    }

    public String getPassword() {
        return password;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public void setActive_cons(String active_cons) {
        this.active_cons = active_cons;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExp_date(String exp_date) {
        this.exp_date = exp_date;
    }

    public void setIs_trial(String is_trial) {
        this.is_trial = is_trial;
    }

    public void setMax_connections(String max_connections) {
        this.max_connections = max_connections;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", auth=" + auth +
                ", status='" + status + '\'' +
                ", exp_date='" + exp_date + '\'' +
                ", is_trial='" + is_trial + '\'' +
                ", active_cons='" + active_cons + '\'' +
                ", created_at='" + created_at + '\'' +
                ", max_connections='" + max_connections + '\'' +
                '}';
    }
}
