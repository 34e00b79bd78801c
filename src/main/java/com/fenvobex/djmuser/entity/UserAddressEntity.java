/*
 * Describes one saved address of the user: an id, a short name and a detailed address, the city,
 * district and township, a Gaode latitude and longitude, and a contact person and phone. Each
 * value is a String in its own field with a plain getter and setter, and no field is checked or
 * converted.
 */
package com.fenvobex.djmuser.entity;

import com.fenvobex.commonmodule.entity.BaseEntity;

/**
 * 我的地址
 */
public class UserAddressEntity extends BaseEntity {

    /**
     * Nothing here sets the id, so a newly built entity has it null until the setter fills it.
     */
    private String addr_id;
    private String addr;//地址名称
    private String addr_detail;//详细地址
    private String city_name;
    private String district_name;
    private String township_name;
    /**
     * Coordinates are kept as text, so callers must parse them before using them as numbers, and a
     * null or malformed value reaches them unchanged.
     */
    private String latitude_gd;//高德纬度
    private String longitude_gd;//高德经度
    private String receiver;//联系人
    private String phone;//联系电话

    public String getAddr_id() {
        return addr_id;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddr_detail() {
        return addr_detail;
    }

    public void setAddr_detail(String addr_detail) {
        this.addr_detail = addr_detail;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getTownship_name() {
        return township_name;
    }

    public void setTownship_name(String township_name) {
        this.township_name = township_name;
    }

    public String getLatitude_gd() {
        return latitude_gd;
    }

    public void setLatitude_gd(String latitude_gd) {
        this.latitude_gd = latitude_gd;
    }

    public String getLongitude_gd() {
        return longitude_gd;
    }

    public void setLongitude_gd(String longitude_gd) {
        this.longitude_gd = longitude_gd;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
