/*
 * Holds one touch card entry as three Strings given together to the only constructor.
 */
package com.elnenix.tiyu.bean;

public class TouchCardBean {
    //位置点
    public String point;
    //点标记
    public String marked;
    /**
     * index is a String like the other two, so ordering by it is text ordering unless the caller
     * parses it.
     */
    public String index;

    /**
     * The only constructor takes all three values, so no entry can be built empty; null arguments
     * are stored as they are.
     */
    public TouchCardBean(String point, String marked, String index) {
        this.point = point;
        this.marked = marked;
        this.index = index;
    }

    public String getIndex() {
        return index;
    }

    public String getMarked() {
        return marked;
    }

    public String getPoint() {
        return point;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setMarked(String marked) {
        this.marked = marked;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
