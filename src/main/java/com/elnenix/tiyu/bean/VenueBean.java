/*
 * One venue option: provideText shows venueName in a wheel picker. As a BaseObservable with a
 * @Bindable getter it can be bound, though nothing here sends change notifications.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

public class VenueBean extends BaseObservable implements TextProvider {

    public String id;
    public String venueName;

    public String getId() {
        return id;
    }

    @Bindable
    public String getVenueName() {
        return venueName;
    }

    @Override
    public String provideText() {
        return venueName;
    }
}
