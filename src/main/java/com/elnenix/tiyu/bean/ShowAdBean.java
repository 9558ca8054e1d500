/*
 * Holds a set of display settings as public String and int fields with plain accessors and no
 * logic. It implements Serializable so an instance can be written out whole by Java serialization,
 * and since every field is a String or an int, none blocks that. String fields start as null and
 * int fields as 0.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;

public class ShowAdBean implements Serializable {

    public String interstitialHomePage;
    public String banner;
    public String hot;
    /**
     * An int, not a boolean. This class gives no meaning to particular values, so readers must
     * agree on which numbers mean on and off.
     */
    public int personalizeEnable;
    /**
     * No unit or range is enforced, and a value never set reads as 0, as does hotCount.
     */
    public int interstitialTime;
    public int hotCount;
    /**
     * interstitialRunning and interstitialRunRecord are plain Strings, with no parsing or link
     * between them here.
     */
    public String interstitialRunning;
    public String interstitialRunRecord;
    public String advert;
    public String information;

    public String getInterstitialHomePage() {
        return interstitialHomePage;
    }

    public void setInterstitialHomePage(String interstitialHomePage) {
        this.interstitialHomePage = interstitialHomePage;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public int getPersonalizeEnable() {
        return personalizeEnable;
    }

    public void setPersonalizeEnable(int personalizeEnable) {
        this.personalizeEnable = personalizeEnable;
    }

    public int getInterstitialTime() {
        return interstitialTime;
    }

    public void setInterstitialTime(int interstitialTime) {
        this.interstitialTime = interstitialTime;
    }

    public int getHotCount() {
        return hotCount;
    }

    public void setHotCount(int hotCount) {
        this.hotCount = hotCount;
    }

    public String getInterstitialRunning() {
        return interstitialRunning;
    }

    public void setInterstitialRunning(String interstitialRunning) {
        this.interstitialRunning = interstitialRunning;
    }

    public String getInterstitialRunRecord() {
        return interstitialRunRecord;
    }

    public void setInterstitialRunRecord(String interstitialRunRecord) {
        this.interstitialRunRecord = interstitialRunRecord;
    }

    public String getAdvert() {
        return advert;
    }

    public void setAdvert(String advert) {
        this.advert = advert;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }
}
