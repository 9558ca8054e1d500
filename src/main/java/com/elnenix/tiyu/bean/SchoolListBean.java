/*
 * Holds one school entry with id fields, a head image, letters, a name, a checked flag and the
 * login-page switches. It extends BaseObservable so bound views can follow changes, and is
 * Serializable so it can be passed whole. BaseObservable itself is not Serializable, so its state
 * is not written out, and after deserialization no observers are registered.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import java.io.Serializable;

public class SchoolListBean extends BaseObservable implements Serializable {

    public String id;
    public String schoolId;
    public String schoolHeadImg;
    public String letters;
    public String schoolName;
    public boolean checked;
    /**
     * 学校的接口地址（选择学校后存为 BASEURL）和登录页的开关：微信、QQ登录、忘记密码，"Y" 为显示
     */
    public String url;
    public String weixinShow;
    public String qqShow;
    public String showPwd;

    public String getId() {
        return id;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolHeadImg() {
        return schoolHeadImg;
    }

    public String getLetters() {
        return letters;
    }

    @Bindable
    public String getSchoolName() {
        return schoolName;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public String getUrl() {
        return url;
    }

    public String getWeixinShow() {
        return weixinShow;
    }

    public String getQqShow() {
        return qqShow;
    }

    public String getShowPwd() {
        return showPwd;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Notifies with a fixed property id after assigning. Writing checked directly skips this,
        // and bound views keep the old state.
        notifyPropertyChanged(12);
    }
}
