// Stand-in for the Huawei HMS Scan Kit's com.huawei.hms.ml.scan.HmsScan (the kit is not served):
// one decoded code. Here it carries the text handed to RemoteView.handInForTest.
package com.huawei.hms.ml.scan;

public class HmsScan {
    private final String value;

    public HmsScan(String value) {
        this.value = value;
    }

    public String getOriginalValue() {
        return value;
    }

    /** Plain text codes show as they are. */
    public String getShowResult() {
        return value;
    }
}
