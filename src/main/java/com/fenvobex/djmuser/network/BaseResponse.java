/*
 * Models the outer envelope of an API answer: a state, a code, an info message and a payload of
 * type T whose shape each call chooses.
 */
package com.fenvobex.djmuser.network;

/**
 * 接口返回的外层数据 {"State","code","info","data"}
 */
public class BaseResponse<T> {

    private String State;//Success 或 Fail
    private String code;
    private String info;
    private T data;

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
