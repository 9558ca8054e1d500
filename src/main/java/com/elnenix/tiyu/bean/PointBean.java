/*
 * Wraps a nested list of Doubles with a getter and setter. Nothing here checks that each inner
 * list has two entries, so a short one fails only where it is indexed.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

/**
 * 轨迹点集(assets 中的 JSON): coordinates 为 [纬度, 经度] 的列表
 */
public class PointBean {

    private List<List<Double>> coordinates;

    public List<List<Double>> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<List<Double>> coordinates) {
        this.coordinates = coordinates;
    }
}
