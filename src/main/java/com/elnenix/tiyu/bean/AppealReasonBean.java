/*
 * Dictionary entry holding a label and its value as strings.
 */
package com.elnenix.tiyu.bean;

public class AppealReasonBean {

    public String dictLabel;
    public String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }
}
