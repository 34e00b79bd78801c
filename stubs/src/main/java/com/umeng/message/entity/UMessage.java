/* Stand-in for Umeng push's message (com.umeng.message.entity.UMessage): custom holds a custom message's text. */
package com.umeng.message.entity;

public class UMessage {
    public String custom;
}
