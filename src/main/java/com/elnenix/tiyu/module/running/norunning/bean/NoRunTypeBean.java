/*
 * A serializable label/value pair. provideText returns dictLabel, so a wheel picker shows the
 * label while dictValue travels with the chosen item.
 */
package com.elnenix.tiyu.module.running.norunning.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import java.io.Serializable;

public class NoRunTypeBean implements Serializable, TextProvider {

    public String dictLabel;
    public String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    @Override
    public String provideText() {
        return dictLabel;
    }
}
