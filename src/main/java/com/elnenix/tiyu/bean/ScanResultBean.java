/*
 * Holds the two String fields of a scan result and is Serializable, so it can be passed on whole.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;

/**
 * 扫码结果（二维码内容是JSON）：qrCodeType 为码的用途，identify 为对应的标识
 */
public class ScanResultBean implements Serializable {

    public String qrCodeType;
    public String identify;

    public String getQrCodeType() {
        return qrCodeType;
    }

    public String getIdentify() {
        return identify;
    }
}
