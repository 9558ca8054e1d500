/*
 * Wraps one StartExamBean so it travels as a single object. The public field and the getter/setter
 * pair share the same reference, and null is accepted.
 */
package com.elnenix.tiyu.event;

import com.elnenix.tiyu.bean.StartExamBean;

public class StartExamBeanEvent {
    public StartExamBean startExamBean;

    public StartExamBeanEvent(StartExamBean startExamBean) {
        this.startExamBean = startExamBean;
    }

    public StartExamBean getStartExamBean() {
        return startExamBean;
    }

    public void setStartExamBean(StartExamBean startExamBean) {
        this.startExamBean = startExamBean;
    }
}
