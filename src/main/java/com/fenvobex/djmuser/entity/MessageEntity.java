/*
 * Holds one message's title, content, time added and read state as Strings, each stored and
 * returned unchanged by its setter and getter.
 */
package com.fenvobex.djmuser.entity;

import com.fenvobex.commonmodule.entity.BaseEntity;

/**
 * 消息
 */
public class MessageEntity extends BaseEntity {

    private String title;
    private String content;
    private String add_time;
    /**
     * A String, so a check against the unread value must compare text; while unset it is null
     * rather than a number.
     */
    private String read_state;//0 未读

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getRead_state() {
        return read_state;
    }

    public void setRead_state(String read_state) {
        this.read_state = read_state;
    }
}
