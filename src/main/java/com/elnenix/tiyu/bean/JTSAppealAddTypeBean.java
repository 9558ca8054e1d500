/*
 * One selectable type option for a wheel picker: provideText shows label, while value is kept
 * alongside it for the chosen item.
 */
package com.elnenix.tiyu.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

public class JTSAppealAddTypeBean implements TextProvider {

    public String label;
    public String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String provideText() {
        return label;
    }
}
