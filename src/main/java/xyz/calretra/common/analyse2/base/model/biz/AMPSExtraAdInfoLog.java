/*
 * Holds the extra details of an ad (title, description, material URLs, price, URLs and deep
 * links), which the superclass parses from a JSON object by their JsonParseNode keys.
 * createSnapshot copies these values into an AdInfoSnapshot through the static getters, and each
 * getter reads the matching field of a given log.
 */
package xyz.calretra.common.analyse2.base.model.biz;

import java.util.List;

import org.json.JSONObject;

import xyz.calretra.common.EventModels;
import xyz.calretra.common.LogBase;
import xyz.calretra.common.analyse2.base.model.AnalyseBasicReceiveLog;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class AMPSExtraAdInfoLog extends AnalyseBasicReceiveLog {

    @JsonParseNode(key = "title")
    public String title;

    @JsonParseNode(key = "desc")
    public String desc;

    @JsonParseNode(key = "materialUrl")
    public List<String> materialUrl;

    @JsonParseNode(key = "price")
    public String price;

    @JsonParseNode(key = "url")
    public List<String> url;

    /**
     * The JSON key is "deepLink", but the field name is all lower case.
     */
    @JsonParseNode(key = "deepLink")
    public List<String> deeplink;

    public AMPSExtraAdInfoLog(JSONObject ssp_extinfo) {
        super(ssp_extinfo);
    }

    /**
     * Each call builds a new snapshot from the field values the log holds at that moment.
     */
    public AdInfoSnapshot createSnapshot() {
        return new AdInfoSnapshot(this);
    }

    /**
     * Being a LogBase and an EventModel, the snapshot can be handed on as an event model while
     * keeping the same JSON keys.
     */
    public static class AdInfoSnapshot extends LogBase implements EventModels.EventModel {

        @JsonParseNode(key = "title")
        public String title;

        @JsonParseNode(key = "desc")
        public String desc;

        @JsonParseNode(key = "materialUrl")
        public List<String> materialUrl;

        @JsonParseNode(key = "price")
        public String price;

        @JsonParseNode(key = "url")
        public List<String> url;

        @JsonParseNode(key = "deepLink")
        public List<String> deeplink;


        /**
         * Assigns references only, so the three lists are the same objects the log holds, and a
         * change to a list through one shows in the other.
         */
        public AdInfoSnapshot(AMPSExtraAdInfoLog log) {
            this.title = getTitle(log);

            this.desc = getDesc(log);

            this.materialUrl = getMaterialUrl(log);

            this.price = getPrice(log);

            this.url = getUrl(log);

            this.deeplink = getDeeplink(log);
        }

    }

    /**
     * 标题
     */
    public static String getTitle(AMPSExtraAdInfoLog log) {
        return log.title;
    }

    /**
     * 描述
     */
    public static String getDesc(AMPSExtraAdInfoLog log) {
        return log.desc;
    }

    /**
     * 素材地址
     */
    public static List getMaterialUrl(AMPSExtraAdInfoLog log) {
        return log.materialUrl;
    }

    public static String getPrice(AMPSExtraAdInfoLog log) {
        return log.price;
    }

    public static List getUrl(AMPSExtraAdInfoLog log) {
        return log.url;
    }

    public static List getDeeplink(AMPSExtraAdInfoLog log) {
        return log.deeplink;
    }

}
