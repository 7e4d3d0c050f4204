/*
 * Models one room with its codes, names, status strings, guest and technician counts, unpaid
 * amount and QR code text, as a data-binding bean through BaseBean. Only the room name and the
 * bell flag are observable: their getters carry @Bindable and their setters call
 * notifyPropertyChanged, so a bound view refreshes when either changes. The other setters only
 * store the value, so views bound to those fields get no change notice.
 */
package com.fentalio.cinema.bean.v2;

import android.databinding.Bindable;

import com.fentalio.cinema.BR;
import com.fentalio.cinema.bean.BaseBean;

/**
 * 包房
 */
public class Room extends BaseBean {

    private String r_code;

    private String c_code;

    private String rt_code;

    private String rt_name;

    private String r_name;

    /**
     * Primitive flag that starts false, kept beside the string room_bell_status with no link
     * between the two.
     */
    private boolean bellFlag;

    private String room_bell_status;

    private String room_color_status;

    private String room_status;

    private String shop_id;

    /**
     * Guest, maximum and technician counts are boxed and unchecked: nothing keeps guest_num at or
     * below max_num.
     */
    private Integer guest_num;

    private Integer max_num;

    private Integer technician_num;

    private String room_guest_status;

    private String room_order_status;

    /**
     * Double, unlike ManagerDetail's BigDecimal prices, so amounts here follow binary
     * floating-point rounding; it is null until set.
     */
    private Double room_order_unpaid;

    private String qrCode;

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

    public String getC_code() {
        return c_code;
    }

    public void setC_code(String c_code) {
        this.c_code = c_code;
    }

    public String getR_code() {
        return r_code;
    }

    public void setR_code(String r_code) {
        this.r_code = r_code;
    }

    @Bindable
    public String getR_name() {
        return r_name;
    }

    public void setR_name(String r_name) {
        this.r_name = r_name;
        // Runs after the assignment so that whatever reads getR_name on notice sees the new name.
        notifyPropertyChanged(BR.r_name);
    }

    public String getRoom_bell_status() {
        return room_bell_status;
    }

    public void setRoom_bell_status(String room_bell_status) {
        this.room_bell_status = room_bell_status;
    }

    public String getRoom_color_status() {
        return room_color_status;
    }

    public void setRoom_color_status(String room_color_status) {
        this.room_color_status = room_color_status;
    }

    public String getRoom_status() {
        return room_status;
    }

    public void setRoom_status(String room_status) {
        this.room_status = room_status;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public Integer getGuest_num() {
        return guest_num;
    }

    public void setGuest_num(Integer guest_num) {
        this.guest_num = guest_num;
    }

    public Integer getMax_num() {
        return max_num;
    }

    public void setMax_num(Integer max_num) {
        this.max_num = max_num;
    }

    public Integer getTechnician_num() {
        return technician_num;
    }

    public void setTechnician_num(Integer technician_num) {
        this.technician_num = technician_num;
    }

    public String getRoom_guest_status() {
        return room_guest_status;
    }

    public void setRoom_guest_status(String room_guest_status) {
        this.room_guest_status = room_guest_status;
    }

    public String getRoom_order_status() {
        return room_order_status;
    }

    public void setRoom_order_status(String room_order_status) {
        this.room_order_status = room_order_status;
    }

    public Double getRoom_order_unpaid() {
        return room_order_unpaid;
    }

    public void setRoom_order_unpaid(Double room_order_unpaid) {
        this.room_order_unpaid = room_order_unpaid;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Bindable
    public boolean isBellFlag() {
        return bellFlag;
    }

    public void setBellFlag(boolean bellFlag) {
        this.bellFlag = bellFlag;
        // Signals the bellFlag binding id, the one tied to isBellFlag, so a change between true
        // and false reaches bound views.
        notifyPropertyChanged(BR.bellFlag);
    }

}
