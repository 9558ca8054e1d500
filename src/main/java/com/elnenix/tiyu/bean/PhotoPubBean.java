/*
 * Pairs an int code and a msg String with a list of url Strings, all exposed through public fields
 * and plain accessors.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class PhotoPubBean {

    public int code;
    public String msg;
    public List<String> url;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the held list itself, not a copy, or null if none was set.
     */
    public List<String> getUrl() {
        return url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }
}
