/*
 * Generic envelope that Gson fills from each API reply; BaseObserver reads code to route the
 * reply, and callers read data.
 */
package com.elnenix.tiyu.base;

/**
 * 接口返回的统一外壳 {code, msg, data}. code 200 means success; data carries the payload.
 */
public class BaseBean<T> {

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
