/*
 * Carries three Strings, content, msg and title, plus a list of MaListBean items, each wrapping a
 * single dictValue String.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class RebuildSelectCourseMajorBean {

    public String content;
    public String msg;
    public String title;
    /**
     * maList is null until setMaList is called. getMaList returns this same list, so edits made
     * through it change the bean.
     */
    public List<MaListBean> maList;

    public String getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public List<MaListBean> getMaList() {
        return maList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMaList(List<MaListBean> maList) {
        this.maList = maList;
    }

    /**
     * MaListBean wraps only one String, so collecting all the values means reading dictValue from
     * each item in turn.
     */
    public static class MaListBean {

        public String dictValue;

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}
