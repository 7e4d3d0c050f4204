package com.fentalio.cinema.utils;

import android.view.View;

import com.fentalio.cinema.R;
import com.fentalio.cinema.bean.v2.Clock;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.bean.v2.ManagerDetail;
import com.fentalio.cinema.constant.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class BusinessUtil {

    /**
     * Removes the fake emps (fake == "Y") from the empList of every clock, in place.
     */
    public static void filterFakeEmp(List<Clock> clocks) {
        if (clocks == null) {
            return;
        }
        for (Clock clock : clocks) {
            if (CommonUtil.isEmpty(clock.getEmpList())) {
                continue;
            }
            List<Emp> empList = new ArrayList<>();
            for (Emp emp : clock.getEmpList()) {
                if (!AppConstant.STATUS_YES.equals(emp.getFake())) {
                    empList.add(emp);
                }
            }
            clock.setEmpList(empList);
        }
    }

    /**
     * "【A1】中式足疗", or just the name when the project has no keycode.
     */
    public static String getProjectName(ManagerDetail detail) {
        if (CommonUtil.isNotNull(detail.getMd_keycode())) {
            return "【" + detail.getMd_keycode() + "】" + detail.getMd_name();
        }
        return detail.getMd_name();
    }

    public static String getProjectComment(ManagerDetail detail) {
        return CommonUtil.isNotNull(detail.getComment()) ? detail.getComment() : "";
    }

    /**
     * "￥128 / 60分钟"; a missing price shows as ￥0.
     */
    public static String getPriceTimeText(ManagerDetail detail) {
        return "￥" + NumberUtil.formatZero(detail.getMd_price()) + " / " + detail.getMd_cost() + "分钟";
    }

    /**
     * Message types whose voice switch is off until set in SettingActivity: the two money
     * messages. Their key reads with a default of 1 (不播报); every other key defaults to 0 (播报).
     */
    public static boolean isNotBroadcastMessageByDefault(String prefKey) {
        return AppConstant.KEY_HALL_MONEY_RECEIPT_PLAY.equals(prefKey)
                || AppConstant.KEY_HALL_ROOM_PAY_SERVICE.equals(prefKey);
    }

    /**
     * Same colours as the flow board: in service red, off duty yellow, not at work blue, others
     * (vacancy included) green.
     */
    public static void setBaseBackground(View view, Emp emp) {
        String status = emp.getChime_normal_status();
        if (AppConstant.CHIME_NORMAL_STATUS_INSERVICE.equals(status)) {
            view.setBackgroundResource(R.drawable.bg_round_red);
        } else if (AppConstant.CHIME_NORMAL_STATUS_OFFDUTY.equals(status)) {
            view.setBackgroundResource(R.drawable.bg_round_yellow);
        } else if (AppConstant.CHIME_NORMAL_STATUS_NOWORK.equals(status)) {
            view.setBackgroundResource(R.drawable.bg_round_blue);
        } else {
            view.setBackgroundResource(R.drawable.bg_round_green);
        }
    }
}
