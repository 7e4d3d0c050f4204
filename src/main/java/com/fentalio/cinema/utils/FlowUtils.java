/*
 * Refreshes the on-screen time fields of every employee in a list of clocks, and is meant to run
 * on each timer tick. timeTick walks each Clock's employee list and hands every Emp to one of two
 * private updaters, chosen by isHall. The updaters write timeTitle, timeText, overFlag and R_name
 * directly on the Emp and return nothing. In hall mode the in-service branch also flips timeFlag
 * on each call, so successive ticks alternate between two displays.
 */
package com.fentalio.cinema.utils;

import com.fentalio.cinema.bean.v2.Clock;
import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.constant.AppConstant;

import java.util.Date;
import java.util.List;

public class FlowUtils {

    /**
     * 更新状态
     *
     * @param clockList
     * @param isHall
     */
    public static void timeTick(List<Clock> clockList, boolean isHall) {
        // A null or empty clock list only logs an error, and clocks with an empty employee list
        // are skipped.
        if (CommonUtil.isNotEmpty(clockList)) {
            for (Clock clock : clockList) {
                if (CommonUtil.isEmpty(clock.getEmpList())) {
                    continue;
                }
                for (Emp emp : clock.getEmpList()) {
                    if (isHall) {
                        updateEmpStateForHall(emp);
                    } else {
                        updateEmpState(emp);
                    }
                }
            }
        } else {
            LogUtils.e("timeTick data is null ... ");
        }
    }

    /**
     * 更新单个钟房员工状态
     *
     * @param emp
     */
    private static void updateEmpState(Emp emp) {
        // Only an in-service employee whose clock status is "Y" and who has an end time shows a
        // time here. Every other status goes to setEmpTimeTitle.
        if ("inservice".equals(emp.getChime_normal_status())) {
            if (!"Y".equals(emp.getChime_clock_status())) {
                emp.setTimeTitle("");
                emp.setTimeText("未起钟");
            } else {
                Date technician_end_time = emp.getTechnician_end_time();
                if (technician_end_time != null) {
                    if (emp.isTimeFlag()) {
                        emp.setTimeTitle("下");
                        emp.setTimeText(DateUtils.formatDate(technician_end_time, "HH:mm"));
                        emp.setOverFlag(false);
                    } else {
                        // Whole seconds left until the end time, truncated toward zero. For
                        // example, an end time 90 s ahead gives 90 and "余 " plus secToMinute(90),
                        // while one 30 s past gives -30, sets overFlag and shows "超 " plus
                        // secToMinute(30).
                        int seconds = (int) ((technician_end_time.getTime() - System.currentTimeMillis()) / 1000);
                        if (seconds < 0) {
                            emp.setOverFlag(true);
                            emp.setTimeTitle(null);
                            emp.setTimeText("超 " + DateUtils.secToMinute(-seconds));
                        } else {
                            emp.setTimeTitle(null);
                            emp.setTimeText("余 " + DateUtils.secToMinute(seconds));
                        }
                    }
                } else {
                    setEmpTimeTitle(emp);
                }
            }
        } else {
            setEmpTimeTitle(emp);
        }
    }

    /**
     * 更新单个大厅钟充员工状态
     *
     * @param emp
     */
    private static void updateEmpStateForHall(Emp emp) {
        // Branches are tested in this order and the first match wins, so an employee with both
        // prelock and prechoose set shows only "(提前等客)". These early branches set only timeText
        // and leave timeTitle, overFlag and R_name as earlier ticks left them.
        if ("Y".equals(emp.getChime_prelock_status())) {
            emp.setTimeText("(提前等客)");
            // 预先下牌

        } else if ("Y".equals(emp.getChime_prechoose_status())) {
            emp.setTimeText("(预先下牌)");
            //客人等钟
        } else if (CommonUtil.isNotNull(emp.getWait_technician_type())) {
            emp.setTimeText("(客人等钟)");
            // 空位
        } else if ("vacancy".equals(emp.getChime_normal_status())) {
            emp.setTimeText("");
            // 不在班
        } else if ("nowork".equals(emp.getChime_normal_status())) {
            emp.setTimeText("(不在班)");
            // 下班
        } else if ("offduty".equals(emp.getChime_normal_status())) {
            emp.setTimeText(AppConstant.CHIME_TECHNICIAN_OFFDUTY_MAP.get(emp.getChime_offduty_status()));
            // 等客
        } else if ("locked".equals(emp.getChime_normal_status())) {
            emp.setTimeText("(等客)");
            // 服务中
        } else if ("inservice".equals(emp.getChime_normal_status())) {

            if (!"Y".equals(emp.getChime_clock_status())) {
                emp.setTimeTitle("");
                emp.setTimeText("(未起钟)");

            } else {
                Date technician_end_time = emp.getTechnician_end_time();
                if (technician_end_time != null) {
                    // 隐藏上钟时间
                    if (PreferencesUtils.getInstance().getInt("KEY_HALL_CLOCK_TIME_SHOW") == 1) {
                        emp.setTimeText("");
                        emp.setTimeTitle(null);
                        emp.setOverFlag(false);
                    } else {
                        if (emp.isTimeFlag()) {
                            emp.setTimeTitle("");
                            emp.setTimeText(DateUtils.formatDate(technician_end_time, "HH:mm"));
                            emp.setOverFlag(false);
                        } else {
                            int seconds = (int) ((technician_end_time.getTime() - System.currentTimeMillis()) / 1000);
                            if (seconds < 0) {
                                emp.setOverFlag(true);
                                emp.setTimeTitle("超");
                                emp.setTimeText("(超" + DateUtils.secToMinute(-seconds) + ")");
                            } else {
                                emp.setTimeTitle("余");
                                emp.setTimeText("(余" + DateUtils.secToMinute(seconds) + ")");
                            }
                        }

                        // Flipping after each display makes the next tick show the other form:
                        // first the "HH:mm" end time, then "(余…)" or "(超…)".
                        emp.setTimeFlag(!emp.isTimeFlag());
                    }
                } else {
                    setEmpTimeTitleEx(emp);
                }
            }
        } else {
            setEmpTimeTitleEx(emp);
        }
    }

    /**
     * Fallback for the clock-room view: clears R_name and shows the title "点", leaving timeText
     * unchanged.
     */
    private static void setEmpTimeTitle(Emp emp) {
        emp.setR_name(null);
        emp.setTimeTitle("点");
    }

    /**
     * Fallback for the hall view: clears R_name and the title, leaving timeText unchanged.
     */
    private static void setEmpTimeTitleEx(Emp emp) {
        emp.setR_name(null);
        emp.setTimeTitle(null);
    }
}
