/*
 * Immutable message: both fields are private, set once by the constructor, and have no setters.
 */
package com.elnenix.tiyu.bean;

/**
 * 跑步页面结束时发给跑步首页的消息: type 为原因(maxStopTime、maxTime、maxDistance、faceFail、
 * exception、faceFailFail、OtherFail), tips 为提示文字
 */
public class SportRunEventBusMsg {

    private String type;
    private String tips;

    /**
     * type is free text; nothing here checks it against the listed reasons.
     */
    public SportRunEventBusMsg(String type, String tips) {
        this.type = type;
        this.tips = tips;
    }

    public String getType() {
        return type;
    }

    public String getTips() {
        return tips;
    }
}
