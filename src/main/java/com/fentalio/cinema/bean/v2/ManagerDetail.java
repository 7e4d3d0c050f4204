/*
 * Describes one sellable menu item, such as a service, project, room, product or tea-seat fee as
 * chosen by p_type, with its category, type, prices, md_cost, origin shop, status codes and
 * display text. Prices and quantities use BigDecimal, md_cost and md_sort use boxed Integer, and
 * nested lists hold tags, pictures, sellers and sales groups. ManagerType and ProjectRes each
 * carry lists of these objects, while the class itself only stores and returns values.
 */
package com.fentalio.cinema.bean.v2;

import java.math.BigDecimal;
import java.util.List;

public class ManagerDetail {
    /**
     * Each list setter stores the caller's list itself, not a copy, so later changes to that list
     * show through the getter; a list field is null until set.
     */
    private List<ManagerTag> md_tag;
    /**
     * Compare BigDecimal amounts with compareTo, because equals also checks scale: 10.0 and 10.00
     * are unequal under equals but compare as 0.
     */
    private BigDecimal vacant_price;
    private String md_tag_ext;
    /**
     * The type codes are text, so test with equals on "2" and not on the number 2;
     * RequestParamManagerDetailSub keeps the same code list as an int mt_type.
     */
    private String p_type;// 1:服务,2:项目,3:订金,4:特殊时间限制, 5:其它确认项，6:包房，7:商品，8:茶位费
    // （2代表项目）

    private String sys_code;

    private String md_code;

    /**
     * Boxed, so it may be null; passing it straight to OperationTarget.setMd_cost, which takes an
     * int, would unbox it and throw NullPointerException when null.
     */
    private Integer md_cost;

    private String origin_s_name;

    private String mt_name;

    private String mt_code;

    private String default_item;

    private String md_name;

    /**
     * BigDecimal is immutable, so handing out this instance from getMd_price lets no caller alter
     * the stored price.
     */
    private BigDecimal md_price;

    private String md_category_name;

    private String md_category_code;

    private String origin_shop;

    private String md_keycode;

    private String mt_type;

    private BigDecimal chime_num;

    /**
     * Boxed Integer, unlike ManagerType's int mt_sort, so sorting details by it needs a rule for
     * null before comparing.
     */
    private Integer md_sort;

    private String origin_s_code;

    private String status;

    /**
     * Fractional quantities are possible since this is a BigDecimal, not an integer count.
     */
    private BigDecimal quantity;

    private List<Image> pictures;

    private String comment;

    private List<Emp> sellerList;

    private String title_page;

    // 项目状态 1待审 2启用 3禁用
    private String project_status;

    private String dt_sys_code;

    private String dt_name;

    private String dt_status;

    private String dd_code;

    private String dd_name;

    private String dd_intro;

    /**
     * Sales groups for this item, each a ManagerGroup with sale status, group price, market price
     * and date ranges kept as strings.
     */
    private List<ManagerGroup> mt_group;

    private String material_md_name;

    private String material_intro;

    private String feature;

    /**
     * Primitive boolean, so it defaults to false and is never null, unlike every other field here.
     */
    private boolean focusFlag;


    public String getSys_code() {
        return sys_code;
    }

    public void setSys_code(String sys_code) {
        this.sys_code = sys_code;
    }

    public String getMd_code() {
        return md_code;
    }

    public void setMd_code(String md_code) {
        this.md_code = md_code;
    }

    public Integer getMd_cost() {
        return md_cost;
    }

    public void setMd_cost(Integer md_cost) {
        this.md_cost = md_cost;
    }

    public String getOrigin_s_name() {
        return origin_s_name;
    }

    public void setOrigin_s_name(String origin_s_name) {
        this.origin_s_name = origin_s_name;
    }

    public String getMt_name() {
        return mt_name;
    }

    public void setMt_name(String mt_name) {
        this.mt_name = mt_name;
    }

    public String getMt_code() {
        return mt_code;
    }

    public void setMt_code(String mt_code) {
        this.mt_code = mt_code;
    }

    public String getDefault_item() {
        return default_item;
    }

    public void setDefault_item(String default_item) {
        this.default_item = default_item;
    }

    public String getMd_name() {
        return md_name;
    }

    public void setMd_name(String md_name) {
        this.md_name = md_name;
    }

    public BigDecimal getMd_price() {
        return md_price;
    }

    public void setMd_price(BigDecimal md_price) {
        this.md_price = md_price;
    }

    public String getMd_category_name() {
        return md_category_name;
    }

    public void setMd_category_name(String md_category_name) {
        this.md_category_name = md_category_name;
    }

    public String getMd_category_code() {
        return md_category_code;
    }

    public void setMd_category_code(String md_category_code) {
        this.md_category_code = md_category_code;
    }

    public String getOrigin_shop() {
        return origin_shop;
    }

    public void setOrigin_shop(String origin_shop) {
        this.origin_shop = origin_shop;
    }

    public String getMd_keycode() {
        return md_keycode;
    }

    public void setMd_keycode(String md_keycode) {
        this.md_keycode = md_keycode;
    }

    public String getMt_type() {
        return mt_type;
    }

    public void setMt_type(String mt_type) {
        this.mt_type = mt_type;
    }

    /**
     * Returned as BigDecimal, so a fractional value such as 1.5 stays exact.
     */
    public BigDecimal getChime_num() {
        return chime_num;
    }

    public void setChime_num(BigDecimal chime_num) {
        this.chime_num = chime_num;
    }

    /**
     * Returns the raw type code; the class never checks that it is one of the eight listed codes.
     */
    public String getP_type() {
        return p_type;
    }

    public void setP_type(String p_type) {
        this.p_type = p_type;
    }

    public Integer getMd_sort() {
        return md_sort;
    }

    public void setMd_sort(Integer md_sort) {
        this.md_sort = md_sort;
    }

    public String getOrigin_s_code() {
        return origin_s_code;
    }

    public void setOrigin_s_code(String origin_s_code) {
        this.origin_s_code = origin_s_code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public List<Image> getPictures() {
        return pictures;
    }

    public void setPictures(List<Image> pictures) {
        this.pictures = pictures;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTitle_page() {
        return title_page;
    }

    public void setTitle_page(String title_page) {
        this.title_page = title_page;
    }

    /**
     * Separate from status and dt_status; nothing here keeps the three in step.
     */
    public String getProject_status() {
        return project_status;
    }

    public void setProject_status(String project_status) {
        this.project_status = project_status;
    }

    public List<Emp> getSellerList() {
        return sellerList;
    }

    public void setSellerList(List<Emp> sellerList) {
        this.sellerList = sellerList;
    }

    /**
     * May be null when no value was set; check for null before calling compareTo or doing
     * arithmetic on it.
     */
    public BigDecimal getVacant_price() {
        return vacant_price;
    }

    public void setVacant_price(BigDecimal vacant_price) {
        this.vacant_price = vacant_price;
    }

    public List<ManagerTag> getMd_tag() {
        return md_tag;
    }

    public void setMd_tag(List<ManagerTag> md_tag) {
        this.md_tag = md_tag;
    }

    public String getMd_tag_ext() {
        return md_tag_ext;
    }

    public void setMd_tag_ext(String md_tag_ext) {
        this.md_tag_ext = md_tag_ext;
    }

    public String getDt_sys_code() {
        return dt_sys_code;
    }

    public void setDt_sys_code(String dt_sys_code) {
        this.dt_sys_code = dt_sys_code;
    }

    public String getDt_name() {
        return dt_name;
    }

    public void setDt_name(String dt_name) {
        this.dt_name = dt_name;
    }

    public String getDt_status() {
        return dt_status;
    }

    public void setDt_status(String dt_status) {
        this.dt_status = dt_status;
    }

    public String getDd_code() {
        return dd_code;
    }

    public void setDd_code(String dd_code) {
        this.dd_code = dd_code;
    }

    public String getDd_name() {
        return dd_name;
    }

    public void setDd_name(String dd_name) {
        this.dd_name = dd_name;
    }

    public String getDd_intro() {
        return dd_intro;
    }

    public void setDd_intro(String dd_intro) {
        this.dd_intro = dd_intro;
    }

    public List<ManagerGroup> getMt_group() {
        return mt_group;
    }

    public void setMt_group(List<ManagerGroup> mt_group) {
        this.mt_group = mt_group;
    }

    public String getMaterial_md_name() {
        return material_md_name;
    }

    public void setMaterial_md_name(String material_md_name) {
        this.material_md_name = material_md_name;
    }

    public String getMaterial_intro() {
        return material_intro;
    }

    public void setMaterial_intro(String material_intro) {
        this.material_intro = material_intro;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public boolean isFocusFlag() {
        return focusFlag;
    }

    public void setFocusFlag(boolean focusFlag) {
        this.focusFlag = focusFlag;
    }

}
