/*
 * Reply wrapper whose only field is the list of room types.
 */
package com.fentalio.cinema.bean.v2;

import java.util.List;

public class RoomTypeList {

    private List<RoomType> list;

    public List<RoomType> getList() {
        return list;
    }

    public void setList(List<RoomType> list) {
        this.list = list;
    }
}
