/*
 * Pairs a count with a mark id; SseSmartRunModel keeps a list of these in snapMarkCounts.
 */
package com.elnenix.tiyu.module.running.model;

import java.io.Serializable;

public class SseSmartCountModel implements Serializable {

    /**
     * Primitive int, so an unset count reads 0 rather than null.
     */
    private int count;
    private String markId;

    public int getCount() {
        return count;
    }


    public String getMarkId() {
        return markId;
    }


    public void setCount(int count) {
        this.count = count;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }
}
