/*
 * Base for ad event logs that carry optional amps and asnp common blocks.
 */
package xyz.calretra.common.analyse2.base.model.biz;

import org.json.JSONObject;

import xyz.calretra.common.EventModels;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 事件请求Log抽象
 */
public abstract class AnalyseAdEventLog extends AnalyseSimpleLog {

    @JsonParseNode(key = "amps", exclude = true)
    public AnalyseAdCommon amps;

    @JsonParseNode(key = "asnp", exclude = true)
    public AnalyseAdCommon asnp;

    public AnalyseAdEventLog(JSONObject ssp) {
        super(ssp);
    }

    /** 优先返回amps，其次asnp，均为空时返回null */
    public AnalyseAdCommon getAdCommon() {
        if (amps != null) {
            return amps;
        }
        if (asnp != null) {
            return asnp;
        }
        return null;
    }

    @Override
    public EventModels.EventModel createSnapshot() {
        return createModel();
    }

    /**
     * Called on every createSnapshot and should return the event model for this log.
     */
    public abstract EventModels.EventModel createModel();

}
