/*
 * Carries an attention text and a list of running rule strings, with no change notices.
 */
package com.elnenix.tiyu.module.running.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RunTipModel implements Serializable {
    private String attentionItem;
    /**
     * Created empty with the object, and getRunningRules returns this same list, so callers that
     * change it change the model.
     */
    private ArrayList<String> runningRules = new ArrayList<>();

    public String getAttentionItem() {
        return attentionItem;
    }

    public ArrayList<String> getRunningRules() {
        return runningRules;
    }

    public void setAttentionItem(String attentionItem) {
        this.attentionItem = attentionItem;
    }

    /**
     * Copies elements into the existing list; a null argument throws NullPointerException.
     */
    public void setRunningRules(ArrayList<String> list) {
        this.runningRules.clear();
        this.runningRules.addAll(list);
    }
}
