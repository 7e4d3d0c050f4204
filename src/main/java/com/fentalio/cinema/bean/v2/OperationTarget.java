/*
 * Names the item to add to or swap into a work order, with its duration, the order's d_code, and
 * an optional technician choice given as emp_id, wait type and technician type code. Fields are
 * set one by one through setters, and nothing checks that they fit together.
 */
package com.fentalio.cinema.bean.v2;

/**
 * 操作（添加/更换）工单的项目
 */
public class OperationTarget {
    // 项目名称
    private String md_name;
    // 项目code
    private String md_code;
    // 时间（分钟）
    private int md_cost;
    // 工单ID
    private String d_code;
    // 推荐的指定技师（用于自动排钟或在推荐时间点下钟），设为指定时传emp_id
    private String emp_id;
    // 指定技术的性别，用于等点
    private String v_wait_technician_type;
    // 技师类型代码
    private String technician_id;

    public String getMd_name() {
        return md_name;
    }

    public void setMd_name(String md_name) {
        this.md_name = md_name;
    }

    public String getMd_code() {
        return md_code;
    }

    public void setMd_code(String md_code) {
        this.md_code = md_code;
    }

    /**
     * Primitive int, so an unset duration reads as 0 minutes rather than null.
     */
    public int getMd_cost() {
        return md_cost;
    }

    public void setMd_cost(int md_cost) {
        this.md_cost = md_cost;
    }

    public String getD_code() {
        return d_code;
    }

    public void setD_code(String d_code) {
        this.d_code = d_code;
    }

    /**
     * Returns null until set; no default technician is filled in.
     */
    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getV_wait_technician_type() {
        return v_wait_technician_type;
    }

    public void setV_wait_technician_type(String v_wait_technician_type) {
        this.v_wait_technician_type = v_wait_technician_type;
    }

    public String getTechnician_id() {
        return technician_id;
    }

    public void setTechnician_id(String technician_id) {
        this.technician_id = technician_id;
    }
}
