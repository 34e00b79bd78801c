/*
 * Pairs a list of BillEntity items with a last_id string; both are stored and returned as given,
 * so each may be null until set.
 */
package com.fenvobex.djmuser.entity;

import com.fenvobex.commonmodule.entity.BaseEntity;

import java.util.List;

/**
 * 账单列表data
 */
public class BillInfoEntity extends BaseEntity {

    private List<BillEntity> list;
    private String last_id;

    public List<BillEntity> getList() {
        return list;
    }

    public void setList(List<BillEntity> list) {
        this.list = list;
    }

    public String getLast_id() {
        return last_id;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }
}
