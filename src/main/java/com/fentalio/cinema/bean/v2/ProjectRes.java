/*
 * Wraps a list of item details, held by reference and null until set.
 */
package com.fentalio.cinema.bean.v2;

import java.util.List;

public class ProjectRes {

    private List<ManagerDetail> list;

    public List<ManagerDetail> getList() {
        return list;
    }

    public void setList(List<ManagerDetail> list) {
        this.list = list;
    }
}
