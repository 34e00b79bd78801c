/*
 * Holds one coupon's fields as received: mostly Strings, with the count as an int that defaults to
 * 0 when unset. The getters and setters store and return values unchanged.
 */
package com.fenvobex.djmuser.entity;

import com.fenvobex.commonmodule.entity.BaseEntity;

/**
 * 优惠券
 */
public class CouponEntity extends BaseEntity {

    private String user_coupon_id;
    private String coupon_name;
    /**
     * Amounts are Strings, so comparing or summing them needs parsing first.
     */
    private String cut;//抵扣金额
    private String discount;//折扣
    private String can_cut_money;//满多少可用
    /**
     * An int, unlike the other fields, so an absent value reads as 0 rather than null.
     */
    private int coupon_count;//同类型数量
    /**
     * Start and end times are raw Strings with no format enforced here.
     */
    private String start_time;
    private String end_time;

    public String getUser_coupon_id() {
        return user_coupon_id;
    }

    public void setUser_coupon_id(String user_coupon_id) {
        this.user_coupon_id = user_coupon_id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCut() {
        return cut;
    }

    public void setCut(String cut) {
        this.cut = cut;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCan_cut_money() {
        return can_cut_money;
    }

    public void setCan_cut_money(String can_cut_money) {
        this.can_cut_money = can_cut_money;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
