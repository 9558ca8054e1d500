/*
 * Collects the answers of one submission in the order they are added.
 */
package com.elnenix.tiyu.module.qa.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SubmitQaModel implements Serializable {
    public ArrayList<SubmitOptionModel> stuRecordDbEntity = new ArrayList<>();


    public void addQaBean(SubmitOptionModel bean) {
        this.stuRecordDbEntity.add(bean);
    }

    /**
     * Returns the live list, so callers that modify it change this model too.
     */
    public ArrayList<SubmitOptionModel> getStuRecordDbEntity() {
        return stuRecordDbEntity;
    }

}
