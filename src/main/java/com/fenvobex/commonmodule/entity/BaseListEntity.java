/*
 * Holds a list of T items and a last_id string. Both stay null until their setters run, so readers
 * should check for null.
 */
package com.fenvobex.commonmodule.entity;

import java.util.List;

public class BaseListEntity<T> extends BaseEntity {
    private List<T> list;
    private String last_id;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public String getLast_id() {
        return last_id;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }
}
