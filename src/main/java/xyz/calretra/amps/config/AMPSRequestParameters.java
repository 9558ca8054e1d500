/*
 * Carries the settings for one request: an ad space id, a size, a user id, extra data as a string
 * and as a map, a timeout, an ad count and custom parameters. Callers fill it through the nested
 * Builder or by setting fields directly, then read values back through the getters. The fields are
 * public, so the getters and setters are not the only way to change them. Nothing here validates a
 * value, and any field can stay null or zero.
 */
package xyz.calretra.amps.config;

import java.util.Map;

public class AMPSRequestParameters {
    public String spaceId;
    public int width;
    public int height;
    public String userId;
    public String extraData;
    public Map<String, String> extraDataMap;
    /**
     * The Builder never sets jsonObject or loadType, so they stay null after build until the outer
     * setters assign them.
     */
    public String jsonObject;
    public String loadType;
    /**
     * On an instance made with new instead of the Builder, timeOut and adCount start at 0, not at
     * the Builder's defaults.
     */
    public int timeOut;
    public int adCount;
    public Map<String, Object> customExtraParameters;

    public int getAdCount() {
        return adCount;
    }

    public Map<String, Object> getCustomExtraParameters() {
        return customExtraParameters;
    }

    public String getExtraData() {
        return extraData;
    }

    public Map<String, String> getExtraDataMap() {
        return extraDataMap;
    }

    public int getHeight() {
        return height;
    }

    public String getJsonObject() {
        return jsonObject;
    }

    public String getLoadType() {
        return loadType;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public String getUserId() {
        return userId;
    }

    public int getWidth() {
        return width;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setCustomExtraParameters(Map<String, Object> customExtraParameters) {
        this.customExtraParameters = customExtraParameters;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setExtraDataMap(Map<String, String> extraDataMap) {
        this.extraDataMap = extraDataMap;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setJsonObject(String jsonObject) {
        this.jsonObject = jsonObject;
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Collects values through chained setters, each of which returns this. For example, new
     * Builder().setSpaceId(id).setWidth(320).build() gives width 320, height 0, timeOut 5000 and
     * adCount 1.
     */
    public static class Builder {
        public String spaceId;
        public int width;
        public int height;
        public String userId;
        public String extraData;
        public Map<String, String> extraDataMap;
        /**
         * These defaults reach every built instance unless setTimeOut or setAdCount overrides
         * them.
         */
        public int timeOut = 5000;
        public int adCount = 1;
        public Map<String, Object> customExtraParameters;

        public Builder() {
        }

        /**
         * Creates a new instance on each call and copies nine fields into it. Both maps are passed
         * by reference, so later changes to a map given to the Builder also show in every instance
         * built from it.
         */
        public AMPSRequestParameters build() {
            AMPSRequestParameters AMPSRequestParameters = new AMPSRequestParameters();
            AMPSRequestParameters.setSpaceId(this.spaceId);
            AMPSRequestParameters.setWidth(this.width);
            AMPSRequestParameters.setHeight(this.height);
            AMPSRequestParameters.setUserId(this.userId);
            AMPSRequestParameters.setExtraData(this.extraData);
            AMPSRequestParameters.setExtraDataMap(this.extraDataMap);
            AMPSRequestParameters.setTimeOut(this.timeOut);
            AMPSRequestParameters.setAdCount(this.adCount);
            AMPSRequestParameters.setCustomExtraParameters(this.customExtraParameters);
            return AMPSRequestParameters;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setCustomExtraParameters(Map<String, Object> customExtraParameters) {
            this.customExtraParameters = customExtraParameters;
            return this;
        }

        public Builder setExtraData(String extraData) {
            this.extraData = extraData;
            return this;
        }

        /**
         * Takes a raw Map, so entry types are not checked at compile time before the map is stored
         * as Map<String, String>.
         */
        public Builder setExtraDataMap(Map extraDataMap) {
            this.extraDataMap = extraDataMap;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setSpaceId(String spaceId) {
            this.spaceId = spaceId;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
    }
}
