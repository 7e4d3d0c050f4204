/*
 * Advances, by one tick, the bell blink for pushed messages that match a given employee.
 */
package com.fentalio.cinema.utils;

import com.fentalio.cinema.bean.PushMsg;

import java.util.List;

public class PushMsgUtils {


    public static void timeTick(List<PushMsg> pushMsgList, PushMsg msg) {
        if (CommonUtil.isNotEmpty(pushMsgList)) {
            for (PushMsg displayMsg : pushMsgList) {
                // A matching entry toggles its bell and spends one show: with showTimes 2 the bell
                // goes on, then off at 0, and stays off. A null msg turns every bell off.
                if (msg != null && displayMsg.getEmp_id().equals(msg.getEmp_id()) && displayMsg.getShowTimes() > 0) {
                    displayMsg.setShowBell(!displayMsg.isShowBell());
                    if (displayMsg.getShowTimes() > 1) {
                        displayMsg.setShowTimes(displayMsg.getShowTimes() - 1);
                    } else {
                        displayMsg.setShowTimes(0);
                    }
                } else {
                    displayMsg.setShowBell(false);
                }
            }
        }

    }


}
