/*
 * Holds the payment SDK order string for a recharge prepayment, in one field with a getter and
 * setter.
 */
package com.fenvobex.djmuser.entity;

import com.fenvobex.commonmodule.entity.BaseEntity;

/**
 * 充值预支付信息
 */
public class RechargePrepayInfoEntity extends BaseEntity {

    private String pay_info;//支付SDK的订单信息

    public String getPay_info() {
        return pay_info;
    }

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }
}
