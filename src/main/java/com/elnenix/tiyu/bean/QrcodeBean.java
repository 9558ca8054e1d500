/*
 * Holds two Strings, data and qrCode, with plain accessors; implementing Serializable lets
 * instances be written as Java serialized objects.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;

public class QrcodeBean implements Serializable {
    public String data;
    public String qrCode;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
