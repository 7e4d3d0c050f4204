/*
 * Groups a list of Clock entries with twelve top-level Integer counters that use the same names as
 * the counters on each Clock, plus c_code, shop_id and a version string. It is a plain holder: the
 * accessors only read or write fields, and nothing here adds up the per-Clock counters, so
 * top-level and per-entry values agree only if whoever fills them keeps them so. Unlike Clock, it
 * does not extend BaseBean.
 */
package com.fentalio.cinema.bean.v2;

import java.util.List;

public class ClockEmpList {
    private String c_code;
    private String shop_id;
    /**
     * The counters are boxed, so one that was never filled reads back as null rather than 0.
     */
    private Integer appointment_num;
    private Integer award_num;
    private Integer compensation_num;
    private Integer extratime_num;
    private Integer inservice_num;
    private Integer normal_offduty_num;
    private Integer nowork_num;
    private Integer offduty_num;
    private Integer overtime_num;
    private Integer release_offduty_num;
    private Integer vacancy_num;
    private Integer vacation_offduty_num;
    /**
     * The nesting runs from ClockEmpList.list to Clock and then from Clock.empList to Emp; the
     * list reference is stored as given, with no copy or null check.
     */
    private List<Clock> list;
    /**
     * version is kept as an opaque String; nothing in this class compares or parses it.
     */
    private String version;

    public String getC_code() {
        return c_code;
    }

    public void setC_code(String c_code) {
        this.c_code = c_code;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public Integer getAppointment_num() {
        return appointment_num;
    }

    public void setAppointment_num(Integer appointment_num) {
        this.appointment_num = appointment_num;
    }

    public Integer getAward_num() {
        return award_num;
    }

    public void setAward_num(Integer award_num) {
        this.award_num = award_num;
    }

    public Integer getCompensation_num() {
        return compensation_num;
    }

    public void setCompensation_num(Integer compensation_num) {
        this.compensation_num = compensation_num;
    }

    public Integer getExtratime_num() {
        return extratime_num;
    }

    public void setExtratime_num(Integer extratime_num) {
        this.extratime_num = extratime_num;
    }

    public Integer getInservice_num() {
        return inservice_num;
    }

    public void setInservice_num(Integer inservice_num) {
        this.inservice_num = inservice_num;
    }

    public Integer getNormal_offduty_num() {
        return normal_offduty_num;
    }

    public void setNormal_offduty_num(Integer normal_offduty_num) {
        this.normal_offduty_num = normal_offduty_num;
    }

    public Integer getNowork_num() {
        return nowork_num;
    }

    public void setNowork_num(Integer nowork_num) {
        this.nowork_num = nowork_num;
    }

    public Integer getOffduty_num() {
        return offduty_num;
    }

    public void setOffduty_num(Integer offduty_num) {
        this.offduty_num = offduty_num;
    }

    public Integer getOvertime_num() {
        return overtime_num;
    }

    public void setOvertime_num(Integer overtime_num) {
        this.overtime_num = overtime_num;
    }

    public Integer getRelease_offduty_num() {
        return release_offduty_num;
    }

    public void setRelease_offduty_num(Integer release_offduty_num) {
        this.release_offduty_num = release_offduty_num;
    }

    public Integer getVacancy_num() {
        return vacancy_num;
    }

    public void setVacancy_num(Integer vacancy_num) {
        this.vacancy_num = vacancy_num;
    }

    public Integer getVacation_offduty_num() {
        return vacation_offduty_num;
    }

    public void setVacation_offduty_num(Integer vacation_offduty_num) {
        this.vacation_offduty_num = vacation_offduty_num;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<Clock> getList() {
        return list;
    }

    public void setList(List<Clock> list) {
        this.list = list;
    }
}
