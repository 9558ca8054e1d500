/*
 * Holds an int code, a msg text, an isAuth text flag and a token, each read or set through plain
 * accessors.
 */
package com.elnenix.tiyu.bean;

public class AuthenBean {
    /**
     * code : 200
     * msg : 操作成功
     * isAuth : n
     */

    public int code;
    public String msg;
    public String isAuth;
    /**
     * token is absent from the sample above and stays null until set.
     */
    public String token;

    /**
     * code is a primitive int, so an unset value reads as 0, not as the sample's 200.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
