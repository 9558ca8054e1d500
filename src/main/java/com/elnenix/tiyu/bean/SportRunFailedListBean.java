/*
 * Bundles three Strings, pointJson, finishJson and raName, set together through the constructor
 * and changeable later through setters.
 */
package com.elnenix.tiyu.bean;

public class SportRunFailedListBean {

    public String pointJson;
    public String finishJson;
    public String raName;


    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance must
     * be built with all three values, though null is allowed.
     */
    public SportRunFailedListBean(String pointJson, String finishJson, String raName){
       this.pointJson = pointJson;
       this.finishJson = finishJson;
       this.raName = raName;
    }

    public String getPointJson() {
        return pointJson;
    }

    public void setPointJson(String pointJson) {
        this.pointJson = pointJson;
    }

    public String getFinishJson() {
        return finishJson;
    }

    public void setFinishJson(String finishJson) {
        this.finishJson = finishJson;
    }

    public String getRaName() {
        return raName;
    }

    public void setRaName(String raName) {
        this.raName = raName;
    }
}
