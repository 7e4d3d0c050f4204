package com.fentalio.cinema.bean.v2;

import java.util.List;

/**
 * 包房类型. roomList is filled in by the app from the order room list.
 */
public class RoomType {

    private String rt_code;

    private String rt_name;

    private List<Room> roomList;

    public String getRt_code() {
        return rt_code;
    }

    public void setRt_code(String rt_code) {
        this.rt_code = rt_code;
    }

    public String getRt_name() {
        return rt_name;
    }

    public void setRt_name(String rt_name) {
        this.rt_name = rt_name;
    }

    public List<Room> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<Room> roomList) {
        this.roomList = roomList;
    }
}
