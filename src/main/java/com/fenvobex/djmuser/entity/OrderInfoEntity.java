/*
 * Holds the order id returned when an order is placed, as a BaseEntity bean with one field and its
 * accessors.
 */
package com.fenvobex.djmuser.entity;

import com.fenvobex.commonmodule.entity.BaseEntity;

/**
 * 下单返回data
 */
public class OrderInfoEntity extends BaseEntity {

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
