/*
 * Holds one user's account money figures as a plain bean. Each field is a String with a matching
 * getter and setter that store and return it unchanged, with no parsing, rounding or checks. Every
 * field is null until its setter runs. No field is computed from another, so balance, frozen
 * funds, totals and bond agree only as far as whoever fills the object makes them. A caller that
 * needs arithmetic or ordering has to parse the text itself.
 */
package com.fenvobex.djmuser.entity;

import com.fenvobex.commonmodule.entity.BaseEntity;

/**
 * Extends BaseEntity and adds no overrides or constructor, so all of its own state is the fields
 * below.
 */
public class BalanceEntity extends BaseEntity {

    private String user_id;//当前用户id
    /**
     * Kept as text, so comparing two balances with String.compareTo is lexical: "10.00" sorts
     * before "9.00" although it is the larger amount.
     */
    private String balance;//账户余额
    /**
     * 充值赠送
     */
    private String recharge_free;
    /**
     * 冻结资金
     */
    private String freeze;
    /**
     * 账户积分
     */
    private String integral;
    /**
     * Stored separately from integral; nothing here keeps the two related, so setting one leaves
     * the other as it was.
     */
    private String total_integral;
    /**
     * 是否显示提现选项
     */
    private String withdraw_show;
    /**
     * Held apart from recharge_free; neither setter touches the other field, and both accept any
     * text including null.
     */
    private String free;
    /**
     * 累计营业收入
     */
    private String total_income;
    /**
     * 累计消费
     */
    private String total_expenses;
    /**
     * 欠款
     */
    private String owe_money;
    /**
     * 保证金
     */
    private String bond;

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setOwe_money(String owe_money) {
        this.owe_money = owe_money;
    }

    public String getOwe_money() {
        return owe_money;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    public String getFreeze() {
        return freeze;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }

    public void setRecharge_free(String recharge_free) {
        this.recharge_free = recharge_free;
    }

    public String getRecharge_free() {
        return recharge_free;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIntegral() {
        return integral;
    }

    public void setTotal_integral(String total_integral) {
        this.total_integral = total_integral;
    }

    public String getTotal_integral() {
        return total_integral;
    }

    /**
     * Stores the text as given; there is no boolean form, so a caller reading this flag compares
     * strings.
     */
    public void setWithdraw_show(String withdraw_show) {
        this.withdraw_show = withdraw_show;
    }

    public String getWithdraw_show() {
        return withdraw_show;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getFree() {
        return free;
    }

    public void setTotal_expenses(String total_expenses) {
        this.total_expenses = total_expenses;
    }

    public String getTotal_expenses() {
        return total_expenses;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getBond() {
        return bond;
    }
}
