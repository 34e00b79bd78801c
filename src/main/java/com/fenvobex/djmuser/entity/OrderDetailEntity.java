/*
 * Holds one order's details as plain String fields. They cover pricing figures, start and end
 * places in several forms, status flags, times, the receiver's contact and rating counts, and
 * goods information. Each getter and setter only reads or writes its own field, with no parsing,
 * defaulting or cross-field checks, so an order can hold any mix of set and null fields. Related
 * values are not kept in step, such as price against errands_price and errands_price_cut, or lat
 * and lng against the location strings. Whoever fills the object decides whether they agree.
 */
package com.fenvobex.djmuser.entity;

import com.fenvobex.commonmodule.entity.BaseEntity;

/**
 * Extends BaseEntity and adds only these fields and accessors; with no constructor declared, the
 * default no-argument one is used.
 */
public class OrderDetailEntity extends BaseEntity {

    /**
     * Stored as text and not added into price or pay_price by this class.
     */
    private String incprice;
    /**
     * type and sub_type are free text; no allowed values are defined here, so any string,
     * including an empty one, is accepted.
     */
    private String type;
    //距离
    private String line_distance;
    private String start_city;
    /**
     * A String rather than an enum, so a status check is a string comparison and an unknown value
     * passes through unchanged.
     */
    private String state;
    private String end_city;
    private String finish_type;
    //调用优惠券后的金额
    private String errands_price;
    /**
     * citypush and waypush are separate text values; neither setter reads or updates the other.
     */
    private String citypush;
    private String price_id;
    private String price;
    private String start_address;
    /**
     * end_location and start_location sit alongside the separate lat and lng fields and the _gd
     * variants. Updating one form leaves the others untouched, so they can drift apart.
     */
    private String end_location;
    /**
     * Kept beside line_distance and route_distance as a separate string; none of the three is
     * computed from another.
     */
    private String length;
    private String start_location;
    /**
     * is_complaint, is_delete and is_pay are Strings, so a test on them is a string comparison,
     * and null means the setter was never called.
     */
    private String is_complaint;
    /**
     * add_time, confirm_time and deadline_time are raw text with no date parsing or time zone
     * handling here, so ordering them by value needs parsing first.
     */
    private String add_time;
    private String sub_type;
    private String content;
    /**
     * Coordinates are split into lat and lng strings. A caller needing numbers has to parse each,
     * for example "116.40" to a double, and handle null when unset.
     */
    private String start_lng;
    private String start_lat;
    private String is_delete;
    private String confirm_time;
    private String end_lat;
    private String start_addr_detail;
    private String end_addr_detail;
    private String start_location_gd;
    private String end_location_gd;
    //第三方订单id
    private String third_order;
    private String end_lng;
    private String company_id;
    /**
     * Held as an id string only; this class does not link it to a coupon object or use it to fill
     * errands_price_cut.
     */
    private String user_coupon_id;
    private String district_id;
    //预估公里价格
    private String estimated_price;
    /**
     * Separate from order_id; both are stored as given and neither is generated here.
     */
    private String order_no;
    private String route_distance;
    private String is_pay;
    //优惠券抵扣金额
    private String errands_price_cut;
    private String waypush;
    private String pay_type;
    /**
     * A String, so it is not checked against the end address fields this class holds and may be
     * empty or non-numeric.
     */
    private String end_addr_count;
    /**
     * order_appraise and the receive_cache_* counts are plain text; none is incremented, totalled
     * or bounded here.
     */
    private String order_appraise;
    private String receive_cache_order_get;
    private String receive_cache_order_appraise_num;
    private String receive_cache_appraise_general;
    //货物信息
    private String title;
    private String loot_type;
    /**
     * Held apart from ask_goods_price; nothing here enforces that one is set when the other is.
     */
    private String ask_goods_price_state;
    private String receive_phone;
    private String receive_loot_count;
    private String ask_goods_price;
    private String receive_head_pic;
    private String release_id;
    /**
     * Stored but not folded into price or pay_price by this class.
     */
    private String wait_fine_price;
    private String receive_nick;
    //订单id
    private String order_id;
    private String lbs_online;
    /**
     * Held as a single String; the class does no splitting or validation on it.
     */
    private String send_start_phones;
    private String deadline_time;
    private String end_address;

    /**
     * Not linked to price or errands_price here; each holds its own last set value, so a reader
     * cannot assume they are equal.
     */
    private String pay_price;
    public void setOrder_appraise(String order_appraise) {
        this.order_appraise = order_appraise;
    }

    public String getOrder_appraise() {
        return order_appraise;
    }

    public String getReceive_cache_appraise_general() {
        return receive_cache_appraise_general;
    }

    public void setReceive_cache_appraise_general(String receive_cache_appraise_general) {
        this.receive_cache_appraise_general = receive_cache_appraise_general;
    }

    public String getReceive_cache_order_appraise_num() {
        return receive_cache_order_appraise_num;
    }

    public void setReceive_cache_order_appraise_num(String receive_cache_order_appraise_num) {
        this.receive_cache_order_appraise_num = receive_cache_order_appraise_num;
    }

    public String getReceive_cache_order_get() {
        return receive_cache_order_get;
    }

    public void setReceive_cache_order_get(String receive_cache_order_get) {
        this.receive_cache_order_get = receive_cache_order_get;
    }

    public String getReceive_phone() {
        return receive_phone;
    }

    public void setReceive_phone(String receive_phone) {
        this.receive_phone = receive_phone;
    }

    public String getReceive_nick() {
        return receive_nick;
    }

    public void setReceive_nick(String receive_nick) {
        this.receive_nick = receive_nick;
    }

    public String getReceive_head_pic() {
        return receive_head_pic;
    }

    public void setReceive_head_pic(String receive_head_pic) {
        this.receive_head_pic = receive_head_pic;
    }

    public String getReceive_loot_count() {
        return receive_loot_count;
    }

    public void setReceive_loot_count(String receive_loot_count) {
        this.receive_loot_count = receive_loot_count;
    }

    public String getStart_addr_detail() {
        return start_addr_detail;
    }

    public void setStart_addr_detail(String start_addr_detail) {
        this.start_addr_detail = start_addr_detail;
    }

    public String getEnd_addr_detail() {
        return end_addr_detail;
    }

    public void setEnd_addr_detail(String end_addr_detail) {
        this.end_addr_detail = end_addr_detail;
    }

    public String getStart_location_gd() {
        return start_location_gd;
    }

    public void setStart_location_gd(String start_location_gd) {
        this.start_location_gd = start_location_gd;
    }

    public String getEnd_location_gd() {
        return end_location_gd;
    }

    public void setEnd_location_gd(String end_location_gd) {
        this.end_location_gd = end_location_gd;
    }

    public String getAsk_goods_price() {
        return ask_goods_price;
    }

    public void setAsk_goods_price(String ask_goods_price) {
        this.ask_goods_price = ask_goods_price;
    }

    public String getEnd_lat() {
        return end_lat;
    }

    public void setEnd_lat(String end_lat) {
        this.end_lat = end_lat;
    }

    public String getWait_fine_price() {
        return wait_fine_price;
    }

    public void setWait_fine_price(String wait_fine_price) {
        this.wait_fine_price = wait_fine_price;
    }

    public String getPrice_id() {
        return price_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLine_distance() {
        return line_distance;
    }

    public void setLine_distance(String line_distance) {
        this.line_distance = line_distance;
    }

    public String getStart_city() {
        return start_city;
    }

    public void setStart_city(String start_city) {
        this.start_city = start_city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEnd_city() {
        return end_city;
    }

    public void setEnd_city(String end_city) {
        this.end_city = end_city;
    }

    public String getFinish_type() {
        return finish_type;
    }

    public void setFinish_type(String finish_type) {
        this.finish_type = finish_type;
    }

    public String getIncprice() {
        return incprice;
    }

    public void setIncprice(String incprice) {
        this.incprice = incprice;
    }

    public String getEnd_address() {
        return end_address;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public String getSend_start_phones() {
        return send_start_phones;
    }

    public void setSend_start_phones(String send_start_phones) {
        this.send_start_phones = send_start_phones;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getRelease_id() {
        return release_id;
    }

    public void setRelease_id(String release_id) {
        this.release_id = release_id;
    }

    public String getUser_coupon_id() {
        return user_coupon_id;
    }

    public void setUser_coupon_id(String user_coupon_id) {
        this.user_coupon_id = user_coupon_id;
    }

    public String getLoot_type() {
        return loot_type;
    }

    public void setLoot_type(String loot_type) {
        this.loot_type = loot_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStart_location() {
        return start_location;
    }

    public void setStart_location(String start_location) {
        this.start_location = start_location;
    }

    public String getStart_lng() {
        return start_lng;
    }

    public void setStart_lng(String start_lng) {
        this.start_lng = start_lng;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getErrands_price() {
        return errands_price;
    }

    public void setErrands_price(String errands_price) {
        this.errands_price = errands_price;
    }

    public String getCitypush() {
        return citypush;
    }

    public void setCitypush(String citypush) {
        this.citypush = citypush;
    }

    public String getStart_lat() {
        return start_lat;
    }

    public void setStart_lat(String start_lat) {
        this.start_lat = start_lat;
    }

    public String getEnd_location() {
        return end_location;
    }

    public void setEnd_location(String end_location) {
        this.end_location = end_location;
    }

    public String getErrands_price_cut() {
        return errands_price_cut;
    }

    public void setErrands_price_cut(String errands_price_cut) {
        this.errands_price_cut = errands_price_cut;
    }

    public String getDeadline_time() {
        return deadline_time;
    }

    public void setDeadline_time(String deadline_time) {
        this.deadline_time = deadline_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getThird_order() {
        return third_order;
    }

    public void setThird_order(String third_order) {
        this.third_order = third_order;
    }


    public String getRoute_distance() {
        return route_distance;
    }

    public void setRoute_distance(String route_distance) {
        this.route_distance = route_distance;
    }

    public String getEstimated_price() {
        return estimated_price;
    }

    public void setEstimated_price(String estimated_price) {
        this.estimated_price = estimated_price;
    }

    public String getWaypush() {
        return waypush;
    }

    public void setWaypush(String waypush) {
        this.waypush = waypush;
    }

    public String getAsk_goods_price_state() {
        return ask_goods_price_state;
    }

    public void setAsk_goods_price_state(String ask_goods_price_state) {
        this.ask_goods_price_state = ask_goods_price_state;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }


    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getLbs_online() {
        return lbs_online;
    }

    public void setLbs_online(String lbs_online) {
        this.lbs_online = lbs_online;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getIs_complaint() {
        return is_complaint;
    }

    public void setIs_complaint(String is_complaint) {
        this.is_complaint = is_complaint;
    }

    public String getStart_address() {
        return start_address;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public String getEnd_lng() {
        return end_lng;
    }

    public void setEnd_lng(String end_lng) {
        this.end_lng = end_lng;
    }

    public String getEnd_addr_count() {
        return end_addr_count;
    }

    public void setEnd_addr_count(String end_addr_count) {
        this.end_addr_count = end_addr_count;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

}
