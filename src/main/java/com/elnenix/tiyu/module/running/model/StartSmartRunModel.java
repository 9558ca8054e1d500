/*
 * Holds a status string and a message as public fields with getters.
 */
package com.elnenix.tiyu.module.running.model;

public class StartSmartRunModel {

    public String status;
    public String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
