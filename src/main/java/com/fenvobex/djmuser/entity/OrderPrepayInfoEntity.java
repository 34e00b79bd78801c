/*
 * Carries an order's prepayment data, the payment type and the payment SDK order string, in plain
 * fields with getters and setters.
 */
package com.fenvobex.djmuser.entity;

import com.fenvobex.commonmodule.entity.BaseEntity;

/**
 * 订单预支付信息
 */
public class OrderPrepayInfoEntity extends BaseEntity {

    /**
     * Kept as a plain string, with no check on its value.
     */
    private String pay_type;
    private String pay_info;//支付SDK的订单信息

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_info() {
        return pay_info;
    }

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }
}
