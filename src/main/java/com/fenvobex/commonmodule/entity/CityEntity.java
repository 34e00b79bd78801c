/*
 * Immutable pair of province and city names. Both are set only in the constructor and there are no
 * setters.
 */
package com.fenvobex.commonmodule.entity;

public class CityEntity extends BaseEntity {
    private final String province_name;
    private final String city_name;

    public CityEntity(String province_name, String city_name) {
        this.province_name = province_name;
        this.city_name = city_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }
}
