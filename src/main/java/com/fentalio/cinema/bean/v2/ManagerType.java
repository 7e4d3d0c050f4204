/*
 * Groups item details under one type with its code, name, status and sort key, and orders types by
 * that key.
 */
package com.fentalio.cinema.bean.v2;

import java.util.List;

public class ManagerType implements Comparable<ManagerType> {

    private String sys_code;

    private String mt_name;

    private String mt_code;

    private String mt_type;

    private int mt_sort;

    private String status;

    /**
     * The details of this type, held by reference exactly as set.
     */
    private List<ManagerDetail> list;

    public String getSys_code() {
        return sys_code;
    }

    public void setSys_code(String sys_code) {
        this.sys_code = sys_code;
    }

    public String getMt_name() {
        return mt_name;
    }

    public void setMt_name(String mt_name) {
        this.mt_name = mt_name;
    }

    public String getMt_code() {
        return mt_code;
    }

    public void setMt_code(String mt_code) {
        this.mt_code = mt_code;
    }

    public String getMt_type() {
        return mt_type;
    }

    public void setMt_type(String mt_type) {
        this.mt_type = mt_type;
    }

    public int getMt_sort() {
        return mt_sort;
    }

    public void setMt_sort(int mt_sort) {
        this.mt_sort = mt_sort;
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

    /**
     * Orders types ascending by mt_sort through subtraction: sort values 3 and 5 give -2, so 3
     * comes first. Equal sort values give 0, so a TreeSet keeps only one of two such types, and a
     * null argument throws NullPointerException.
     */
    @Override
    public int compareTo(ManagerType type) {
        return this.mt_sort - type.getMt_sort();
    }

}
