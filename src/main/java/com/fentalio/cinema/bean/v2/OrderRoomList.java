/*
 * Bundles a room list with four counts: rooms being cleaned, in use, unpaid and vacant.
 */
package com.fentalio.cinema.bean.v2;

import java.util.List;

/**
 * 订单包房中间集合
 */
public class OrderRoomList {
    /**
     * The counts are stored apart from list and nothing derives them from it, so they can differ
     * from the rooms listed or be null.
     */
    private Integer inclean_num;

    private Integer inuse_num;

    private Integer unpaid_num;

    private Integer vacancy_num;

    private List<Room> list;

    public Integer getInclean_num() {
        return inclean_num;
    }

    public void setInclean_num(Integer inclean_num) {
        this.inclean_num = inclean_num;
    }

    public Integer getInuse_num() {
        return inuse_num;
    }

    public void setInuse_num(Integer inuse_num) {
        this.inuse_num = inuse_num;
    }

    public Integer getUnpaid_num() {
        return unpaid_num;
    }

    public void setUnpaid_num(Integer unpaid_num) {
        this.unpaid_num = unpaid_num;
    }

    public Integer getVacancy_num() {
        return vacancy_num;
    }

    public void setVacancy_num(Integer vacancy_num) {
        this.vacancy_num = vacancy_num;
    }

    /**
     * Returns the list reference itself, or null if it was never set.
     */
    public List<Room> getList() {
        return list;
    }

    public void setList(List<Room> list) {
        this.list = list;
    }
}
