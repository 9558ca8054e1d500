/*
 * Holds a single text content field with a getter.
 */
package com.elnenix.tiyu.module.courseware.bean;

public class CoursewareRuleBean {

    public String content;

    public String getContent() {
        return content;
    }
}
