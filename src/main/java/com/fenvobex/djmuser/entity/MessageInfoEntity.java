/*
 * Pairs a list of MessageEntity items with a last_id string, storing and returning both as given,
 * so either is null until set.
 */
package com.fenvobex.djmuser.entity;

import com.fenvobex.commonmodule.entity.BaseEntity;

import java.util.List;

/**
 * 消息列表data
 */
public class MessageInfoEntity extends BaseEntity {

    private List<MessageEntity> list;
    private String last_id;

    public List<MessageEntity> getList() {
        return list;
    }

    public void setList(List<MessageEntity> list) {
        this.list = list;
    }

    public String getLast_id() {
        return last_id;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }
}
