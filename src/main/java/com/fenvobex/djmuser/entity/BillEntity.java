/*
 * Holds one bill record as plain strings: a description, time added, an income or expense marker,
 * an amount and an order id, each with a getter and setter and no checks.
 */
package com.fenvobex.djmuser.entity;

import com.fenvobex.commonmodule.entity.BaseEntity;

/**
 * 账单
 */
public class BillEntity extends BaseEntity {

    private String description;
    private String add_time;
    /**
     * Kept as a raw String; no code here checks its value, so callers must compare it themselves.
     */
    private String income_and_expenses;//expenses 支出
    /**
     * The amount is a String too, so arithmetic needs parsing first.
     */
    private String money;
    private String order_id;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getIncome_and_expenses() {
        return income_and_expenses;
    }

    public void setIncome_and_expenses(String income_and_expenses) {
        this.income_and_expenses = income_and_expenses;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
