/*
 * On each countdown tick, sets the bell flag of every room in every room type; an empty type list
 * only logs an error.
 */
package com.fentalio.cinema.utils;

import com.fentalio.cinema.bean.v2.Room;
import com.fentalio.cinema.bean.v2.RoomType;

import java.util.List;

/**
 * 影厅信息工具类
 * 
 * @action 1.刷新倒计时生成相应的影厅状态数据
 * 
 */
public class RoomUtils {

	public static void timeTick(List<RoomType> data) {

		if (CommonUtil.isNotEmpty(data)) {
			for (RoomType roomType : data) {
				if (CommonUtil.isEmpty(roomType.getRoomList())) {
					continue;
				}
				for (Room room : roomType.getRoomList()) {
					updateRoom(room);
				}
			}
		} else {
			LogUtils.e("timeTick data is null ... ");
		}
	}

	private static void updateRoom(Room room) {
		// Bell status "show" toggles the flag on each tick; otherwise a paid order holds it on and
		// anything else clears it.
		if ("show".equals(room.getRoom_bell_status())) {
			room.setBellFlag(!room.isBellFlag());
		} else if ("paid".equals(room.getRoom_order_status())) {
			room.setBellFlag(true);
		} else {
			room.setBellFlag(false);
		}
	}
}
