/*
 * Holds a task's rule as one raw string, which the sample above shows as a JSON object; nothing
 * here parses it, and setRule raises a change notification so views bound to getRule refresh.
 */
package com.elnenix.tiyu.module.ai.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class AiTaskDetailBean extends BaseObservable implements Serializable {


    /**
     * rule : {"type":"long","typeName":"持久跑","success":120,"failign":104,"notTake":30,"standard":"四人体测：一分钟跳绳、立定跳远、800米、50米","graph":"","done":"240"}
     */

    public String rule;

    @Bindable
    public String getRule() {
        return rule;
    }


    public void setRule(String rule) {
        this.rule = rule;
        notifyPropertyChanged(75);
    }
}
