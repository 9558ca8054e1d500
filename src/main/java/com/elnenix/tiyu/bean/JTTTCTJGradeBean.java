/*
 * A key/value pair for a wheel picker: provideText shows value, and key is kept alongside it for
 * the chosen item.
 */
package com.elnenix.tiyu.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

public class JTTTCTJGradeBean implements TextProvider {

    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String provideText() {
        return value;
    }
}
