/*
 * Holds one push message both as a database row and as a bindable view model. greenDAO persists
 * the non-transient fields, while setShowTimes and setShowBell notify data binding, so a bound
 * item redraws when the bell state changes. localId stays null until the DAO inserts the row and
 * writes the row id back.
 */
package com.fentalio.cinema.bean;

import android.databinding.Bindable;

import com.fentalio.cinema.BR;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.Date;

/**
 * 推送消息. Stored by PushMsgDao (table PUSH_MSG), parsed from push extras by fastjson, and bound to
 * msg_item. failTimes, showTimes and showBell are display state only and are not stored.
 */
@Entity
public class PushMsg extends BaseBean {

    /**
     * A null localId on insert leaves the id to SQLite; with AUTOINCREMENT, ids of deleted rows
     * are not handed out again.
     */
    @Id(autoincrement = true)
    private Long localId;

    private String c_code;

    private String shop_id;

    private String type;

    private String text;

    private String message;

    private String emp_id;

    private String d_code;

    private String e_code;

    private String r_code;

    private String r_name;

    private String technician_type;

    /**
     * Stored in column DATE as epoch milliseconds; a null date stays null in the column.
     */
    private Date date;

    // 语音合成失败次数
    @Transient
    private int failTimes;

    // 铃铛剩余闪烁次数
    @Transient
    private int showTimes;

    /**
     * Together with showTimes this drives the bell in the bound item; neither is stored, so a
     * message reloaded from the database starts at 0 and false.
     */
    @Transient
    private boolean showBell;

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getD_code() {
        return d_code;
    }

    public void setD_code(String d_code) {
        this.d_code = d_code;
    }

    public String getE_code() {
        return e_code;
    }

    public void setE_code(String e_code) {
        this.e_code = e_code;
    }

    public String getR_code() {
        return r_code;
    }

    public void setR_code(String r_code) {
        this.r_code = r_code;
    }

    public String getR_name() {
        return r_name;
    }

    public void setR_name(String r_name) {
        this.r_name = r_name;
    }

    public String getTechnician_type() {
        return technician_type;
    }

    public void setTechnician_type(String technician_type) {
        this.technician_type = technician_type;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getFailTimes() {
        return failTimes;
    }

    public void setFailTimes(int failTimes) {
        this.failTimes = failTimes;
    }

    @Bindable
    public int getShowTimes() {
        return showTimes;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
        notifyPropertyChanged(BR.showTimes);
    }

    /**
     * Same pattern as showTimes: BR.showBell is the id that setShowBell notifies.
     */
    @Bindable
    public boolean isShowBell() {
        return showBell;
    }

    public void setShowBell(boolean showBell) {
        this.showBell = showBell;
        notifyPropertyChanged(BR.showBell);
    }
}
