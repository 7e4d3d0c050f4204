/*
 * Holds one display group (codes, name, status and a list of ManagerDetail entries) whose natural
 * order comes from dt_sort. Sorting a List<DisplayType> with Collections.sort therefore puts the
 * groups in ascending dt_sort order.
 */
package com.fentalio.cinema.bean.v2;

import java.util.List;

public class DisplayType implements Comparable<DisplayType> {
    private String sys_code;
    private String dt_code;
    private String dt_name;
    private String status;
    private List<ManagerDetail> list;
    private String mt_type;
    /**
     * This is a primitive int, so an unset dt_sort is 0 and sorts ahead of any positive value.
     */
    private int dt_sort;

    public String getSys_code() {
        return sys_code;
    }

    public void setSys_code(String sys_code) {
        this.sys_code = sys_code;
    }

    public String getDt_name() {
        return dt_name;
    }

    public void setDt_name(String dt_name) {
        this.dt_name = dt_name;
    }

    public String getDt_code() {
        return dt_code;
    }

    public void setDt_code(String dt_code) {
        this.dt_code = dt_code;
    }

    public String getMt_type() {
        return mt_type;
    }

    public void setMt_type(String mt_type) {
        this.mt_type = mt_type;
    }

    public int getDt_sort() {
        return dt_sort;
    }

    public void setDt_sort(int dt_sort) {
        this.dt_sort = dt_sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ManagerDetail> getList() {
        return list;
    }

    public void setList(List<ManagerDetail> list) {
        this.list = list;
    }

    @Override
    public int compareTo(DisplayType type) {
        // Subtracts the other group's dt_sort from this one, so 3 against 5 gives -2 and 3 sorts
        // first. Equal values give 0, so a stable sort keeps those groups in their input order. A
        // null argument throws NullPointerException.
        return this.dt_sort - type.getDt_sort();
    }
}
