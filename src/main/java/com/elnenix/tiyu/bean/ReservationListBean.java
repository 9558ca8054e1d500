/*
 * Wraps a reservation list as an isAuth string and an ArrayList of ReservationBean that starts
 * empty, so getList is non-null until setList stores whatever reference it is given.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class ReservationListBean extends BaseObservable implements Serializable {
    /**
     * isAuth : 是否认证
     */
    public String isAuth;
    public ArrayList<ReservationBean> list = new ArrayList<>();

    public String getIsAuth() {
        return isAuth;
    }

    public ArrayList<ReservationBean> getList() {
        return list;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setList(ArrayList<ReservationBean> list) {
        this.list = list;
    }

}
