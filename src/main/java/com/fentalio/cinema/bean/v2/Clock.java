/*
 * Holds one grouped record: two code/name pairs, twelve boxed Integer counters, a sort value and
 * the list of Emp records that belong to it, plus three primitive fields (chooseNum, addFlag,
 * subFlag). Every accessor reads or writes its field directly, with no checks or derived values,
 * so later reads see exactly what the caller stored. ClockEmpList keeps a list of these objects,
 * and each one keeps its own Emp list, which gives a three-level nesting.
 */
package com.fentalio.cinema.bean.v2;

import com.fentalio.cinema.bean.BaseBean;

import java.util.List;

public class Clock extends BaseBean {
    private String d_code;
    private String d_name;
    private String d_type_code;
    private String d_type_name;
    /**
     * The counters are boxed Integer, so an unset one reads back as null rather than 0, and
     * unboxing it into an int without a null check throws NullPointerException.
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
    /**
     * sort is boxed and may be null as well; nothing in this class orders Clock objects by it.
     */
    private Integer sort;
    private Integer vacancy_num;
    private Integer vacation_offduty_num;
    /**
     * The setter stores the caller's list reference with no copy, so later changes to that list
     * show through getEmpList, and changes made through the getter affect the caller's list.
     */
    private List<Emp> empList;
    /**
     * These three are primitives, so a new Clock starts with 0, false and false rather than null,
     * unlike the counters above.
     */
    private int chooseNum;
    private boolean addFlag;
    private boolean subFlag;

    public String getD_code() {
        return d_code;
    }

    public void setD_code(String d_code) {
        this.d_code = d_code;
    }

    public String getD_name() {
        return d_name;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
    }

    public String getD_type_code() {
        return d_type_code;
    }

    public void setD_type_code(String d_type_code) {
        this.d_type_code = d_type_code;
    }

    public String getD_type_name() {
        return d_type_name;
    }

    public void setD_type_name(String d_type_name) {
        this.d_type_name = d_type_name;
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

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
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

    /**
     * Returns null until setEmpList has been called with a list, so code that loops over the
     * result needs a null check.
     */
    public List<Emp> getEmpList() {
        return empList;
    }

    public void setEmpList(List<Emp> empList) {
        this.empList = empList;
    }

    public int getChooseNum() {
        return chooseNum;
    }

    public void setChooseNum(int chooseNum) {
        this.chooseNum = chooseNum;
    }

    public boolean isAddFlag() {
        return addFlag;
    }

    public void setAddFlag(boolean addFlag) {
        this.addFlag = addFlag;
    }

    public boolean isSubFlag() {
        return subFlag;
    }

    public void setSubFlag(boolean subFlag) {
        this.subFlag = subFlag;
    }
}
