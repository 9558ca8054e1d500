/*
 * Holds one term/year option that a wheel picker can show, since provideText returns key. Only key
 * is observable: setKey notifies bound views with id 45. xnYear and xq change without any
 * notification.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

public class TermAndYearBean extends BaseObservable implements Serializable, TextProvider {

    public String xnYear;
    public String key;
    public String xq;

    @Bindable
    public String getKey() {
        return key;
    }

    public String getXnYear() {
        return xnYear;
    }

    public String getXq() {
        return xq;
    }

    /**
     * The picker shows key, not xnYear or xq, so an option whose key is null has no text.
     */
    @Override
    public String provideText() {
        return key;
    }

    /**
     * Stores key and then notifies, so bound views and the observable getter stay in step.
     */
    public void setKey(String key) {
        this.key = key;
        notifyPropertyChanged(45);
    }

    public void setXnYear(String xnYear) {
        this.xnYear = xnYear;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }
}
