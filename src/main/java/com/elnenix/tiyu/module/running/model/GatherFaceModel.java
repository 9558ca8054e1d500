/*
 * Holds a status, a description and a message as public fields, each also returned by a plain
 * getter.
 */
package com.elnenix.tiyu.module.running.model;

public class GatherFaceModel {

    public String status;
    public String desc;
    public String msg;

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    public String getMsg() {
        return msg;
    }
}
