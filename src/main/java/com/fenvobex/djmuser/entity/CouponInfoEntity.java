/*
 * Wraps a list of CouponEntity items with two Integer counts. size and sum_count are set
 * independently of list and are never checked against list.size().
 */
package com.fenvobex.djmuser.entity;

import com.fenvobex.commonmodule.entity.BaseEntity;

import java.util.List;

/**
 * 优惠券的集合
 * CouponInfoEntity
 */
public class CouponInfoEntity extends BaseEntity{
    /**
     * Boxed Integer, so unboxing an unset value into an int throws NullPointerException.
     */
    private Integer size;
    private Integer sum_count;

    private List<CouponEntity> list;

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getSum_count() {
        return sum_count;
    }

    public void setSum_count(Integer sum_count) {
        this.sum_count = sum_count;
    }

    /**
     * Returns the same list reference the setter stored, so changes made through it are seen by
     * this object; it is null until setList runs.
     */
    public List<CouponEntity> getList() {
        return list;
    }

    public void setList(List<CouponEntity> list) {
        this.list = list;
    }
}
