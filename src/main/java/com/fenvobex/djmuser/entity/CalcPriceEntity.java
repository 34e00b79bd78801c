/*
 * Carries a price estimate for placing an order as plain text fields. These cover a price_id,
 * tiered start, third, fourth and beyond prices with their lengths, distances, the extra values
 * pushprice, incprice and springprice, and a final price. Each getter and setter only returns or
 * stores its own String unchanged. Nothing here calculates price from the tiers, checks that
 * lengths rise from one tier to the next, or enforces a unit. All fields start null, so a reader
 * must handle any field the producer left unset.
 */
package com.fenvobex.djmuser.entity;

import com.fenvobex.commonmodule.entity.BaseEntity;

/**
 * 下单获取预估价格data
 */

public class CalcPriceEntity extends BaseEntity {

    private String price_id;
    private String start_price;//起步价
    private String start_length;//起步公里
    private String every_price;//基础运价
    /**
     * Kept apart from start_length, third_length, fourth_length and beyond_length; none of them is
     * derived from this value or from each other.
     */
    private String length;
    /**
     * Each tier is a price and length pair, but the halves are stored independently, so setting
     * third_price without third_length leaves the pair half filled and nothing here notices.
     */
    private String third_price;
    private String third_length;
    private String fourth_price;
    private String fourth_length;
    private String driving;//可行驶路线
    /**
     * Opaque text to this class; it is stored and returned without being read or split.
     */
    private String calc_info2;

    /**
     * Not combined with price anywhere in this class: setting pushprice, incprice or springprice
     * leaves price exactly as it was.
     */
    private String pushprice;
    private String beyond_price;
    private String beyond_length;
    private String incprice;
    /**
     * Not recomputed from the tier fields; price keeps whatever was last set, even after
     * start_price or every_price changes.
     */
    private String price;// 预估价格
    /**
     * Held beside length as a separate string; no rounding of length happens here, so the two only
     * match if the producer set them that way.
     */
    private String length_ceil;
    private String line_distance;//直线距离
    private String springprice;
    /**
     * Stored as given; its setter enforces no unit, format or range, so an empty string or null
     * passes straight through.
     */
    private String distance_from;

    public String getStart_length() {
        return start_length;
    }

    public void setStart_length(String start_length) {
        this.start_length = start_length;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getThird_price() {
        return third_price;
    }

    public void setThird_price(String third_price) {
        this.third_price = third_price;
    }

    public String getPrice_id() {
        return price_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getThird_length() {
        return third_length;
    }

    public void setThird_length(String third_length) {
        this.third_length = third_length;
    }

    public String getFourth_price() {
        return fourth_price;
    }

    public void setFourth_price(String fourth_price) {
        this.fourth_price = fourth_price;
    }

    public String getEvery_price() {
        return every_price;
    }

    public void setEvery_price(String every_price) {
        this.every_price = every_price;
    }

    public String getCalc_info2() {
        return calc_info2;
    }

    public void setCalc_info2(String calc_info2) {
        this.calc_info2 = calc_info2;
    }

    public String getPushprice() {
        return pushprice;
    }

    public void setPushprice(String pushprice) {
        this.pushprice = pushprice;
    }

    public String getBeyond_price() {
        return beyond_price;
    }

    public void setBeyond_price(String beyond_price) {
        this.beyond_price = beyond_price;
    }

    public String getIncprice() {
        return incprice;
    }

    public void setIncprice(String incprice) {
        this.incprice = incprice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLength_ceil() {
        return length_ceil;
    }

    public void setLength_ceil(String length_ceil) {
        this.length_ceil = length_ceil;
    }

    public String getLine_distance() {
        return line_distance;
    }

    public void setLine_distance(String line_distance) {
        this.line_distance = line_distance;
    }

    public String getFourth_length() {
        return fourth_length;
    }

    public void setFourth_length(String fourth_length) {
        this.fourth_length = fourth_length;
    }

    public String getBeyond_length() {
        return beyond_length;
    }

    public void setBeyond_length(String beyond_length) {
        this.beyond_length = beyond_length;
    }

    public String getSpringprice() {
        return springprice;
    }

    public void setSpringprice(String springprice) {
        this.springprice = springprice;
    }

    public String getDistance_from() {
        return distance_from;
    }

    public void setDistance_from(String distance_from) {
        this.distance_from = distance_from;
    }

    /**
     * Returns the stored driving text as is; it is not parsed into a route or checked against
     * line_distance.
     */
    public String getDriving() {
        return driving;
    }

    public void setDriving(String driving) {
        this.driving = driving;
    }
}
